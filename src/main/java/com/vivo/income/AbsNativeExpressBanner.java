/*
 * Loads a native express ad into the bottom container, falling back through its position ids.
 * showNeBanner restarts at the first id, each failure loads the next one, and onLoadFailed runs
 * only after the last id fails. setInterval starts a repeating timer on this view that, while an
 * ad is showing, destroys it and loads a fresh one from the first id.
 */
package com.vivo.income;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** A native express banner in a bottom container. Its pos ids are tried in turn. */
public abstract class AbsNativeExpressBanner extends ViewHolder implements UnifiedVivoBannerAdListener {
    private final String[] posId;
    /**
     * Index into posId of the id being tried; showNeBanner resets it and onAdFailed advances it,
     * so with two ids a second failure reaches 2 and stops.
     */
    private int index;
    private UnifiedVivoNativeExpressAd ad;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 0) {
                close();
                showNeBanner();
            }
            // Reposts itself whether or not it refreshed, so the cycle keeps running while the
            // container is empty.
            postDelayed(this, interval * 1000L);
        }
    };
    private int interval;

    public AbsNativeExpressBanner(Activity activity, boolean permanent, int tag, String... posId) {
        super(activity, permanent);
        this.posId = posId;
    }

    public void showNeBanner() {
        index = 0;
        load();
    }

    private void load() {
        ad = new UnifiedVivoNativeExpressAd((Activity) getContext(), new AdParams.Builder(posId[index]).build(), this);
        ad.loadAd();
    }

    public void close() {
        if (ad != null) {
            ad.destroy();
        }
    }

    public void setInterval(int seconds) {
        interval = seconds;
        // Removing first leaves a single pending timer, so calling with 15 and then 30 gives one
        // refresh 30 s later.
        removeCallbacks(refresh);
        postDelayed(refresh, seconds * 1000L);
    }

    @Override
    public void onAdReady(View view) {
        showView(view);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        if (++index < posId.length) {
            load();
        } else {
            onLoadFailed();
        }
    }

    @Override
    public void onAdClose() {
        close();
        afterClosed();
    }

    protected abstract void afterClosed();

    protected abstract void onLoadFailed();
}
