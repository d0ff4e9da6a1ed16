/*
 * Loads an AdMob banner into a new AdView on each call and, on success, hands that view to
 * onSdkBannerLoaded to be cached. A failure counts as no-fill only when its code is
 * ERROR_CODE_NO_FILL.
 */
package com.facebook.appevents.a.adapter.admob;

import com.facebook.appevents.a.adapter.AdAdapterCachedBanner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdAdapterBannerAdmob extends AdAdapterCachedBanner {
    /**
     * Subclasses override this to load with another request; AdAdapterBannerAdmobBid builds it
     * from its won bid.
     */
    protected AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    @Override
    public void preloadCacheAd() {
        onSdkAdStartLoading();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adId);
        adView.setAdListener(new AdView.AdListener() {
            @Override
            public void onAdLoaded() {
                onSdkBannerLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onSdkAdLoadError(error.getCode() == AdRequest.ERROR_CODE_NO_FILL, error.getMessage());
            }
        });
        adView.loadAd(getAdRequest());
    }
}
