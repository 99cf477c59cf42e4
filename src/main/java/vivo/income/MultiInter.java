/*
 * A pool of native express interstitials, each shown in its own dialog; the caller picks one by a
 * 1-based index. load starts every item that is not ready, and show takes the requested item if it
 * is ready, otherwise the first ready one in list order. Each item tells
 * ImpAd.mInstance.triggerPermanent when it shows and closes. Once closed or failed, an item
 * schedules its own reload on the main thread.
 */
package vivo.income;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.income.AbsInter;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.banner.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.base.AdParams;

import java.util.ArrayList;
import java.util.List;

/** A closed or failed ad loads again wcNumber seconds later. */
public class MultiInter {
    final List<Item> items = new ArrayList<>();
    private final Activity mActivity;
    /**
     * Reload delay in seconds, read when each reload is scheduled, so setWcNumber affects only
     * later reloads.
     */
    private int wcNumber;

    public MultiInter(Activity activity, String[] posIds, int wcNumber) {
        mActivity = activity;
        this.wcNumber = wcNumber;
        for (String posId : posIds) {
            items.add(new NativeItem(posId));
        }
    }

    public void setWcNumber(int wcNumber) {
        this.wcNumber = wcNumber;
    }

    public void load() {
        for (Item item : items) {
            if (!item.isAdReady()) {
                item.loadAd();
            }
        }
    }

    public boolean isAdReady() {
        return pick(0) != null;
    }

    public void show(int index) {
        Item item = pick(index);
        if (item != null) {
            item.showAd();
        }
    }

    private Item pick(int index) {
        // With three items, pick(2) returns the second item if it is ready. pick(0), pick(4) or an
        // unready second item fall back to the first ready item, and the result is null when none
        // is ready.
        if (index >= 1 && index <= items.size() && items.get(index - 1).isAdReady()) {
            return items.get(index - 1);
        }
        return items.stream().filter(Item::isAdReady).findFirst().orElse(null);
    }

    class Item extends AbsInter {
        Item(String posId) {
            super(mActivity, posId, false);
        }

        @Override
        public void afterAdShow() {
            ImpAd.mInstance.triggerPermanent(true);
        }

        @Override
        public void afterAdClosed() {
            ImpAd.mInstance.triggerPermanent(false);
            reload();
        }

        @Override
        public void afterAdLoadFailed(String error) {
            reload();
        }

        void reload() {
            // A Handler on the main looper makes loadAd run on the UI thread; with wcNumber 3 the
            // reload comes after 3000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(this::loadAd, wcNumber * 1000L);
        }
    }

    class NativeItem extends Item implements UnifiedVivoBannerAdListener {
        View view;
        Dialog dialog;

        NativeItem(String posId) {
            super(posId);
        }

        @Override
        public void loadAd() {
            // Bypasses newAd, since this ad is a native express view. ready is set again only when
            // onAdReady(View) has stored that view.
            ready = false;
            new UnifiedVivoNativeExpressAd(activity, new AdParams.Builder(posId).build(), this).loadAd();
        }

        @Override
        public void onAdReady(View view) {
            this.view = view;
            onAdReady();
        }

        @Override
        public void showAd() {
            if (ready) {
                ready = false;
                dialog = new Dialog(activity);
                dialog.setContentView(view);
                dialog.show();
                // Fires AbsInter's onAdShow by hand, which runs afterAdShow, because no SDK
                // interstitial is involved here.
                onAdShow();
            }
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void afterAdClosed() {
            dialog.dismiss();
            super.afterAdClosed();
        }
    }
}
