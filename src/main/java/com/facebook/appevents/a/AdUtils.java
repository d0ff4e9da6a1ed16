package com.facebook.appevents.a;

import android.app.Activity;

/**
 * The activity that ad SDK calls run against, set at start.
 */
public class AdUtils {
    /**
     * Static and null until set at start.
     */
    public static Activity activity;
}
