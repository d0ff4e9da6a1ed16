/*
 * Loads one AdMob full-screen ad into loadedAd and shows it. load and showLoadedAd are the hooks
 * subclasses replace, while preload and show keep the reporting of start, load, error, showing and
 * close. show takes loadedAd and clears it first, so each loaded ad is handed out by show at most
 * once and a second call reports a close at once.
 */
package com.facebook.appevents.a.adapter.admob;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * AdMob interstitial; the video and app open adapters differ only in what they load and how the
 * loaded ad shows.
 */
public class AdAdapterInterstitialAdmob extends AdAdapter {
    protected FullScreenAd loadedAd;

    /**
     * Hook for the bid subclasses, which build the request from their won bid.
     */
    protected AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    protected void load(AdRequest request, AdLoadCallback<FullScreenAd> callback) {
        InterstitialAd.load(activity, adId, request, callback);
    }

    protected void showLoadedAd(FullScreenAd ad) {
        ad.show(activity);
    }

    @Override
    public void preload() {
        onSdkAdStartLoading();
        load(getAdRequest(), new AdLoadCallback<FullScreenAd>() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                // A later successful load replaces an earlier ad that was never shown.
                loadedAd = ad;
                onSdkAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onSdkAdLoadError(error.getCode() == AdRequest.ERROR_CODE_NO_FILL, error.getMessage());
            }
        });
    }

    @Override
    public void show() {
        FullScreenAd ad = loadedAd;
        loadedAd = null;
        // Nothing loaded is reported as a close so the caller sees the ad end.
        if (ad == null) {
            onSdkAdClosed();
            return;
        }
        // Set before showLoadedAd so the showing and dismissal events reach this adapter.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                onSdkAdShowing();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                onSdkAdClosed();
            }
        });
        showLoadedAd(ad);
    }
}
