/*
 * Runs every ad adapter under Robolectric and checks the bridge callbacks recorded in NativeCode.
 * Before each test an AppActivity starts and each AdPlatform's adapter is initialized with the app
 * id "app-" plus the platform name. The helpers then create, init, preload and show one adapter
 * per ad type and read the tail of the recorded call list.
 */
package com.facebook.appevents.a.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazon.device.ads.AdRegistration;
import com.bytedance.sdk.openadsdk.PAGSdk;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.a.bidding.IAdBidding;
import com.facebook.appevents.a.cfg.AdPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.NativeCode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import sg.bigo.ads.BigoAdSdk;

@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    private AppActivity activity;

    @Before
    public void startPlatforms() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        for (AdPlatform platform : AdPlatform.values()) {
            AdPlatformAdapter.create(platform.getPlatform()).init(activity, platform.getPlatform(), "app-" + platform);
        }
    }

    /**
     * Each adapter gets the key "k" plus its type, and every recorded callback starts with that
     * key, so the expected strings can be built from the type alone.
     */
    private AdAdapter slot(int adType, String adId) {
        AdAdapter adapter = AdAdapter.create(adType);
        adapter.init(activity, "k" + adType, adId, adType);
        return adapter;
    }

    private AdAdapter loadAndShow(int adType, String adId) {
        AdAdapter adapter = slot(adType, adId);
        adapter.preload();
        adapter.showBanner();
        adapter.show();
        return adapter;
    }

    /**
     * Gives the last count recorded calls in List.toString form, such as "[a, b]". Asking for more
     * calls than were recorded throws from subList.
     */
    private static String last(int count) {
        List<String> calls = NativeCode.calls();
        return calls.subList(calls.size() - count, calls.size()).toString();
    }

    @Test
    public void fullScreenFormatsShowAndVideosRewardBeforeClosing() {
        // Interstitials, videos and the app open ad of every network, bidding ones loaded directly.
        for (int adType : new int[] {0, 1, 2, 3, 4, 5, 6, 7, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 23, 24, 25, 38}) {
            loadAndShow(adType, "id" + adType);
            // Types 14 to 25 also record a reward between show and close, so they compare five
            // calls and the other types four. For example, adType 15 compares five and adType 38
            // compares four.
            boolean rewarded = adType >= 14 && adType <= 25;
            String ad = "k" + adType + ", id" + adType + "]";
            // The loading events carry only the key, while show, reward and close also carry the
            // ad id.
            assertEquals("[nativeOnAdStartLoading[k" + adType + "], nativeOnAdLoaded[k" + adType + "], nativeOnAdShow[" + ad
                    + (rewarded ? ", nativeOnVideoAdRewardGot[" + ad : "") + ", nativeOnAdClosed[" + ad + "]", last(rewarded ? 5 : 4));
        }
    }

    @Test
    public void bannersLandInTheirLayout() {
        for (int adType = 26; adType <= 37; adType++) {
            if (adType == 34) {
                continue;
            }
            AdAdapterBanner banner = (AdAdapterBanner) loadAndShow(adType, "id" + adType);
            // One child in the layout shows the banner view was added, and banners record a show
            // but no close.
            assertEquals(1, banner.adViewLayout.getChildCount());
            assertEquals("[nativeOnAdShow[k" + adType + ", id" + adType + "]]", last(1));
        }
    }

    @Test
    public void anEmptyIdIsANoFillOnEveryNetwork() {
        for (int adType : new int[] {0, 4, 7, 12, 15, 16, 17, 19, 23, 24, 29}) {
            loadAndShow(adType, "");
            // The true second argument marks a no-fill. anyMatch searches the whole history, so
            // the check holds whatever show records afterwards.
            assertTrue(NativeCode.calls().stream().anyMatch(call -> call.startsWith("nativeOnAdLoadError[k" + adType + ", true, ")));
        }
    }

    @Test
    public void ironSourceShowsOnlyWhileTheActivityIsResumed() {
        AdPlatformAdapter ironSource = AdPlatformAdapter.create(AdPlatform.IronSource.getPlatform());
        ironSource.init(activity, AdPlatform.IronSource.getPlatform(), "app-IronSource");
        AdAdapter adapter = slot(3, "id3");
        adapter.preload();

        // A show while paused records only a close and leaves the ad loaded: the show after
        // onResume succeeds without another preload.
        ironSource.onPause();
        adapter.show();
        ironSource.onResume();
        adapter.show();

        assertEquals("[nativeOnAdStartLoading[k3], nativeOnAdLoaded[k3], nativeOnAdClosed[k3, id3], "
                + "nativeOnAdShow[k3, id3], nativeOnAdClosed[k3, id3]]", NativeCode.calls().toString());
    }

    @Test
    public void biddingNetworksAnswerPricesAndSpendWonBids() {
        AudienceNetworkAds.SDK.setBidPrice(2.5f);
        Chartboost.SDK.setBidPrice(2.5f);
        AdRegistration.SDK.setBidPrice(2.5f);
        BigoAdSdk.SDK.setBidPrice(2.5f);
        PAGSdk.SDK.setBidPrice(2.5f);
        // Facebook, Chartboost, Amazon, Bigo and Pangle interstitials, then a Bigo banner.
        for (int adType : new int[] {4, 1, 7, 12, 6, 37}) {
            IAdBidding bidder = (IAdBidding) slot(adType, "id" + adType);
            bidder.bidQueryPrice();
            assertEquals(adType == 7 ? "[nativeCallbackOnGotEncryptCPM[k7, Mi41]]" : "[nativeCallbackOnPriceReady[k" + adType + ", 2.5]]", last(1));
            bidder.notifyWin(2f);
            ((AdAdapter) bidder).showBanner();
            ((AdAdapter) bidder).show();
            assertTrue(last(adType == 37 ? 1 : 2), last(adType == 37 ? 1 : 2).startsWith("[nativeOnAdShow[k" + adType));
        }
        // There are six impressions, one per won slot. Each is worth 0.002, which is the 2 passed
        // to notifyWin divided by 1000, not the 2.5 bid.
        assertEquals(6, ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).stream()
                .filter(item -> item.msg.startsWith("event ad_impression") && item.msg.contains("value=0.002:Double")).count());

        IAdBidding loser = (IAdBidding) slot(18, "id18");
        loser.bidQueryPrice();
        loser.notifyLoss(3f);
        assertEquals("loss id18 3.0", ShadowLog.getLogsForTag("AudienceNetwork").get(1).msg);

        BigoAdSdk.SDK.setBidPrice(0);
        ((IAdBidding) slot(25, "id25")).bidQueryPrice();
        // With the price back at 0 the SDK refuses the bid, and the bridge gets a price error
        // carrying the SDK's message.
        assertEquals("[nativeCallbackOnPriceError[k25, No bid for slot id25]]", last(1));
    }
}
