/*
 * Handles the same authorization-page callback as AuthPageLoginListener, but the helper and the
 * callback are passed to the constructor. It times and logs the step, and resets the helper's
 * start time for the next step. On code 1000 it reports success and then installs
 * AuthActionResultListener on the SDK. On any other code it builds a tracking event of type 6 and
 * reports failure.
 */
package account.login;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.data.manager.TrackerDataManager;
import com.peldavio.account.dispatch.TrackEventFactory;

import log.Logger;
import app.tracker.TrackerEvent;

public final class AuthPageResultListener implements OpenLoginAuthListener {
    public final OneKeyLoginHelper tracker;
    public final OneKeyLoginHelper.AuthListener callback;

    /**
     * callback is dereferenced with no null check on both paths, so it must be non-null or the SDK
     * callback throws a NullPointerException.
     */
    public AuthPageResultListener(OneKeyLoginHelper helper, OneKeyLoginHelper.AuthListener callback) {
        this.tracker = helper;
        this.callback = callback;
    }

    @Override
    public final void getOpenLoginAuthStatus(int code, String result) {
        long currentTimeMillis = System.currentTimeMillis();
        OneKeyLoginHelper tracker = this.tracker;
        long elapsed = currentTimeMillis - tracker.getStartTime();
        tracker.setStartTime(System.currentTimeMillis());
        Logger.d("LoginUtilTools",
                androidx.compose.ui.platform.GoodsCardHelper.appendParts(new StringBuilder("拉起授权页步骤：\n      耗时:")
                        .append(elapsed).append("ms\n日志:code=").append(code), "result=", result, "\n"));
        OneKeyLoginHelper.AuthListener callback = this.callback;
        if (code == 1000) {
            callback.onResult(true);
            Logger.d("LoginUtilTools", "拉起授权页code=" + code + "result==" + result);
            // Installed only after a successful open, so later SDK actions can show the privacy
            // dialog.
            OneKeyLoginManager.getInstance().setActionListener(new AuthActionResultListener());
        } else {
            Integer pValue = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1);
            FBTrackerData trackerData = TrackerDataManager.createTrackerData();
            if (pValue != null) {
                trackerData.setP(pValue);
            }
            Integer type = 6;
            if (type != null) {
                trackerData.setType(type);
            }
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                TrackerEvent event = TrackEventFactory.create("110101", "eventId", "110101");
                event.trackerData = trackerData;
                event.upload(2);
            }
            callback.onResult(false);
        }
    }
}
