/*
 * A MultiInter whose items are plain SDK interstitials rather than dialogs: it starts empty and
 * adds one Item per id, in list order.
 */
package vivo.income;

import android.app.Activity;

import java.util.List;

public class MultiInterVideo extends MultiInter {
    public MultiInterVideo(Activity activity, List<String> posIds, int wcNumber) {
        super(activity, new String[0], wcNumber);
        for (String posId : posIds) {
            items.add(new Item(posId));
        }
    }

    public boolean isReady() {
        return isAdReady();
    }
}
