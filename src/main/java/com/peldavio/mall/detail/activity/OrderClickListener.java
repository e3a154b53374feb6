/*
 * Click listener whose action is fixed by the type passed at construction. ORDER_DETAILS opens the
 * points page through UserRouter when the network check passes and the click isn't a fast repeat.
 * SCREEN_SHOT and any other type only read a constant into a local.
 */
package com.peldavio.mall.detail.activity;

import android.view.View;

import app.util2.FastClickUtil;
import app.util2.NetworkChecker;
import com.peldavio.mall.order.activity.OrderDetailsActivity;
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity;

public final
class OrderClickListener implements View.OnClickListener {
    /**
     * Package-private type codes; ImageFullActivity passes SCREEN_SHOT for its screenshot area.
     */
    final static int SCREEN_SHOT = 0;
    final static int ORDER_DETAILS = 1;
    private final int clickType;

    public OrderClickListener(final int clickType) {
        this.clickType = clickType;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case SCREEN_SHOT: {
                int index = ImageFullActivity.DEFAULT_INDEX;
                return;
            }
            case ORDER_DETAILS: {
                int value = OrderDetailsActivity.DEFAULT_VALUE;
                // Both checks must pass; because of &&, isFastClick is called only when the
                // network check succeeds.
                if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(v)) {
                    app.route.UserRouter.openMyPoint();
                }
                return;
            }
            default: {
                int value = OrderSelectGiftCardActivity.DEFAULT_VALUE;
                return;
            }
        }
    }
}
