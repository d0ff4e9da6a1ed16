package com.facebook.appevents.a.adapter.amazon.bidding;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

import com.amazon.device.ads.AdRegistration;

/**
 * Starts Amazon Publisher Services with the app id in idList.
 */
public class AdAdapterAmazonBid extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        // The whole idList is passed on as the app id, after the base init.
        AdRegistration.SDK.initialize(activity, idList);
    }
}
