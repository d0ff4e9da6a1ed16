// Stand-in for Google Mobile Ads' rewarded ad: a show reports shown, the reward, then closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class RewardedAd extends FullScreenAd {
    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward(int amount);
    }

    private OnUserEarnedRewardListener rewardListener;

    RewardedAd(String adUnitId, AdRequest request) {
        super(adUnitId, request);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super RewardedAd> callback) {
        load(new RewardedAd(adUnitId, request), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        rewardListener = listener;
        show(activity);
    }

    @Override
    protected void onShown() {
        // Always grants an amount of 1, where the real listener gets a RewardItem with the ad
        // unit's reward type and amount.
        rewardListener.onUserEarnedReward(1);
    }
}
