package account.login;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.peldavio.common.base.CommonActivity;

import log.Logger;

public final class OneKeyLoginResultListener implements OneKeyLoginListener {
    /**
     * Shares the helper instance whose startTime the auth page listeners reset.
     */
    public final OneKeyLoginHelper tracker = OneKeyLoginHelper.Companion.getInstance();
    public final Activity activity;

    public OneKeyLoginResultListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getOneKeyLoginStatus(int code, String result) {
        long currentTimeMillis = System.currentTimeMillis();
        OneKeyLoginHelper tracker = this.tracker;
        // Time since the auth page callback reset startTime.
        long elapsed = currentTimeMillis - tracker.getStartTime();
        // The result is handled before the log line, which masks the token on code 1000.
        OneKeyLoginHelper.Companion.handleLoginResult(tracker, code, result, activity);
        // a successful result carries the login token
        Logger.d("LoginUtilTools",
                androidx.compose.ui.platform.GoodsCardHelper.appendParts(new StringBuilder("点击一键登录步骤：\n      耗时:")
                        .append(elapsed).append("ms\n日志:code=").append(code), "result=", code == 1000 ? "***" : result, "\n"));
    }
}
