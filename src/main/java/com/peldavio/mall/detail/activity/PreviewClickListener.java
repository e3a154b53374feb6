/*
 * Click listener whose onClick only reads ImageVideoPreviewActivity.DEFAULT_INDEX into a local.
 */
package com.peldavio.mall.detail.activity;

import android.view.View;

public final class PreviewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int index = ImageVideoPreviewActivity.DEFAULT_INDEX;
    }
}
