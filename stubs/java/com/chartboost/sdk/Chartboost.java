// Stand-in for the Chartboost SDK, on the shared bidding ad SDK core (stubs/java/adsdk).
package com.chartboost.sdk;

import android.graphics.Color;

import adsdk.BiddingAdSdk;

public class Chartboost extends BiddingAdSdk {
    public static final Chartboost SDK = new Chartboost();

    private Chartboost() {
        super("Chartboost", Color.GREEN, false);
    }
}
