/*
 * Full-width container anchored to the bottom of the activity's content, which it joins on
 * construction. It holds one view at a time, since showView replaces whatever was there.
 */
package com.vivo.income;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A bottom container that shows only while active and not hidden. */
public class ViewHolder extends FrameLayout {
    private boolean active = true;
    private boolean hidden;

    public ViewHolder(Activity activity, boolean permanent) {
        super(activity);
        activity.addContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void showView(View view) {
        removeAllViews();
        addView(view);
    }

    public void setActive(boolean active) {
        this.active = active;
        // Visibility is recomputed from both flags, so setActive(true) while hidden still leaves
        // it GONE.
        setVisibility(viewVis() ? VISIBLE : GONE);
    }

    public void triggerView(boolean hide) {
        hidden = hide;
        setActive(active);
    }

    public boolean viewVis() {
        return active && !hidden;
    }
}
