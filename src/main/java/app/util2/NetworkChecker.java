package app.util2;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.NetworkUtils;
import com.peldavio.common.R;

import app.click2.ToastUtils2;

import kotlin.jvm.JvmStatic;

public final class NetworkChecker {
    /**
     * Returns true with no toast when NetworkUtils.isConnected() passes; otherwise shows no_net_toast and
     * returns false.
     */
    @SuppressLint("ResourceType")
    @JvmStatic
    public static final boolean checkNetwork() {
        if (NetworkUtils.isConnected()) {
            return true;
        }
        ToastUtils2.show(R.string.no_net_toast);
        return false;
    }
}
