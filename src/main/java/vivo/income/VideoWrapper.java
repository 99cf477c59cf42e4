/*
 * Rewarded video wrapper that forwards the SDK's reward result to GameApi; every failure reports
 * one fixed message, whatever the code and msg.
 */
package vivo.income;

import android.app.Activity;
import android.util.Log;

import com.vivo.income.AbsVideo;

import gamelib.GameApi;

public class VideoWrapper extends AbsVideo {
    private static final String Tag = "vivo_ads_video";
    public VideoWrapper(Activity  activity,String posId) {
        super(activity,posId);

    }

    @Override
    public void onRewardSuccess() {
        Log.e(Tag, "onRewardSuccess");
        GameApi.onRewardAdsSuccess();
    }

    @Override
    public void onRewardFailed(int code, String msg) {
        Log.e(Tag, "onRewardFailed");
        GameApi.onRewardAdsFailed("播放失败");
    }

}
