/*
 * ironSource full-screen adapter mapping LevelPlay listener callbacks onto the base's onSdk
 * events. preload reports loading, then calls load, the one hook the video subclass overrides to
 * load a rewarded video instead.
 */
package com.facebook.appevents.a.adapter.iron_source;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.ironsource.mediationsdk.IronSource;

public class AdAdapterInterstitialIronSource extends AdAdapter implements IronSource.LevelPlayListener {
    protected void load() {
        IronSource.loadInterstitial(adId, this);
    }

    @Override
    public void preload() {
        onSdkAdStartLoading();
        load();
    }

    @Override
    public void show() {
        // A refused show is reported straight away as a close.
        if (!IronSource.show(activity, adId)) {
            onSdkAdClosed();
        }
    }

    @Override
    public void onAdReady(String adUnitId) {
        onSdkAdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode, String message) {
        // Only the SDK's no-fill code is flagged as no fill; any other code counts as a plain
        // error.
        onSdkAdLoadError(errorCode == IronSource.ERROR_CODE_NO_FILL, message);
    }

    @Override
    public void onAdOpened(String adUnitId) {
        onSdkAdShowing();
    }

    @Override
    public void onAdRewarded(String adUnitId) {
        onSdkVideoAdRewardGot();
    }

    @Override
    public void onAdClosed(String adUnitId) {
        onSdkAdClosed();
    }
}
