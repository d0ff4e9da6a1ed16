package com.facebook.appevents.a.adapter.pangle.bidding;

import com.facebook.appevents.a.adapter.pangle.AdAdapterBannerPangle;
import com.facebook.appevents.a.bidding.IAdBidding;

/**
 * The Pangle banner taking part in auctions with the bidding methods it already has.
 */
public class AdAdapterBannerPangleBid extends AdAdapterBannerPangle implements IAdBidding {
}
