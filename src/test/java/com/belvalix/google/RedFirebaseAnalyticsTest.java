/*
 * Robolectric tests of the analytics bridge. Events are read back from log lines under
 * FirebaseAnalytics.TAG. Each test builds AppActivity first, so onCreate has set the context and
 * the static hooks the bridge uses.
 */
package com.belvalix.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.appevents.a.adapter.AdAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.NativeCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RedFirebaseAnalyticsTest {
    /**
     * Keeps only lines that record a sent event, those starting with "event ", in log order.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FirebaseAnalytics.TAG)) {
            if (item.msg.startsWith("event ")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    @Test
    public void eventsFromCocosNeedTheUserIdAndKeepParameterTypes() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        RedFirebaseAnalytics.setUserID("player-7");
        assertEquals("player-7", FirebaseAnalytics.getInstance(activity).b.userId);

        // The user id is set, but parameters without a user_id entry give no event at all.
        RedFirebaseAnalytics.SendGoogleAnalyticsEventLog("level_end", "{\"level\":3}");
        assertTrue(events().isEmpty());

        // With the matching user_id included the event is sent, and each JSON value keeps its
        // type: 3 becomes Integer, 2.5 Float and hard String.
        RedFirebaseAnalytics.SendGoogleAnalyticsEventLog("level_end",
                "{\"user_id\":\"player-7\",\"level\":3,\"score\":2.5,\"mode\":\"hard\"}");
        String event = events().get(0);
        assertTrue(event, event.startsWith("event level_end "));
        assertTrue(event, event.contains("level=3:Integer"));
        assertTrue(event, event.contains("score=2.5:Float"));
        assertTrue(event, event.contains("mode=hard:String"));
    }

    @Test
    public void anAdShowingIsEchoedAndReportedToNativeCode() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        RedFirebaseAnalytics.setUserID("player-7");
        // Type 9 is Reserved_Interstitial, which has no adapter, so create gives the base
        // AdAdapter; init gives it slot key, ad id and platform 9.
        AdAdapter adapter = AdAdapter.create(9);
        adapter.init(activity, "slot-1", "ad-1", 9);

        // A showing is both logged as an ANA_kCustomEvent carrying adapter_key and ad_id, and
        // passed to native code as nativeOnAdShow with the same two values.
        adapter.onSdkAdShowing();

        String event = events().get(0);
        assertTrue(event, event.startsWith("event ANA_kCustomEvent "));
        assertTrue(event, event.contains("\"adapter_key\":\"slot-1\""));
        assertTrue(event, event.contains("\"ad_id\":\"ad-1\""));
        assertEquals("[nativeOnAdShow[slot-1, ad-1]]", NativeCode.calls().toString());
    }
}
