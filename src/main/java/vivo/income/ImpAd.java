/*
 * Routes the game's ad requests, keyed by AdsType, to vivo ad wrappers: adApiInitAdApp starts the
 * SDK, adApiInitAd builds every wrapper for one activity, and the can-show, load and show methods
 * dispatch on type. Those three methods turn Native into Inter first, and show paths try several
 * interstitial sources in a set order, stopping at the first one that is ready. The static fields
 * mHolder, mVideoAd and mInstance are read by listener and wrapper classes, so adApiInitAd must
 * run before their callbacks fire. While a full-screen interstitial is on screen, triggerPermanent
 * hides the banners and the floating icon, and it restores them when the ad closes.
 */
package vivo.income;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.income.ViewHolder;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;

import gamelib.GameApi;
import gamelib.activity.TestActivity;
import gamelib.api.AdsType;
import gamelib.api.IAdApi;
import gamelib.api.RewardWaitListener;

import java.util.ArrayList;
import java.util.List;

import vivo.VivoApi;

public class ImpAd implements IAdApi {
    public static final String Tag = "V广告";

    /**
     * Two interstitial wrappers on separate position ids; most show paths try them one after the
     * other.
     */
    private InterWrapper mInterstitialAd;
    private InterWrapper mInterstitial2;

    private MultiInterVideo mVideos;
    private MultiInter multiInter;

    public static VideoWrapper mVideoAd;

    private NativeExpressBanner nebanner;
    private Xuanfu mxuanf;

    /**
     * Container for the unified banner view; BannerListener passes each ready banner into it.
     */
    public static ViewHolder mHolder;

    /**
     * Combined with ads_ctr to decide whether Banner and Xuanfu may show.
     */
    public static boolean canShowBanner = true;

    /**
     * Set in adApiInitAd; InterWrapper callbacks call triggerPermanent through it.
     */
    public static ImpAd mInstance;

    private UnifiedVivoBannerAd mBanner;
    private Activity mActivity;

    @Override
    public void adApiInitAdApp(Application application) {
        Log.e(Tag, "adApiInitAdApp");
        VivoAdManager.getInstance().init(application, VivoApi.app_ads_id);
    }

    @Override
    public void adApiOnPause(Activity activity) {

    }

    @Override
    public void adApiOnResume(Activity activity) {

    }

    @Override
    public void adApiInitAd(Activity activity,int ads_ctr,boolean banner) {
        Log.e(Tag, "adApiInitAd ads_ctr "+ads_ctr+" type "+banner);
        // Kept for later shows and for the UI-thread post in adApiTriggerBannerActive, which this
        // method calls below.
        this.mActivity = activity;

        mInterstitialAd = new InterWrapper(activity,VivoApi.ads_inter_pos_id);
        mInterstitial2 = new InterWrapper(activity,VivoApi.ads_inter_pos_id_2);

        List<String> interVideoIds = new ArrayList<>();
        interVideoIds.add(VivoApi.ads_inter_video_pos_id);
        mVideos = new MultiInterVideo(activity,interVideoIds,5);

        mHolder = new ViewHolder(activity,false);

        mVideoAd = new VideoWrapper(activity,VivoApi.ads_video_pos_id);

        multiInter = new MultiInter(activity,VivoApi.native_express_inter_pos_ids,10);

        mxuanf = new Xuanfu(activity,VivoApi.ads_native_xuanfu_post_id);
        // The floating icon is first requested 20000 ms after init.
        GameApi.postShowAdByType(AdsType.Xuanfu,20000);
        mInstance = this;

        // Passing true makes the runnable call setActive(false), so banner holders start inactive.
        adApiTriggerBannerActive(true);

    }



