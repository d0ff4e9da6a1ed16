/*
 * Base for banner adapters: init builds a full-screen outer layout holding a bottom-aligned strip
 * and adds it over the activity content, starting hidden. showBanner and hideBanner toggle that
 * outer layout, and show swaps to the next ad before displaying it. Subclasses supply
 * preloadCacheAd, swap and showCurrentAd.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.appevents.a.cfg.AdBannerCfg;

public abstract class AdAdapterBanner extends AdAdapter {
    public LinearLayout adLayout = null;
    public LinearLayout adViewLayout = null;
    public LinearLayout adViewBgLayout = null;
    /**
     * Gravity.BOTTOM inside a full-screen container pins the banner strip to the bottom of the
     * screen.
     */
    public LinearLayout createAdLayout() {
        adLayout = new LinearLayout(activity);
        adLayout.setGravity(Gravity.BOTTOM);
        return adLayout;
    }

    /**
     * Params are changed after setLayoutParams; this works because the view keeps the same params
     * object and has not been laid out yet. With a banner height of 100 px the frame is 106 high
     * and 845 wide.
     */
    public LinearLayout createAdBackViewLayout() {
        double h_real = AdBannerCfg.getBannerPixHeight(activity);
        LinearLayout adViewBgLayout = new LinearLayout(activity);
        adViewBgLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        adViewBgLayout.setLayoutParams(params);
        params.height = (int) (1.06 * h_real);
        params.width = (int) (8.4535 * h_real);
        adViewBgLayout.setBackgroundResource(AdBannerCfg.getBackViewImageResource());
        return adViewBgLayout;
    }

     /**
      * The local variable shadows the field; init assigns the field from the returned value.
      */
     public LinearLayout createAdViewLayout() {
        LinearLayout adViewLayout = new LinearLayout(activity);
        adViewLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, AdBannerCfg.getBannerBottomMargin());
        params.height = (int) AdBannerCfg.getBannerPixHeight(activity);
        if ( ! isBannerWithBackgroundImage()) {
            adViewLayout.setBackgroundColor(Color.BLACK);
        } else {
            adViewLayout.setBackgroundResource(AdBannerCfg.getBackgroundImageResource());
            // This assigns the field, because the variable inside createAdBackViewLayout is local.
            adViewBgLayout = createAdBackViewLayout();

            adViewLayout.addView(adViewBgLayout);
            // With a background image the strip grows to 1.25 times the banner height and the
            // margin scales to match. For example, h = 100 and a margin of 20 give a height of 125
            // and a margin of 24.
            params.height = (int) (1.25 * AdBannerCfg.getBannerPixHeight(activity));
            params.setMargins(0, 0, 0, (int) (AdBannerCfg.getBannerBottomMargin() *1.25 - 1));
        }
        // A clickable view consumes touches, so taps on the strip do not reach views underneath.
        adViewLayout.setClickable(true);
        adViewLayout.setLayoutParams(params);
        return adViewLayout;
    }

    public boolean isBannerWithBackgroundImage() {
         // A resource id of -1 means no background image, which selects the plain black branch.
         return AdBannerCfg.getBackgroundImageResource() != -1;
    }

    @Override
    public final void preload() {
        preloadCacheAd();
    }

    public abstract void preloadCacheAd();

    @Override
    public void init(Activity activity, String adapterKey, String adId, int adType) {
        // super.init must come first: the create* methods need activity set.
        super.init(activity, adapterKey, adId, adType);

        adLayout = createAdLayout();
        adViewLayout = createAdViewLayout();
        adLayout.addView(adViewLayout);
        this.activity.addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Stays hidden until showBanner is called.
        adLayout.setVisibility(View.GONE);
    }

    public abstract void swap();

    public abstract void showCurrentAd();

    @Override
    public void showBanner() {
        super.showBanner();
        // Throws NullPointerException if init has not run, since adLayout is still null.
        adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void show() {
        swap();
        showCurrentAd();
    }

    @Override
    public void hideBanner() {
        super.hideBanner();
        adLayout.setVisibility(View.GONE);
    }
}
