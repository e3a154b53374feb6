/*
 * Drives the one-key login flow from the app side. startOneKeyLogin opens the SDK authorization
 * page with a themed UI and two listeners. handleLoginResult turns the SDK's login result into a
 * server login request, a player reset, or a failure tracking event. startLoginActivity opens the
 * in-app LoginActivity as a separate entry point. A lazily created shared instance holds the
 * timestamps that the listeners read to time each step.
 */
package account.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.peldavio.account.dispatch.TrackEventFactory;
import com.peldavio.account.login.ui.LoginActivity;
import com.peldavio.common.bean.login.SYLoginResultBean;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.data.manager.TrackerDataManager;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;
import app.net.AppHelper;
import app.network.ApiClient;
import app.router.Router;
import app.util2.NetworkChecker;
import app.util4.DeviceIdProvider;
import app.util4.GsonUtils;
import app.tracker.TrackerEvent;
import api.AccountApi;
import player.PlayerManager;

public final class LoginUtil {
    /**
     * Set immediately before openLoginAuth is called.
     */
    public long authStartTime;
    /**
     * OneKeyLoginTagListener and OneKeyLoginScrollListener subtract this from the current time to
     * get the logged duration.
     */
    public long loginStartTime;
    public static LoginUtil instance;

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static LoginUtil getInstance() {
        if (instance == null) {
            instance = new LoginUtil();
        }
        return instance;
    }

    /**
     * LoginActivity receives state under the ON_KEY_LOGIN_STATE key, and source_from is fixed at
     * 1.
     */
    public static void startLoginActivity(int state, Context mContext) {
        Intent intent = new Intent();
        intent.setClass(mContext, LoginActivity.class);
        intent.putExtra("source_from", 1);
        intent.putExtra("ON_KEY_LOGIN_STATE", state);
        //从非Activity启动，需要添加
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public final void startOneKeyLogin(Activity hostActivity) {
        Router.route("/account/LoginVideoActivity").navigate(false);
        // The host is finished only when its simple class name is SplashActivity and the network
        // check passes; any other host stays open.
        if ("SplashActivity".equals(hostActivity.getClass().getSimpleName()) && NetworkChecker.checkNetwork()) {
            hostActivity.finish();
        }
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildAppAuthUiConfig(Utils.getApp(), "activity_right_in"), null);
        // Taken after the theme is applied, so the timing starts at the openLoginAuth call.
        authStartTime = System.currentTimeMillis();
        // OneKeyLoginTagListener receives the login result and passes it to handleLoginResult
        // together with this instance and the host.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new FollowTrackListener(this, hostActivity), new OneKeyLoginTagListener(this, hostActivity));
    }

    @SuppressLint("NewApi")
    public static void handleLoginResult(Activity hostActivity, int code, String result) {
        // a successful result carries the login token
        Logger.d("LoginUtilTools", "一键登录成功code=" + code + "result==" + (code == 1000 ? "***" : result));
        if (code == 1000) {
            // If parsing yields null, the success branch ends without sending a request.
            SYLoginResultBean resultBean = GsonUtils.fromJson(SYLoginResultBean.class, result);
            if (resultBean != null) {
                resultBean.setDeviceId(DeviceIdProvider.getDeviceId(Utils.getApp()));
                JSONObject object = new JSONObject();
                try {
                    object.put("token", resultBean.getToken());
                    object.put("appId", "YOUR_APP_ID");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBody jsonObjectBody = AppHelper.jsonObjectToBody(object);
                // The request is queued asynchronously, and LoginCallback receives the host
                // activity for handling the response.
                ApiClient
                        .getInstance()
                        .create(AccountApi.class)
                        .oneKeyLogin(jsonObjectBody)
                        .enqueue(new LoginCallback(hostActivity));
            }
        } else if (code == 1011) {
            // Code 1011 only resets the player; nothing is tracked.
            PlayerManager.getInstance();
            PlayerManager.reset();
        } else {
            // Every code other than 1000 and 1011 ends here, and the event is tagged with type 4.
            Integer pValue = androidx.appcompat.widget.TrackValueHelper.checkedValue("110101", "eventId", "110101", "eventId", 1);
            FBTrackerData trackerData = TrackerDataManager.createTrackerData();
            if (pValue != null) {
                trackerData.setP(pValue);
            }
            Integer type = 4;
            if (type != null) {
                trackerData.setType(type);
            }
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                TrackerEvent event = TrackEventFactory.create("110101", "eventId", "110101");
                event.trackerData = trackerData;
                event.upload(2);
            }
        }
    }
}
