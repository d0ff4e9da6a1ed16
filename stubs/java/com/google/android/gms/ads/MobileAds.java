// Stand-in for Google Mobile Ads' entry point: initialising completes at once, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus status);
    }

    public static final class InitializationStatus {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
