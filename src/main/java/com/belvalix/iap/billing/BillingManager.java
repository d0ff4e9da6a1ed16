package com.belvalix.iap.billing;

import android.app.Activity;

import java.util.List;

// Placeholder until the in-app purchase flow is written.
public class BillingManager {
    public BillingManager(Activity activity) {
    }

    public void firstConnectToPlayBillingService() {
    }

    public void connectToPlayBillingService() {
    }

    public void querySkuDetailsAndPurchases(List<String> inappList, List<String> subsList) {
    }

    public String getPrice(String pid) {
        return "";
    }

    public void initiatePurchaseFlow(Activity activity, String pid) {
    }

    public void onSignatureVerified(String pid) {
    }

    public void queryPurchasesAsync() {
    }

    public void queryPurchasesHistoryEx() {
    }

    public String logErrorMsg(int code) {
        return "";
    }

    public void onDestroy() {
    }
}
