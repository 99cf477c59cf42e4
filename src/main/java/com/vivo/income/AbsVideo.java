/*
 * Reward video built on AbsInter's load and show cycle: newAd swaps in the SDK's reward video ad,
 * so loadAd, isAdReady and showAd work unchanged. A failed load is reported through onRewardFailed
 * with the SDK's code and message instead of afterAdLoadFailed. The SDK's reward verification
 * becomes onRewardSuccess.
 */
package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoRewardVideoAdListener;

/** Loaded and shown as an interstitial; its result is the reward. */
public abstract class AbsVideo extends AbsInter implements UnifiedVivoRewardVideoAdListener {
    public AbsVideo(Activity activity, String posId) {
        super(activity, posId, false);
    }

    @Override
    protected UnifiedVivoInterstitialAd newAd(AdParams params) {
        return new UnifiedVivoRewardVideoAd(activity, params, this);
    }

    public void showAd(Activity activity) {
        showAd();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        onRewardFailed(vivoAdError.getCode(), vivoAdError.getMsg());
    }

    @Override
    public void onRewardVerify() {
        onRewardSuccess();
    }

    public abstract void onRewardSuccess();

    public abstract void onRewardFailed(int code, String msg);
}
