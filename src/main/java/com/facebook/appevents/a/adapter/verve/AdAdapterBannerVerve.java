/*
 * HyBid banner cached by the shared banner base: each preloadCacheAd reports loading, creates a
 * new ad view and loads adId with an anonymous listener that forwards that view on success, or the
 * error with HyBid's no-fill code flagged.
 */
package com.facebook.appevents.a.adapter.verve;

import com.facebook.appevents.a.adapter.AdAdapterCachedBanner;

import net.pubnative.lite.sdk.HyBid;

public class AdAdapterBannerVerve extends AdAdapterCachedBanner {
    @Override
    public void preloadCacheAd() {
        onSdkAdStartLoading();
        HyBid.AdView adView = new HyBid.AdView(activity);
        adView.load(adId, new HyBid.Listener() {
            @Override
            public void onLoaded() {
                onSdkBannerLoaded(adView);
            }

            @Override
            public void onLoadFailed(int errorCode, String message) {
                onSdkAdLoadError(errorCode == HyBid.ERROR_NO_FILL, message);
            }
        });
    }
}
