/*
 * Receives banner ad callbacks from the vivo SDK, logs each one, places a ready banner view in
 * ImpAd's shared holder, and asks for a new banner 15000 ms after the user closes one.
 */
package vivo.income;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

import gamelib.GameApi;

public class BannerListener implements UnifiedVivoBannerAdListener {
    public static final String Tag = "vivo_ads_banner";
    @Override
    public void onAdShow() {
        Log.e(Tag, "onAdShow");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Log.e(Tag, "onAdFailed "+vivoAdError.getCode()+" "+vivoAdError.getMsg());
    }

    @Override
    public void onAdReady(View view) {
        Log.e(Tag, "onAdReady");
        // mHolder is static and is only created in ImpAd.adApiInitAd, so that call must run before
        // any banner can become ready.
        ImpAd.mHolder.showView(view);
    }

    @Override
    public void onAdClick() {
        Log.e(Tag, "onAdClick");
    }

    @Override
    public void onAdClose() {
        Log.e(Tag, "onAdClose");
        GameApi.postShowBannerWithTimeMillis(15000);
    }
}
