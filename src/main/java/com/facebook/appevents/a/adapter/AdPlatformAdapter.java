/*
 * Base for per-network ad platform adapters. The static create factory maps a platform integer to
 * a concrete subclass, and init records the activity, platform number and id list that subclasses
 * then use. Per-unit ad adapters are collected in mapAdapter, keyed by id list. The lifecycle
 * hooks and onBackPressed do nothing here, so a platform without its own subclass gets an adapter
 * whose calls have no effect.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;
import android.os.Build;

import com.facebook.appevents.a.adapter.admob.AdAdapterAdmob;
import com.facebook.appevents.a.adapter.amazon.bidding.AdAdapterAmazonBid;
import com.facebook.appevents.a.adapter.bigo.bidding.AdAdapterBigoBid;
import com.facebook.appevents.a.adapter.chartboost.bidding.AdAdapterChartboost;
import com.facebook.appevents.a.adapter.facebook.bidding.AdAdapterFacebookBid;
import com.facebook.appevents.a.adapter.fyber.AdAdapterFyber;
import com.facebook.appevents.a.adapter.iron_source.AdAdapterIronSource;
import com.facebook.appevents.a.adapter.pangle.AdAdapterPangle;
import com.facebook.appevents.a.adapter.smaato.AdAdapterSmaato;
import com.facebook.appevents.a.adapter.unity.AdAdapterUnity;
import com.facebook.appevents.a.adapter.verve.AdAdapterVerve;
import com.facebook.appevents.a.cfg.AdPlatform;
import com.facebook.appevents.a.cfg.AdType;

import java.util.HashMap;
import java.util.Map;

public class AdPlatformAdapter{
    public int adPlatform;
    public String idList;
    public Activity activity;
	/**
	 * Keyed by id list; addAdAdapter keeps whichever adapter was registered first for a key.
	 */
	public Map<String, AdAdapter> mapAdapter = new HashMap<String, AdAdapter>();

    /**
     * Takes the AdType name's prefix before its first underscore as an AdPlatform name, so a name
     * of the form Platform_Suffix yields Platform's number. Returns 999 when any step throws, for
     * example when the name has no underscore (indexOf gives -1 and substring throws) or the
     * prefix matches no AdPlatform constant.
     */
    public static int getAdPlatformForAdType(int adType)
    {
        int adPlatform = 999;
        try{
            AdType type = AdType.getByInteger(adType);
            String adTypeStr = type.name();
            int idx = adTypeStr.indexOf("_");
            String platform = adTypeStr.substring(0, idx);
            AdPlatform adPlatformEnum = AdPlatform.valueOf(platform);
            adPlatform = adPlatformEnum.getPlatform();
        }catch (Exception e) {
            e.printStackTrace();
        }

        return adPlatform;
    }

    public void addAdAdapter(String idList, AdAdapter adapter) {
		// A duplicate key is ignored, so a later adapter never replaces an earlier one.
		if (!mapAdapter.containsKey(idList)) {
			mapAdapter.put(idList, adapter);
		}
	}
    
    /**
     * Platforms without a case fall through to a plain base instance, so callers always get an
     * adapter back whose hooks do nothing.
     */
    public static AdPlatformAdapter create(int adPlatformEnum){
        AdPlatformAdapter adPlatformAdapter;
        AdPlatform adPlatform = AdPlatform.getByInteger(adPlatformEnum);
        switch (adPlatform){
            case Admob:
                adPlatformAdapter = new AdAdapterAdmob();
                break;
            case Facebook:
                adPlatformAdapter = new AdAdapterFacebookBid();
                break;
            case Unity:
                adPlatformAdapter = new AdAdapterUnity();
                break;
            case Amazon:
                adPlatformAdapter = new AdAdapterAmazonBid();
                break;
            case Chartboost:
                // The Chartboost adapter is only built on API level 21 (Lollipop) or higher; older
                // devices get the inert base class instead.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    adPlatformAdapter = new AdAdapterChartboost();
                }else{
                    adPlatformAdapter = new AdPlatformAdapter();
                }
                break;
			case IronSource:
				adPlatformAdapter = new AdAdapterIronSource();
				break;
            case Fyber:
                adPlatformAdapter = new AdAdapterFyber();
                break;
            case Smaato:
                adPlatformAdapter = new AdAdapterSmaato();
                break;
            case Pangle:
                adPlatformAdapter = new AdAdapterPangle();
                break;
			case Verve:
				adPlatformAdapter = new AdAdapterVerve();
				break;
            case Bigo:
                adPlatformAdapter = new AdAdapterBigoBid();
                break;
            default:
                adPlatformAdapter = new AdPlatformAdapter();
                break;
        }
        return adPlatformAdapter;
    }
    
    /**
     * The url is dropped here; AdAdapterAdmob overrides this overload to keep it.
     */
    public void init(Activity activity, int adPlatform, String idList, String url){
        init(activity, adPlatform, idList);
    }

    public void init(Activity activity, int adPlatform, String idList){
        this.activity = activity;
        this.adPlatform = adPlatform;
        this.idList = idList;
    }

    public void onStart() {
    }
    
    public void onPause() {
    }
    
    public void onResume() {
    }
    
    public void onStop() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
    }

    public String getIdList() {
        return idList;
    }
}
