package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Logging and app information; context is the application context, set at start.
 */
public class AppUtils {
    /**
     * Static and null until set at start.
     */
    public static Context context;

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * The app's version code, 0 when it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // Any NameNotFoundException becomes 0 rather than an error.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
