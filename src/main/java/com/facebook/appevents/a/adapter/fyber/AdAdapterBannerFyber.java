package com.facebook.appevents.a.adapter.fyber;

import com.facebook.appevents.a.adapter.AdAdapterBanner;

// Placeholder until its ad network's adapters are written.
public class AdAdapterBannerFyber extends AdAdapterBanner {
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
