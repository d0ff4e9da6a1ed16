/*
 * Platform setup for Smaato: the base init runs first, then the SDK is initialized with the
 * activity and the idList string unchanged, with no callback awaited.
 */
package com.facebook.appevents.a.adapter.smaato;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.smaato.sdk.core.SmaatoSdk;

/**
 * Starts Smaato with the publisher id in idList.
 */
public class AdAdapterSmaato extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        SmaatoSdk.init(activity, idList);
    }
}
