/*
 * Platform-level setup for Chartboost: the base init runs before the SDK's initialize, which gets
 * the activity and the idList string unchanged, with no completion callback awaited.
 */
package com.facebook.appevents.a.adapter.chartboost.bidding;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

import com.chartboost.sdk.Chartboost;

/**
 * Starts Chartboost with the app id in idList.
 */
public class AdAdapterChartboost extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        Chartboost.SDK.initialize(activity, idList);
    }
}
