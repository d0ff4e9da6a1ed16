// Stand-in for Firebase Analytics: keeps the user id and logs each event with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The user id and events go only to logcat here; real Firebase Analytics uploads them for
 * reporting.
 */
public final class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public final Client b = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Client {
        public String userId;

        public void zzN(String id) {
            userId = id;
            Log.i(TAG, "user id " + id);
        }

        public void zzy(String name, Bundle params) {
            StringBuilder text = new StringBuilder("event ").append(name);
            if (params != null) {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    text.append(' ').append(key).append('=').append(value)
                            .append(':').append(value == null ? "null" : value.getClass().getSimpleName());
                }
            }
            Log.i(TAG, text.toString());
        }
    }
}
