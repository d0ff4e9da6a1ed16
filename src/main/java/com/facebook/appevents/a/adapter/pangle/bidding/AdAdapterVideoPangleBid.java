package com.facebook.appevents.a.adapter.pangle.bidding;

import com.facebook.appevents.a.adapter.pangle.AdAdapterVideoPangle;
import com.facebook.appevents.a.bidding.IAdBidding;

/**
 * The Pangle video taking part in auctions with the bidding methods it already has.
 */
public class AdAdapterVideoPangleBid extends AdAdapterVideoPangle implements IAdBidding {
}
