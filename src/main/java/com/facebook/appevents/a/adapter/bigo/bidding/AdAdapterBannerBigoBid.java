/*
 * Binds AdAdapterBannerBid to BigoAdSdk.SDK; everything else is inherited from the parent.
 */
package com.facebook.appevents.a.adapter.bigo.bidding;

import com.facebook.appevents.a.adapter.AdAdapterBannerBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import sg.bigo.ads.BigoAdSdk;

public class AdAdapterBannerBigoBid extends AdAdapterBannerBid implements IAdBidding {
    public AdAdapterBannerBigoBid() {
        super(BigoAdSdk.SDK);
    }
}
