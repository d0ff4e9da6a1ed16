/*
 * Fyber full-screen adapter that turns FairBid listener callbacks into the base's onSdk events.
 * preload reports loading and requests adId, with isRewarded choosing a rewarded request; the
 * video subclass flips only that flag.
 */
package com.facebook.appevents.a.adapter.fyber;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.fyber.fairbid.ads.FairBid;

public class AdAdapterInterstitialFyber extends AdAdapter implements FairBid.AdListener {
    protected boolean isRewarded() {
        return false;
    }

    @Override
    public void preload() {
        onSdkAdStartLoading();
        FairBid.request(adId, isRewarded(), this);
    }

    @Override
    public void show() {
        // When FairBid refuses to show, a close is reported at once, so the caller is not left
        // waiting for an onHide that will not come.
        if (!FairBid.show(adId, activity)) {
            onSdkAdClosed();
        }
    }

    @Override
    public void onAvailable(String placementId) {
        onSdkAdLoaded();
    }

    @Override
    public void onUnavailable(String placementId, boolean noFill, String message) {
        onSdkAdLoadError(noFill, message);
    }

    @Override
    public void onShow(String placementId) {
        onSdkAdShowing();
    }

    @Override
    public void onCompletion(String placementId, boolean userRewarded) {
        // A completion without a reward, as for a plain interstitial, gives no reward event; the
        // close still comes from onHide.
        if (userRewarded) {
            onSdkVideoAdRewardGot();
        }
    }

    @Override
    public void onHide(String placementId) {
        onSdkAdClosed();
    }
}
