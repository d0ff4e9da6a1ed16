package com.facebook.appevents.a.adapter.unity;

/**
 * Unity rewarded video: a completed show is rewarded before the close.
 */
public class AdAdapterVideoUnity extends AdAdapterInterstitialUnity {
    @Override
    public void onUnityAdsShowComplete(String placementId, boolean completed) {
        // The reward is sent before super reports the close, and only for a completed show.
        if (completed) {
            onSdkVideoAdRewardGot();
        }
        super.onUnityAdsShowComplete(placementId, completed);
    }
}
