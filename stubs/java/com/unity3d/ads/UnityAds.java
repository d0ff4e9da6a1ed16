// Stand-in for the Unity Ads SDK: initialising completes; after it, a load fills when the
// placement id is not empty and fails as no-fill when it is; a show of a loaded placement reports
// its start, then its completion, and any other show fails.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum UnityAdsLoadError {
        INITIALIZE_FAILED,
        NO_FILL
    }

    public interface IUnityAdsInitializationListener {
        void onInitializationComplete();
    }

    public interface IUnityAdsLoadListener {
        void onUnityAdsAdLoaded(String placementId);

        void onUnityAdsFailedToLoad(String placementId, UnityAdsLoadError error, String message);
    }

    public interface IUnityAdsShowListener {
        void onUnityAdsShowFailure(String placementId, String message);

        void onUnityAdsShowStart(String placementId);

        void onUnityAdsShowComplete(String placementId, boolean completed);
    }

    private static boolean initialized;
    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        initialized = !gameId.isEmpty();
        // Reports completion even for an empty game id, whereas the real SDK reports a failure
        // then.
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (!initialized) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
        } else if (placementId.isEmpty()) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
        } else {
            loaded.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            listener.onUnityAdsShowFailure(placementId, "Placement " + placementId + " is not loaded");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, true);
    }
}
