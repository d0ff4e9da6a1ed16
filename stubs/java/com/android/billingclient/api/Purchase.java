// Stand-in for Play Billing's purchase: c holds the purchase's JSON.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    public JSONObject c;
    final String productType;

    Purchase(JSONObject json, String productType) {
        this.c = json;
        this.productType = productType;
    }

    public String getOriginalJson() {
        return c.toString();
    }

    /**
     * Play signs the purchase JSON, whereas here the signature is only the hex hash code of that
     * JSON.
     */
    public String getSignature() {
        return Integer.toHexString(getOriginalJson().hashCode());
    }

    public List<String> getProducts() {
        return Collections.singletonList(c.optString("productId"));
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken");
    }

    public long getPurchaseTime() {
        return c.optLong("purchaseTime");
    }

    public int getPurchaseState() {
        return c.optInt("purchaseState") == 0 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }
}
