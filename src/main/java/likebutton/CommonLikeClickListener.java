/*
 * Gates a tap on a CommonLikeButton through a series of checks, any of which ends the click early:
 * no network, a fast repeat click, a blocked content status or a logged-out user. Only when all of
 * them pass does it send a like or an unlike, chosen by the button's current likeState.
 */
package likebutton;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.peldavio.account.R;
import com.peldavio.account.dispatch.DispatchCallback;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.fabs.activity.CallbackDispatcher;
import com.peldavio.view.like.CommonLikeButton;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util2.FastClickUtil;
import account.login.OneKeyLoginHelper;
import network.NetworkUtils2;
import app.click2.ToastUtils2;

public final class CommonLikeClickListener implements View.OnClickListener {

    public final CommonLikeButton button;

    public CommonLikeClickListener(CommonLikeButton commonlike) {
        this.button = commonlike;
    }

    @Override
    public void onClick(View v) {
        // This runs before the fast-click filter, so an offline tap always shows the network
        // toast.
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(v.getContext(), v.getContext().getString(R.string.common_network));
            return;
        }
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        // Statuses 0, 1 and 3 only show a hint instead of liking
        if (button.contStatus == 0 || button.contStatus == 1 || button.contStatus == 3) {
            ToastUtils2.show(com.peldavio.view.R.string.operate_when_audit_ok);
            return;
        }
        if (!LoginInfo.getInstance().isLogin()) {
            Context context = button.appContext;
            // The cast requires appContext to be an Activity, and the event is posted only when
            // that activity's simple class name is exactly MainActivity.
            if ("MainActivity".equals(((Activity) context).getClass().getSimpleName())) {
                LiveEventBus.get("event_login_comment", String.class).post("");
            }
            OneKeyLoginHelper.Companion.getInstance().openOneKeyLogin(((Activity) context), new CallbackDispatcher(this, 10));
            OneKeyLoginHelper.Companion.getInstance().setListener(new DispatchCallback(this, 11));
            return;
        }

        // State 0 sends a like; any other value, such as 1 after a like, sends an unlike.
        if (button.likeState == 0) {
            CommonLikeButton.requestLike(button, button.contId, button.uid, false);
        } else {
            CommonLikeButton.requestUnlike(button, button.contId, button.uid);
        }
    }
}
