/*
 * Click listener set up with an action type. Type 0, type 1 and any other value each read a
 * different class's constant into a local and return, with no other effect.
 */
package com.peldavio.mall.detail.activity;

import android.view.View;

import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment;
import com.peldavio.mall.order.dialog.GiftDialog;

public final class MultiActionClickListener implements View.OnClickListener{
    private final int actionType;

    public MultiActionClickListener(int actionType) {
        this.actionType = actionType;
    }


    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                int value = GoodsDetailActivity.ZERO_INDEX;
                return;
            }
            case 1: {
                int value = ShoppingCartFragment.DEFAULT_VALUE;
                return;
            }
            default: {
                int value = GiftDialog.DEFAULT_TYPE;
                return;
            }
        }
    }
}
