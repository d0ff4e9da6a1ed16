package com.facebook.appevents.a.adapter.pangle;

import com.facebook.appevents.a.adapter.AdAdapterBanner;

// Placeholder until its ad network's adapters are written.
public class AdAdapterBannerPangle extends AdAdapterBanner {
    @Override
    public void preloadCacheAd() {
    }

    @Override
    public void swap() {
    }

    @Override
    public void showCurrentAd() {
    }
}
