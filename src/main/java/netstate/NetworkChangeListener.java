package netstate;

import com.peldavio.net.utils.NetUtils;

/**
 * Told by NetStateReceiver of each connectivity broadcast: onNetChanged on every connected one,
 * onConnected when the network comes back, onDisconnected when it goes.
 */
public interface NetworkChangeListener {

    void onDisconnected();

    void onConnected(NetUtils.NetType netType);

    void onNetChanged(NetUtils.NetType netType);
}
