package com.peldavio.purchase.activity;

import android.view.View;

/**
 * Setting this replaces any earlier focus listener, since a View holds only one.
 */
public final class OrderFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean focus) {
        // Focus changes need no handling here.
    }
}
