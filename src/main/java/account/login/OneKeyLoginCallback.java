/*
 * Receives the one-key login outcome and passes the code and result to
 * OneKeyLoginHelper.Companion.handleLoginResult, together with the stored helper and activity. It
 * then logs how long the login took, measured from loginHelper.getStartTime().
 */
package account.login;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;

import log.Logger;

public final class OneKeyLoginCallback implements OneKeyLoginListener {
    public final OneKeyLoginHelper loginHelper;
    public final Activity context;

    public OneKeyLoginCallback(OneKeyLoginHelper helper, Activity activity) {
        this.loginHelper = helper;
        this.context = activity;
    }

    @Override
    public final void getOneKeyLoginStatus(int code, String result) {
        // The end time is taken before handleLoginResult runs, so the logged duration does not
        // include the handling itself.
        long endPtm = System.currentTimeMillis();
        long consumetime = endPtm - loginHelper.getStartTime();
        OneKeyLoginHelper.Companion.handleLoginResult(loginHelper, code, result, context);
        // When code equals 1000, the result text is logged as *** instead of its real value.
        Logger.d("LoginUtilTools",
                androidx.compose.ui.platform.GoodsCardHelper.appendParts(new StringBuilder("\u70b9\u51fb\u4e00\u952e\u767b\u5f55\u6b65\u9aa4\uff1a\n      \u8017\u65f6:")
                .append(consumetime).append("ms\n\u65e5\u5fd7:code=").append(code), "result=", code == 1000 ? "***" : result, "\n"));
    }
}
