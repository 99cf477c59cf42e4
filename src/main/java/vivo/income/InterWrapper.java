/*
 * Interstitial wrapper that hides permanent ads while it shows and restores them on close, then
 * requests a reload of interstitials.
 */
package vivo.income;

import android.app.Activity;
import android.util.Log;

import com.vivo.income.AbsInter;

import gamelib.GameApi;
import gamelib.api.AdsType;

public class InterWrapper extends AbsInter {
    public static final String Tag = "插屏";
    public InterWrapper(Activity  activity,String posId) {
        // The single-id constructor passes false for closeable.
        super(activity,posId,false);
    }

    public InterWrapper(Activity  activity, String posID, boolean closeable) {
        super(activity, posID, closeable);
    }
    @Override
    public void onAdReady() {
        super.onAdReady();
        Log.e(Tag, "onAdReady");
    }

    @Override
    public void afterAdShow() {
        Log.e(Tag, "afterAdShow");
        ImpAd.mInstance.triggerPermanent(true);
    }

    @Override
    public void afterAdClosed(){
        Log.e(Tag, "afterAdClosed");
        // Reload is requested 500 ms after a close but 10000 ms after a failed load, so failures
        // retry more slowly.
        GameApi.postLoadAds(AdsType.Inter,500);
        ImpAd.mInstance.triggerPermanent(false);
    }

    @Override
    public void afterAdLoadFailed(String error){
        Log.e(Tag, "afterAdLoadFailed "+error);
        GameApi.postLoadAds(AdsType.Inter,10000);
    }


}
