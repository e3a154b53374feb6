/*
 * Broadcast receiver that keeps connectivity state in static fields and passes each change to the
 * registered NetworkChangeListeners. For the system connectivity action or the custom change
 * action, it records whether a network is connected and of what type, then notifies every
 * listener. isConnected and listeners are shared by all receiver instances, while netType belongs
 * to each instance.
 */
package com.peldavio.net.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import netstate.NetworkChangeListener;

import com.peldavio.net.utils.NetUtils;

import java.util.ArrayList;

public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Set to whichever receiver handled the latest broadcast.
     */
    public static NetStateReceiver instance;

    /**
     * Updated only while connected, so after a disconnect it still holds the last connected type.
     */
    public NetUtils.NetType netType;

    /**
     * Starts false, so the first connected broadcast counts as a transition and fires onConnected.
     */
    public static boolean isConnected;

    public static ArrayList<NetworkChangeListener> listeners = new ArrayList<>();

    public static void addListener(NetworkChangeListener l) {
        // Recreates the list if the public field was set to null; duplicates are not checked, so a
        // listener added twice is notified twice.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(l);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        instance = this;

        // 如果相等的话就说明网络状态发生了变化
        if (intent.getAction() != null && (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION) ||
                intent.getAction().equalsIgnoreCase("com.peldavio.netmonitor.CONNECTIVITY_CHANGE"))) {

            // Captures the previous state before it is overwritten, so the loop can tell a
            // reconnect from a repeat.
            boolean currentIsConnected = isConnected;

            if (NetUtils.isNetworkConnected(context)) {
                isConnected = true;
                netType = NetUtils.getNetType(context);
            } else {
                isConnected = false;
            }

            if (!listeners.isEmpty()) {
                // Size is read once, so a listener added during this loop is not called until the
                // next broadcast; null entries are skipped.
                for (int i = 0, l = listeners.size(); i < l; i++) {
                    NetworkChangeListener listener = listeners.get(i);
                    if (null != listener) {
                        if (isConnected) {
                            listener.onNetChanged(netType);
                            if (!currentIsConnected) {
                                listener.onConnected(netType);
                            }
                        } else {
                            // Fires on every disconnected broadcast, even when the state was
                            // already disconnected.
                            listener.onDisconnected();
                        }
                    }
                }
            }
        }
    }
}
