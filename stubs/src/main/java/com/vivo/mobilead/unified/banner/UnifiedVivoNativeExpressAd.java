package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK. */
public class UnifiedVivoNativeExpressAd extends UnifiedVivoBannerAd {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener);
    }
}
