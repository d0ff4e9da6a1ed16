// Stand-in for Google Mobile Ads' interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId, AdRequest request) {
        super(adUnitId, request);
    }

    /**
     * Reports to the callback at once and ignores the context; the real load runs asynchronously.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super InterstitialAd> callback) {
        load(new InterstitialAd(adUnitId, request), callback);
    }
}
