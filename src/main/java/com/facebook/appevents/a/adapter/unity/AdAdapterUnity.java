/*
 * Platform setup for Unity Ads: after the base init, the SDK is initialized with the activity and
 * idList; its completion callback only writes a log line, and nothing here waits for it.
 */
package com.facebook.appevents.a.adapter.unity;

import android.app.Activity;

import com.chartboost.heliumsdk.impl.AppUtils;
import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.unity3d.ads.UnityAds;

/**
 * Starts Unity Ads with the game id in idList.
 */
public class AdAdapterUnity extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        UnityAds.initialize(activity, idList, () -> AppUtils.log("", "Unity Initialization : Complete"));
    }
}
