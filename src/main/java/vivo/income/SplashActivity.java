/*
 * Splash ad screen set up with the vivo splash position id, the app name and a fixed description.
 * It is skipped on non-vivo devices or when GameApi disallows a splash. On its first exit in the
 * process it opens the announcement activity.
 */
package vivo.income;

import android.app.Activity;
import android.content.Intent;

import com.vivo.income.AbsUnifiedSplashActivity;
import com.vivo.income.VAHelper;

import gamelib.GameApi;
import gamelib.activity.HealthGameAnnouncementActivity;

import vivo.VivoApi;

public class SplashActivity extends AbsUnifiedSplashActivity{
    /**
     * Static, so only the first splash finished in a process starts the announcement screen; later
     * ones just finish.
     */
    static boolean first = true;
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected boolean skipSplash() {
        return !VAHelper.isBrandVivo() || !GameApi.canShowSplash(this);
    }

    @Override
    protected void initAdParams() {
        splash_pos_id = VivoApi.ads_splash_pos_id;
        title = GameApi.getAppName(this);
        desc = "居家旅行解压放松必备";
        orientation = 2;
    }

    @Override
    protected void goToMainActivity() {
        if (first) {
            Intent intent = new Intent(this, HealthGameAnnouncementActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
            first = false;
        }

        finish();
    }
}
