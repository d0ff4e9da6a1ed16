package com.facebook.appevents.a.adapter.admob.bidding;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.bidding.IAdBidding;
import com.facebook.appevents.a.adapter.admob.AdAdapterAdmob;

// Placeholder until its ad network's adapters are written.
public class AdAdapterInterstitialAdmobBid extends AdAdapter implements IAdBidding {
    public static java.util.LinkedList<AdAdapterAdmob.GoogleBidAd> bidQuery = new java.util.LinkedList<>();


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
