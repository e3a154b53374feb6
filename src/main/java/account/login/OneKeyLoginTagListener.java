/*
 * Acts as one of two listeners and casts its two untyped fields to suit each role. As a one-key
 * login listener, the fields are a LoginUtil and an Activity. startOneKeyLogin passes these two
 * when it registers the listener. It times the click step from loginStartTime, handles the result,
 * and then logs the result with the value for code 1000 masked. As a tag-click listener, the same
 * fields are cast to the viewholder types and the call is forwarded.
 */
package account.login;

import android.app.Activity;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.qiyukf.unicorn.widget.flowlayout.FlowLayout;
import com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout;

import log.Logger;

public final class OneKeyLoginTagListener implements OneKeyLoginListener, TagFlowLayout.OnTagClickListener {
    public final Object loginUtil;
    public final Object hostActivity;

    public OneKeyLoginTagListener(Object loginUtil, Object hostActivity) {
        this.loginUtil = loginUtil;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void getOneKeyLoginStatus(int code, String result) {
        LoginUtil loginUtil = (LoginUtil) this.loginUtil;
        Activity hostActivity = (Activity) this.hostActivity;
        // Measured before handleLoginResult runs, so the logged duration excludes the time spent
        // handling the result.
        long elapsed = System.currentTimeMillis() - loginUtil.loginStartTime;
        LoginUtil.handleLoginResult(hostActivity, code, result);
        // a successful result carries the login token
        Logger.d("LoginUtilTools",
                androidx.compose.ui.platform.GoodsCardHelper.appendParts(new StringBuilder("点击一键登录步骤：\n      耗时:")
                        .append(elapsed).append("ms\n日志:code=").append(code), "result=", code == 1000 ? "***" : result, "\n"));
    }

    @Override
    public final boolean onTagClick(View tagView, int position, FlowLayout parent) {
        // The return value comes directly from the static helper; a mismatched field type throws
        // ClassCastException.
        return com.qiyukf.unicorn.ui.viewholder.b_2.e((com.qiyukf.unicorn.ui.viewholder.b_2) this.loginUtil,
                (com.qiyukf.unicorn.h.a.d.c_2.a_2) this.hostActivity, tagView, position, parent);
    }
}
