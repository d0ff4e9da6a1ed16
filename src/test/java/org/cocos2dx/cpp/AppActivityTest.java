/*
 * Starts AppActivity under Robolectric and checks the static state its start sets up for the
 * native bridge. It then checks the asset and byte-range helpers of BinaryFileUtils.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvalix.google.RedFirebaseAnalytics;
import com.belvalix.iap.IAPUtils;
import com.chartboost.heliumsdk.impl.AppUtils;
import com.facebook.appevents.a.AdUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startSetsUpWhatTheBridgeReads() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, Cocos2dxActivity.getContext());
        assertSame(activity.getApplicationContext(), AppUtils.context);
        assertSame(activity, AdUtils.activity);
        assertTrue(RedFirebaseAnalytics.isInitOver);
        assertNotNull(IAPUtils.mBillingManager);
        assertEquals(1, AppUtils.getVersionCode(activity));
        assertEquals("org.cocos2dx.cpp", NativeUtils.getPackageName());
        NativeUtils.Java_reportLog("started");
    }

    @Test
    public void assetReads() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();

        assertArrayEquals(new int[] {1, -2}, BinaryFileUtils.getLastTwoIntegers("data.bin"));
        assertArrayEquals(new int[] {0, 0}, BinaryFileUtils.getLastTwoIntegers("short.bin"));
        // Reads three bytes from offset 4 of the 16-byte data.bin. Offset 100 lies past the end of
        // the file and gives null.
        assertArrayEquals(new byte[] {5, 4, 3}, BinaryFileUtils.loadData("data.bin", 4, 3));
        assertNull(BinaryFileUtils.loadData("data.bin", 100, 3));
        assertEquals(16, BinaryFileUtils.openFile("data.bin").length);
        assertNull(BinaryFileUtils.openFile("missing.bin"));

        byte[] ten = new byte[10];
        // Offset 6 plus 4 bytes fits a 10-byte array, but 6 plus 5 runs one byte past its end and
        // gives null.
        assertEquals(4, BinaryFileUtils.readSegment(ten, 6, 4).length);
        assertNull(BinaryFileUtils.readSegment(ten, 6, 5));
    }
}
