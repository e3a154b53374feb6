/*
 * Privacy-click callback that ignores the click type, checkbox status and client info.
 */
package account.login;

import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;

public final class NoopPrivacyListener implements OnClickPrivacyListener {
    @Override
    public final void getOnClickPrivacyStatus(int clickType, String currentCheckBoxStatus, String clientControlInfo) {
    }
}
