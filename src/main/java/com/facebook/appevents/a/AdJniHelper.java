/*
 * Declares JNI entry points, implemented in the game's native library, for ad events: bid prices,
 * load results, showing, clicks, rewards, closes and Google bid request statistics. All but the
 * two Google bid methods take an adapterKey as their first argument. Because these methods are
 * native, any change to a name, parameter list, class or package must be matched on the native
 * side, or the call throws UnsatisfiedLinkError.
 */
package com.facebook.appevents.a;

/**
 * Entry points into the game's native ad code. Callers post these with
 * Cocos2dxHelper.runOnGLThread.
 */
public class AdJniHelper {
    public static native void nativeCallbackOnPriceReady(String adapterKey, float price);

    /**
     * The encrypted eCPM travels as text, unlike the float price of nativeCallbackOnPriceReady.
     */
    public static native void nativeCallbackOnGotEncryptCPM(String adapterKey, String eCPM);

    public static native void nativeCallbackOnPriceError(String adapterKey, String error);

    public static native void nativeOnAdShow(String adapterKey, String adId);

    public static native void nativeOnAdLoadError(String adapterKey, boolean isNoFill, String errorInfo);

    public static native void nativeOnAdLoaded(String adapterKey);

    public static native void nativeOnAdClicked(String adapterKey, String adId);

    public static native void nativeOnAdStartLoading(String adapterKey);

    public static native void nativeOnVideoAdRewardGot(String adapterKey, String adId);

    public static native void nativeOnAdClosed(String adapterKey, String adId);

    public static native void onSdkAdContinue(String adapterKey);

    public static native void nativeOnChangeLoadedState2Failed(String adapterKey, String adId);

    public static native void nativeOnPauseGameByAd(String adapterKey, String adId);

    public static native void nativeOnGoogleBidRequest(int idx, int sessionIdx, int bannerCount, int interCount, int videoCount);

    public static native void nativeOnGoogleBidResponse(int statusCode, int dur, int adCount);
}
