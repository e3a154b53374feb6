/*
 * Passes a size picked in the size tab straight to the goods detail activity's login and
 * bottom-button check; the size may be null.
 */
package com.peldavio.purchase.activity;

import com.peldavio.common.bean.size.SizeLength;

import org.jetbrains.annotations.Nullable;

import app.sizetab.SizeSelectListener;

public final class DetailSizeListener implements SizeSelectListener {
    public final PurchaseGoodsDetailActivity activity;

    public DetailSizeListener(PurchaseGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeSelect(@Nullable SizeLength sizeLength) {
        activity.checkLoginWithBottomBtn(sizeLength);
    }
}
