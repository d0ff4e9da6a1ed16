package com.facebook.appevents.a.bidding;

/**
 * An ad adapter that takes part in an auction: it answers a price, then hears whether it won.
 */
public interface IAdBidding {
    /**
     * Answers the price for the auction; the win or loss call follows.
     */
    void bidQueryPrice();

    void notifyWin(float winPrice);

    /**
     * A loss also receives the winning price.
     */
    void notifyLoss(float winPrice);

    void destructCallback();
}
