package com.facebook.appevents.a;

/**
 * Whether AdMob bid requests are marked as test requests.
 */
public class TestAdManager {
    /**
     * False unless set, so bid requests are not marked as test by default.
     */
    public static boolean isTestAdmob = false;
}
