/*
 * Wraps one BillingClient and forwards connection, product, purchase and history outcomes to
 * native code through IAPUtils. Product details from querySkuDetailsAndPurchases fill
 * mProductDetails. getPrice, initiatePurchaseFlow and the subscription report in
 * queryPurchasesAsync read that map, so they see nothing for a product until its details arrive. A
 * completed purchase goes from onPurchasesUpdated into verify and waits in mVerifyingPurchases
 * until native code calls onSignatureVerified with its product id. It is then consumed or
 * acknowledged and reported by finish. Billing results are stored by response code so logErrorMsg
 * can return their debug messages.
 */
package com.belvalix.iap.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.ProductType;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.belvalix.iap.IAPUtils;
import com.chartboost.heliumsdk.impl.AppUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to Play Billing for IAPUtils and hands every answer on to native code through IAPUtils'
 * runNative* methods.
 */
public class BillingManager implements BillingClient.PurchasesUpdatedListener {
    private static final String TAG = IAPUtils.TAG;

    private final BillingClient mBillingClient;
    /**
     * Product id to details; a later answer for the same id replaces the earlier one.
     */
    private final Map<String, ProductDetails> mProductDetails = new HashMap<>();
    // Purchases waiting for native code to verify their signature, by product id.
    private final Map<String, Purchase> mVerifyingPurchases = new HashMap<>();
    /**
     * Latest result per response code; a newer result with the same code replaces the older, so
     * logErrorMsg gives the most recent message for that code.
     */
    private final Map<Integer, BillingResult> mLastResults = new HashMap<>();
    /**
     * Product id of the last flow launched, used by onPurchasesUpdated to name the product when it
     * reports a failure.
     */
    private String mPurchasingPid;

    public BillingManager(Activity activity) {
        // Passing this makes onPurchasesUpdated the receiver of purchase flow outcomes.
        mBillingClient = new BillingClient(activity, this);
    }

    private void remember(BillingResult result) {
        mLastResults.put(result.getResponseCode(), result);
    }

    public void firstConnectToPlayBillingService() {
        // Only an OK connection goes on to query products and purchases; any other result is just
        // stored.
        mBillingClient.startConnection(result -> {
            remember(result);
            if (result.getResponseCode() == BillingResponseCode.OK) {
                IAPUtils.querySkuDetailsAndPurchases();
            }
        });
    }

