// Stand-in for the Pangle SDK, on the shared bidding ad SDK core (stubs/java/adsdk).
package com.bytedance.sdk.openadsdk;

import adsdk.BiddingAdSdk;

import android.graphics.Color;

public class PAGSdk extends BiddingAdSdk {
    public static final PAGSdk SDK = new PAGSdk();

    private PAGSdk() {
        super("Pangle", Color.RED, false);
    }
}
