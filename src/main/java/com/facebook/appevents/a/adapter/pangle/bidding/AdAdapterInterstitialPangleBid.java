package com.facebook.appevents.a.adapter.pangle.bidding;

import com.facebook.appevents.a.adapter.pangle.AdAdapterInterstitialPangle;
import com.facebook.appevents.a.bidding.IAdBidding;

/**
 * The Pangle interstitial taking part in auctions with the bidding methods it already has.
 */
public class AdAdapterInterstitialPangleBid extends AdAdapterInterstitialPangle implements IAdBidding {
}
