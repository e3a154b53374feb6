/*
 * Reacts to the login state after a CommonFollowButton tap opened one-key login. If login fails,
 * it only re-enables the button. On success it calls follow with targetUid and true, except when
 * targetUid is non-null and equals the logged-in uid. In that case it posts the two login-success
 * events instead and re-enables the button.
 */
package follow;

import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.view.follow.CommonFollowButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import account.login.OneKeyLoginHelper;

public final class CommonFollowLoginCallback implements OneKeyLoginHelper.LoginStateListener {
    public final CommonFollowButton button;
    public final String targetUid = null;

    public CommonFollowLoginCallback(CommonFollowButton commonFollowButton) {
        this.button = commonFollowButton;
    }

    @Override // account.login.OneKeyLoginHelper.LoginStateListener
    public final void onStateChanged(boolean success) {
        if (success) {
            if (this.targetUid != null && this.targetUid.equals(LoginInfo.getInstance().getUid())) {
                LiveEventBus.get("event_fabs_login_success", String.class).post(null);
                LiveEventBus.get("event_search_login_success", String.class).post(this.targetUid);
                this.button.setEnabled(true);
                return;
            }
            this.button.follow(this.targetUid, true);
            return;
        }
        this.button.setEnabled(true);
    }
}
