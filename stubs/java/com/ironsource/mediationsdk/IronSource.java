// Stand-in for the ironSource SDK: init completes with a non-empty app key; after it, a load fills
// when the ad unit id is not empty and fails as no-fill when it is; a show of a loaded ad while
// the activity is resumed reports opened, the reward for rewarded videos, then closed.
package com.ironsource.mediationsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class IronSource {
    public static final int ERROR_CODE_NO_FILL = 509;
    public static final int ERROR_CODE_NOT_INITIALIZED = 510;

    public interface LevelPlayListener {
        void onAdReady(String adUnitId);

        void onAdLoadFailed(String adUnitId, int errorCode, String message);

        void onAdOpened(String adUnitId);

        void onAdRewarded(String adUnitId);

        void onAdClosed(String adUnitId);
    }

    private static boolean initialized;
    private static boolean resumed = true;
    private static final Map<String, LevelPlayListener> loaded = new HashMap<>();
    private static final Map<String, Boolean> rewarded = new HashMap<>();

    public static void init(Activity activity, String appKey) {
        // Settles at once, whereas the real SDK initialises asynchronously.
        initialized = !appKey.isEmpty();
    }

    public static void onResume(Activity activity) {
        resumed = true;
    }

    public static void onPause(Activity activity) {
        resumed = false;
    }

    private static void load(String adUnitId, boolean isRewarded, LevelPlayListener listener) {
        if (!initialized) {
            listener.onAdLoadFailed(adUnitId, ERROR_CODE_NOT_INITIALIZED, "ironSource is not initialized");
        } else if (adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, ERROR_CODE_NO_FILL, "No fill");
        } else {
            loaded.put(adUnitId, listener);
            rewarded.put(adUnitId, isRewarded);
            listener.onAdReady(adUnitId);
        }
    }

    public static void loadInterstitial(String adUnitId, LevelPlayListener listener) {
        load(adUnitId, false, listener);
    }

    public static void loadRewardedVideo(String adUnitId, LevelPlayListener listener) {
        load(adUnitId, true, listener);
    }

    /**
     * False when nothing is loaded for the ad unit or the activity is paused.
     */
    public static boolean show(Activity activity, String adUnitId) {
        LevelPlayListener listener = resumed ? loaded.remove(adUnitId) : null;
        if (listener == null) {
            return false;
        }
        listener.onAdOpened(adUnitId);
        if (rewarded.get(adUnitId)) {
            listener.onAdRewarded(adUnitId);
        }
        listener.onAdClosed(adUnitId);
        return true;
    }
}
