// Stand-in for the Amazon Publisher Services SDK, on the shared bidding ad SDK core (stubs/java/adsdk).
package com.amazon.device.ads;

import android.graphics.Color;

import adsdk.BiddingAdSdk;

public class AdRegistration extends BiddingAdSdk {
    public static final AdRegistration SDK = new AdRegistration();

    private AdRegistration() {
        super("AmazonAds", Color.YELLOW, true);
    }
}
