/*
 * Reads the system ConnectivityManager for the active network's capabilities. getNetType
 * classifies that network, while isNetworkConnected only says whether it has Wi-Fi, cellular or
 * Ethernet transport. No active network, or no capabilities for it, gives NONE and false. The two
 * can disagree: an Ethernet-only network counts as connected but is typed UNKNOWN.
 */
package com.peldavio.net.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetUtils {

    /**
     * UNKNOWN means capabilities exist but report neither cellular nor Wi-Fi; NONE means no active
     * network or no capabilities.
     */
    public enum NetType {
        WIFI, MOBILE, UNKNOWN, NONE
    }

    public static NetType getNetType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null) {
                // Cellular is tested first, so a network that reports both cellular and Wi-Fi
                // transports is typed MOBILE.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return NetType.MOBILE;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return NetType.WIFI;
                } else {
                    return NetType.UNKNOWN;
                }
            } else {
                return NetType.NONE;
            }
        } else {
            return NetType.NONE;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        // Only transport types are checked, not whether the network actually reaches the internet.
        if (network != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        // Reached when capabilities exist but carry none of the three transports, such as a
        // Bluetooth-only network.
        return false;
    }
}
