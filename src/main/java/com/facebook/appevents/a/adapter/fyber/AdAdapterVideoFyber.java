package com.facebook.appevents.a.adapter.fyber;

/**
 * Fyber rewarded video: requested as rewarded, so its completion is rewarded before the close.
 */
public class AdAdapterVideoFyber extends AdAdapterInterstitialFyber {
    @Override
    protected boolean isRewarded() {
        // Read by preload, so the same callbacks serve rewarded placements.
        return true;
    }
}
