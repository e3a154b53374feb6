/*
 * Acts as one of two listeners, depending on where it is registered, and casts its two untyped
 * fields to suit each role. As a horizontal scroll listener, callback is a
 * GoodsDetailExposureTracker and tag is a String. As a one-key login listener, callback is a
 * LoginUtil and tag is an Activity. Registering it with fields that do not match the role throws
 * ClassCastException when the callback fires.
 */
package account.login;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.peldavio.common.view.MyHorizontalScrollView;
import com.peldavio.mall.detail.view.GoodRecommendCollocationView;

import log.Logger;
import mall.detail.exposure.GoodsDetailExposureTracker;

public final class OneKeyLoginScrollListener implements OneKeyLoginListener, MyHorizontalScrollView.OnScrollViewListener {
    public final Object callback;
    public final Object tag;

    public OneKeyLoginScrollListener(Object callback, Object tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onScrollStateChanged(MyHorizontalScrollView.ScrollType status) {
        GoodsDetailExposureTracker tracker = (GoodsDetailExposureTracker) this.callback;
        // The cast runs on every scroll state, so tag must be a String or null even when the state
        // is not idle.
        String tag = (String) this.tag;
        int viewFlag = GoodRecommendCollocationView.defaultFlag;
        // Exposure is tracked only once scrolling has stopped, and only when a tracker is present.
        if (status == MyHorizontalScrollView.ScrollType.IDLE && tracker != null) {
            tracker.trackExposure(tag);
        }
    }

    @Override
    public final void getOneKeyLoginStatus(int code, String result) {
        LoginUtil loginUtil = (LoginUtil) this.callback;
        Activity hostActivity = (Activity) this.tag;
        // Computed before handleLoginResult runs, so the logged duration does not include the time
        // spent handling the result.
        long elapsed = System.currentTimeMillis() - loginUtil.loginStartTime;
        LoginUtil.handleLoginResult(hostActivity, code, result);
        // a successful result carries the login token
        Logger.d("LoginUtilTools",
                androidx.compose.ui.platform.GoodsCardHelper.appendParts(new StringBuilder("点击一键登录步骤：\n      耗时:")
                        .append(elapsed).append("ms\n日志:code=").append(code), "result=", code == 1000 ? "***" : result, "\n"));
    }
}
