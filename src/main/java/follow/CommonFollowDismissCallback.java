/*
 * Receives the one-key login result started from a CommonFollowButton tap. When that login does
 * not succeed, it starts the regular login flow from the button's context. Otherwise it does
 * nothing.
 */
package follow;

import com.peldavio.view.follow.CommonFollowButton;

import account.login.OneKeyLoginHelper;

public final class CommonFollowDismissCallback implements OneKeyLoginHelper.AuthListener {
    public final CommonFollowButton button;

    public CommonFollowDismissCallback(CommonFollowButton commonFollowButton) {
        this.button = commonFollowButton;
    }

    @Override // account.login.OneKeyLoginHelper.AuthListener
    public final void onResult(boolean success) {
        if (!success) {
            OneKeyLoginHelper.Companion.startLogin(this.button.context);
        }
    }
}
