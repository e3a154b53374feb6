/*
 * InitListener whose getInitStatus callback ignores both the status code and the result string.
 */
package account.login;

import com.chuanglan.shanyan_sdk.listener.InitListener;

public final class NoOpInitListener implements InitListener {

    @Override
    public final void getInitStatus(int code, String result) {
    }
}
