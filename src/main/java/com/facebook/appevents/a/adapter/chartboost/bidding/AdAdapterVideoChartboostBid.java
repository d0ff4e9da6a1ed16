/*
 * Chartboost video slot for auctions: the full-screen bidding base gets Chartboost's SDK object
 * and true, the flag that the video variants here pass.
 */
package com.facebook.appevents.a.adapter.chartboost.bidding;

import com.facebook.appevents.a.adapter.AdAdapterFullScreenBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import com.chartboost.sdk.Chartboost;

public class AdAdapterVideoChartboostBid extends AdAdapterFullScreenBid implements IAdBidding {
    public AdAdapterVideoChartboostBid() {
        super(Chartboost.SDK, true);
    }
}
