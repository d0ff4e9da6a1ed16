/*
 * Audience Network banner slot for auctions: it has only a constructor, so it is built from the
 * shared banner bidding base with the AudienceNetworkAds SDK object.
 */
package com.facebook.appevents.a.adapter.facebook.bidding;

import com.facebook.appevents.a.adapter.AdAdapterBannerBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import com.facebook.ads.AudienceNetworkAds;

public class AdAdapterBannerFacebookBid extends AdAdapterBannerBid implements IAdBidding {
    public AdAdapterBannerFacebookBid() {
        super(AudienceNetworkAds.SDK);
    }
}
