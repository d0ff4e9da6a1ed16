package com.facebook.appevents.a.adapter.verve;

import net.pubnative.lite.sdk.HyBid;

/**
 * Verve rewarded video: a rewarded ad, whose show reports the reward before the close.
 */
public class AdAdapterVideoVerve extends AdAdapterInterstitialVerve {
    @Override
    protected HyBid.InterstitialAd createAd() {
        // Load, show and all callbacks come from the interstitial adapter.
        return new HyBid.RewardedAd(activity, adId, this);
    }
}
