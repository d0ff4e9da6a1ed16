/*
 * Smaato banner cached by the shared banner base. Each preloadCacheAd reports loading, builds a
 * new banner view on the activity, makes this adapter its listener and loads adId; the loaded view
 * goes to the base, or the error with Smaato's no-ad flag as no fill.
 */
package com.facebook.appevents.a.adapter.smaato;

import com.facebook.appevents.a.adapter.AdAdapterCachedBanner;
import com.smaato.sdk.core.SmaatoSdk;

public class AdAdapterBannerSmaato extends AdAdapterCachedBanner implements SmaatoSdk.EventListener {
    @Override
    public void preloadCacheAd() {
        onSdkAdStartLoading();
        SmaatoSdk.BannerView bannerView = new SmaatoSdk.BannerView(activity);
        bannerView.setEventListener(this);
        bannerView.loadAd(adId);
    }

    @Override
    public void onAdLoaded(SmaatoSdk.BannerView bannerView) {
        onSdkBannerLoaded(bannerView);
    }

    @Override
    public void onAdFailedToLoad(SmaatoSdk.BannerView bannerView, boolean noAdAvailable, String message) {
        onSdkAdLoadError(noAdAvailable, message);
    }
}
