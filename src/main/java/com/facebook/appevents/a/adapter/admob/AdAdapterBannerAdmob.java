package com.facebook.appevents.a.adapter.admob;

import android.view.View;

import com.facebook.appevents.a.adapter.AdAdapterBanner;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdAdapterBannerAdmob extends AdAdapterBanner {
    protected View cacheView;
    protected View currentView;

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
                cacheView = adView;
                onSdkAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onSdkAdLoadError(error.getCode() == AdRequest.ERROR_CODE_NO_FILL, error.getMessage());
            }
        });
        adView.loadAd(getAdRequest());
    }

    @Override
    public void swap() {
        if (cacheView == null) {
            return;
        }
        if (currentView != null) {
            adViewLayout.removeView(currentView);
        }
        currentView = cacheView;
        cacheView = null;
    }

    @Override
    public void showCurrentAd() {
        if (currentView != null && currentView.getParent() == null) {
            adViewLayout.addView(currentView);
            onSdkAdShowing();
        }
    }
}
