/*
 * SDK privacy-click callback whose empty body drops every click report it receives.
 */
package account.login;

import com.chuanglan.shanyan_sdk.listener.OnClickPrivacyListener;

public final class EmptyPrivacyListener implements OnClickPrivacyListener {
    @Override
    public final void getOnClickPrivacyStatus(int i, String s, String s1) {
    }
}
