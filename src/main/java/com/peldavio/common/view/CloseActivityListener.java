/*
 * Click listener that finishes the activity owning a title bar; the title bar's context must be an
 * Activity, or the cast throws ClassCastException.
 */
package com.peldavio.common.view;

import android.app.Activity;
import android.view.View;

public final class CloseActivityListener implements View.OnClickListener {
    public final CommonTitleBar titleBar;

    public CloseActivityListener(CommonTitleBar commonTitleBar) {
        this.titleBar = commonTitleBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((Activity) this.titleBar.context).finish();
    }
}
