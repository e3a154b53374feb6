/*
 * Reacts to network changes for the sign fragment's videos, keeping the last seen type in
 * fragment.netType. A switch to Wi-Fi from another type refreshes the visible videos. Mobile data
 * or a lost connection completes the current video and clears its visible state.
 */
package com.peldavio.designer.fragment

import com.blankj.utilcode.util.Utils
import netstate.NetworkChangeListener
import com.peldavio.net.utils.NetUtils

/**
 * 网络变化监听器
 */
class DesignerSignNetworkListener(
    val fragment: DesignerSignFragment,
) : NetworkChangeListener {
    override fun onNetChanged(netType: NetUtils.NetType) {
        // The comparison runs before netType is updated below, so a repeated Wi-Fi event does
        // nothing.
        if (netType == NetUtils.NetType.WIFI && fragment.netType != netType) {
            fragment.videoHelper?.refreshVisibleVideos()
        }
        if (netType == NetUtils.NetType.MOBILE) {
            fragment.videoHelper?.currentVideo?.onCompletion()
            fragment.videoHelper?.clearVisibleState()
        }
        fragment.netType = netType
    }

    override fun onDisconnected() {
        fragment.videoHelper?.currentVideo?.onCompletion()
        fragment.videoHelper?.clearVisibleState()
        // After a disconnect, the type is read again from the system rather than set to a fixed
        // value.
        fragment.netType = NetUtils.getNetType(Utils.getApp())
    }

    override fun onConnected(newType: NetUtils.NetType) {
    }
}
