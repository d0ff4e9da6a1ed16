package com.facebook.appevents.a.adapter.bigo.bidding;

import com.facebook.appevents.a.adapter.AdAdapterBanner;
import com.facebook.appevents.a.bidding.IAdBidding;

// Placeholder until its ad network's adapters are written.
public class AdAdapterBannerBigoBid extends AdAdapterBanner implements IAdBidding {
    @Override
    public void preloadCacheAd() {
    }

    @Override
    public void swap() {
    }

    @Override
    public void showCurrentAd() {
    }

    @Override
    public void bidQueryPrice() {
    }

    @Override
    public void notifyWin(float winPrice) {
    }

    @Override
    public void notifyLoss(float winPrice) {
    }

    @Override
    public void destructCallback() {
    }
}
