package com.facebook.appevents.a.adapter.iron_source;

import android.app.Activity;

import com.facebook.appevents.a.adapter.AdPlatformAdapter;
import com.ironsource.mediationsdk.IronSource;

/**
 * Starts ironSource with the app key in idList and passes the activity's resume and pause to it.
 */
public class AdAdapterIronSource extends AdPlatformAdapter {
    @Override
    public void init(Activity activity, int adPlatform, String idList) {
        super.init(activity, adPlatform, idList);
        // idList is passed unchanged as the app key.
        IronSource.init(activity, idList);
    }

    /**
     * Forwards the activity's resume and pause to ironSource.
     */
    @Override
    public void onResume() {
        IronSource.onResume(activity);
    }

    @Override
    public void onPause() {
        IronSource.onPause(activity);
    }
}
