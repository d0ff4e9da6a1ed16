/*
 * Robolectric tests of the purchase bridge against a BillingClient whose products and paid state
 * the tests set with addProduct and setPaid. Before each test three products are listed, the
 * activity is built, the items are requested and startup is run. Each test then drives PayStart,
 * PayEnd or a purchase query and checks what was sent to native code, as recorded by
 * NativeCode.calls.
 */
package com.belvalix.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.NativeCode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IAPUtilsTest {
    @Before
    public void startWithListedItems() throws Exception {
        // The progress dialog is kept statically with the first activity; each test starts its own.
        Field progressDialog = IAPUtils.class.getDeclaredField("progressDialog");
        progressDialog.setAccessible(true);
        progressDialog.set(null, null);
        // Two one-time products and one subscription, each with the price string getPrice should
        // return.
        BillingClient.addProduct("coins_100", BillingClient.ProductType.INAPP, "$0.99");
        BillingClient.addProduct("no_ads", BillingClient.ProductType.INAPP, "$2.99");
        BillingClient.addProduct("vip_month", BillingClient.ProductType.SUBS, "$4.99");
        Robolectric.buildActivity(AppActivity.class).setup();
        // Entries are separated by spaces, each an id and a number joined by a comma.
        IAPUtils.ReqItemInfo("coins_100,0 no_ads,1 vip_month,3");
        IAPUtils.startupEx();
    }

    private static long count(List<String> calls, String prefix) {
        return calls.stream().filter(call -> call.startsWith(prefix)).count();
    }

    /**
     * Listed items get the prices set above; gems_5 was never listed and gets an empty string
     * instead of an error.
     */
    @Test
    public void itemsGetTheirPricesAfterStartup() {
        assertEquals("$0.99", IAPUtils.getPrice("coins_100"));
        assertEquals("$4.99", IAPUtils.getPrice("vip_month"));
        assertEquals("", IAPUtils.getPrice("gems_5"));
        List<String> calls = NativeCode.calls();
        assertTrue(calls.toString(), calls.contains("nativeOnQuerySkuDetails[]"));
        // vip_month, the only subscription, reports its subscription state exactly once after
        // startup.
        assertEquals(1, count(calls, "nativeOnSetIsSubscribe[vip_month, "));
    }

    @Test
    public void unpaidAndUnknownPurchasesFail() {
        // coins_100 was never marked paid and fails with code 1; gems_5 has no product details and
        // fails with code 4. Neither reaches nativeOnPurchased.
        IAPUtils.PayStart("coins_100");
        IAPUtils.PayStart("gems_5");

        List<String> calls = NativeCode.calls();
        assertTrue(calls.toString(), calls.contains(
                "nativeOnFailed[{\"productId\":\"coins_100\",\"code\":1}, 1, unpaid: coins_100]"));
        assertTrue(calls.toString(), calls.contains(
                "nativeOnFailed[{\"productId\":\"gems_5\",\"code\":4}, 4, no product details for gems_5]"));
        assertEquals(0, count(calls, "nativeOnPurchased"));
    }

    @Test
    public void aPaidConsumableIsConsumedOnceAfterVerification() {
        BillingClient.setPaid("coins_100");
        // Once marked paid, the purchase records one new transaction and ends with
        // nativeOnPurchased for coins_100.
        IAPUtils.PayStart("coins_100");
        List<String> calls = NativeCode.calls();
        assertEquals(1, count(calls, "nativeOnNewTrans[{"));
        assertTrue(calls.toString(), calls.get(calls.size() - 1).matches("nativeOnPurchased\\[\\{.*\"productId\":\"coins_100\".*}, \\w+]"));

        // Finishing twice alters the transaction only once, so a repeated PayEnd does not consume
        // the item twice.
        IAPUtils.PayEnd("coins_100");
        IAPUtils.PayEnd("coins_100");
        assertEquals(1, count(NativeCode.calls(), "nativeOnAlterTrans[{"));
    }

    @Test
    public void ownedItemsAreRestoredAndUnfinishedConsumablesOfferedAgain() {
        // All three are bought, but only vip_month is finished with PayEnd, leaving coins_100
        // unfinished.
        for (String pid : new String[] {"no_ads", "vip_month", "coins_100"}) {
            BillingClient.setPaid(pid);
            IAPUtils.PayStart(pid);
        }
        IAPUtils.PayEnd("vip_month");
        List<String> before = NativeCode.calls();

        IAPUtils.queryPurchasesAsync();
        // Only calls made by this query are checked, by slicing off those recorded before it.
        List<String> calls = NativeCode.calls().subList(before.size(), NativeCode.calls().size());
        // The owned no_ads is restored, the subscription is reported as active, and the unfinished
        // coins_100 is offered again through nativeOnPurchased.
        assertTrue(calls.toString(), calls.stream().anyMatch(call -> call.startsWith("nativeOnRestoreProduct[{") && call.contains("no_ads")));
        assertTrue(calls.toString(), calls.contains("nativeOnSetIsSubscribe[vip_month, true]"));
        assertTrue(calls.toString(), calls.stream().anyMatch(call -> call.startsWith("nativeOnPurchased[{") && call.contains("coins_100")));
    }

    @Test
    public void historyGivesTheOldestPurchaseTime() {
        long start = System.currentTimeMillis();
        BillingClient.setPaid("no_ads");
        IAPUtils.PayStart("no_ads");

        IAPUtils.queryPurchasesHistory();
        String last = NativeCode.calls().get(NativeCode.calls().size() - 1);
        // The history result is the single number inside nativeOnGetPurchasesHistory[...]; the
        // purchase made just now must be no later than a second after the test began.
        long oldest = Long.parseLong(last.replaceAll("nativeOnGetPurchasesHistory\\[(\\d+)]", "$1"));
        assertTrue(last, oldest <= start + 1000);
    }
}
