/*
 * Connects the Cocos native purchase code to a BillingManager. The constructor records the
 * Activity as a static singleton, and onCreate builds the shared BillingManager. Both must run
 * before any static method that touches sInstance or mBillingManager. ReqItemInfo fills the
 * product-id lists and type map that the query methods later pass on. Results travel back through
 * the runNative* helpers, which post each native callback onto the Cocos GL thread. Dialog and
 * query work is posted to the Activity's UI thread.
 */
package com.belvalix.iap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.belvalix.iap.billing.BillingManager;
import com.chartboost.heliumsdk.impl.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

public class IAPUtils {
    private Activity mActivity ;
    private static IAPUtils sInstance;
    public static BillingManager mBillingManager;
    public static final String TAG = "Billing";
    public static final int RC_REQUEST = 10001;
    /**
     * Keyed by product id. ReqItemInfo fills it, and getProductType reads it, returning null for
     * an id that was never registered.
     */
    private static Map<String, ProductType> mPidMap = new HashMap<>();
    /**
     * These two lists split the registered ids by billing kind. They are only appended to and
     * never cleared.
     */
    private static List<String> mInappList = new ArrayList<>();
    private static List<String> mSubsList = new ArrayList<>();
    //运行InAppPurchase.cpp的nativeOnNewTrans
    public static native void nativeOnNewTrans(String strJson);

    //运行InAppPurchase.cpp的nativeOnAlterTrans
    public static native void nativeOnAlterTrans(String strJson);

    //运行InAppPurchase.cpp的nativeOnPurchased
    public static native void nativeOnPurchased(String strJsonPurchaseInfo, String strSignature);

    //运行InAppPurchase.cpp的nativeOnFailed
    public static native void nativeOnFailed(String strJsonPurchaseInfo,int errorCode, String errorInfo);

    // 运行InAppPurchase.cpp的nativeOnRestoreProduct
    public static native void nativeOnRestoreProduct(String strJsonPurchaseInfo, String strSignature);

    // 运行InAppPurchase.cpp的nativeOnGetPurchasesHistory
    public static native void nativeOnGetPurchasesHistory(String createTime);

    //查询节点:

    public static native void nativeOnQuerySkuDetails();
    /**
     * 订阅相关节点:
     */

    //运行InAppPurchase.cpp的nativeOnSetIsSubscribe
    public static native void nativeOnSetIsSubscribe(String strElement, boolean isTrue);
    /**
     * One dialog is shared by every call; it is created lazily on the UI thread and then reused.
     */
    private static ProgressDialog progressDialog = null;

    /**
     * The stored Activity is used for dialogs, UI-thread posting and the package name. The latest
     * instance built replaces any earlier one for all static methods.
     */
    public IAPUtils(Activity activity) {
        mActivity = activity;
        sInstance = this;


    }

    public static void buildProgressDialog() {
        sInstance.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(sInstance.mActivity);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                }

