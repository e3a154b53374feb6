package com.peldavio.common.view;

import android.view.View;

/**
 * Click listener whose onClick has an empty body, so clicks do nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
