package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK. */
public interface UnifiedVivoBannerAdListener {
    default void onAdShow() {}

    default void onAdFailed(VivoAdError vivoAdError) {}

    void onAdReady(View view);

    default void onAdClick() {}

    default void onAdClose() {}
}
