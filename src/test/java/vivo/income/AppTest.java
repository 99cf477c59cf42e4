/*
 * Robolectric tests that drive the app through its launch path and the SDK classes here, whose
 * loads finish at once. They check placement, ordering, reloads and rewards by advancing the
 * main-looper clock. startApp launches the splash and the screen it opens, then uses reflection to
 * read ImpAd's private fields for the interstitials and the native pool. The test class itself is
 * the reward listener and records the last outcome in reward.
 */
package vivo.income;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.*;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;

import gamelib.GameApi;
import gamelib.activity.*;
import gamelib.api.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest implements RewardWaitListener {
    private Activity main;
    private ViewGroup content;
    private ImpAd imp;
    private InterWrapper inter1, inter2;
    private List<MultiInter.Item> pool;
    /**
     * One shared load failure, fed to ads by hand to drive their failure paths.
     */
    private final VivoAdError error = new VivoAdError(1, "no fill");
    /**
     * Last reward outcome: "reward" on success, otherwise the failure message.
     */
    private String reward;

    @Test
    public void start() throws Exception {
        Activity splash = startApp();
        CharSequence shown = ((TextView) content.getChildAt(0)).getText();
        System.out.println(splash + " skipped, finishing " + splash.isFinishing() + "\n" + main + " shows " + shown + "\nads started: SDK app id " + VivoAdManager.getInstance().appId + ", banner shown " + ImpAd.mHolder.viewVis());
        // The splash must be finishing, and the opened screen's first content child must show the
        // notice.
        assertTrue(splash.isFinishing() && HealthGameAnnouncementActivity.notice.equals(shown));
        assertEquals("app", VivoAdManager.getInstance().appId);
        // After 19 s the content holds the text and one more view. The floating icon should arrive
        // by 20 s as the third child, with margins (5, 5).
        idle(19000);
        assertEquals(2, content.getChildCount());
        idle(1000);
        ViewGroup.MarginLayoutParams icon = (ViewGroup.MarginLayoutParams) content.getChildAt(2).getLayoutParams();
        String at = "(" + icon.leftMargin + ", " + icon.topMargin + ")";
        System.out.println("20 s later: floating icon at " + at);
        assertEquals("(5, 5)", at);
    }

    /** A new process: the Application, the launcher activity, the screen it opens. */
    private Activity startApp() throws Exception {
        // Both statics persist between tests in one JVM, so each start resets them.
        SplashActivity.first = true;
        TestActivity.skipNeInter = false;
        // Opens the activity named by the manifest's launch intent, as the system would.
        Activity splash = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("vivo.income"));
        // Robolectric only records the activity that the splash started, so the test launches it
        // itself.
        main = launch(shadowOf(splash).getNextStartedActivity());
        content = main.findViewById(android.R.id.content);
        imp = (ImpAd) GameApi.mAdApi;
        inter1 = field("mInterstitialAd");
        inter2 = field("mInterstitial2");
        pool = ((MultiInter) field("multiInter")).items;
        return splash;
    }

    private static Activity launch(Intent intent) throws Exception {
        // Loads the intent's class by name and runs it through create, start and resume with that
        // intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private <T> T field(String name) throws Exception {
        Field f = ImpAd.class.getDeclaredField(name);
        f.setAccessible(true);
        // Unchecked cast: the caller's declared type decides T, so a wrong type fails only where
        // the value is used.
        return (T) f.get(imp);
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Pops the oldest started intent not yet consumed, so each call sees the next one; null
        // means none has started since the last call.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due while the paused clock advances by millis.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onRewardSuccess() {
        reward = "reward";
    }

    @Override
    public void onRewardFailed(String msg) {
        reward = msg;
    }

    @Test
    public void splashOnVivoOpensMainOnceAndRetriesUntilShown() {
        // The uppercase brand still matches VAHelper.isBrandVivo, which ignores case.
        ShadowBuild.setBrand("VIVO");
        SplashActivity.first = true;
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash ad reports its show during setup, so splash_success is already set and the
        // activity stays open.
        assertTrue(SplashActivity.splash_success && !splash.isFinishing() && splash.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The splash closes itself after 3 s, which must open the announcement screen.
        idle(3000);
        assertEquals(HealthGameAnnouncementActivity.class.getName(), next(splash));
        SplashActivity.splash_success = false;
        // With splash_success cleared, scheduleSplash must start nothing within 4999 ms but start
        // the splash again by 9000 ms in total.
        ImpAd.scheduleSplash(splash);
        idle(4999);
        assertNull(next(splash));
        idle(4001);
        assertEquals(SplashActivity.class.getName(), next(splash));
        Activity again = Robolectric.setupActivity(SplashActivity.class);
        // A second splash must finish without opening anything, even after 20 s.
        idle(20000);
        assertTrue(again.isFinishing() && next(again) == null && next(splash) == null);
    }

    @Test
    public void interstitialsInPriorityHideWidgetsThenReload() throws Exception {
        startApp();
        imp.adApiTriggerBannerActive(false);
        imp.adApiShowAds(AdsType.Xuanfu);
        assertFalse(imp.adApiCanShowAds(AdsType.Native));
        imp.adApiLoadAds(AdsType.Native);
        // Inter should take the first native pool item and hide the bottom holder. The content
        // keeps 2 children while the ad shows, and its close brings back a third.
        imp.adApiShowAds(AdsType.Inter);
        assertFalse(pool.get(0).isAdReady() || ImpAd.mHolder.viewVis());
        assertEquals(2, content.getChildCount());
        pool.get(0).onAdClose();
        assertTrue(ImpAd.mHolder.viewVis());
        assertEquals(3, content.getChildCount());

        // With skipNeInter set, Native and then Inter should use both plain interstitials instead
        // of the pool.
        TestActivity.skipNeInter = true;
        imp.adApiShowAds(AdsType.Native);
        imp.adApiShowAds(AdsType.Inter);
        assertFalse(inter1.isAdReady() || inter2.isAdReady() || ImpAd.mHolder.viewVis());
        inter2.onAdClose();
        assertTrue(ImpAd.mHolder.viewVis());
        // inter1 was shown but never closed; it must be ready again exactly 500 ms after inter2
        // closes.
        idle(499);
        assertFalse(inter1.isAdReady());
        idle(1);
        assertTrue(inter1.isAdReady());
        inter1.showAd();
        // After a failed load, inter1 must retry after exactly 10 s.
        inter1.onAdFailed(error);
        idle(9999);
        assertFalse(inter1.isAdReady());
        idle(1);
        assertTrue(inter1.isAdReady());
    }

    @Test
    public void poolsShowInTheirOrder() throws Exception {
        startApp();
        imp.adApiLoadAds(AdsType.Inter);
        // Index 2 should show the second pool item. Its close must reload it after exactly 3 s,
        // the timespan passed here.
        imp.showIntrevalInter(AdsType.Native, 2, 3);
        pool.get(1).onAdClose();
        idle(2999);
        assertFalse(pool.get(1).isAdReady());
        idle(1);
        assertTrue(pool.get(1).isAdReady());
        // The following shows should use pool item 1 and then inter1, until nothing is left for
        // Inter.
        imp.showIntrevalInter(AdsType.InterVideo, 1, 0);
        imp.showOnSwitchPage(AdsType.InterVideo);
        assertFalse(pool.get(0).isAdReady());
        imp.showOnSwitchPage(AdsType.Inter);
        assertFalse(inter1.isAdReady());
        imp.showOnSwitchPage(AdsType.Native);
        imp.showIntrevalInter(AdsType.InterVideo, 1, 0);
        assertFalse(imp.adApiCanShowAds(AdsType.Inter));
    }

    @Test
    public void rewardReachesTheGame() throws Exception {
        startApp();
        GameApi.rewardWaitListener = this;
        imp.adApiLoadAds(AdsType.Video);
        imp.adApiShowAds(AdsType.Video);
        // Calls the SDK callbacks directly, because the SDK classes here never send them.
        ImpAd.mVideoAd.onRewardVerify();
        assertEquals("reward", reward);
        ImpAd.mVideoAd.onAdFailed(error);
        // A failed video must reach the game with ImpAd's own message, not the SDK's "no fill".
        assertEquals("播放失败", reward);
    }

    @Test
    public void bannersShowRefreshAndHide() throws Exception {
        startApp();
        imp.adApiShowAds(AdsType.Banner);
        imp.adApiTriggerBannerActive(false);
        idle(1000);
        View banner = ImpAd.mHolder.getChildAt(0);
        // After a close from a fresh BannerListener, a new banner view must appear within 15 s.
        new BannerListener().onAdClose();
        idle(15000);
        assertNotSame(banner, ImpAd.mHolder.getChildAt(0));
        imp.adApiDestroyAd();
        assertEquals(0, ImpAd.mHolder.getChildCount());

        // With ads_ctr set to 7, the banner call should use the native express banner held in
        // nebanner.
        GameApi.ads_ctr = 7;
        imp.adApiShowAds(AdsType.Banner);
        NativeExpressBanner ne = field("nebanner");
        banner = ne.getChildAt(0);
        idle(15000);
        assertNotSame(banner, ne.getChildAt(0));
        // A close empties the container, and the refresh timer still refills it within 15 s.
        ne.onAdClose();
        assertEquals(0, ne.getChildCount());
        idle(15000);
        assertEquals(1, ne.getChildCount());
        ne.close();
        // With two ids, the first failure loads the second id at once. The second failure exhausts
        // the ids and leaves the container empty.
        ne.onAdFailed(error);
        assertEquals(1, ne.getChildCount());
        ne.close();
        ne.onAdFailed(error);
        assertEquals(0, ne.getChildCount());
        // true must hide both the native express banner and the holder.
        imp.adApiTriggerBannerActive(true);
        assertEquals(View.GONE, ne.getVisibility());
        assertFalse(ImpAd.mHolder.viewVis());
    }

    @Test
    public void centreAndRateFollowAdsCtr() throws Exception {
        startApp();
        imp.adApiLoadAds(AdsType.Inter);
        // With ads_ctr 0, the centre call should show the first pool item on the next looper pass.
        imp.adApiShowCenter();
        idle(0);
        assertFalse(pool.get(0).isAdReady() || imp.adApiRateShowAd(7) || imp.adApiRateShowAd(8) || imp.adApiRateShowAd(100));
        assertTrue(imp.adApiRateShowAd(22) && imp.adApiRateShowAd(5) && GameApi.canShowSplash(main));
        // ads_ctr 1 should move the centre call to the second pool item and make the rate, splash
        // and icon checks fail.
        GameApi.ads_ctr = 1;
        imp.adApiShowCenter();
        idle(0);
        assertTrue(pool.get(1).isAdReady());
        assertFalse(imp.adApiRateShowAd(5) || GameApi.canShowSplash(main) || imp.adApiCanShowAds(AdsType.Xuanfu));
    }
}