    @Override
    public boolean adApiCanShowAds(AdsType type) {
        Log.e(Tag, "adApiInitAd type "+type);
        if(type == AdsType.Native){
            type = AdsType.Inter;
        }
        switch (type){
            case Banner:
            case Xuanfu:
                // An ads_ctr of 1 blocks banners, the floating icon and interstitials in this
                // check.
                return canShowBanner && GameApi.getAdsCtr()!=1;
            case Video:
                return mVideoAd.isAdReady();
            case Inter:
            case  Native:
                if(GameApi.getAdsCtr()==1){
                    return false;
                }
                // Interstitials count as available if any one of the three sources has an ad
                // ready.
                return mInterstitialAd.isAdReady() || mInterstitial2.isAdReady() || multiInter.isAdReady();
        }

        // Types without a case, such as InterVideo, are reported as not showable.
        return false;
    }

    @Override
    public void adApiSetRwl(RewardWaitListener rewardWaitListener) {
    }

    @Override
    public void adApiLoadAds(AdsType type) {
        Log.e(Tag, "adApiLoadAds type "+type);
        if(type == AdsType.Native){
            type = AdsType.Inter;
        }
        switch (type){
            case  Video:
                mVideoAd.loadAd();
                break;
            case Inter:
            case  Native:
                mInterstitialAd.loadAd();
                mInterstitial2.loadAd();
                multiInter.load();
                // Interstitial video is refilled together with the interstitials under the Inter
                // request.
                mVideos.load();
                break;
        }
    }

    @Override
    public void adApiShowAds(AdsType type) {
        Log.e(Tag, "adApiShowAds type "+type);
        if(type == AdsType.Native){
            type = AdsType.Inter;
        }
        switch (type){
            case Xuanfu:
                mxuanf.loadAndShow();
                break;
            case Video:
                mVideoAd.showAd(mActivity);
                break;
            case Inter:
            case Native:
                // Prefers the native express interstitial unless TestActivity.skipNeInter is set,
                // then falls back to the two plain interstitials.
                if(multiInter.isAdReady() && !TestActivity.skipNeInter){
                    multiInter.show(1);
                }else if(mInterstitialAd.isAdReady()){
                    mInterstitialAd.showAd();
                }else if(mInterstitial2.isAdReady()){
                    mInterstitial2.showAd();
                }
                break;
            case Banner:
                // The previous unified banner is always destroyed first, so at most one SDK banner
                // object is held.
                if(mBanner != null){
                    mBanner.destroy();
                }
                // ads_ctr 7, 8 or 9 selects the native express banner, which is created once with
                // two position ids and reused after that; it is closed, shown again and given a 15
                // s interval on each request.
                if(GameApi.in(GameApi.getAdsCtr(),7,8,9)){
                    if(nebanner == null){
                        nebanner = new NativeExpressBanner(mActivity,false,2, VivoApi.ads_native_express_banner_pos_id,VivoApi.ads_native_express_banner_pos_id_2);
                    }
                    nebanner.close();
                    nebanner.showNeBanner();
                    nebanner.setInterval(15);
                }else{
                    // A unified banner refreshing every 15 s is loaded only when the holder view
                    // is visible; otherwise the request is posted again after 1000 ms, and this
                    // repeats until the view becomes visible.
                    if(mHolder.viewVis()){
                        AdParams.Builder builder = new AdParams.Builder(VivoApi.ads_banner_pos_id);
                        builder.setRefreshIntervalSeconds(15);
                        mBanner = new UnifiedVivoBannerAd(mActivity, builder.build(),new BannerListener());
                        mBanner.loadAd();
                    }else{
                        GameApi.postShowBannerWithTimeMillis(1000);
                    }
                }
                break;
        }
    }

    @Override
    public void adApiDestroyAd() {
        Log.e(Tag, "adApiDestroyAd ");
        if(mBanner!=null){
            mBanner.destroy();
        }
    }

    @Override
    public void adApiShowCenter() {
        Log.e(Tag, "adApiShowCenter ");
        GameApi.postShowNative();
    }

