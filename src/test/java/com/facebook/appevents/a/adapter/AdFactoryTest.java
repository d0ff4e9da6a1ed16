/*
 * Robolectric tests of the two adapter factories, the type-to-platform lookup, and the fallback
 * adapter that answers every request with an error.
 */
package com.facebook.appevents.a.adapter;

import static org.junit.Assert.assertEquals;

import com.facebook.appevents.a.adapter.admob.AdAdapterAdmob;
import com.facebook.appevents.a.adapter.admob.AdAdapterInterstitialAdmob;
import com.facebook.appevents.a.cfg.AdPlatform;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.NativeCode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {
    @Test
    public void adaptersComeFromTheTypeAndPlatformNumbers() {
        // Type 0 is Admob_Interstitial and gets its Admob adapter; 9 is Reserved_Interstitial and
        // 99 is out of range, and both give the base AdAdapter.
        assertEquals(AdAdapterInterstitialAdmob.class, AdAdapter.create(0).getClass());
        assertEquals(AdAdapter.class, AdAdapter.create(9).getClass());
        assertEquals(AdAdapter.class, AdAdapter.create(99).getClass());

        assertEquals(AdAdapterAdmob.class, AdPlatformAdapter.create(AdPlatform.Admob.getPlatform()).getClass());
        // An unknown platform number gives the base AdPlatformAdapter instead of failing.
        assertEquals(AdPlatformAdapter.class, AdPlatformAdapter.create(99).getClass());

        // The platform follows from the type: 0 gives Admob and 37 (Bigo_BannerBid) gives Bigo,
        // while both the reserved 9 and the out-of-range 99 give 999.
        assertEquals(AdPlatform.Admob.getPlatform(), AdPlatformAdapter.getAdPlatformForAdType(0));
        assertEquals(AdPlatform.Bigo.getPlatform(), AdPlatformAdapter.getAdPlatformForAdType(37));
        assertEquals(999, AdPlatformAdapter.getAdPlatformForAdType(9));
        assertEquals(999, AdPlatformAdapter.getAdPlatformForAdType(99));
    }

    @Test
    public void emptyAdapterAnswersNativeCode() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        EmptyAdapter adapter = new EmptyAdapter();
        adapter.init(activity, "slot-2", "ad-2", 1);

        // Each of these three calls fails at once with the same message: preload with a load error
        // not flagged as no fill, the price query with a price error, and show with a close.
        adapter.preload();
        adapter.bidQueryPrice();
        adapter.show();

        assertEquals("[nativeOnAdLoadError[slot-2, false, Android SDK Version is not supported.], "
                + "nativeCallbackOnPriceError[slot-2, Android SDK Version is not supported.], "
                + "nativeOnAdClosed[slot-2, ad-2]]", NativeCode.calls().toString());
    }
}
