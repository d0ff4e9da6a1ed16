// Stand-in for the Bigo Ads SDK, on the shared bidding ad SDK core (stubs/java/adsdk).
package sg.bigo.ads;

import android.graphics.Color;

import adsdk.BiddingAdSdk;

public class BigoAdSdk extends BiddingAdSdk {
    public static final BigoAdSdk SDK = new BigoAdSdk();

    private BigoAdSdk() {
        super("BigoAds", Color.CYAN, false);
    }
}
