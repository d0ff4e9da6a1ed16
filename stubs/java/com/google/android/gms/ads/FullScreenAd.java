// Stand-in for what Google Mobile Ads' full-screen formats share: a load fills when the ad unit
// id is not empty and fails as no-fill when it is; a show reports shown, then closed.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    public final String adUnitId;
    public final AdRequest request;
    private FullScreenContentCallback callback;

    protected FullScreenAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    protected static <AdT extends FullScreenAd> void load(AdT ad, AdLoadCallback<? super AdT> loadCallback) {
        if (ad.adUnitId == null || ad.adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        } else {
            loadCallback.onAdLoaded(ad);
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * A callback must be set first, whereas real ads also show without one.
     */
    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        onShown();
        callback.onAdDismissedFullScreenContent();
    }

    protected void onShown() {
    }
}
