/*
 * Handles the Retrofit response for a UserData request made on behalf of an activity. Only a
 * response with code 2000 that carries non-null data finishes login, through
 * LoginHelper.handleLoginSuccess. Every other outcome gets the same handling: a null body, null
 * data, another code, or a failure reported to onFailure. Each of these builds a tracker record
 * with event id 110101 and type 5, and uploads it only while EventCollectSwitch.state is 1. They
 * then fall back to OneKeyLoginHelper.Companion.startLoginWithState(1, activity).
 */
package account.login;

import android.app.Activity;

import com.peldavio.account.dispatch.RouteUtils;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.common.bean.login.UserInfo;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.data.manager.TrackerDataManager;

import app.account.LoginHelper;
import app.tracker.TrackerEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserInfoCallback implements Callback<UserData> {
    public final Activity context;

    public UserInfoCallback(Activity activity) {
        this.context = activity;
    }

    @Override
    public final void onResponse(Call<UserData> call, Response<UserData> response) {
        // A null response skips every branch, so neither the success handling nor the fallback
        // login runs.
        if (response != null) {
            UserData userData = response.body();
            Activity activity = this.context;
            // A missing body and a body without data are both treated as failure. Checking data
            // here also keeps userInfo non-null for the success call below.
            if (userData == null || userData.getData() == null) {
                Integer resolve = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1);
                FBTrackerData uploader = TrackerDataManager.createTrackerData();
                // If checkedValue returns null, p is not set on the record.
                if (resolve != null) {
                    uploader.setP(resolve);
                }
                Integer type = 5;
                if (type != null) {
                    uploader.setType(type);
                }
                // The event is uploaded only when EventCollectSwitch.state equals 1. The fallback below runs either
                // way.
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                    TrackerEvent event = RouteUtils.createRouter("110101", "eventId", "110101");
                    event.data = uploader;
                    event.upload(2);
                }
                OneKeyLoginHelper.Companion.startLoginWithState(1, activity);
                return;
            }
            UserInfo userInfo = userData.getData();
            // Only code 2000 counts as success. Any other code, even with data present, falls
            // through to the same tracking and fallback as the null case.
            if (userData.getCode() == 2000) {
                LoginHelper.handleLoginSuccess(activity, userInfo, 3, 2);
                return;
            }
            Integer resolve2 = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1);
            FBTrackerData uploader2 = TrackerDataManager.createTrackerData();
            if (resolve2 != null) {
                uploader2.setP(resolve2);
            }
            Integer type2 = 5;
            if (type2 != null) {
                uploader2.setType(type2);
            }
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                TrackerEvent event2 = RouteUtils.createRouter("110101", "eventId", "110101");
                event2.data = uploader2;
                event2.upload(2);
            }
            OneKeyLoginHelper.Companion.startLoginWithState(1, activity);
        }
    }

    /**
     * Retrofit calls this when the request ends without a usable response. The throwable is not
     * inspected, and the same tracking and fallback run as for an unsuccessful response.
     */
    @Override
    public final void onFailure(Call<UserData> call, Throwable t) {
        Integer resolve = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1);
        FBTrackerData uploader = TrackerDataManager.createTrackerData();
        if (resolve != null) {
            uploader.setP(resolve);
        }
        Integer type = 5;
        if (type != null) {
            uploader.setType(type);
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createRouter("110101", "eventId", "110101");
            event.data = uploader;
            event.upload(2);
        }
        OneKeyLoginHelper.Companion.startLoginWithState(1, this.context);
    }
}
