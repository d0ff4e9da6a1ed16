/*
 * Audience Network video slot for auctions: the full-screen bidding base gets the
 * AudienceNetworkAds SDK object and true, the flag the video variants pass.
 */
package com.facebook.appevents.a.adapter.facebook.bidding;

import com.facebook.appevents.a.adapter.AdAdapterFullScreenBid;
import com.facebook.appevents.a.bidding.IAdBidding;

import com.facebook.ads.AudienceNetworkAds;

public class AdAdapterVideoFacebookBid extends AdAdapterFullScreenBid implements IAdBidding {
    public AdAdapterVideoFacebookBid() {
        super(AudienceNetworkAds.SDK, true);
    }
}
