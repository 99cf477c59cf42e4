package com.vivo.mobilead.unified.interstitial;

/** Stand-in for the vivo ad SDK. */
public interface UnifiedVivoRewardVideoAdListener extends UnifiedVivoInterstitialAdListener {
    void onRewardVerify();
}
