/*
 * Platform setup for Pangle: the base init runs before the SDK's initialize, which gets the
 * activity and the idList string unchanged; nothing here waits for it to finish.
 */
package com.facebook.appevents.a.adapter.pangle;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

import com.bytedance.sdk.openadsdk.PAGSdk;

/**
 * Starts Pangle with the app id in idList.
 */
public class AdAdapterPangle extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        PAGSdk.SDK.initialize(activity, idList);
    }
}
