package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK: each ad that is a view builds on this one. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    protected final UnifiedVivoBannerAdListener listener;
    private View view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Reports ready at once with a plain orange view, while the SDK fetches an ad and calls back
     * later.
     */
    public void loadAd() {
        view = new View(activity);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
        view.setMinimumWidth(120);
        view.setMinimumHeight(120);
        listener.onAdReady(view);
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
