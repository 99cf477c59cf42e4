/*
 * Shows a floating icon ad at a fixed spot over the activity's content. loadAndShow drops any
 * earlier ad and loads a new one with this object as listener. The view handed to onAdReady is
 * added to the content, and a close destroys the ad before calling afterClose.
 */
package com.vivo.income;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.base.AdParams;

public abstract class AbsFIcon implements UnifiedVivoBannerAdListener {
    private final Activity activity;
    private final String posId;
    /**
     * Pixel margins from the content's top-left corner. Only onAdReady reads them, so they must be
     * set before the ad becomes ready.
     */
    protected int posX;
    protected int posY;
    private UnifiedVivoFloatIconAd ad;

    public AbsFIcon(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAndShow() {
        destroy();
        ad = new UnifiedVivoFloatIconAd(activity, new AdParams.Builder(posId).build(), this);
        ad.loadAd();
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void onAdReady(View view) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = posX;
        params.topMargin = posY;
        activity.addContentView(view, params);
    }

    @Override
    public void onAdClose() {
        destroy();
        afterClose();
    }

    public abstract void afterClose();
}
