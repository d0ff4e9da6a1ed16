// Stand-in for Google Mobile Ads' app open ad.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    AppOpenAd(String adUnitId, AdRequest request) {
        super(adUnitId, request);
    }

    /**
     * Reports to the callback at once and ignores the context; the real load is asynchronous.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super AppOpenAd> callback) {
        load(new AppOpenAd(adUnitId, request), callback);
    }
}
