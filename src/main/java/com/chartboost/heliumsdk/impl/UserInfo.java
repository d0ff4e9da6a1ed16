package com.chartboost.heliumsdk.impl;

import com.belvalix.google.RedFirebaseAnalytics;

/**
 * The player's id, as the game sets it through RedFirebaseAnalytics.setUserID.
 */
public class UserInfo {
    public static String getUserId() {
        // Read on every call, so it follows the latest setUserID.
        return RedFirebaseAnalytics.userId;
    }
}
