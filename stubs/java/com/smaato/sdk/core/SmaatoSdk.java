// Stand-in for the Smaato SDK: init takes a non-empty publisher id; after it, a banner view's load
// fills when the ad space id is not empty and fails as no-fill when it is. The banner is a plain
// teal 320x50 dp view.
package com.smaato.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SmaatoSdk {
    private static boolean initialized;

    public static void init(Context context, String publisherId) {
        initialized = !publisherId.isEmpty();
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, boolean noAdAvailable, String message);
    }

    public static class BannerView extends View {
        private EventListener listener;

        public BannerView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0, 128, 128));
            float density = context.getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (320 * density));
            setMinimumHeight((int) (50 * density));
        }

        public void setEventListener(EventListener listener) {
            this.listener = listener;
        }

        /**
         * Takes no ad size, whereas the real loadAd also needs a BannerAdSize.
         */
        public void loadAd(String adSpaceId) {
            if (!initialized || adSpaceId.isEmpty()) {
                listener.onAdFailedToLoad(this, initialized, initialized ? "No ad available" : "Smaato is not initialized");
            } else {
                listener.onAdLoaded(this);
            }
        }
    }
}
