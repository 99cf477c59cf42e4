/*
 * Ad operations the game calls through GameApi.mAdApi. GameApi.init calls adApiInitAdApp at
 * start-up, and the announcement screen calls adApiInitAd with the manifest's ads_ctr. Most other
 * calls take an AdsType naming the ad kind.
 */
package gamelib.api;

import android.app.Activity;
import android.app.Application;

public interface IAdApi {
    void adApiInitAdApp(Application application);

    void adApiOnPause(Activity activity);

    void adApiOnResume(Activity activity);

    void adApiInitAd(Activity activity, int ads_ctr, boolean banner);

    boolean adApiCanShowAds(AdsType type);

    void adApiSetRwl(RewardWaitListener rewardWaitListener);

    void adApiLoadAds(AdsType type);

    void adApiShowAds(AdsType type);

    void adApiDestroyAd();

    void adApiShowCenter();

    boolean adApiRateShowAd(int adPoint);

    void showIntrevalInter(AdsType type, int index, int timespan);

    void showOnSwitchPage(AdsType type);

    void adApiTriggerBannerActive(boolean destroy);
}
