/*
 * Binds AdAdapterFullScreenBid to AdRegistration.SDK as a non-rewarded ad, since false is the
 * rewarded flag.
 */
package com.facebook.appevents.a.adapter.amazon.bidding;

import com.facebook.appevents.a.adapter.AdAdapterFullScreenBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import com.amazon.device.ads.AdRegistration;

public class AdAdapterInterstitialAmazonBid extends AdAdapterFullScreenBid implements IAdBidding {
    public AdAdapterInterstitialAmazonBid() {
        super(AdRegistration.SDK, false);
    }
}
