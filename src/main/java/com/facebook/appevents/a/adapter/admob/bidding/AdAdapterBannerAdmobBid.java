/*
 * Joins AdMob banners to the bidding flow. Bid queries and losses go to AdAdapterAdmob together
 * with this class's bidQuery. A win takes a bid from that queue and loads with a request built
 * from it, and a showing is reported together with the won bid.
 */
package com.facebook.appevents.a.adapter.admob.bidding;

import com.facebook.appevents.a.adapter.admob.AdAdapterBannerAdmob;
import com.facebook.appevents.a.adapter.admob.AdAdapterAdmob;
import com.facebook.appevents.a.bidding.IAdBidding;
import com.facebook.appevents.a.cfg.AdShowType;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

/**
 * Spends the Google bids that AdAdapterAdmob queues for this format.
 */
public class AdAdapterBannerAdmobBid extends AdAdapterBannerAdmob implements IAdBidding {
    /**
     * Static, so all banner bid adapters share one queue; the interstitial and video classes keep
     * their own.
     */
    public static LinkedList<AdAdapterAdmob.GoogleBidAd> bidQuery = new LinkedList<>();

    private AdAdapterAdmob.GoogleBidAd wonBid;

    @Override
    public void bidQueryPrice() {
        AdAdapterAdmob.bidQueryPrice(this, bidQuery);
    }

    @Override
    public void notifyWin(float winPrice) {
        // A load starts only when takeWinningBid returns a bid; wonBid is set first because
        // getAdRequest reads it when the request is built.
        wonBid = AdAdapterAdmob.takeWinningBid(bidQuery, winPrice);
        if (wonBid != null) {
            preload();
        }
    }

    @Override
    public void notifyLoss(float winPrice) {
        AdAdapterAdmob.notifyLoss(bidQuery, winPrice);
    }

    @Override
    public void destructCallback() {
        // Clearing cacheView drops a loaded banner not yet swapped in; the displayed currentView
        // stays.
        wonBid = null;
        cacheView = null;
    }

    @Override
    protected AdRequest getAdRequest() {
        return AdAdapterAdmob.bidRequest(wonBid);
    }

    @Override
    public void onSdkAdShowing() {
        super.onSdkAdShowing();
        AdAdapterAdmob.sendBidShowEvent(AdShowType.BANNER, adId, wonBid);
    }
}
