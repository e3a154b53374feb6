package com.peldavio.mall.classify.activity

import com.peldavio.mall.R
import com.peldavio.net.utils.NetUtils
import netstate.NetworkChangeListener
import app.click2.ToastUtils2

/**
 * Only loss of network is shown to the user. Reconnects and type changes are ignored.
 */
class NetworkStateListener : NetworkChangeListener {
    override fun onDisconnected() {
        ToastUtils2.show(R.string.no_net_toast)
    }

    override fun onConnected(type: NetUtils.NetType) {
    }

    override fun onNetChanged(newType: NetUtils.NetType) {
    }
}
