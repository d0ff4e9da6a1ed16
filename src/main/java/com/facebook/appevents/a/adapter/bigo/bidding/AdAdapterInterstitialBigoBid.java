/*
 * Binds AdAdapterFullScreenBid to BigoAdSdk.SDK as a non-rewarded ad, passing false as the
 * rewarded flag.
 */
package com.facebook.appevents.a.adapter.bigo.bidding;

import com.facebook.appevents.a.adapter.AdAdapterFullScreenBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import sg.bigo.ads.BigoAdSdk;

public class AdAdapterInterstitialBigoBid extends AdAdapterFullScreenBid implements IAdBidding {
    public AdAdapterInterstitialBigoBid() {
        super(BigoAdSdk.SDK, false);
    }
}
