/*
 * Process-wide entry point through which the game reaches the ads. init reads the ads_ctr flag
 * from the manifest and creates the ad implementation, so it must run before anything here uses
 * mAdApi. The post helpers run ad calls later on the main thread and check at run time, not at
 * posting time, whether the ad can show. Reward results are logged and passed on to
 * rewardWaitListener.
 */
package gamelib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import gamelib.api.AdsType;
import gamelib.api.IAdApi;
import gamelib.api.RewardWaitListener;

import java.util.stream.IntStream;

import vivo.income.ImpAd;

public class GameApi {
    public static final String Tag = "GameApi";

    public static IAdApi mAdApi;
    public static RewardWaitListener rewardWaitListener;
    /** The manifest meta-data ads_ctr. 1 turns the ads off. */
    public static int ads_ctr;

    /**
     * Bound to the main looper, so posted ad calls run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        try {
            Bundle meta = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Without a meta-data bundle the value is 0, and Bundle.getInt also gives 0 for a
            // missing key, leaving ads on.
            ads_ctr = meta == null ? 0 : meta.getInt("ads_ctr");
        } catch (PackageManager.NameNotFoundException e) {
            // Wraps the checked exception; init then stops before mAdApi is set.
            throw new RuntimeException(e);
        }
        mAdApi = new ImpAd();
        mAdApi.adApiInitAdApp(application);
    }

    public static int getAdsCtr() {
        return ads_ctr;
    }

    public static boolean in(int value, int... values) {
        // True when value equals any of values, and false for an empty list; for example in(3, 1,
        // 3) is true.
        return IntStream.of(values).anyMatch(v -> v == value);
    }

    public static void postShowAdByType(AdsType type, long millis) {
        mHandler.postDelayed(() -> {
            if (mAdApi.adApiCanShowAds(type)) {
                mAdApi.adApiShowAds(type);
            }
        }, millis);
    }

    public static void postShowBannerWithTimeMillis(long millis) {
        postShowAdByType(AdsType.Banner, millis);
    }

    public static void postShowNative() {
        // A delay of 0 still defers the show to a later pass of the main looper; it never runs
        // inline.
        postShowAdByType(AdsType.Native, 0);
    }

    public static void postLoadAds(AdsType type, long millis) {
        mHandler.postDelayed(() -> mAdApi.adApiLoadAds(type), millis);
    }

    public static boolean defaultRateShowAd(int adPoint) {
        return ads_ctr != 1;
    }

    public static boolean canShowSplash(Activity activity) {
        return ads_ctr != 1;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void onRewardAdsSuccess() {
        Log.e(Tag, "onRewardAdsSuccess");
        rewardWaitListener.onRewardSuccess();
    }

    public static void onRewardAdsFailed(String msg) {
        Log.e(Tag, "onRewardAdsFailed " + msg);
        rewardWaitListener.onRewardFailed(msg);
    }
}
