/*
 * If the user is logged in, posts the number of cart goods on the refresh_main_cart_count event
 * bus channel; otherwise it posts nothing.
 */
package app.main.listener;

import app.util2.AgreementConfig;

import com.peldavio.common.bean.login.LoginInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class PostCartCountRunnable implements Runnable {

    @Override
    public final void run() {
        if (LoginInfo.getInstance().isLogin()) {
            LiveEventBus.get("refresh_main_cart_count", Integer.class).post(Integer.valueOf(AgreementConfig.cartGoodsLiveData.getValue().size()));
        }
    }
}
