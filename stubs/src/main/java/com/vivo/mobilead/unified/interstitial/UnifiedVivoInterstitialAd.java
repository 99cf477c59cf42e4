package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for the vivo ad SDK. */
public class UnifiedVivoInterstitialAd {
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Ready at once here, while the SDK reports it only after fetching an ad.
        listener.onAdReady();
    }

    public void showAd() {
        listener.onAdShow();
    }
}
