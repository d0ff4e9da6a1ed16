/*
 * Pangle video built from the full-screen bidding base with Pangle's SDK object and true.
 */
package com.facebook.appevents.a.adapter.pangle;

import com.facebook.appevents.a.adapter.AdAdapterFullScreenBid;

import com.bytedance.sdk.openadsdk.PAGSdk;

public class AdAdapterVideoPangle extends AdAdapterFullScreenBid {
    public AdAdapterVideoPangle() {
        super(PAGSdk.SDK, true);
    }
}
