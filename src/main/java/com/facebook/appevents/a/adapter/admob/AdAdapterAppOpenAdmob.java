package com.facebook.appevents.a.adapter.admob;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * AdMob app open ad: the interstitial flow on the app open format.
 */
public class AdAdapterAppOpenAdmob extends AdAdapterInterstitialAdmob {
    @Override
    protected void load(AdRequest request, AdLoadCallback<FullScreenAd> callback) {
        // Only loading differs; showing and its callbacks are the interstitial's.
        AppOpenAd.load(activity, adId, request, callback);
    }
}
