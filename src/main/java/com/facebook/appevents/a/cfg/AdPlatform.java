/*
 * Because platform numbers are positions, adding or reordering entries renumbers the later ones;
 * getByInteger gives Unknown below 0 or past the last entry, for example -1 or 12.
 */
package com.facebook.appevents.a.cfg;

/**
 * Ad networks; a platform's number is its ordinal.
 */
public enum AdPlatform {
    Admob,
    Facebook,
    Unity,
    Amazon,
    Chartboost,
    IronSource,
    Fyber,
    Smaato,
    Pangle,
    Verve,
    Bigo,
    Unknown;

    public int getPlatform() {
        return ordinal();
    }

    public static AdPlatform getByInteger(int platform) {
        AdPlatform[] all = values();
        return platform >= 0 && platform < all.length ? all[platform] : Unknown;
    }
}