                progressDialog.setMessage("loading...");
                // The dialog is not cancelable, so it stays up until cancelProgressDialog
                // dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        });
    }

    public static void cancelProgressDialog() {
        // Does nothing when no dialog was ever built or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }
    /**
     * 查询pid的productType
     */
    public static ProductType getProductType(String pid) {
        return mPidMap.get(pid);
    }

    public static void startup() {
        // startup and startupEx differ only in which BillingManager connect method they call.
        mBillingManager.connectToPlayBillingService();
    }

    public static void startupEx() {
        mBillingManager.firstConnectToPlayBillingService();
    }

    public static void queryPurchasesHistory(){

        mBillingManager.queryPurchasesHistoryEx();
    }
    //查询已购买的商品
    public static void queryPurchasesAsync(){
        mBillingManager.queryPurchasesAsync();
    }


    public static void querySkuDetailsAndPurchases() {
        AppUtils.log(TAG,"开始拉取Product Details");
        // Posted to the UI thread with the shared lists, so the query covers only the ids
        // ReqItemInfo has registered by the time the Runnable runs.
        sInstance.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                mBillingManager.querySkuDetailsAndPurchases(mInappList,mSubsList);

            }

        });

    }

    /**
     * Builds and shows the dialog without posting, so it expects to run on the UI thread.
     */
    public void alert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mActivity);
        builder.setMessage(message);
        builder.setNeutralButton("OK", null);
        builder.create().show();
    }

    public void complain(String message) {
        this.alert("Error: " + message);
    }

    public void onCreate(Bundle bundle) {
        // Creates the BillingManager that all static methods share, replacing any earlier one.
        mBillingManager = new BillingManager(this.mActivity);
    }

    public void onDestroy() {
        AppUtils.log(TAG, "Destroying helper.");
        mBillingManager.onDestroy();
    }

    public void onResume() {
        AppUtils.log(TAG, "Destroying helper.");
    }


    /**
     * Turns a billing response code into its name for the log line in runNativeOnFailed. The
     * numbers match the Play Billing response codes, and any other value, such as 99, gives "not
     * define".
     */
    private static String errorCode2String(int errorCode) {
        String result = "not define";
        switch (errorCode) {
            default:
                break;
            case 0:
                result = "ok";
                break;
            case 1:
                result = "USER_CANCELED";
                break;
            case 2:
                result = "SERVICE_UNAVAILABLE";
                break;
            case 3:
                result = "BILLING_UNAVAILABLE";
                break;
            case 4:
                result = "ITEM_UNAVAILABLE";
                break;
            case 5:
                result = "DEVELOPER_ERROR";
                break;
            case 6:
                result = "ERROR";
                break;
            case 7:
                result = "ITEM_ALREADY_OWNED";
                break;
            case 8:
                result = "ITEM_NOT_OWNED";
                break;
            case -2:
                result = "FEATURE_NOT_SUPPORTED";
                break;
            case -1:
                result = "SERVICE_DISCONNECTED";
                break;
            case -3:
                result = "SERVICE_TIMEOUT";
                break;
        }
        return result;
    }

    public static void runNativeOnNewTrans(final String info) {
        // The native callback runs on the GL thread instead of the caller's thread. Each helper
        // below follows this pattern, with the Runnable capturing the final parameters.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnNewTrans(info);
            }
        });
    }

    public static void runNativeOnAlterTrans(final String info) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnAlterTrans(info);
            }
        });
    }

    public static void runNativeOnPurchased(final String strJsonPurchaseInfo, final String strSignature) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnPurchased(strJsonPurchaseInfo, strSignature);
            }
        });
    }

    public static void runNativeOnFailed(final String strJsonPurchaseInfo,final int error) {
        AppUtils.log(TAG,"runNativeOnFailed:"+errorCode2String(error));
        // The message text is fetched on the calling thread before posting, so the GL-thread
        // Runnable only passes along captured values.
        final String errorInfoEx=mBillingManager.logErrorMsg(error);
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnFailed(strJsonPurchaseInfo, error, errorInfoEx);
            }
        });
    }

    public static void runNativeOnGetPurchasesHistory(final String createTime) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnGetPurchasesHistory(createTime);
            }
        });
    }
    public static void runNativeOnRestoreProduct(final String strJsonPurchaseInfo, final String strSignature) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnRestoreProduct(strJsonPurchaseInfo, strSignature);
            }
        });
    }
    public static void runNativeOnSetSubscribe(final String strElement, final boolean isTrue) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnSetIsSubscribe(strElement, isTrue);
            }
        });
    }

    public static void runNativeQuerySkuDetails() {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IAPUtils.nativeOnQuerySkuDetails();
            }
        });
    }

    public static void PayStart(final String itemKey) {
        AppUtils.log(TAG, "PayStart " + itemKey);
        // 直接在调用线程中发起购买
        mBillingManager.initiatePurchaseFlow(sInstance.mActivity, itemKey);
    }

    public static void PayEnd(final String strItemKey) {
        // Unlike PayStart, this posts to the UI thread before the key reaches onSignatureVerified.
        sInstance.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                AppUtils.log(TAG, "PayEnd " + strItemKey);
                IAPUtils.mBillingManager.onSignatureVerified(strItemKey);
            }
        });
    }

    public static String getPrice(String itemKey) {
        AppUtils.log(TAG, "getPrice " + itemKey);

        // Returns synchronously, on the calling thread, whatever BillingManager currently holds
        // for the key.
        return mBillingManager.getPrice(itemKey);
    }



    public static String java_getApplicationId() {
        // Needs a constructed instance, since the package name comes from its stored Activity.
        return sInstance.mActivity.getPackageName();
    }

    /**
     * The input is space-separated "id,type" pairs, where type indexes ProductType. For example,
     * "coins,0 vip,2" adds coins to the in-app list and vip to the subscription list, mapping them
     * to Consumables and Subscribe. An entry without a comma throws at get(1), and a non-numeric
     * type throws in parseInt. A type outside 0 to 3 skips both lists and then throws at
     * values()[index], keeping the entries handled before it. Calling again appends duplicates to
     * the lists, while the map keeps the last type per id.
     */
    public static void ReqItemInfo(String strJson) {
        for(String strElement:new ArrayList<String>(Arrays.asList(strJson.split(" ")))) {
            ArrayList<String> arrayStr = new ArrayList<String>(Arrays.asList(strElement.split(",")));
            if (arrayStr.get(1).equals("0") || arrayStr.get(1).equals("1")) {
                //inapp
                mInappList.add(arrayStr.get(0));
            }else if(arrayStr.get(1).equals("2")||arrayStr.get(1).equals("3")) {
                //subs
                mSubsList.add(arrayStr.get(0));
            }
            int index = Integer.parseInt(arrayStr.get(1));
            mPidMap.put(arrayStr.get(0), ProductType.values()[index]);

        }

        AppUtils.log(TAG,"ReqItemInfo : inappList:"+mInappList.toString()+"subsList:"+mSubsList.toString());
    }


    /**
     * Queries a single id. The in-app list is checked first, so an id in both lists is queried as
     * in-app, and an id in neither triggers no query at all.
     */
    public static void querySkuDetailsAndPurchases(final String itemKey) {
        sInstance.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                final List<String> inappList = new ArrayList<>();
                final List<String> subsList = new ArrayList<>();
                if(mInappList.contains(itemKey)){

                    inappList.add(itemKey);
                    mBillingManager.querySkuDetailsAndPurchases(inappList, subsList);
                }
                else if (mSubsList.contains(itemKey)) {
                    subsList.add(itemKey);
                    mBillingManager.querySkuDetailsAndPurchases(inappList, subsList);
                }
            }

        });


    }

    /**
     * Ordinal order matters because ReqItemInfo maps the type digits 0 to 3 onto these constants
     * by position. Reordering them changes how ids are classified.
     */
    public enum ProductType {
        Consumables,
        Non_Consumables,
        Subscribe,
        SubscribeAutoRenew
    }

    public boolean verifyDeveloperPayload(Purchase p) {
        p.c.optString("developerPayload");
        return true;
    }

}
