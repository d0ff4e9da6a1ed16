package com.facebook.appevents.a.cfg;

import android.content.Context;

/**
 * Banner layout settings: a 50 dp banner at the bottom edge, with no background images.
 */
public class AdBannerCfg {
    public static double getBannerPixHeight(Context context) {
        // 50 dp in pixels: density 2.0 gives 100 px, 3.0 gives 150 px.
        return 50 * context.getResources().getDisplayMetrics().density;
    }

    public static int getBannerBottomMargin() {
        // The banner sits flush with the bottom edge.
        return 0;
    }

    /**
     * -1: no background image.
     */
    public static int getBackgroundImageResource() {
        return -1;
    }

    /**
     * -1 as well: no back view image.
     */
    public static int getBackViewImageResource() {
        return -1;
    }
}
