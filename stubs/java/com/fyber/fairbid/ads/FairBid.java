// Stand-in for the Fyber FairBid SDK: start takes a non-empty app id; after it, a request fills
// when the placement id is not empty and fails as no-fill when it is; a show of an available
// placement reports shown, its completion (rewarded for rewarded placements), then hidden; a
// banner request gives a plain orange 320x50 dp view.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FairBid {
    public interface AdListener {
        void onAvailable(String placementId);

        void onUnavailable(String placementId, boolean noFill, String message);

        void onShow(String placementId);

        void onCompletion(String placementId, boolean userRewarded);

        void onHide(String placementId);
    }

    public interface BannerListener {
        void onLoad(String placementId, View banner);

        void onError(String placementId, boolean noFill, String message);
    }

    private static boolean started;
    private static final Map<String, AdListener> available = new HashMap<>();
    private static final Map<String, Boolean> rewarded = new HashMap<>();

    public static void start(String appId, Activity activity) {
        started = !appId.isEmpty();
    }

    private static String unfilled(String placementId) {
        return !started ? "FairBid is not started" : placementId.isEmpty() ? "No fill" : null;
    }

    public static void request(String placementId, boolean isRewarded, AdListener listener) {
        String error = unfilled(placementId);
        if (error != null) {
            listener.onUnavailable(placementId, started, error);
            return;
        }
        available.put(placementId, listener);
        rewarded.put(placementId, isRewarded);
        listener.onAvailable(placementId);
    }

    /**
     * False when the placement has nothing available.
     */
    public static boolean show(String placementId, Activity activity) {
        AdListener listener = available.remove(placementId);
        if (listener == null) {
            return false;
        }
        listener.onShow(placementId);
        listener.onCompletion(placementId, rewarded.get(placementId));
        listener.onHide(placementId);
        return true;
    }

    public static void requestBanner(String placementId, Activity activity, BannerListener listener) {
        String error = unfilled(placementId);
        if (error != null) {
            listener.onError(placementId, started, error);
            return;
        }
        View banner = new View(activity);
        banner.setBackgroundColor(Color.rgb(255, 140, 0));
        float density = activity.getResources().getDisplayMetrics().density;
        banner.setMinimumWidth((int) (320 * density));
        banner.setMinimumHeight((int) (50 * density));
        listener.onLoad(placementId, banner);
    }
}
