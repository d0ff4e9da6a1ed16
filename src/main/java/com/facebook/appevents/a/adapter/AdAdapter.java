/*
 * Base ad adapter: a static factory turns an integer ad-type code into a network-specific
 * subclass, and init stores the activity, adapter key, ad id and type that everything else reads.
 * The show, load and lifecycle hooks are empty here so that subclasses override only what their
 * SDK needs. The onSdk* and On* methods are the reverse path: a subclass calls them from SDK
 * events, and each queues a Runnable on the Cocos2dx GL thread that passes adapterKey, and often
 * adId, to an AdJniHelper native callback. The expected order is create, then init, then SDK
 * activity, because the callbacks forward the fields that init sets.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;
import android.os.Build;

import com.belvalix.google.RedFirebaseAnalytics;
import com.chartboost.heliumsdk.impl.AppUtils;
import com.facebook.appevents.a.AdJniHelper;
import com.facebook.appevents.a.adapter.admob.AdAdapterAppOpenAdmob;
import com.facebook.appevents.a.adapter.admob.AdAdapterBannerAdmob;
import com.facebook.appevents.a.adapter.admob.AdAdapterInterstitialAdmob;
import com.facebook.appevents.a.adapter.admob.AdAdapterVideoAdmob;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterBannerAdmobBid;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterInterstitialAdmobBid;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterVideoAdmobBid;
import com.facebook.appevents.a.adapter.amazon.bidding.AdAdapterBannerAmazonBid;
import com.facebook.appevents.a.adapter.amazon.bidding.AdAdapterInterstitialAmazonBid;
import com.facebook.appevents.a.adapter.bigo.bidding.AdAdapterBannerBigoBid;
import com.facebook.appevents.a.adapter.bigo.bidding.AdAdapterInterstitialBigoBid;
import com.facebook.appevents.a.adapter.bigo.bidding.AdAdapterVideoBigoBid;
import com.facebook.appevents.a.adapter.chartboost.bidding.AdAdapterBannerChartboostBid;
import com.facebook.appevents.a.adapter.chartboost.bidding.AdAdapterInterstitialChartboostBid;
import com.facebook.appevents.a.adapter.chartboost.bidding.AdAdapterVideoChartboostBid;
import com.facebook.appevents.a.adapter.facebook.bidding.AdAdapterBannerFacebookBid;
import com.facebook.appevents.a.adapter.facebook.bidding.AdAdapterInterstitialFacebookBid;
import com.facebook.appevents.a.adapter.facebook.bidding.AdAdapterVideoFacebookBid;
import com.facebook.appevents.a.adapter.fyber.AdAdapterBannerFyber;
import com.facebook.appevents.a.adapter.fyber.AdAdapterInterstitialFyber;
import com.facebook.appevents.a.adapter.fyber.AdAdapterVideoFyber;
import com.facebook.appevents.a.adapter.iron_source.AdAdapterInterstitialIronSource;
import com.facebook.appevents.a.adapter.iron_source.AdAdapterVideoIronSource;
import com.facebook.appevents.a.adapter.pangle.AdAdapterBannerPangle;
import com.facebook.appevents.a.adapter.pangle.AdAdapterInterstitialPangle;
import com.facebook.appevents.a.adapter.pangle.AdAdapterVideoPangle;
import com.facebook.appevents.a.adapter.pangle.bidding.AdAdapterBannerPangleBid;
import com.facebook.appevents.a.adapter.pangle.bidding.AdAdapterInterstitialPangleBid;
import com.facebook.appevents.a.adapter.pangle.bidding.AdAdapterVideoPangleBid;
import com.facebook.appevents.a.adapter.smaato.AdAdapterBannerSmaato;
import com.facebook.appevents.a.adapter.unity.AdAdapterInterstitialUnity;
import com.facebook.appevents.a.adapter.unity.AdAdapterVideoUnity;
import com.facebook.appevents.a.adapter.verve.AdAdapterBannerVerve;
import com.facebook.appevents.a.adapter.verve.AdAdapterInterstitialVerve;
import com.facebook.appevents.a.adapter.verve.AdAdapterVideoVerve;
import com.facebook.appevents.a.cfg.AdType;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AdAdapter {
    /**
     * Public and written only by init; subclasses and every callback below read these fields
     * rather than taking parameters.
     */
    public Activity activity;

    public int adType;

    public String adapterKey;

    public String adId ;


    /**
     * The code is resolved through AdType.getByInteger and the switch runs on the enum ordinal, so
     * reordering AdType constants changes which adapter each code produces. Ordinals 9, 13, 22 and
     * 34, and any ordinal without a case, fall to the default and get a plain AdAdapter, whose
     * preload and show do nothing.
     */
    public static AdAdapter create(int adTypeInteger) {
        AppUtils.log("[Ad]","adtype:" + adTypeInteger);
        AdAdapter rlt = null;
        // cases are AdType ordinals
        switch (AdType.getByInteger(adTypeInteger).ordinal()) {
            case 0:
                rlt = new AdAdapterInterstitialAdmob();
                break;
            case 1:
                // On devices below API 21 (Lollipop), Chartboost gets an EmptyAdapter instead;
                // cases 15 and 27 use the same check for video and banner.
                rlt =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new AdAdapterInterstitialChartboostBid() : new EmptyAdapter();
                break;
            case 2:
                rlt =  new AdAdapterInterstitialUnity();
                break;
            case 3:
                rlt = new AdAdapterInterstitialIronSource();
                break;
            case 4:
                rlt = new AdAdapterInterstitialFacebookBid();
                break;
            case 5:
                rlt = new AdAdapterInterstitialPangle();
                break;
            case 6:
                rlt = new AdAdapterInterstitialPangleBid();
                break;
            case 7:
                rlt = new AdAdapterInterstitialAmazonBid();
                break;
            case 8:
                rlt = new AdAdapterInterstitialAdmobBid();
                break;
            case 10:
                rlt = new AdAdapterInterstitialFyber();
                break;
            case 11:
                rlt = new AdAdapterInterstitialVerve();
                break;
            case 12:
                rlt = new AdAdapterInterstitialBigoBid();
                break;
            case 14:
                // Cases 14 to 25 create the Video adapter classes, 26 to 37 the Banner classes and
                // 38 the app-open class.
                rlt = new AdAdapterVideoAdmob();
                break;
            case 15:
                rlt =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new AdAdapterVideoChartboostBid() : new EmptyAdapter();
                break;
            case 16:
                rlt =   new AdAdapterVideoUnity();
                break;
            case 17:
                rlt = new AdAdapterVideoIronSource();
                break;
            case 18:
                rlt = new AdAdapterVideoFacebookBid();
                break;
            case 19:
                rlt = new AdAdapterVideoPangle();
                break;
            case 20:
                rlt = new AdAdapterVideoPangleBid();
                break;
            case 21:
                rlt = new AdAdapterVideoAdmobBid();
                break;
            case 23:
                rlt = new AdAdapterVideoFyber();
                break;
            case 24:
                rlt = new AdAdapterVideoVerve();
                break;
            case 25:
                rlt = new AdAdapterVideoBigoBid();
                break;
            case 26:
                rlt = new AdAdapterBannerAdmob();
                break;
            case 27:
                rlt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new AdAdapterBannerChartboostBid() : new EmptyAdapter();
                break;
            case 28:
                rlt = new AdAdapterBannerFacebookBid();
                break;
            case 29:
                rlt = new AdAdapterBannerSmaato();
                break;
            case 30:
                rlt = new AdAdapterBannerPangle();
                break;
            case 31:
                rlt = new AdAdapterBannerPangleBid();
                break;
            case 32:
                rlt = new AdAdapterBannerAmazonBid();
                break;
            case 33:
                rlt = new AdAdapterBannerAdmobBid();
                break;
            case 35:
                rlt = new AdAdapterBannerFyber();
                break;
            case 36:
                rlt = new AdAdapterBannerVerve();
                break;
            case 37:
                rlt = new AdAdapterBannerBigoBid();
                break;
            case 38:
                rlt = new AdAdapterAppOpenAdmob();
                break;
            default:
                rlt = new AdAdapter();
                break;
        }
        return rlt;
    }

    /**
     * Must run before any SDK callback, or adapterKey and adId reach native code as null. The
     * banner subclass overrides this to build its views, so activity must be non-null there.
     */
    public void init(Activity activity, String adapterKey, String adId, int adType){
        this.activity = activity;
        this.adapterKey = adapterKey;
        this.adId = adId;
        this.adType = adType;
    }

    /**
     * The default is an empty string, and the nativeAd* hooks below are empty, for adapters with
     * no native ad content.
     */
    public String getNativeAdContentJson(){
        return "";
    }

    public void nativeAdClicked(){

    }

    public void nativeAdChoiceClicked(){

    }


    public void nativeAdClosed(){

    }

    public void nativeAdShow(){

    }

    /**
     * Empty by default; the banner subclass makes this final and routes it to preloadCacheAd.
     */
    public void preload(){

    }
    /**
     * Returns false by default, so the base adapter never claims the back press.
     */
    public boolean onBackPressed(){
        return false;
    }

    /**
     * Empty lifecycle defaults that subclasses may override.
     */
    public  void onResume(){

    }
    public void onStart(){}
    public void onPause(){}
    public void onDestroy(){}
    public void onStop(){}


    /**
     * Ignores alpha and just calls show, unless a subclass overrides this.
     */
    public  void showWithAlpha(float alpha)
    {
        show();
    }
    public void show(){

    }


    private static void log(String method, String msg){
        AppUtils.log("zglog","AdAdapter " + method +" " + msg);
    }

    /**
     * Empty here; the banner subclass overrides showBanner and hideBanner to toggle its layout.
     */
    public void hide(){
    }

    public void showBanner(){
    }

    public void hideBanner(){
    }
    public int getAdType() {
        return adType;
    }

    /**
     * runOnGLThread queues the call so native code runs on the game's GL thread and not on the
     * SDK's callback thread. adapterKey is a field, so it is read when the Runnable runs, not when
     * it is posted.
     */
    public void OnSdkPriceReady(float price)
    {
        AppUtils.log("【ad","OnSdkPriceReady_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeCallbackOnPriceReady(adapterKey, price);
            }
        });
    }
    /**
     * The encrypted CPM string is passed to native code unchanged.
     */
    public void OnSdkGotEncryptCPM(String  eCPM)
    {

        AppUtils.log("【ad","OnSdkGotEncryptCPM_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeCallbackOnGotEncryptCPM(adapterKey, eCPM);
            }
        });
    }
    public void OnSdkPriceError(String eString)
    {
        AppUtils.log("【ad","OnSdkPriceError_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeCallbackOnPriceError(adapterKey, eString);
            }
        });
    }

    /**
     * The analytics event is sent at once on the calling thread, while the native show
     * notification waits for the GL thread.
     */
    public void onSdkAdShowing() {
        AppUtils.log("【ad","onSdkAdShowing_adapterKey:" + adapterKey);
        RedFirebaseAnalytics.SendOnAdShowingBySDK(adapterKey, adId);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnAdShow(adapterKey, adId);
            }
        });
    }

    /**
     * The parameters are final so the anonymous Runnable can capture them; both reach native code
     * together with the key.
     */
    public void onSdkAdLoadError(final boolean isNoFill, final String errorInfo) {
        AppUtils.log("【ad","onSdkAdLoadError_adapterKey:" + adapterKey+" "+errorInfo);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnAdLoadError(adapterKey, isNoFill,errorInfo);
            }
        });
    }

    /**
     * Only the key is forwarded here; adId is not.
     */
    public void onSdkAdLoaded() {
        AppUtils.log("【ad","onSdkAdLoaded_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnAdLoaded(adapterKey);
            }
        });
    }

    public void onSdkAdClicked() {
        AppUtils.log("【ad","onSdkAdClicked_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnAdClicked(adapterKey, adId);


            }
        });
    }

    public void onSdkAdStartLoading() {
        AppUtils.log("【ad","onSdkAdStartLoading_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnAdStartLoading(adapterKey);
            }
        });
    }

    public void onSdkVideoAdRewardGot() {
        AppUtils.log("【ad","onSdkVideoAdRewardGot_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnVideoAdRewardGot(adapterKey, adId);
            }
        });
    }

    public void onSdkAdClosed() {
        AppUtils.log("【ad","onSdkAdClosed_adapterKey:" + adapterKey+",adId:"+ adId);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnAdClosed(adapterKey, adId);
            }
        });
    }

    /**
     * Unlike most callbacks, this one and the next post to the GL thread without logging first.
     */
    public void onSdkAdContinue() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.onSdkAdContinue(adapterKey);
            }
        });
    }

    /**
     * Forwards key and adId to nativeOnChangeLoadedState2Failed on the GL thread.
     */
    public void onSdkChangeLoadedState2Failed() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnChangeLoadedState2Failed(adapterKey, adId);
            }
        });
    }

    /**
     * Logs, then forwards key and adId to nativeOnPauseGameByAd on the GL thread.
     */
    public void onPauseGameByAd() {
        AppUtils.log("【ad","onPauseGameByAd_adapterKey:" + adapterKey);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnPauseGameByAd(adapterKey, adId);
            }
        });
    }

}
