/*
 * Tests the AdMob adapters' bidding against a local BidServer under Robolectric. The first test
 * queues request timings per ad format and sends them with startRequestRedSever. It then checks
 * the request body, the persisted request index and the per-format bid queues filled from the
 * reply. The second test fills the interstitial queue by hand and takes one adapter through price,
 * win, show and loss, checking the win and loss URLs it calls.
 */
package com.facebook.appevents.a.adapter.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import bidserver.BidServer;

import com.chartboost.heliumsdk.impl.AppUtils;
import com.chartboost.heliumsdk.impl.RequestExecutor;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterBannerAdmobBid;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterInterstitialAdmobBid;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterVideoAdmobBid;
import com.facebook.appevents.a.cfg.AdShowType;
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

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The bid queues are static, so each test empties them to keep out bids left by other
        // tests.
        AdAdapterBannerAdmobBid.bidQuery.clear();
        AdAdapterInterstitialAdmobBid.bidQuery.clear();
        AdAdapterVideoAdmobBid.bidQuery.clear();
    }

    private AdAdapter slot(int adType, String adId) {
        AdAdapter adapter = AdAdapter.create(adType);
        adapter.init(activity, "k" + adType, adId, adType);
        return adapter;
    }

    /**
     * Blocks until an empty task on the request executor has run. If the executor runs tasks in
     * order, the requests queued ahead of it have finished by then and their callbacks are
     * recorded.
     */
    private static void awaitRequests() throws Exception {
        RequestExecutor.executor.submit(() -> { }).get();
    }

    @Test
    public void requestTimingsBecomeBidsSortedAndTrimmed() throws Exception {
        try (BidServer server = new BidServer(1f, 2f, 3f, 4f, 5f, 6f)) {
            AdAdapterAdmob.setBannerId("banner-id");
            AdAdapterAdmob.setInterId("inter-id");
            // With an empty video id no video bids are kept, as the zero-size check below
            // confirms.
            AdAdapterAdmob.setVideoId("");
            AdPlatformAdapter.create(0).init(activity, 0, "ids", server.url("/bid"));
            AdAdapterAdmob.generateRequestTiming(AdShowType.BANNER.getType(), 10);
            for (int i = 0; i < 4; i++) {
                AdAdapterAdmob.generateRequestTiming(AdShowType.INTERSTITIAL.getType(), 20 + i);
            }
            AdAdapterAdmob.generateRequestTiming(AdShowType.VIDEO.getType(), 30);
            AdAdapterAdmob.generateRequestTiming(AdShowType.INTERSTITIAL.getType(), -1);
            // The index is read before sending. A send advances it by one and stores the new value
            // in the Cocos2dx preferences under RedGoogleBidRequestIdx.
            int idx = AdAdapterAdmob.requestIdx;

            AdAdapterAdmob.startRequestRedSever("{\"app\":\"game\"}");
            awaitRequests();

            assertEquals(1, server.requests.size());
            String request = server.requests.get(0);
            assertTrue(request, request.contains("\"app\":\"game\"") && request.contains("\"request_index\":" + idx));
            assertEquals(idx + 1, AdAdapterAdmob.requestIdx);
            assertEquals(idx + 1, AppUtils.context.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE)
                    .getInt("RedGoogleBidRequestIdx", -1));
            assertEquals(1, AdAdapterBannerAdmobBid.bidQuery.size());
            assertEquals(1f, AdAdapterBannerAdmobBid.bidQuery.get(0).price, 0);
            // Interstitial bids come back sorted from high to low and trimmed to three, here from
            // 5 down to 3.
            assertEquals(3, AdAdapterInterstitialAdmobBid.bidQuery.size());
            assertEquals(5f, AdAdapterInterstitialAdmobBid.bidQuery.get(0).price, 0);
            assertEquals(3f, AdAdapterInterstitialAdmobBid.bidQuery.get(2).price, 0);
            assertEquals(0, AdAdapterVideoAdmobBid.bidQuery.size());
            List<String> calls = NativeCode.calls();
            // The request event and the response, from the request thread, may come in either order.
            assertTrue(calls.toString(), calls.contains("nativeOnGoogleBidRequest[" + idx + ", " + (AdAdapterAdmob.sessionRequestIdx - 1) + ", 0, 3, -1]"));
            assertTrue(calls.toString(), calls.contains("nativeOnGoogleBidResponse[200, 0, 5]"));

            // No timing was queued since the last send, and 503 answers from here on. The count of
            // 2 below shows that only one of the next two calls reached the server.
            AdAdapterAdmob.startRequestRedSever("{}");
            server.status = 503;
            AdAdapterAdmob.generateRequestTiming(AdShowType.BANNER.getType(), 11);
            AdAdapterAdmob.startRequestRedSever("{}");
            awaitRequests();
            assertEquals(2, server.requests.size());
            assertTrue(NativeCode.calls().contains("nativeOnGoogleBidResponse[503, 0, 0]"));

            // Initializing with an empty server url stops sending: the new timing makes no
            // request, yet the pending timings are still emptied.
            AdPlatformAdapter.create(0).init(activity, 0, "ids", "");
            AdAdapterAdmob.generateRequestTiming(AdShowType.BANNER.getType(), 12);
            AdAdapterAdmob.startRequestRedSever("{}");
            awaitRequests();
            assertEquals(2, server.requests.size());
            assertEquals(0, AdAdapterAdmob.points.length());
        }
    }

    @Test
    public void aBidAdapterAnswersItsPriceAndSpendsTheBidItWins() throws Exception {
        try (BidServer server = new BidServer()) {
            for (float price : new float[] {4f, 2f}) {
                AdAdapterAdmob.GoogleBidAd bid = new AdAdapterAdmob.GoogleBidAd();
                bid.price = price;
                bid.adString = "adm" + price;
                // The expected paths show the win URL's price filled with the value given to
                // notifyWin (3.5) and the loss URL's minimum filled with the value given to
                // notifyLoss (6.0).
                bid.winUrl = server.url("/win?price=${AUCTION_PRICE}");
                bid.lostUrl = server.url("/loss?reason=${AUCTION_LOSS}&min=${AUCTION_MIN_TO_WIN}");
                AdAdapterInterstitialAdmobBid.bidQuery.add(bid);
            }
            AdAdapterInterstitialAdmobBid adapter = (AdAdapterInterstitialAdmobBid) slot(8, "inter-id");

            // The first price asked is the highest queued bid, 4. Once the win is spent and the
            // loss reported, the queue answers with no bid.
            adapter.bidQueryPrice();
            adapter.notifyWin(3.5f);
            adapter.show();
            adapter.notifyLoss(6f);
            adapter.bidQueryPrice();
            awaitRequests();

            assertEquals("[/win?price=3.5 {}, /loss?reason=102&min=6.0 {}]", server.requests.toString());
            assertEquals("[nativeCallbackOnPriceReady[k8, 4.0], nativeOnAdStartLoading[k8], nativeOnAdLoaded[k8], "
                    + "nativeOnAdShow[k8, inter-id], nativeOnAdClosed[k8, inter-id], nativeCallbackOnPriceError[k8, AdMob no Google bid]]",
                    NativeCode.calls().toString());
            String impression = ShadowLog.getLogsForTag(FirebaseAnalytics.TAG).stream()
                    .map(item -> item.msg).filter(msg -> msg.startsWith("event ad_impression")).findFirst().get();
            // The impression is worth 0.004, the winning bid's 4 divided by 1000, not the 3.5
            // passed to notifyWin.
            assertTrue(impression, impression.contains("ad_source=admob:String") && impression.contains("value=0.004:Double"));
        }
    }
}
