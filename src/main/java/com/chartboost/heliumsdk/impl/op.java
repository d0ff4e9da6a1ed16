package com.chartboost.heliumsdk.impl;

import android.os.Bundle;

/**
 * Small builders used by the bridge: a StringBuilder and a two-entry Bundle.
 */
public class op {
    public static StringBuilder D(String s) {
        return new StringBuilder(s);
    }

    public static Bundle d0(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
