/*
 * Routes a tap on a LikeButton. It drops the tap when offline, when the click comes too fast, when
 * the content status blocks liking or when the user is logged out. Otherwise it sends a like or an
 * unlike, chosen by likeState.
 */
package likebutton;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.peldavio.account.R;
import com.peldavio.comment.activity.CallbackDispatcher;
import com.peldavio.comment.activity.DispatchingCallback;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.view.like.LikeButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util2.FastClickUtil;
import account.login.OneKeyLoginHelper;
import network.NetworkUtils2;
import app.click2.ToastUtils2;

public final class LikeClickListener implements View.OnClickListener {

    public final LikeButton button;

    public LikeClickListener(LikeButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(v.getContext(), v.getContext().getString(R.string.common_network));
            return;
        }
        // 防快速点击
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        // 状态为 0、1、3 时只提示，不点赞
        if (button.contStatus == 0 || button.contStatus == 1 || button.contStatus == 3) {
            ToastUtils2.show(button.hostContext, button.getContext().getString(com.peldavio.view.R.string.toast_like_audit_desc));
            return;
        }
        // A logged-out tap opens the one-key login and sets its listener, then returns without
        // sending any request.
        if (!LoginInfo.getInstance().isLogin()) {
            Context context = button.appContext;
            // The cast needs appContext to be an Activity, and the comment-login event goes out
            // only when that activity's simple class name is exactly MainActivity.
            if ("MainActivity".equals(((Activity) context).getClass().getSimpleName())) {
                LiveEventBus.get("event_login_comment", String.class).post("");
            }
            OneKeyLoginHelper.Companion.getInstance().openOneKeyLogin((Activity) context, new CallbackDispatcher(this, 11));
            OneKeyLoginHelper.Companion.getInstance().setListener(new DispatchingCallback(this, 8));
            return;
        }

        // Only likeState 0 leads to a like; 1 or any other value leads to an unlike.
        if (button.likeState == 0) {
            LikeButton.requestLike(button, button.contId, button.uid, false);
        } else {
            LikeButton.requestUnlike(button, button.contId, button.uid);
        }
    }

}
