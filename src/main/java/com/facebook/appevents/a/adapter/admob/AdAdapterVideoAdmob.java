/*
 * Swaps AdAdapterInterstitialAdmob's load and show hooks for their RewardedAd versions.
 */
package com.facebook.appevents.a.adapter.admob;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * AdMob rewarded video: the interstitial flow with the reward reported before the close.
 */
public class AdAdapterVideoAdmob extends AdAdapterInterstitialAdmob {
    @Override
    protected void load(AdRequest request, AdLoadCallback<FullScreenAd> callback) {
        RewardedAd.load(activity, adId, request, callback);
    }

    /**
     * The cast holds because load fills loadedAd from RewardedAd.load; the reward amount is
     * ignored and any grant is reported.
     */
    @Override
    protected void showLoadedAd(FullScreenAd ad) {
        ((RewardedAd) ad).show(activity, amount -> onSdkVideoAdRewardGot());
    }
}
