/*
 * Handles the SDK callback that reports whether the one-key login authorization page opened, on
 * behalf of a host activity. It reads the start time from the shared OneKeyLoginHelper instance,
 * resets it, and logs the elapsed time, code and result. Code 1000 counts as success and is passed
 * to the callback. Any other code builds a tracking event of type 5, which is uploaded only while
 * the collect switch is 1. After that it either reports failure to the callback or, when there is
 * no callback, opens the login screen with state 1.
 */
package account.login;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.data.manager.TrackerDataManager;
import com.peldavio.account.dispatch.TrackEventFactory;

import log.Logger;
import app.tracker.TrackerEvent;

public final class AuthPageLoginListener implements OpenLoginAuthListener {
    /**
     * Used only on the failure path with no callback, as the context for startLoginWithState.
     */
    public final Activity activity;
    public final OneKeyLoginHelper loginTracker = OneKeyLoginHelper.Companion.getInstance();
    public final OneKeyLoginHelper.AuthListener callback = null;

    public AuthPageLoginListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void getOpenLoginAuthStatus(int code, String result) {
        // Read before the reset, so the elapsed value covers the span up to this callback.
        long currentTimeMillis = System.currentTimeMillis();
        OneKeyLoginHelper loginTracker = this.loginTracker;
        // Elapsed time runs from startTime, which is then reset, so the one-key login step is timed
        // from this callback.
        long elapsed = currentTimeMillis - loginTracker.getStartTime();
        loginTracker.setStartTime(System.currentTimeMillis());
        Logger.d("LoginUtilTools",
                androidx.compose.ui.platform.GoodsCardHelper.appendParts(new StringBuilder("拉起授权页步骤：\n      耗时:")
                        .append(elapsed).append("ms\n日志:code=").append(code), "result=", result, "\n"));
        OneKeyLoginHelper.AuthListener callback = this.callback;
        if (code == 1000) {
            if (callback != null) {
                callback.onResult(true);
            }
            Logger.d("LoginUtilTools", "拉起授权页code=" + code + "result==" + result);
        } else {
            // Becomes the tracker's p value only when it is non-null.
            Integer pValue = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1);
            FBTrackerData trackerData = TrackerDataManager.createTrackerData();
            if (pValue != null) {
                trackerData.setP(pValue);
            }
            Integer type = 5;
            if (type != null) {
                trackerData.setType(type);
            }
            // With any other switch state, the tracker data is built and then dropped without
            // being uploaded.
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                TrackerEvent event = TrackEventFactory.create("110101", "eventId", "110101");
                event.trackerData = trackerData;
                event.upload(2);
            }
            // Without a callback, nobody else can act on the failure, so the listener falls back
            // to the regular login screen itself.
            if (callback == null) {
                OneKeyLoginHelper.Companion.startLoginWithState(1, activity);
            } else {
                callback.onResult(false);
            }
        }
    }
}
