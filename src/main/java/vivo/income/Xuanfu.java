/*
 * Floating icon ad placed at position (5, 5) that does nothing after closing.
 */
package vivo.income;

import android.app.Activity;

import com.vivo.income.AbsFIcon;

public class Xuanfu extends AbsFIcon {
    public Xuanfu(Activity activity, String posId) {
        super(activity, posId);
        posX = 5;
        posY = 5;
    }

    @Override
    public void afterClose() {
    }
}
