/*
 * Fits a BiddingAdSdk ad into the full-screen adapter lifecycle, reusing one lazily created ad
 * across bid, win, load and show until destructCallback drops it. Network callbacks are passed
 * one-to-one to the adapter's reporting methods. A win stores its price and loads the ad. A
 * showing sends that price to analytics through sendWonAdShowEvent, which the banner variant
 * shares.
 */
package com.facebook.appevents.a.adapter;

import android.view.View;

import adsdk.BiddingAdSdk;

import com.belvalix.google.RedFirebaseAnalytics;
import com.facebook.appevents.a.cfg.AdPlatform;
import com.facebook.appevents.a.cfg.AdType;

/**
 * A full-screen ad of a bidding network (Meta Audience Network, Chartboost, Amazon, Bigo, Pangle):
 * its bid comes with the ad, which loads once the bid wins. The network's Bid adapters declare
 * IAdBidding on these methods.
 */
public class AdAdapterFullScreenBid extends AdAdapter implements BiddingAdSdk.Listener {
    private final BiddingAdSdk sdk;
    private final boolean rewarded;
    protected BiddingAdSdk.Ad ad;
    private float wonPrice;

    /**
     * rewarded is passed to newAd for each ad this adapter creates.
     */
    protected AdAdapterFullScreenBid(BiddingAdSdk sdk, boolean rewarded) {
        this.sdk = sdk;
        this.rewarded = rewarded;
    }

    private BiddingAdSdk.Ad ad() {
        if (ad == null) {
            ad = sdk.newAd(activity, adId, rewarded, this);
        }
        return ad;
    }

    public void bidQueryPrice() {
        ad().requestBid();
    }

    public void notifyWin(float winPrice) {
        wonPrice = winPrice;
        ad().notifyWin(winPrice);
        preload();
    }

    public void notifyLoss(float winPrice) {
        ad().notifyLoss(winPrice);
        // After a loss the ad is dropped, so the next bid creates a new one.
        destructCallback();
    }

    public void destructCallback() {
        ad = null;
        wonPrice = 0;
    }

    @Override
    public void preload() {
        onSdkAdStartLoading();
        ad().load(false);
    }

    @Override
    public void show() {
        // Having no ad, or a show the network refuses, is reported as a close so a waiting caller
        // still sees the ad end.
        if (ad == null || !ad.show()) {
            onSdkAdClosed();
        }
    }

    @Override
    public void onBid(float price) {
        OnSdkPriceReady(price);
    }

    @Override
    public void onEncryptedBid(String pricePoint) {
        OnSdkGotEncryptCPM(pricePoint);
    }

    @Override
    public void onBidFailed(String message) {
        OnSdkPriceError(message);
    }

    /**
     * The view argument is unused for full-screen ads; only the load itself is reported.
     */
    @Override
    public void onAdLoaded(View banner) {
        onSdkAdLoaded();
    }

    @Override
    public void onAdLoadFailed(boolean noFill, String message) {
        onSdkAdLoadError(noFill, message);
    }

    @Override
    public void onAdShown() {
        onSdkAdShowing();
    }

    @Override
    public void onRewarded() {
        onSdkVideoAdRewardGot();
    }

    @Override
    public void onAdClosed() {
        onSdkAdClosed();
    }

    @Override
    public void onSdkAdShowing() {
        super.onSdkAdShowing();
        sendWonAdShowEvent(this, wonPrice);
    }

    /**
     * A won ad's showing goes to analytics with the price it won at.
     */
    static void sendWonAdShowEvent(AdAdapter adapter, float wonPrice) {
        // A price of 0 means no win or a reset, so nothing is sent; e.g. a win at 1.5 followed by
        // a showing sends 1.5 with the platform and ad type names looked up from adapter.adType.
        if (wonPrice > 0) {
            String source = AdPlatform.getByInteger(AdPlatformAdapter.getAdPlatformForAdType(adapter.adType)).name();
            RedFirebaseAnalytics.sendOnAdShowEvent(source, AdType.getByInteger(adapter.adType).name(), adapter.adId, wonPrice);
        }
    }
}
