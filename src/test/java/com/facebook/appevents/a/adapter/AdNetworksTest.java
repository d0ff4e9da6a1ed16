package com.facebook.appevents.a.adapter;

import static org.junit.Assert.assertEquals;

import com.facebook.appevents.a.cfg.AdPlatform;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.NativeCode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    private AppActivity activity;

    @Before
    public void startPlatforms() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        for (AdPlatform platform : new AdPlatform[] {AdPlatform.Unity, AdPlatform.IronSource, AdPlatform.Fyber,
                AdPlatform.Verve, AdPlatform.Smaato}) {
            AdPlatformAdapter.create(platform.getPlatform()).init(activity, platform.getPlatform(), "app-" + platform);
        }
    }

    private AdAdapter loadAndShow(int adType, String adId) {
        AdAdapter adapter = AdAdapter.create(adType);
        adapter.init(activity, "k" + adType, adId, adType);
        adapter.preload();
        adapter.showBanner();
        adapter.show();
        return adapter;
    }

    private static String shown(int adType, boolean rewarded) {
        String ad = "k" + adType + ", id" + adType + "]";
        return "[nativeOnAdStartLoading[k" + adType + "], nativeOnAdLoaded[k" + adType + "], nativeOnAdShow[" + ad
                + (rewarded ? ", nativeOnVideoAdRewardGot[" + ad : "") + ", nativeOnAdClosed[" + ad + "]";
    }

    @Test
    public void fullScreenFormatsShowAndVideosRewardBeforeClosing() {
        // Unity, ironSource, Fyber and Verve interstitials, then their videos.
        for (int adType : new int[] {2, 3, 10, 11, 16, 17, 23, 24}) {
            loadAndShow(adType, "id" + adType);
            List<String> calls = NativeCode.calls();
            assertEquals(shown(adType, adType > 13), calls.subList(calls.size() - (adType > 13 ? 5 : 4), calls.size()).toString());
        }
    }

    @Test
    public void bannersLandInTheirLayout() {
        // Fyber, Verve, Smaato.
        for (int adType : new int[] {35, 36, 29}) {
            AdAdapterBanner banner = (AdAdapterBanner) loadAndShow(adType, "id" + adType);
            assertEquals(1, banner.adViewLayout.getChildCount());
            List<String> calls = NativeCode.calls();
            assertEquals("nativeOnAdShow[k" + adType + ", id" + adType + "]", calls.get(calls.size() - 1));
        }
    }

    @Test
    public void anEmptyIdIsANoFillOnEveryNetwork() {
        for (int adType : new int[] {16, 17, 23, 24, 29}) {
            loadAndShow(adType, "");
            List<String> calls = NativeCode.calls();
            String loadError = calls.stream().filter(call -> call.startsWith("nativeOnAdLoadError[k" + adType + ",")).findFirst().get();
            assertEquals(loadError, true, loadError.startsWith("nativeOnAdLoadError[k" + adType + ", true, "));
        }
    }

    @Test
    public void ironSourceShowsOnlyWhileTheActivityIsResumed() {
        AdPlatformAdapter ironSource = AdPlatformAdapter.create(AdPlatform.IronSource.getPlatform());
        ironSource.init(activity, AdPlatform.IronSource.getPlatform(), "app-IronSource");
        AdAdapter adapter = AdAdapter.create(3);
        adapter.init(activity, "k3", "id3", 3);
        adapter.preload();

        ironSource.onPause();
        adapter.show();
        ironSource.onResume();
        adapter.show();

        assertEquals("[nativeOnAdStartLoading[k3], nativeOnAdLoaded[k3], nativeOnAdClosed[k3, id3], "
                + "nativeOnAdShow[k3, id3], nativeOnAdClosed[k3, id3]]", NativeCode.calls().toString());
    }
}
