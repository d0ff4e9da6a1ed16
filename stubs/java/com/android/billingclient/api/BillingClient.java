// Stand-in for Play Billing's client. It answers unpaid: connecting succeeds, product details come
// from a listing that a run or test fills with addProduct, and a billing flow ends USER_CANCELED
// with nothing owned unless a test's own setPaid call paid for that product first.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(BillingResult result);
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
    }

    public interface ProductDetailsResponseListener {
        void onProductDetailsResponse(BillingResult result, List<ProductDetails> details);
    }

    public interface PurchasesResponseListener {
        void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
    }

    public interface ConsumeResponseListener {
        void onConsumeResponse(BillingResult result, String purchaseToken);
    }

    public interface AcknowledgePurchaseResponseListener {
        void onAcknowledgePurchaseResponse(BillingResult result);
    }

    private static final Map<String, ProductDetails> listing = new HashMap<>();
    private static final Set<String> paid = new HashSet<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<Purchase> history = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    /**
     * Play Billing's BillingClient is abstract and built through newBuilder, while this stub takes
     * its context and listener in a public constructor.
     */
    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static void addProduct(String productId, String productType, String formattedPrice) {
        listing.put(productId, new ProductDetails(productId, productType, formattedPrice));
    }

    public static void setPaid(String productId) {
        paid.add(productId);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup finishes inside this call with OK, whereas the real client reports it asynchronously
     * once connected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "connected"));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(List<String> productIds, String productType, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (String id : productIds) {
            ProductDetails details = listing.get(id);
            if (details != null && details.getProductType().equals(productType)) {
                found.add(details);
            }
        }
        detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, found.size() + " found"), found);
    }

    /**
     * The real method takes BillingFlowParams and opens Play's purchase screen. This stub settles
     * at once: USER_CANCELED with a null list unless setPaid was called for the product.
     */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails details) {
        String id = details.getProductId();
        if (!paid.remove(id)) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "unpaid: " + id), null);
            return result(BillingResponseCode.OK, "flow launched");
        }
        try {
            long now = System.currentTimeMillis();
            JSONObject json = new JSONObject().put("orderId", "GPA." + now + "." + history.size())
                    .put("packageName", context.getPackageName()).put("productId", id)
                    .put("purchaseTime", now).put("purchaseState", 0)
                    .put("purchaseToken", id + "." + now + "." + history.size());
            Purchase purchase = new Purchase(json, details.getProductType());
            owned.add(purchase);
            history.add(purchase);
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            listener.onPurchasesUpdated(result(BillingResponseCode.OK, "paid: " + id), purchases);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result(BillingResponseCode.OK, "flow launched");
    }

    private static List<Purchase> ofType(List<Purchase> purchases, String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(productType)) {
                found.add(purchase);
            }
        }
        return found;
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener purchasesListener) {
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, "owned"), ofType(owned, productType));
    }

    /**
     * The real history query answers with PurchaseHistoryRecord objects, while this stub returns
     * Purchase objects.
     */
    public void queryPurchaseHistoryAsync(String productType, PurchasesResponseListener historyListener) {
        historyListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, "history"), ofType(history, productType));
    }

    private static Purchase ownedPurchase(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        boolean consumed = owned.remove(ownedPurchase(purchaseToken));
        consumeListener.onConsumeResponse(consumed ? result(BillingResponseCode.OK, "consumed")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "not owned: " + purchaseToken), purchaseToken);
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener acknowledgeListener) {
        boolean known = ownedPurchase(purchaseToken) != null;
        acknowledgeListener.onAcknowledgePurchaseResponse(known ? result(BillingResponseCode.OK, "acknowledged")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "not owned: " + purchaseToken));
    }
}
