// Stand-in for Verve's HyBid SDK: initialising succeeds with a non-empty app token; after it, a
// load fills when the zone id is not empty and fails as no-fill when it is; a show of a loaded ad
// reports its impression, the reward for rewarded ads, then dismissed; a banner view is a plain
// purple 320x50 dp view.
package net.pubnative.lite.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class HyBid {
    public static final int ERROR_NO_FILL = 1;
    public static final int ERROR_NOT_INITIALISED = 2;

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    public interface Listener {
        void onLoaded();

        void onLoadFailed(int errorCode, String message);

        default void onImpression() {
        }

        default void onReward() {
        }

        default void onDismissed() {
        }
    }

    private static boolean initialised;

    public static void initialize(String appToken, Context context, InitialisationListener listener) {
        initialised = !appToken.isEmpty();
        listener.onInitialisationFinished(initialised);
    }

    static boolean load(String zoneId, Listener listener) {
        if (!initialised || zoneId.isEmpty()) {
            listener.onLoadFailed(initialised ? ERROR_NO_FILL : ERROR_NOT_INITIALISED,
                    initialised ? "No fill" : "HyBid is not initialised");
            return false;
        }
        listener.onLoaded();
        return true;
    }

    public static class InterstitialAd {
        final String zoneId;
        final Listener listener;
        private boolean ready;

        public InterstitialAd(Activity activity, String zoneId, Listener listener) {
            this.zoneId = zoneId;
            this.listener = listener;
        }

        public void load() {
            ready = HyBid.load(zoneId, listener);
        }

        /**
         * False when nothing is loaded.
         */
        public boolean show() {
            if (!ready) {
                return false;
            }
            ready = false;
            listener.onImpression();
            onShown();
            listener.onDismissed();
            return true;
        }

        void onShown() {
        }
    }

    public static class RewardedAd extends InterstitialAd {
        public RewardedAd(Activity activity, String zoneId, Listener listener) {
            super(activity, zoneId, listener);
        }

        @Override
        void onShown() {
            listener.onReward();
        }
    }

    public static class AdView extends View {
        public AdView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(128, 0, 160));
            float density = context.getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (320 * density));
            setMinimumHeight((int) (50 * density));
        }

        public void load(String zoneId, Listener listener) {
            HyBid.load(zoneId, listener);
        }
    }
}
