package com.facebook.appevents.a.adapter.facebook.bidding;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts Meta Audience Network with the app id in idList.
 */
public class AdAdapterFacebookBid extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        // idList goes to Audience Network unchanged, so it must hold the single app id.
        AudienceNetworkAds.SDK.initialize(activity, idList);
    }
}
