package com.vivo.income;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoRewardVideoAdListener;

public abstract class AbsVideo implements UnifiedVivoRewardVideoAdListener {
    private final Activity activity;
    private final String posId;
    private UnifiedVivoRewardVideoAd ad;
    private boolean ready;

    public AbsVideo(Activity activity, String posId) {
        this.activity = activity;
        this.posId = posId;
    }

    public void loadAd() {
        ready = false;
        ad = new UnifiedVivoRewardVideoAd(activity, new AdParams.Builder(posId).build(), this);
        ad.loadAd();
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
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
        onRewardFailed(vivoAdError.getCode(), vivoAdError.getMsg());
    }

    @Override
    public void onRewardVerify() {
        onRewardSuccess();
    }

    public abstract void onRewardSuccess();

    public abstract void onRewardFailed(int i, String s);
}
