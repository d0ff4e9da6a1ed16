/*
 * HyBid full-screen adapter. preload reports loading, builds the ad through createAd, which the
 * video subclass overrides to build a rewarded ad, stores it in ad and loads it; the listener
 * callbacks become the base's onSdk events.
 */
package com.facebook.appevents.a.adapter.verve;

import com.facebook.appevents.a.adapter.AdAdapter;

import net.pubnative.lite.sdk.HyBid;

public class AdAdapterInterstitialVerve extends AdAdapter implements HyBid.Listener {
    /**
     * Null until the first preload; each preload replaces it with a new ad.
     */
    protected HyBid.InterstitialAd ad;

    protected HyBid.InterstitialAd createAd() {
        return new HyBid.InterstitialAd(activity, adId, this);
    }

    @Override
    public void preload() {
        onSdkAdStartLoading();
        ad = createAd();
        ad.load();
    }

    @Override
    public void show() {
        // A show before any preload, or one HyBid refuses, is reported straight away as a close.
        if (ad == null || !ad.show()) {
            onSdkAdClosed();
        }
    }

    @Override
    public void onLoaded() {
        onSdkAdLoaded();
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
        onSdkAdLoadError(errorCode == HyBid.ERROR_NO_FILL, message);
    }

    @Override
    public void onImpression() {
        onSdkAdShowing();
    }

    @Override
    public void onReward() {
        onSdkVideoAdRewardGot();
    }

    @Override
    public void onDismissed() {
        onSdkAdClosed();
    }
}
