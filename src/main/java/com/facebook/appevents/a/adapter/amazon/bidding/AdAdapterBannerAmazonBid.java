/*
 * Binds AdAdapterBannerBid to AdRegistration.SDK; all bidding and loading behaviour comes from the
 * parent.
 */
package com.facebook.appevents.a.adapter.amazon.bidding;

import com.facebook.appevents.a.adapter.AdAdapterBannerBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import com.amazon.device.ads.AdRegistration;

public class AdAdapterBannerAmazonBid extends AdAdapterBannerBid implements IAdBidding {
    public AdAdapterBannerAmazonBid() {
        super(AdRegistration.SDK);
    }
}
