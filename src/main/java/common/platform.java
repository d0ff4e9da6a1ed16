/*
 * Static queries for the native side: whether a connected network exists, and an int from the
 * Cocos2dxPrefsFiles preferences. Both read AppUtils.context, which AppActivity.onCreate sets.
 */
package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chartboost.heliumsdk.impl.AppUtils;

/**
 * Platform queries for the bridge: network state and the Cocos2dx preferences.
 */
public class platform {
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getIntForKey(String key) {
        // A missing key reads as 0.
        return AppUtils.context.getSharedPreferences("Cocos2dxPrefsFiles", Context.MODE_PRIVATE).getInt(key, 0);
    }
}
