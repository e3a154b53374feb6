/*
 * Receives the one-key login result for a FollowButton. If login did not succeed, it falls back to
 * the regular login flow from the button's context.
 */
package follow;

import com.peldavio.view.follow.FollowButton;

import account.login.OneKeyLoginHelper;

public final class FollowDismissCallback implements OneKeyLoginHelper.AuthListener {
    public final FollowButton button;

    public FollowDismissCallback(FollowButton followButton) {
        this.button = followButton;
    }

    @Override // account.login.OneKeyLoginHelper.AuthListener
    public final void onResult(boolean success) {
        if (!success) {
            OneKeyLoginHelper.Companion.startLogin(this.button.context);
        }
    }
}
