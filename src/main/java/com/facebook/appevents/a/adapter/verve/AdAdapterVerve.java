/*
 * Platform setup for HyBid: after the base init, HyBid is initialized with idList and the
 * activity; the callback only logs whether it succeeded, and nothing here waits for it.
 */
package com.facebook.appevents.a.adapter.verve;

import android.app.Activity;

import com.chartboost.heliumsdk.impl.AppUtils;
import com.facebook.appevents.a.adapter.AdPlatformAdapter;

import net.pubnative.lite.sdk.HyBid;

/**
 * Starts HyBid with the app token in idList.
 */
public class AdAdapterVerve extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        HyBid.initialize(idList, activity, success -> AppUtils.log("", "Verve Initialization : " + success));
    }
}
