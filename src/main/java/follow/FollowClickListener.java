/*
 * Handles a tap on a CommonFollowButton. Without network the tap only shows a toast, and a tap
 * that FastClickUtil flags is ignored. Otherwise the button is disabled. In state 0 it follows at
 * once when logged in, or opens one-key login with the dismiss and login callbacks. In any other
 * state it calls fetchFollowState.
 */
package follow;

import android.app.Activity;
import android.view.View;

import com.peldavio.account.R;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.view.follow.CommonFollowButton;

import app.util2.FastClickUtil;
import account.login.OneKeyLoginHelper;
import network.NetworkUtils2;
import app.click2.ToastUtils2;

public final class FollowClickListener implements View.OnClickListener {
    public final CommonFollowButton followButton;

    public FollowClickListener(CommonFollowButton commonFollowButton) {
        this.followButton = commonFollowButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(view.getContext(), view.getContext().getString(R.string.common_network));
        } else if (FastClickUtil.isFastClick(view)) {
        } else {
            // Disabling here blocks repeat taps until a later step calls setEnabled(true). An
            // ignored fast click returns before this, so it leaves the button enabled.
            this.followButton.setEnabled(false);
            CommonFollowButton commonFollowButton = this.followButton;
            if (commonFollowButton.state == 0) {
                commonFollowButton.setEnabled(false);
                if (LoginInfo.getInstance().isLogin()) {
                    commonFollowButton.follow(null, false);
                    return;
                }
                OneKeyLoginHelper oneKeyLoginHelper = OneKeyLoginHelper.Companion.getInstance();
                oneKeyLoginHelper.openOneKeyLogin((Activity) commonFollowButton.context, new CommonFollowDismissCallback(commonFollowButton));
                oneKeyLoginHelper.setListener(new CommonFollowLoginCallback(commonFollowButton));
                return;
            }
            commonFollowButton.fetchFollowState();
        }
    }
}
