// Stand-in for the game's native code: Robolectric shadows that log every native call and its
// arguments under the tag "NativeCode".
package org.cocos2dx.lib;

import android.util.Log;

import com.belvalix.iap.IAPUtils;
import com.facebook.appevents.a.AdJniHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

public class NativeCode {
    public static final String TAG = "NativeCode";

    /**
     * Runs what was posted to the GL thread, then gives the native calls logged so far.
     */
    public static List<String> calls() {
        ShadowLooper.idleMainLooper();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    /**
     * Each shadow only logs, for example "nativeOnAdLoaded[admob]" for a key of admob, so nothing
     * reaches the engine's native code.
     */
    static void log(String method, Object... args) {
        Log.i(TAG, method + Arrays.toString(args));
    }

    @Implements(IAPUtils.class)
    public static class IAP {
        @Implementation
        protected static void nativeOnNewTrans(String strJson) {
            log("nativeOnNewTrans", strJson);
        }

        @Implementation
        protected static void nativeOnAlterTrans(String strJson) {
            log("nativeOnAlterTrans", strJson);
        }

        @Implementation
        protected static void nativeOnPurchased(String strJsonPurchaseInfo, String strSignature) {
            log("nativeOnPurchased", strJsonPurchaseInfo, strSignature);
        }

        @Implementation
        protected static void nativeOnFailed(String strJsonPurchaseInfo, int errorCode, String errorInfo) {
            log("nativeOnFailed", strJsonPurchaseInfo, errorCode, errorInfo);
        }

        @Implementation
        protected static void nativeOnRestoreProduct(String strJsonPurchaseInfo, String strSignature) {
            log("nativeOnRestoreProduct", strJsonPurchaseInfo, strSignature);
        }

        @Implementation
        protected static void nativeOnGetPurchasesHistory(String createTime) {
            log("nativeOnGetPurchasesHistory", createTime);
        }

        @Implementation
        protected static void nativeOnQuerySkuDetails() {
            log("nativeOnQuerySkuDetails");
        }

        @Implementation
        protected static void nativeOnSetIsSubscribe(String strElement, boolean isTrue) {
            log("nativeOnSetIsSubscribe", strElement, isTrue);
        }
    }

    @Implements(AdJniHelper.class)
    public static class Ad {
        @Implementation
        protected static void nativeCallbackOnPriceReady(String adapterKey, float price) {
            log("nativeCallbackOnPriceReady", adapterKey, price);
        }

        @Implementation
        protected static void nativeCallbackOnGotEncryptCPM(String adapterKey, String eCPM) {
            log("nativeCallbackOnGotEncryptCPM", adapterKey, eCPM);
        }

        @Implementation
        protected static void nativeCallbackOnPriceError(String adapterKey, String error) {
            log("nativeCallbackOnPriceError", adapterKey, error);
        }

        @Implementation
        protected static void nativeOnAdShow(String adapterKey, String adId) {
            log("nativeOnAdShow", adapterKey, adId);
        }

        @Implementation
        protected static void nativeOnAdLoadError(String adapterKey, boolean isNoFill, String errorInfo) {
            log("nativeOnAdLoadError", adapterKey, isNoFill, errorInfo);
        }

        @Implementation
        protected static void nativeOnAdLoaded(String adapterKey) {
            log("nativeOnAdLoaded", adapterKey);
        }

        @Implementation
        protected static void nativeOnAdClicked(String adapterKey, String adId) {
            log("nativeOnAdClicked", adapterKey, adId);
        }

        @Implementation
        protected static void nativeOnAdStartLoading(String adapterKey) {
            log("nativeOnAdStartLoading", adapterKey);
        }

        @Implementation
        protected static void nativeOnVideoAdRewardGot(String adapterKey, String adId) {
            log("nativeOnVideoAdRewardGot", adapterKey, adId);
        }

        @Implementation
        protected static void nativeOnAdClosed(String adapterKey, String adId) {
            log("nativeOnAdClosed", adapterKey, adId);
        }

        @Implementation
        protected static void onSdkAdContinue(String adapterKey) {
            log("onSdkAdContinue", adapterKey);
        }

        @Implementation
        protected static void nativeOnChangeLoadedState2Failed(String adapterKey, String adId) {
            log("nativeOnChangeLoadedState2Failed", adapterKey, adId);
        }

        @Implementation
        protected static void nativeOnPauseGameByAd(String adapterKey, String adId) {
            log("nativeOnPauseGameByAd", adapterKey, adId);
        }

        @Implementation
        protected static void nativeOnGoogleBidRequest(int idx, int sessionIdx, int bannerCount, int interCount, int videoCount) {
            log("nativeOnGoogleBidRequest", idx, sessionIdx, bannerCount, interCount, videoCount);
        }

        @Implementation
        protected static void nativeOnGoogleBidResponse(int statusCode, int dur, int adCount) {
            log("nativeOnGoogleBidResponse", statusCode, dur, adCount);
        }
    }
}
