/*
 * Native express banner over one or more position ids; closing it asks for the next banner after
 * 15000 ms, and load failures do nothing.
 */
package vivo.income;

import android.app.Activity;

import com.vivo.income.AbsNativeExpressBanner;

import gamelib.GameApi;

public class NativeExpressBanner extends AbsNativeExpressBanner {

    public NativeExpressBanner(Activity activity, boolean permanent, int tag, String... posId) {
        super(activity, permanent, tag, posId);
    }

    @Override
    protected void afterClosed() {
        GameApi.postShowBannerWithTimeMillis(15000);
    }

    @Override
    protected void onLoadFailed() {

    }
}
