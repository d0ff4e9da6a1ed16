package org.cocos2dx.cpp;

import android.os.Bundle;

import com.belvalix.google.RedFirebaseAnalytics;
import com.belvalix.iap.IAPUtils;
import com.chartboost.heliumsdk.impl.AppUtils;
import com.facebook.appevents.a.AdUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: it sets up what the bridge's parts read, then hands its lifecycle on to
 * the in-app purchase helper.
 */
public class AppActivity extends Cocos2dxActivity {
    private IAPUtils mIAPUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These statics are assigned before the helpers below are created; the bridge parts read
        // them.
        AppUtils.context = getApplicationContext();
        AdUtils.activity = this;
        NativeUtils.setApp(this);
        RedFirebaseAnalytics.init(this);
        mIAPUtils = new IAPUtils(this);
        mIAPUtils.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIAPUtils.onResume();
    }

    @Override
    protected void onDestroy() {
        // The helper shuts down before the activity's own teardown, the reverse of the order in
        // onCreate.
        mIAPUtils.onDestroy();
        super.onDestroy();
    }
}
