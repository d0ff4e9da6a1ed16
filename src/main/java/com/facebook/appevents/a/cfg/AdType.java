/*
 * Ad slot types grouped as interstitial, video, banner, then app open; getByInteger turns a number
 * back into a type and gives Unknown outside 0 to 39.
 */
package com.facebook.appevents.a.cfg;

/**
 * Ad slot types, numbered by ordinal. Each name is "Platform_Format", its first part an AdPlatform
 * name; the Reserved ones have no adapter.
 */
public enum AdType {
    /**
     * Numbers are positions, starting here at 0: 9 is Reserved_Interstitial and 37 is
     * Bigo_BannerBid, so inserting or reordering an entry renumbers every later type.
     */
    Admob_Interstitial,
    Chartboost_InterstitialBid,
    Unity_Interstitial,
    IronSource_Interstitial,
    Facebook_InterstitialBid,
    Pangle_Interstitial,
    Pangle_InterstitialBid,
    Amazon_InterstitialBid,
    Admob_InterstitialBid,
    Reserved_Interstitial,
    Fyber_Interstitial,
    Verve_Interstitial,
    Bigo_InterstitialBid,
    Reserved_InterstitialEnd,
    Admob_Video,
    Chartboost_VideoBid,
    Unity_Video,
    IronSource_Video,
    Facebook_VideoBid,
    Pangle_Video,
    Pangle_VideoBid,
    Admob_VideoBid,
    Reserved_Video,
    Fyber_Video,
    Verve_Video,
    Bigo_VideoBid,
    Admob_Banner,
    Chartboost_BannerBid,
    Facebook_BannerBid,
    Smaato_Banner,
    Pangle_Banner,
    Pangle_BannerBid,
    Amazon_BannerBid,
    Admob_BannerBid,
    Reserved_Banner,
    Fyber_Banner,
    Verve_Banner,
    Bigo_BannerBid,
    /**
     * Admob_AppOpen is 38, the last real type; Unknown takes 39.
     */
    Admob_AppOpen,
    Unknown;

    public static AdType getByInteger(int type) {
        AdType[] all = values();
        return type >= 0 && type < all.length ? all[type] : Unknown;
    }
}
