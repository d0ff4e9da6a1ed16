/*
 * Pangle banner built from the shared banner bidding base with Pangle's SDK object.
 */
package com.facebook.appevents.a.adapter.pangle;

import com.facebook.appevents.a.adapter.AdAdapterBannerBid;

import com.bytedance.sdk.openadsdk.PAGSdk;

public class AdAdapterBannerPangle extends AdAdapterBannerBid {
    public AdAdapterBannerPangle() {
        super(PAGSdk.SDK);
    }
}