    public void connectToPlayBillingService() {
        // Starts a connection only when the client isn't ready, and unlike
        // firstConnectToPlayBillingService runs no queries afterwards.
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(this::remember);
        }
    }

    public void querySkuDetailsAndPurchases(List<String> inappList, List<String> subsList) {
        // Shared by the INAPP and SUBS queries; it stores each returned details object by its
        // product id.
        BillingClient.ProductDetailsResponseListener keep = (result, details) -> {
            remember(result);
            for (ProductDetails productDetails : details) {
                mProductDetails.put(productDetails.getProductId(), productDetails);
            }
        };
        mBillingClient.queryProductDetailsAsync(inappList, ProductType.INAPP, keep);
        mBillingClient.queryProductDetailsAsync(subsList, ProductType.SUBS, keep);
        IAPUtils.runNativeQuerySkuDetails();
        queryPurchasesAsync();
    }

    public String getPrice(String pid) {
        ProductDetails details = mProductDetails.get(pid);
        // Unknown ids, and any id before its details arrive, give an empty string.
        return details == null ? "" : details.getFormattedPrice();
    }

    /**
     * Builds the failure payload, e.g. pid "gem_1" and code 6 give {"productId":"gem_1","code":6};
     * "{}" is the fallback if building the JSON throws.
     */
    private static String failureJson(String pid, int code) {
        try {
            return new JSONObject().put("productId", pid).put("code", code).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private void fail(String pid, BillingResult result) {
        remember(result);
        IAPUtils.runNativeOnFailed(failureJson(pid, result.getResponseCode()), result.getResponseCode());
    }

    public void initiatePurchaseFlow(Activity activity, String pid) {
        ProductDetails details = mProductDetails.get(pid);
        // Readiness is checked first, so with no connection even an unknown pid is reported as
        // SERVICE_DISCONNECTED.
        if (!mBillingClient.isReady()) {
            fail(pid, new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "billing not connected"));
            return;
        }
        if (details == null) {
            fail(pid, new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "no product details for " + pid));
            return;
        }
        // Set before launching so that a failed onPurchasesUpdated can name this product.
        mPurchasingPid = pid;
        IAPUtils.buildProgressDialog();
        BillingResult result = mBillingClient.launchBillingFlow(activity, details);
        // A flow that fails to start closes the dialog here; otherwise onPurchasesUpdated closes
        // it.
        if (result.getResponseCode() != BillingResponseCode.OK) {
            IAPUtils.cancelProgressDialog();
            fail(pid, result);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        IAPUtils.cancelProgressDialog();
        // A non-OK code or a null list is reported as a failure of mPurchasingPid with the
        // result's code.
        if (result.getResponseCode() != BillingResponseCode.OK || purchases == null) {
            fail(mPurchasingPid, result);
            return;
        }
        remember(result);
        // Each purchase is announced to native code, but only PURCHASED ones go on to signature
        // checking; pending ones stop after the announcement.
        for (Purchase purchase : purchases) {
            IAPUtils.runNativeOnNewTrans(purchase.getOriginalJson());
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                verify(purchase);
            }
        }
    }

    private void verify(Purchase purchase) {
        // Keyed by the first product id, so a second purchase of that product still waiting for
        // verification replaces the first.
        mVerifyingPurchases.put(purchase.getProducts().get(0), purchase);
        IAPUtils.runNativeOnPurchased(purchase.getOriginalJson(), purchase.getSignature());
    }

    /**
     * Native code has checked the purchase's signature: a consumable is consumed, anything else
     * acknowledged, and native code is told when that is done.
     */
    public void onSignatureVerified(String pid) {
        // Removing the entry means a repeated call for the same pid finds nothing and only logs.
        Purchase purchase = mVerifyingPurchases.remove(pid);
        if (purchase == null) {
            AppUtils.log(TAG, "onSignatureVerified: no purchase of " + pid);
            return;
        }
        // Consumables are consumed so they can be bought again; every other type is acknowledged.
        if (IAPUtils.getProductType(pid) == IAPUtils.ProductType.Consumables) {
            mBillingClient.consumeAsync(purchase.getPurchaseToken(), (result, token) -> finish(result, purchase));
        } else {
            mBillingClient.acknowledgePurchase(purchase.getPurchaseToken(), result -> finish(result, purchase));
        }
    }

    private void finish(BillingResult result, Purchase purchase) {
        remember(result);
        // Only success reaches native code. A failure is logged and the purchase stays out of
        // mVerifyingPurchases, though a consumable still owned is sent to verify again by the next
        // queryPurchasesAsync.
        if (result.getResponseCode() == BillingResponseCode.OK) {
            IAPUtils.runNativeOnAlterTrans(purchase.getOriginalJson());
        } else {
            AppUtils.logError(TAG, "finish " + purchase.getProducts() + ": " + result.getDebugMessage());
        }
    }

    /**
     * Owned non-consumables are restored, consumables bought but not consumed go to native code
     * again to be finished, and each subscription is told whether it is owned.
     */
    public void queryPurchasesAsync() {
        mBillingClient.queryPurchasesAsync(ProductType.INAPP, (result, purchases) -> {
            remember(result);
            for (Purchase purchase : purchases) {
                // An owned consumable has not been consumed yet, so it goes back through verify
                // instead of being restored.
                if (IAPUtils.getProductType(purchase.getProducts().get(0)) == IAPUtils.ProductType.Consumables) {
                    verify(purchase);
                } else {
                    IAPUtils.runNativeOnRestoreProduct(purchase.getOriginalJson(), purchase.getSignature());
                }
            }
        });
        mBillingClient.queryPurchasesAsync(ProductType.SUBS, (result, purchases) -> {
            remember(result);
            // Product ids across all owned subscriptions; e.g. owned {"a"} with SUBS details for
            // "a" and "b" reports "a" as true and "b" as false.
            Set<String> owned = new HashSet<>();
            for (Purchase purchase : purchases) {
                owned.addAll(purchase.getProducts());
            }
            // Only SUBS products with stored details are reported, so one whose details haven't
            // arrived gets no call.
            for (ProductDetails details : mProductDetails.values()) {
                if (details.getProductType().equals(ProductType.SUBS)) {
                    IAPUtils.runNativeOnSetSubscribe(details.getProductId(), owned.contains(details.getProductId()));
                }
            }
        });
    }

    public void queryPurchasesHistoryEx() {
        mBillingClient.queryPurchaseHistoryAsync(ProductType.INAPP, (result, records) -> {
            remember(result);
            // Starts at Long.MAX_VALUE so the first record's time always replaces it; e.g. times
            // 5000 and 3000 leave 3000.
            long oldest = Long.MAX_VALUE;
            for (Purchase record : records) {
                oldest = Math.min(oldest, record.getPurchaseTime());
            }
            // With no records nothing is sent, so the MAX_VALUE seed never reaches native code.
            if (!records.isEmpty()) {
                IAPUtils.runNativeOnGetPurchasesHistory(String.valueOf(oldest));
            }
        });
    }

    public String logErrorMsg(int code) {
        BillingResult result = mLastResults.get(code);
        // A code never stored gives an empty message.
        String message = result == null ? "" : result.getDebugMessage();
        AppUtils.log(TAG, "billing code " + code + ": " + message);
        return message;
    }

    public void onDestroy() {
        mBillingClient.endConnection();
    }
}
