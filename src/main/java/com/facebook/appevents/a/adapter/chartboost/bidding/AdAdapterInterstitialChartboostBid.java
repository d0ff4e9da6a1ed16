/*
 * Chartboost interstitial slot for auctions: the shared full-screen bidding base does the work,
 * given Chartboost's SDK object and false, the flag the interstitial variants pass.
 */
package com.facebook.appevents.a.adapter.chartboost.bidding;

import com.facebook.appevents.a.adapter.AdAdapterFullScreenBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import com.chartboost.sdk.Chartboost;

public class AdAdapterInterstitialChartboostBid extends AdAdapterFullScreenBid implements IAdBidding {
    public AdAdapterInterstitialChartboostBid() {
        super(Chartboost.SDK, false);
    }
}
