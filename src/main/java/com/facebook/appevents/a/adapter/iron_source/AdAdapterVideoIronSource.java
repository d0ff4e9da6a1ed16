package com.facebook.appevents.a.adapter.iron_source;

import com.ironsource.mediationsdk.IronSource;

/**
 * ironSource rewarded video: loaded as rewarded, so its show reports the reward before the close.
 */
public class AdAdapterVideoIronSource extends AdAdapterInterstitialIronSource {
    @Override
    protected void load() {
        // The reward callback and the close come from the inherited listener methods.
        IronSource.loadRewardedVideo(adId, this);
    }
}
