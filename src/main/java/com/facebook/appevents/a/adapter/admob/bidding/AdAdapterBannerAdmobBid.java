package com.facebook.appevents.a.adapter.admob.bidding;

import com.facebook.appevents.a.adapter.AdAdapterBanner;
import com.facebook.appevents.a.bidding.IAdBidding;
import com.facebook.appevents.a.adapter.admob.AdAdapterAdmob;

// Placeholder until its ad network's adapters are written.
public class AdAdapterBannerAdmobBid extends AdAdapterBanner implements IAdBidding {
    public static java.util.LinkedList<AdAdapterAdmob.GoogleBidAd> bidQuery = new java.util.LinkedList<>();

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
