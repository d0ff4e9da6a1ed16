package com.facebook.appevents.a.adapter.facebook.bidding;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.bidding.IAdBidding;

// Placeholder until its ad network's adapters are written.
public class AdAdapterInterstitialFacebookBid extends AdAdapter implements IAdBidding {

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
