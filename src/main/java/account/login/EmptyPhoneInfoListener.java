/*
 * SDK phone-info callback with an empty body, so each status it receives is ignored.
 */
package account.login;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

public final class EmptyPhoneInfoListener implements GetPhoneInfoListener {
    @Override
    public final void getPhoneInfoStatus(int i, String s) {
    }
}
