/*
 * Unity Ads full-screen adapter: preload reports loading and loads adId with this as load
 * listener, show passes this as show listener, and the callbacks become the base's onSdk events.
 */
package com.facebook.appevents.a.adapter.unity;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.unity3d.ads.UnityAds;

public class AdAdapterInterstitialUnity extends AdAdapter
        implements UnityAds.IUnityAdsLoadListener, UnityAds.IUnityAdsShowListener {
    @Override
    public void preload() {
        onSdkAdStartLoading();
        UnityAds.load(adId, this);
    }

    @Override
    public void show() {
        UnityAds.show(activity, adId, this);
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        onSdkAdLoaded();
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // Only NO_FILL is flagged as no fill; every other load error is a plain error.
        onSdkAdLoadError(error == UnityAds.UnityAdsLoadError.NO_FILL, message);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, String message) {
        // A failed show is reported as a close, so the caller sees the ad end either way.
        onSdkAdClosed();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        onSdkAdShowing();
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, boolean completed) {
        // Completed or skipped, a show ends in a close; the video subclass reports a reward before
        // this when completed.
        onSdkAdClosed();
    }
}
