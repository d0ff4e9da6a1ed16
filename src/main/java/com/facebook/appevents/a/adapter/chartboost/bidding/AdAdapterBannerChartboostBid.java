/*
 * Chartboost banner slot for auctions: it has only a constructor, so loading and bidding come from
 * the shared banner bidding base, given Chartboost's SDK object.
 */
package com.facebook.appevents.a.adapter.chartboost.bidding;

import com.facebook.appevents.a.adapter.AdAdapterBannerBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import com.chartboost.sdk.Chartboost;

public class AdAdapterBannerChartboostBid extends AdAdapterBannerBid implements IAdBidding {
    public AdAdapterBannerChartboostBid() {
        super(Chartboost.SDK);
    }
}
