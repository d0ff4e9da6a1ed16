// Stand-in for Google Mobile Ads' banner view: a plain grey 320x50 dp view that loads as the full-screen
// formats do.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdListener listener;

    public abstract static class AdListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (320 * density));
        setMinimumHeight((int) (50 * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener at once on the caller's thread and throws if none is set; the real AdView
     * loads asynchronously and works without a listener.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        } else {
            listener.onAdLoaded();
        }
    }
}
