package com.peldavio.mall.classify.activity

import com.peldavio.mall.R
import com.peldavio.net.utils.NetUtils
import netstate.NetworkChangeListener
import app.click2.ToastUtils2

/**
 * Only loss of network is shown to the user. Type reports and type changes are ignored.
 */
class NetworkStateListener : NetworkChangeListener {
    override fun onNetworkUnavailable() {
        ToastUtils2.showRes(R.string.no_net_toast)
    }

    override fun onNetTypeReported(type: NetUtils.NetType) {
    }

    override fun onNetTypeChanged(newType: NetUtils.NetType) {
    }
}
