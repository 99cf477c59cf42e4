/*
 * Launch-screen activity that shows a splash ad and then hands off to the main screen. onCreate
 * either skips straight to goToMainActivity or asks the subclass for the ad parameters, fixes the
 * orientation and loads the ad with itself as listener. Failure, click and close all funnel into
 * end, which moves on only once.
 */
package com.vivo.income;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public abstract class AbsUnifiedSplashActivity extends Activity implements UnifiedVivoBannerAdListener {
    /**
     * Set when the ad is shown; being static it outlives this activity, and nothing here clears
     * it.
     */
    public static boolean splash_success;
    protected String splash_pos_id;
    protected String title;
    protected String desc;
    protected int orientation;
    /**
     * Guards end so goToMainActivity runs once even when, say, a click is followed by a close.
     */
    private boolean ended;

    protected abstract boolean skipSplash();

    protected abstract void initAdParams();

    protected abstract void goToMainActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (skipSplash()) {
            goToMainActivity();
            return;
        }
        initAdParams();
        // An orientation of 2 gives landscape; any other value gives portrait.
        setRequestedOrientation(orientation == 2 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdParams params = new AdParams.Builder(splash_pos_id).setAppTitle(title).setAppDesc(desc).setSplashOrientation(orientation).build();
        new UnifiedVivoSplashAd(this, params, this).loadAd();
    }

    @Override
    public void onAdReady(View view) {
        setContentView(view);
    }

    @Override
    public void onAdShow() {
        splash_success = true;
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        end();
    }

    @Override
    public void onAdClick() {
        end();
    }

    @Override
    public void onAdClose() {
        end();
    }

    private void end() {
        if (!ended) {
            ended = true;
            goToMainActivity();
        }
    }
}
