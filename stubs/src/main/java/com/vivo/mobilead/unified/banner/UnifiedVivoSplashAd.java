package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK. */
public class UnifiedVivoSplashAd extends UnifiedVivoBannerAd {
    public UnifiedVivoSplashAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }

    /** Shows at once and ends by itself (onAdClose) 3 seconds later. */
    @Override
    public void loadAd() {
        super.loadAd();
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(listener::onAdClose, 3000);
    }
}
