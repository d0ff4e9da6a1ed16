/*
 * Runs in-house Google bidding for AdMob. Each request timing makes AdMob generate a QueryInfo
 * signal for a show type, and the signal is stored as a JSON point in the shared static points
 * array. startRequestRedSever posts the gathered points, with user and device data, to the url
 * given to the four-argument init, then parses returned bids into per-type queues sorted by price
 * and capped at three. The bid adapters read those queues through bidQueryPrice, takeWinningBid
 * and notifyLoss, which call each bid's win or lost url. All of this state is static, and request
 * and response counts are reported to native code on the GL thread.
 */
package com.facebook.appevents.a.adapter.admob;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.belvalix.google.RedFirebaseAnalytics;
import com.chartboost.heliumsdk.impl.AppUtils;
import com.chartboost.heliumsdk.impl.HashUtils;
import com.chartboost.heliumsdk.impl.PostJsonTask;
import com.chartboost.heliumsdk.impl.RequestExecutor;
import com.chartboost.heliumsdk.impl.UserInfo;
import com.facebook.appevents.a.AdJniHelper;
import com.facebook.appevents.a.AdUtils;
import com.facebook.appevents.a.TestAdManager;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterBannerAdmobBid;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterInterstitialAdmobBid;
import com.facebook.appevents.a.adapter.admob.bidding.AdAdapterVideoAdmobBid;
import com.facebook.appevents.a.adapter.admob.bidding.GBidRequestIdentifierGenerator;
import com.facebook.appevents.a.cfg.AdShowType;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import common.platform;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdAdapterAdmob extends AdPlatformAdapter{

    /**
     * Macros in the server's win and lost urls, replaced with real values before the url is
     * called.
     */
    public static final String AUCTION_PRICE = "${AUCTION_PRICE}";
    public static final String AUCTION_LOSS = "${AUCTION_LOSS}";
    public static final String AUCTION_MIN_TO_WIN = "${AUCTION_MIN_TO_WIN}";
    // OpenRTB loss reason: lost to a higher bid.
    private static final String LOSS_TO_HIGHER_BID = "102";

    /**
     * Upper bound on each per-type bid queue; addGoogleBid drops the cheapest bid beyond it.
     */
    public static final int maxQuerySize = 3;

    public static Bundle extras = new Bundle();

    public static AdRequest adRequest;

    public static String bannerId = "";
    public static String interId = "";
    public static String videoId = "";

    private static String _url = "";
    public static JSONArray points = new JSONArray();

    /**
     * Per-type counters for points in the current batch; clearPointIdx zeroes them after each
     * request.
     */
    public static int _videoPointIdx = 0;
    public static int _interPointIdx = 0;
    public static int _bannerPointIdx = 0;

    private boolean isInitialized = false;

    /**
     * sessionRequestIdx counts requests since the process started, while requestIdx also survives
     * restarts through shared preferences.
     */
    public static int sessionRequestIdx = 0;
    public static int requestIdx;

    static{
        // Loads the saved request index and builds one AdRequest, with the request agent and a
        // query_info_type extra, that every QueryInfo.generate call reuses.
        SharedPreferences prefs = AppUtils.context.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE);
        requestIdx = prefs.getInt("RedGoogleBidRequestIdx", 0);
        extras.putString("query_info_type", "requester_type_2");
        adRequest = new AdRequest.Builder().setRequestAgent("gbid_for_inhouse")
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    /**
     * isInitialized becomes true only when the Mobile Ads completion callback runs, which can be
     * after this method returns.
     */
    public void init(Activity activity, int adPlatform, String idList){
        super.init(activity, adPlatform, idList);
        MobileAds.initialize(activity,
                initializationStatus -> {
                    AppUtils.log("","AdMob Initialization : Complete");
                    isInitialized = true;
                });

        AppUtils.log("","init_adPlatform:"+adPlatform+",idList:"+idList);
    }
    /**
     * Only this overload stores the url; until it runs, startRequestRedSever finds an empty url
     * and discards the points.
     */
    public void init(Activity activity, int adPlatform, String idList, String url){
        init(activity, adPlatform, idList);
        _url = url;
    }

    public static void setBannerId(String str){
        bannerId = str;
    }

    public static void setInterId(String str){
        interId = str;
    }

    public static void setVideoId(String str){
        videoId = str;
    }

    private static void clearPointIdx(){
        _videoPointIdx = 0;
        _interPointIdx = 0;
        _bannerPointIdx = 0;
    }

    /**
     * Builds one point for the request body: points_index from the per-type counter, an id from
     * the generator, the QueryInfo signal under ext.gdem_signals, one imp with the ad unit id as
     * tagid, the test flag, the generation time in whole seconds and the caller's timing. On
     * JSONException the point is only logged and lost, though its index has already been used.
     */
    private static void addPoints(AdShowType adShowType, int timing, QueryInfo queryInfo){
        AppUtils.log("", String.format(Locale.ENGLISH,"AdMob 生成QueryInfo成功! Request Timing: %s %d", adShowType.getName(), timing));

        try{
            JSONObject point = new JSONObject();
            int idx = getPointIdx(adShowType);
            point.put("points_index", idx);
            // Only the first point of a type in each batch, index 0, is marked reusable in the
            // pool.
            boolean isReusePool = (idx == 0);
            point.put("isReuseInPool", isReusePool);
            point.put("id", GBidRequestIdentifierGenerator.generateIdentifier(adShowType, isReusePool));
            point.put("ad_type", adShowType.getGbType());
            JSONObject ext = new JSONObject();
            ext.put("gdem_signals", queryInfo.getQuery());
            point.put("ext", ext);
            JSONArray imp = new JSONArray();
            JSONObject imp0 = new JSONObject();
            // Only banner imps carry a size, fixed at 320 by 50.
            if(adShowType == AdShowType.BANNER){
                JSONObject banner = new JSONObject();
                banner.put("w", 320);
                banner.put("h", 50);
                imp0.put("banner", banner);
            }
            imp0.put("tagid", getAdId(adShowType));
            imp.put(imp0);
            point.put("imp", imp);

            point.put("test", TestAdManager.isTestAdmob ? 1 : 0);

            // Milliseconds to whole seconds, e.g. 12345678 ms becomes 12345.678 and then 12345.
            double nowSec = (double) System.currentTimeMillis() / 1000;
            long iSec = (long) Math.floor(nowSec);
            point.put("timestamp_gen", iSec);
            point.put("timing", timing);
            points.put(point);

            AppUtils.log("", " AdMob 当前Points: " + points.length());

        }catch(JSONException e){
            AppUtils.logError("", "AdMob addPoints : " + e.getMessage());
        }
    }

    /**
     * Adds the bid to its type's queue, sorts the queue by price from high to low and drops the
     * lowest bid once there are more than three. For example, prices 5, 4, 3 plus a new 6 become
     * 6, 5, 4, 3, and the 3 is removed. Any type that is not banner or interstitial goes to the
     * video queue.
     */
    private static void addGoogleBid(AdShowType adShowType, GoogleBidAd googleBid){
        if(adShowType == AdShowType.Unknown){
            AppUtils.logError("", "AdMob addGoogleBid : Unknown AdShowType");
            return;
        }
        AppUtils.log("", " AdMob 请求Google Bid成功! AdShowType: " + adShowType.getName() + "\nAd Price: " + googleBid.price);

        LinkedList<GoogleBidAd> bidQuery;
        if(adShowType == AdShowType.BANNER){
            bidQuery = AdAdapterBannerAdmobBid.bidQuery;
        }else if(adShowType == AdShowType.INTERSTITIAL){
            bidQuery= AdAdapterInterstitialAdmobBid.bidQuery;
        }else{
            bidQuery= AdAdapterVideoAdmobBid.bidQuery;
        }

        bidQuery.add(googleBid);
        Collections.sort(bidQuery);

        if(bidQuery.size() > maxQuerySize){
            bidQuery.removeLast();
        }
    }

    /**
     * Asks for a new video signal only when there is no queued video bid and no video point yet in
     * the current batch, so repeated calls do not pile up signals.
     */
    public static void checkVideoBidIsExist(int timing){
        if(AdAdapterVideoAdmobBid.bidQuery.size() == 0 && _videoPointIdx == 0){
            AppUtils.log("", "Video当前没有可用广告, 开始生成QueryInfo...");
            generateRequestTiming(AdShowType.VIDEO.getType(), timing);
        }
    }

    /**
     * Maps the show type to an AdFormat, with video mapped to rewarded. Generation is
     * asynchronous: success appends a point, while failure only logs, so no point is added.
     */
    private static void generateQueryInfo(AdShowType adShowType, int timing){
        AdFormat adFormat;
        if(adShowType == AdShowType.BANNER){
            adFormat = AdFormat.BANNER;
        }else if(adShowType == AdShowType.INTERSTITIAL){
            adFormat = AdFormat.INTERSTITIAL;
        }else if(adShowType == AdShowType.VIDEO){
            adFormat = AdFormat.REWARDED;
        }else{
            AppUtils.logError("", "AdMob GenerateQueryInfo : Unknown AdShowType!!!!");
            return;
        }
        // Uses AdUtils.activity, because this static method has no adapter instance to take an
        // activity from.
        QueryInfo.generate(AdUtils.activity, adFormat, adRequest,
                new QueryInfoGenerationCallback() {
                    @Override
                    public void onFailure(String error) {
                        AppUtils.logError("", "AdMob Query Info failed : " + error);
                    }

                    @Override
                    public void onSuccess(QueryInfo queryInfo) {
                        addPoints(adShowType, timing, queryInfo);
                    }
                });
    }

    /**
     * Called with a request timing. It does nothing if the type has no ad id set or the time stamp
     * is -1. An unknown type also stops at the first check, because getAdId returns an empty id
     * for it.
     */
    public static void generateRequestTiming(int adShowTypeInt, int timeStamp){
        AdShowType adShowType = AdShowType.getByInteger(adShowTypeInt);

        if(getAdId(adShowType).isEmpty()){
            return;
        }

        if(adShowType == AdShowType.Unknown || timeStamp == -1){
            return;
        }
        AppUtils.log("", String.format(Locale.ENGLISH, "AdMob 收到Request Timing: %s %d, 开始生成QueryInfo...", adShowType.getName(), timeStamp));
        generateQueryInfo(adShowType, timeStamp);
    }

    /**
     * The post-increment returns the current count and then advances it, so the first banner point
     * in a batch gets 0 and the next gets 1. An unknown type returns -1 and leaves every counter
     * unchanged.
     */
    private static int getPointIdx(AdShowType adShowType){
        int idx;
        switch (adShowType){
            case BANNER:
                idx = _bannerPointIdx++;
                break;
            case INTERSTITIAL:
                idx = _interPointIdx++;
                break;
            case VIDEO:
                idx = _videoPointIdx++;
                break;
            default:
                idx = -1;
                break;
        }

        return idx;
    }

    private static String getAdId(AdShowType adShowType){
        String adID = "";
        switch (adShowType){
            case BANNER:
                adID = bannerId;
                break;
            case INTERSTITIAL:
                adID = interId;
                break;
            case VIDEO:
                adID = videoId;
                break;
            default:
                break;
        }
        return adID;
    }

    /**
     * Sends the batch of points. Without a network or without a url the points are discarded; with
     * no points it returns without sending. Otherwise it adds the user id, registration time,
     * current time, a validation hash, the user agent, the request index and the points, then
     * submits the post to run asynchronously.
     */
    public static void startRequestRedSever(String body){
        if(!platform.isNetworkAvailable()){
            points = new JSONArray();
            AppUtils.log("","AdMob 网络未连接!请求Red Server失败");
            return;
        }
        if(_url.length() == 0){
            points = new JSONArray();
            AppUtils.logError("", "AdMob 没有Url!");
            return;
        }

        if(points.length() == 0){
            AppUtils.log("", "AdMob 没有RequestTiming!请求Red Server失败");
            return;
        }

        try{
            JSONObject jsonObject = new JSONObject(body);
            jsonObject.put("user_id", UserInfo.getUserId());
            jsonObject.put("user_reg_timestamp", platform.getIntForKey("BulldogFirstLaunchSec"));

            double nowSec = (double) System.currentTimeMillis() / 1000;
            long iSec = (long) Math.floor(nowSec);

            jsonObject.put("timestamp", iSec);
            // The value hashed is the user id and the seconds framed by fixed letters, e.g. user
            // u1 at 100 seconds gives ru1e100d.
            String validation = "r"+ UserInfo.getUserId() + "e" + iSec + "d";

            jsonObject.put("validation", HashUtils.md5(validation));

            JSONObject deviceObj = new JSONObject();
            deviceObj.put("ua", System.getProperty("http.agent"));
            jsonObject.put("device", deviceObj);

            // The next index is stored, so after a restart the next request does not repeat this one.
            jsonObject.put("request_index", requestIdx);
            // The stored value is the next index to use; commit writes it synchronously before the
            // post is submitted.
            int finalIdx = requestIdx + 1;
            SharedPreferences.Editor editor = AppUtils.context.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE).edit();
            editor.putInt("RedGoogleBidRequestIdx", finalIdx);
            editor.commit();

            jsonObject.put("points", points);

            RequestExecutor.executor.submit(new PostJsonTask(_url, jsonObject, new RequestExecutor.Callback() {
                @Override
                public void onRequestFailed(String errorMessage) {
                    AppUtils.logError("", "AdMob onRequestFailed : " + errorMessage);
                    // The duration counts whole seconds since the request. An error message that
                    // is not a number is reported as status -1, and the ad count is always 0.
                    double nowSec2 = (double) System.currentTimeMillis() / 1000;
                    int iSec2 = (int) Math.floor(nowSec2);
                    int dur = (int) (iSec2 - iSec);
                    int errorCode;
                    try {
                        errorCode = Integer.parseInt(errorMessage);
                    } catch (NumberFormatException e) {
                        System.err.println("Invalid errorMessage. Cannot convert to int.");
                        errorCode = -1;
                    }
                    sendResponseEvent(errorCode, dur, 0);
                }

                @Override
                public void onRequestSuccess(String response) {
                    AppUtils.logError("", "AdMob onRequestSuccess");
                    double nowSec3 = (double) System.currentTimeMillis() / 1000;
                    int iSec2 = (int) Math.floor(nowSec3);
                    int dur = (int) (iSec2 - iSec);
                    parseRedServerResponse(response, dur);

                }
            }));

            // Each per-type count is its counter minus one, the highest index used, so two video
            // points report 1 and a type with no points reports -1. This must run before
            // clearPointIdx resets the counters.
            sendRequestEvent(requestIdx, sessionRequestIdx, _bannerPointIdx - 1, _interPointIdx - 1, _videoPointIdx - 1);
            requestIdx++;
            sessionRequestIdx++;
            clearPointIdx();
            AppUtils.logError("", "AdMob 开始请求Red Server : ");
        }catch(JSONException e){
            AppUtils.logError("", "RequestRedSever failed");
        }

        // Also runs after a JSONException, so a batch that failed to build is dropped rather than
        // retried.
        points = new JSONArray();
    }

    /**
     * Turns each result into a GoogleBidAd routed to its queue by ad_type, then reports status 200
     * with the number of results. A parse error part way through keeps the bids already queued and
     * reports -1 as the count.
     */
    private static void parseRedServerResponse(String response, int dur){
        try{
            JSONObject jsonObject = new JSONObject(response);
            JSONArray resultsArray = jsonObject.getJSONArray("results");

            for (int i = 0; i < resultsArray.length(); i++) {
                JSONObject resultObj = resultsArray.getJSONObject(i);

                GoogleBidAd googleBid = new GoogleBidAd();

                googleBid.adString = resultObj.getString("bid_adm");
                googleBid.winUrl = resultObj.getString("bid_nurl");
                googleBid.lostUrl = resultObj.getString("bid_lurl");
                googleBid.price = (float) resultObj.getDouble("bid_price");

                int gbType = resultObj.getInt("ad_type");
                AdShowType adType = AdShowType.getByGbType(gbType);

                addGoogleBid(adType, googleBid);
            }
            sendResponseEvent(200, dur, resultsArray.length());
        }catch(JSONException e){
            AppUtils.logError("", "AdMob parseRedServerResponse : " + e.getMessage());
            sendResponseEvent(200, dur, -1);
        }
    }

    /**
     * Posts to the Cocos GL thread so the native callback runs there rather than on the caller's
     * thread.
     */
    public static void sendRequestEvent(final int idx, final int sessionIdx, final int bannerCount, final int interCount, final int videoCount){
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnGoogleBidRequest(idx, sessionIdx, bannerCount, interCount, videoCount);
            }
        });
    }
    public static void sendResponseEvent(final int statusCode, final int dur, final int adCount){
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                AdJniHelper.nativeOnGoogleBidResponse(statusCode, dur, adCount);
            }
        });
    }

    /**
     * Answers the price of the best queued bid, or a price error when the queue is empty.
     */
    public static void bidQueryPrice(AdAdapter adapter, LinkedList<GoogleBidAd> bidQuery) {
        // The queue is kept sorted from high to low, so its first element holds the best price.
        if (bidQuery.isEmpty()) {
            adapter.OnSdkPriceError("AdMob no Google bid");
        } else {
            adapter.OnSdkPriceReady(bidQuery.getFirst().price);
        }
    }

    /**
     * Takes the best bid and calls its win url with the price; null when there is none.
     */
    public static GoogleBidAd takeWinningBid(LinkedList<GoogleBidAd> bidQuery, float winPrice) {
        // poll removes the head, or returns null when the queue is empty, so the win url is only
        // called for a bid that was actually queued.
        GoogleBidAd bid = bidQuery.poll();
        if (bid != null) {
            callBidUrl(bid.winUrl.replace(AUCTION_PRICE, String.valueOf(winPrice)));
        }
        return bid;
    }

    /**
     * Takes the best bid and calls its lost url with the loss reason and the price that won.
     */
    public static void notifyLoss(LinkedList<GoogleBidAd> bidQuery, float winPrice) {
        // The bid is removed whether or not its lost url call succeeds.
        GoogleBidAd bid = bidQuery.poll();
        if (bid != null) {
            callBidUrl(bid.lostUrl.replace(AUCTION_LOSS, LOSS_TO_HIGHER_BID)
                    .replace(AUCTION_MIN_TO_WIN, String.valueOf(winPrice)));
        }
    }

    /**
     * Sends an empty JSON body with no retry; the result is only logged.
     */
    private static void callBidUrl(String url) {
        RequestExecutor.executor.submit(new PostJsonTask(url, new JSONObject(), new RequestExecutor.Callback() {
            @Override
            public void onRequestSuccess(String response) {
                AppUtils.log("", "AdMob bid url called: " + url);
            }

            @Override
            public void onRequestFailed(String errorMessage) {
                AppUtils.logError("", "AdMob bid url failed: " + url + " " + errorMessage);
            }
        }));
    }

    /**
     * A request for the ad of a won bid; a plain request when there is no bid.
     */
    public static AdRequest bidRequest(GoogleBidAd bid) {
        // With no bid the ad string is null, so the request carries no bid ad.
        return new AdRequest.Builder().setAdString(bid == null ? null : bid.adString).build();
    }

    /**
     * Echoes a won bid's ad showing to analytics with its price.
     */
    public static void sendBidShowEvent(AdShowType adShowType, String adId, GoogleBidAd bid) {
        if (bid != null) {
            RedFirebaseAnalytics.sendOnAdShowEvent("admob", adShowType.getName(), adId, bid.price);
        }
    }

    /**
     * One bid parsed from a server result: its price, its win and lost urls, and the ad string
     * used to load it.
     */
    public static class GoogleBidAd implements Comparable<GoogleBidAd> {

        public float price;
        public String winUrl;
        public String lostUrl;
        public String adString;

        @Override
        public String toString() {
            return String.format(Locale.ENGLISH,"Price: %f\nwinUrl: %s\n" +
                            "lostUrl: %s\nadString: %s",
                    price, winUrl, lostUrl, adString);
        }

        //降序排序, 价格高的放前面
        @Override
        public int compareTo(GoogleBidAd o) {
            // The arguments are reversed to get descending order, e.g. for prices 2.0 and 3.0 the
            // bid at 3.0 sorts first.
            return Float.compare(o.price, this.price);
        }
    }
}
