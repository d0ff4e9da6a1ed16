// Shared core of the bidding ad SDK stand-ins (Meta Audience Network, Chartboost, Amazon, Bigo,
// Pangle), each of which extends it under its own name. initialize takes a non-empty app id;
// after it, an ad's bid answers the price that a run or test set with setBidPrice (as an opaque
// price point where the SDK encrypts it), and fails when none is set or the slot id is empty; a
// load fills when the slot id is not empty and fails as no-fill when it is; a show reports shown,
// the reward for rewarded ads, then closed; a banner is a plain view in the SDK's colour. Wins and
// losses are logged under the SDK's tag.
package adsdk;

import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.view.View;

public class BiddingAdSdk {
    public interface Listener {
        default void onBid(float price) {
        }

        default void onEncryptedBid(String pricePoint) {
        }

        void onBidFailed(String message);

        void onAdLoaded(View banner);

        void onAdLoadFailed(boolean noFill, String message);

        default void onAdShown() {
        }

        default void onRewarded() {
        }

        default void onAdClosed() {
        }
    }

    private final String tag;
    private final int color;
    private final boolean encryptsPrice;
    private boolean initialized;
    private float bidPrice;

    protected BiddingAdSdk(String tag, int color, boolean encryptsPrice) {
        this.tag = tag;
        this.color = color;
        this.encryptsPrice = encryptsPrice;
    }

    public void initialize(Context context, String appId) {
        initialized = !appId.isEmpty();
    }

    public void setBidPrice(float price) {
        bidPrice = price;
    }

    public Ad newAd(Context context, String slotId, boolean rewarded, Listener listener) {
        return new Ad(context, slotId, rewarded, listener);
    }

    public class Ad {
        private final Context context;
        private final String slotId;
        private final boolean rewarded;
        private final Listener listener;
        private boolean loaded;

        Ad(Context context, String slotId, boolean rewarded, Listener listener) {
            this.context = context;
            this.slotId = slotId;
            this.rewarded = rewarded;
            this.listener = listener;
        }

        public void requestBid() {
            if (!initialized || slotId.isEmpty() || bidPrice <= 0) {
                listener.onBidFailed("No bid for slot " + slotId);
            } else if (encryptsPrice) {
                listener.onEncryptedBid(Base64.encodeToString(String.valueOf(bidPrice).getBytes(), Base64.NO_WRAP));
            } else {
                listener.onBid(bidPrice);
            }
        }

        public void notifyWin(float secondPrice) {
            Log.i(tag, "win " + slotId + " " + secondPrice);
        }

        public void notifyLoss(float winningPrice) {
            Log.i(tag, "loss " + slotId + " " + winningPrice);
        }

        public void load(boolean banner) {
            loaded = initialized && !slotId.isEmpty();
            if (!loaded) {
                listener.onAdLoadFailed(initialized, initialized ? "No fill" : tag + " is not initialized");
                return;
            }
            View view = null;
            if (banner) {
                view = new View(context);
                view.setBackgroundColor(color);
                float density = context.getResources().getDisplayMetrics().density;
                view.setMinimumWidth((int) (320 * density));
                view.setMinimumHeight((int) (50 * density));
            }
            listener.onAdLoaded(view);
        }

        /**
         * False when nothing is loaded.
         */
        public boolean show() {
            if (!loaded) {
                return false;
            }
            loaded = false;
            listener.onAdShown();
            if (rewarded) {
                listener.onRewarded();
            }
            listener.onAdClosed();
            return true;
        }
    }
}
