package com.chartboost.heliumsdk.impl;

import android.content.Context;

/**
 * Holds the application context, set at start.
 */
public class ms0 {
    public static Context a;
}
