/*
 * Ad and bidding adapter that never serves an ad. Show calls report the ad as closed at once,
 * preload reports a load error and bidQueryPrice reports a price error, both with an unsupported
 * SDK version message. Win and loss notices, banner, alpha and hide calls do nothing.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

import com.chartboost.heliumsdk.impl.AppUtils;
import com.facebook.appevents.a.bidding.IAdBidding;

public class EmptyAdapter extends AdAdapter implements IAdBidding{

    @Override
    public void show() {
        // Reporting closed right away ends the show call without displaying anything.
        onSdkAdClosed();
    }

    @Override
    public void nativeAdShow() {
        onSdkAdClosed();
    }

    @Override
    public void preload() {
        // Passing false as the first argument of the load error.
        onSdkAdLoadError(false, "Android SDK Version is not supported.");
    }

    @Override
    public void init(Activity activity, String adapterKey, String adId, int adType) {
        super.init(activity, adapterKey, adId, adType);
        AppUtils.log("", "Ad " + adId + "is Empty");
    }

    @Override
    public int getAdType() {
        return adType;
    }

    @Override
    public void bidQueryPrice() {
        OnSdkPriceError("Android SDK Version is not supported.");
    }

    @Override
    public void notifyWin(float winPrice) {
    }

    @Override
    public void notifyLoss(float winPrice) {
    }

    @Override
    public void destructCallback(){
    }

    @Override
    public void showWithAlpha(float alpha) {
    }

    @Override
    public void showBanner() {
    }

    @Override
    public void hideBanner() {
    }

    @Override
    public void hide() {
    }
}
