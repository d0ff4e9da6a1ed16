/*
 * Fyber banner cached by the shared banner base: preloadCacheAd reports that loading started, then
 * asks FairBid for a banner with this adapter as listener, and the loaded view or the error is
 * forwarded to the base.
 */
package com.facebook.appevents.a.adapter.fyber;

import android.view.View;

import com.facebook.appevents.a.adapter.AdAdapterCachedBanner;
import com.fyber.fairbid.ads.FairBid;

public class AdAdapterBannerFyber extends AdAdapterCachedBanner implements FairBid.BannerListener {
    @Override
    public void preloadCacheAd() {
        onSdkAdStartLoading();
        FairBid.requestBanner(adId, activity, this);
    }

    @Override
    public void onLoad(String placementId, View banner) {
        onSdkBannerLoaded(banner);
    }

    @Override
    public void onError(String placementId, boolean noFill, String message) {
        onSdkAdLoadError(noFill, message);
    }
}
