/*
 * Click listener whose onClick reads DialogMatchActivity.DEFAULT_VALUE into a local and does
 * nothing more.
 */
package com.peldavio.mall.common.activity;

import android.view.View;

public final class DialogMatchClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int value = DialogMatchActivity.DEFAULT_VALUE;
    }
}
