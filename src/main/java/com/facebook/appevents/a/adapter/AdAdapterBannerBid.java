/*
 * Fits a BiddingAdSdk banner into the banner adapter lifecycle. bidQueryPrice asks the network for
 * a bid, whose outcome returns through onBid, onEncryptedBid or onBidFailed. notifyWin records the
 * price and starts a load, while notifyLoss reports the loss and drops the ad. A loaded view
 * reaches the cache through onSdkBannerLoaded, and showing it reports the won price to analytics.
 */
package com.facebook.appevents.a.adapter;

import android.view.View;

import adsdk.BiddingAdSdk;

/**
 * A banner of a bidding network, bidding as AdAdapterFullScreenBid does; the view it loads is
 * cached, then laid out by AdAdapterCachedBanner.
 */
public class AdAdapterBannerBid extends AdAdapterCachedBanner implements BiddingAdSdk.Listener {
    private final BiddingAdSdk sdk;
    private BiddingAdSdk.Ad ad;
    private float wonPrice;

    protected AdAdapterBannerBid(BiddingAdSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Created lazily and kept until destructCallback, so bid, win and load all go to the same ad
     * object; false is passed as the rewarded flag.
     */
    private BiddingAdSdk.Ad ad() {
        if (ad == null) {
            ad = sdk.newAd(activity, adId, false, this);
        }
        return ad;
    }

    public void bidQueryPrice() {
        ad().requestBid();
    }

    public void notifyWin(float winPrice) {
        // Stored before loading; it stays 0 until a win, and sendWonAdShowEvent reports only
        // prices above 0.
        wonPrice = winPrice;
        ad().notifyWin(winPrice);
        preload();
    }

    public void notifyLoss(float winPrice) {
        ad().notifyLoss(winPrice);
        destructCallback();
    }

    public void destructCallback() {
        ad = null;
        wonPrice = 0;
    }

    @Override
    public void preloadCacheAd() {
        onSdkAdStartLoading();
        ad().load(true);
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

    @Override
    public void onAdLoaded(View banner) {
        onSdkBannerLoaded(banner);
    }

    @Override
    public void onAdLoadFailed(boolean noFill, String message) {
        onSdkAdLoadError(noFill, message);
    }

    @Override
    public void onSdkAdShowing() {
        super.onSdkAdShowing();
        AdAdapterFullScreenBid.sendWonAdShowEvent(this, wonPrice);
    }
}
