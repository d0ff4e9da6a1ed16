package com.facebook.appevents.a.adapter.bigo.bidding;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

import sg.bigo.ads.BigoAdSdk;

/**
 * Starts Bigo Ads with the app id in idList.
 */
public class AdAdapterBigoBid extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        // The whole idList is passed on as the app id, after the base init.
        BigoAdSdk.SDK.initialize(activity, idList);
    }
}
