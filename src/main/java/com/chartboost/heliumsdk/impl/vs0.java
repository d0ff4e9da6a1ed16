package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Logging and app information; b is the application context, set at start.
 */
public class vs0 {
    public static Context b;

    public static void k(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void j(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * The app's version code, 0 when it can't be read.
     */
    public static int i(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
