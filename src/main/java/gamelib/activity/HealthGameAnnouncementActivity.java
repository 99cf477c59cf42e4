/*
 * Shows the notice text as its only content and then initialises ads for this activity, with the
 * banner flag set and the manifest's ads_ctr value.
 */
package gamelib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import gamelib.GameApi;

public class HealthGameAnnouncementActivity extends Activity {
    public static final String notice = "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(notice);
        setContentView(text);
        GameApi.mAdApi.adApiInitAd(this, GameApi.ads_ctr, true);
    }
}
