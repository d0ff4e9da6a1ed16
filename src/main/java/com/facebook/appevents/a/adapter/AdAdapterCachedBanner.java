package com.facebook.appevents.a.adapter;

import android.view.View;

/**
 * A banner whose network loads a view: preloadCacheAd puts it into cacheView, swap makes it
 * current and showCurrentAd lays it in adViewLayout.
 */
public abstract class AdAdapterCachedBanner extends AdAdapterBanner {
    protected View cacheView;
    protected View currentView;

    protected void onSdkBannerLoaded(View view) {
        cacheView = view;
        onSdkAdLoaded();
    }

    @Override
    public void swap() {
        // With nothing loaded, the current banner stays in place.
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
        // A view already attached is not added again, which would throw, nor reported as showing
        // twice.
        if (currentView != null && currentView.getParent() == null) {
            adViewLayout.addView(currentView);
            onSdkAdShowing();
        }
    }
}
