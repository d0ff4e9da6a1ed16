/*
 * Turns game-side analytics calls into Firebase Analytics events. init stores a FirebaseAnalytics
 * instance and the Activity in static fields, and every send path later goes through that
 * instance's member b, so init must run first. JSON bodies from the Cocos side must carry a
 * user_id key and are flattened into a Bundle by makeParams. Java-side callers pass Bundles
 * directly.
 */
package com.belvalix.google;

import android.app.Activity;
import android.os.Bundle;

import com.chartboost.heliumsdk.impl.AppUtils;
import com.chartboost.heliumsdk.impl.BundleUtils;
import com.chartboost.heliumsdk.impl.UserInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RedFirebaseAnalytics {
    /**
     * Set only by init. setUserID and SendGoogleAnalyticsEventLog return silently while it is
     * false, but the other senders do not check it.
     */
    public static boolean isInitOver = false;
    // FirebaseAnalytics instance
    private static FirebaseAnalytics mFirebaseAnalytics;
    // user id
    static public String userId;

    /**
     * Held so SendOnAdShowingBySDK can read the app version code; it stays null until init runs.
     */
    static public Activity myactiv = null;

    //初始化GoogleAnalytics模块
    public static void init(Activity activ) {
        AppUtils.log("FirebaseAnalytics","init");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activ);
        isInitOver = true;
        myactiv = activ;
    }

    //从Cocos侧设置UserId
    public static void setUserID(String id){
        if (!isInitOver){return;}
        // An empty id is ignored, which leaves any earlier userId in place.
        if (id.isEmpty()){return;}
        userId = id;
        mFirebaseAnalytics.b.zzN(id);
    }
    //从Cocos侧提交Event
    public static void SendGoogleAnalyticsEventLog(String eventName, String bodyJson){
        if (!isInitOver){return;}

        try {
            JSONObject json = new JSONObject(bodyJson);
            // Bodies without a user_id key are dropped without any log line.
            if (!json.has("user_id")){return;}
            Bundle params = new Bundle();
            // Each top-level key becomes one Bundle entry; nested objects are not expanded here.
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                makeParams(json,params,key);
            }
            mFirebaseAnalytics.b.zzy(eventName,params);
        } catch (JSONException e) {
            e.printStackTrace();
            AppUtils.log("FirebaseAnalytics","Event log json error");
        }
    }

    /**
     * Picks the Bundle type from the parsed value. org.json yields Integer for numbers that fit an
     * int, Long for larger whole numbers and Double otherwise. For example 5 goes in as an int,
     * 3000000000 as a long and 2.5 as a float. Booleans, strings and nested objects all fall
     * through to putString, so a nested object travels as its JSON text.
     */
    private static void makeParams(JSONObject json, Bundle params, String key) throws JSONException {
        Object o = json.get(key);
        if (o instanceof Integer) {
            params.putInt(key, json.getInt(key));
        } else if (o instanceof Long) {
            params.putLong(key, json.getLong(key));
        } else if (o instanceof Double) {
            // Narrowed to float, so doubles keep only about seven significant digits.
            params.putFloat(key, (float) json.getDouble(key));
        } else {
            params.putString(key, json.getString(key));
        }
    }


    //在Cocos侧回显广告展示事件
    public static void SendOnAdShowingBySDK(String adapterKey, String adId){
        // Reads myactiv, so this depends on init having stored the Activity.
        int ver = AppUtils.getVersionCode(myactiv);
        try {
            JSONObject json = new JSONObject();
            json.put("redctm_event_name","ANA_kAdShow_ByJava");
            json.put("user_id", UserInfo.getUserId());
            JSONObject args = new JSONObject();
            args.put("ver",ver);                //广告服务ID
            args.put("adapter_key", adapterKey);    //广告存储Key
            args.put("ad_id",adId);                  //广告ID
            json.put("args",args);
            // Routed through the JSON path, so the nested args object arrives as a single string
            // parameter named args.
            SendGoogleAnalyticsEventLog("ANA_kCustomEvent",json.toString());
        } catch (JSONException e) {
            AppUtils.log("FirebaseAnalytics","Event log json error");
        }
    }

    //在Java侧提交Event
    public static void sendEventInJava(String name,Bundle data){
        //日期
        Date date = new Date();
        // The US locale keeps the digits ASCII; the time zone is the device default.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date_str = dateFormat.format(date);
        // Writes into the caller's Bundle and overwrites any of these keys it already holds.
        data.putInt("id",31);                       //事件ID
        data.putInt("idx",-1);                         //主要用于关卡事件的，比如LevelTotalBegin的关卡ID
        data.putString("user_id", UserInfo.getUserId());  //玩家ID
        // Whole seconds since the epoch: 12345 ms becomes 12.345 and floors to 12.
        data.putInt("time",(int)Math.floor(System.currentTimeMillis()/1000.0D)); //当前时间
        data.putString("local_time",date_str);      //客户端时间
        data.putInt("ver",AppUtils.getVersionCode(AppUtils.context));         //广告服务ID
        mFirebaseAnalytics.b.zzy(name,data);
    }

    //在用户观看完广告之后，发送给Google统计服务
    public static void sendOnAdShowEvent(String ad_source,String ad_type,String ad_placement,float eCPM){
        Bundle watchAdBundle = BundleUtils.of("ad_platform", "red_in_house", "ad_source", ad_source);
        watchAdBundle.putString("ad_format", ad_type);                          //广告类型
        watchAdBundle.putString("ad_unit_name", ad_placement);              //广告位ID
        watchAdBundle.putString("currency", "USD");
        // eCPM is the price per thousand impressions, so one impression is worth eCPM/1000. For
        // example, 2.5 gives 0.0025.
        watchAdBundle.putDouble("value", eCPM / 1000.0);
        mFirebaseAnalytics.b.zzy("ad_impression", watchAdBundle);
    }

    //在Java侧回显广告展示事件
    public static void SendEvent(String eventName,Bundle param){
        // There is no isInitOver check here, so this needs init to have set mFirebaseAnalytics
        // first.
        mFirebaseAnalytics.b.zzy(eventName,param);

    }

}
