/*
 * Pangle interstitial built from the full-screen bidding base with Pangle's SDK object and false.
 */
package com.facebook.appevents.a.adapter.pangle;

import com.facebook.appevents.a.adapter.AdAdapterFullScreenBid;

import com.bytedance.sdk.openadsdk.PAGSdk;

public class AdAdapterInterstitialPangle extends AdAdapterFullScreenBid {
    public AdAdapterInterstitialPangle() {
        super(PAGSdk.SDK, false);
    }
}
