/*
 * After a FollowButton tap opened login, this reacts to the new state. A failed login re-enables
 * the button, and a successful one follows uid with true.
 */
package follow;

import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.view.follow.FollowButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import account.login.OneKeyLoginHelper;

public final class FollowLoginCallback implements OneKeyLoginHelper.LoginStateListener {
    public final FollowButton button;
    public final String uid;

    public FollowLoginCallback(FollowButton followButton, String str) {
        this.button = followButton;
        this.uid = str;
    }

    @Override // account.login.OneKeyLoginHelper.LoginStateListener
    public final void onStateChanged(boolean success) {
        if (success) {
            // uid must be non-null, because equals is called on it. If it matches the logged-in
            // uid, contId and uid are posted instead of following.
            if (this.uid.equals(LoginInfo.getInstance().getUid())) {
                LiveEventBus.get("event_fabs_login_success", String.class).post(this.button.contId);
                LiveEventBus.get("event_search_login_success", String.class).post(this.uid);
                this.button.setEnabled(true);
                return;
            }
            this.button.follow(this.uid, true);
            return;
        }
        this.button.setEnabled(true);
    }
}
