/*
 * Click handler whose only effect is a toast of the common_network string, shown when
 * NetworkUtils2 finds no network; clicks while connected are ignored.
 */
package com.peldavio.featured.holder;

import android.view.View;

import com.peldavio.featured.R;

import network.NetworkUtils2;
import app.click2.ToastUtils2;

/**
 * <p>类描述: 检查网络
 */
public final class NetworkToastClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (!NetworkUtils2.isConnected()) {
                ToastUtils2.show(v.getContext(), v.getContext().getString(R.string.common_network));
            }
        }
}
