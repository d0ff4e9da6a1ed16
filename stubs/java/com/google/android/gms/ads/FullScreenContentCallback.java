// Stand-in for Google Mobile Ads' full-screen ad events.
package com.google.android.gms.ads;

/**
 * Lacks the real callback's click, impression and show-failure events.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