    @Override
    public boolean adApiRateShowAd(int adPoint) {
        boolean ret = false;
        double random = Math.random();
        if(adPoint==8 || adPoint == 7){
            // these ad points never show
        }else{
            if(adPoint < 10){
                return GameApi.defaultRateShowAd(adPoint);
            }
            double num = 0;
            if(adPoint == 22){
                num = 1;
            }
            if(adPoint == 241){
                num = 0.5;
            }
            if(adPoint == 242){
                num = 0.5;
            }
            Log.e("ads_rate","random="+random+" num="+num+" ads_ctr="+GameApi.getAdsCtr()+" adPoint "+adPoint);
            if(random<num) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public void showIntrevalInter(AdsType type, int index,int timespan) {
        switch (type){
            case Native:
                if(multiInter.isAdReady()){
                    multiInter.setWcNumber(timespan);
                    multiInter.show(index);
                }else if(mInterstitialAd.isAdReady()){
                    mInterstitialAd.showAd();
                }else if(mInterstitial2.isAdReady()){
                    mInterstitial2.showAd();
                }
                break;
            case InterVideo:
                if(mVideos.isReady()){
                    mVideos.show(index);
                }else if(multiInter.isAdReady()){
                    multiInter.show(1);
                }else if(mInterstitialAd.isAdReady()){
                    mInterstitialAd.showAd();
                }else if(mInterstitial2.isAdReady()){
                    mInterstitial2.showAd();
                }
                break;
        }
    }

    @Override
    public void showOnSwitchPage(AdsType type) {
        switch (type){
            case InterVideo:
                if(mVideos.isReady()){
                    mVideos.show(1);
                }else if(multiInter.isAdReady()){
                    multiInter.show(1);
                }else if(mInterstitialAd.isAdReady()){
                    mInterstitialAd.showAd();
                }else if(mInterstitial2.isAdReady()){
                    mInterstitial2.showAd();
                }
                break;
            case Inter:
                if(mInterstitialAd.isAdReady()){
                    mInterstitialAd.showAd();
                }else if(mInterstitial2.isAdReady()){
                    mInterstitial2.showAd();
                }else if(multiInter.isAdReady()){
                    multiInter.show(1);
                }
                break;
            case  Native:
                if(multiInter.isAdReady()){
                    multiInter.show(1);
                }else if(mInterstitialAd.isAdReady()){
                    mInterstitialAd.showAd();
                }else if(mInterstitial2.isAdReady()){
                    mInterstitial2.showAd();
                }
                break;
        }
    }

    @Override
    public void adApiTriggerBannerActive(boolean destroy) {
        // Runs on the UI thread because it changes view state; destroy true deactivates the holder
        // and, if it exists, the native express banner.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean b = !destroy;
                mHolder.setActive(b);
                if(nebanner!=null) {
                    nebanner.setActive(b);
                }
            }
        });
    }


    /**
     * true, sent when an interstitial shows, destroys the floating icon and hides the banners;
     * false, sent on close, reloads the icon and shows them again. mxuanf and mHolder come from
     * adApiInitAd.
     */
    public void triggerPermanent(boolean flag){
        if(flag){
            mxuanf.destroy();
        }else{
            mxuanf.loadAndShow();
        }
        mHolder.triggerView(flag);
        if(nebanner!=null){
            nebanner.triggerView(flag);
        }
    }

    public static void scheduleSplash(final Activity activity){
        // (int)(5 + 5*r) with r in [0,1) yields 5 to 9 seconds; for example r = 0.73 gives 8.65,
        // which truncates to 8, so the delay is 8000 ms.
        int randtime = (int)(5+5*Math.random());
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // While SplashActivity.splash_success is false, the splash is launched again and
                // this method schedules itself, so the loop ends only when that flag turns true.
                if(!SplashActivity.splash_success){
                    SplashActivity.launch(activity);
                    scheduleSplash(activity);
                }
            }
        }, randtime*1000);
    }
}
