/*
 * Wraps one SDK interstitial and tracks whether it can be shown. loadAd clears ready and starts a
 * load through newAd, which subclasses override to build another ad type. The SDK's onAdReady sets
 * ready, and showAd clears it before showing, so one load gives at most one show. Show, close and
 * load-failure events reach subclasses through the empty after* hooks.
 */
package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public abstract class AbsInter implements UnifiedVivoInterstitialAdListener {
    protected final Activity activity;
    protected final String posId;
    private UnifiedVivoInterstitialAd ad;
    protected boolean ready;

    public AbsInter(Activity activity, String posId, boolean closeable) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAd() {
        ready = false;
        ad = newAd(new AdParams.Builder(posId).build());
        ad.loadAd();
    }

    protected UnifiedVivoInterstitialAd newAd(AdParams params) {
        return new UnifiedVivoInterstitialAd(activity, params, this);
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * Does nothing without a load finished since the last show; ready is cleared first so a second
     * call cannot show the same ad twice.
     */
    public void showAd() {
        if (ready) {
            ready = false;
            ad.showAd();
        }
    }

    @Override
    public void onAdReady() {
        ready = true;
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        afterAdLoadFailed(vivoAdError.getMsg());
    }

    @Override
    public void onAdShow() {
        afterAdShow();
    }

    @Override
    public void onAdClose() {
        afterAdClosed();
    }

    public void afterAdShow() {
    }

    public void afterAdClosed() {
    }

    public void afterAdLoadFailed(String error) {
    }
}
