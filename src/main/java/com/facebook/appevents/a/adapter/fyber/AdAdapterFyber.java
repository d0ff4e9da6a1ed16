/*
 * Platform setup for FairBid: the base init runs before FairBid.start, which takes the idList
 * string unchanged together with the activity; no completion callback is passed or awaited.
 */
package com.facebook.appevents.a.adapter.fyber;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.fyber.fairbid.ads.FairBid;

/**
 * Starts FairBid with the app id in idList.
 */
public class AdAdapterFyber extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        FairBid.start(idList, activity);
    }
}
