/*
 * Builds a fresh Bundle holding two string entries; if both keys are equal, the second value
 * replaces the first.
 */
package com.chartboost.heliumsdk.impl;

import android.os.Bundle;

/**
 * A two-entry Bundle of strings.
 */
public class BundleUtils {
    public static Bundle of(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
