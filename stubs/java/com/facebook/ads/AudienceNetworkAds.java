// Stand-in for the Meta Audience Network SDK, on the shared bidding ad SDK core (stubs/java/adsdk).
package com.facebook.ads;

import android.graphics.Color;

import adsdk.BiddingAdSdk;

public class AudienceNetworkAds extends BiddingAdSdk {
    public static final AudienceNetworkAds SDK = new AudienceNetworkAds();

    private AudienceNetworkAds() {
        super("AudienceNetwork", Color.BLUE, false);
    }
}
