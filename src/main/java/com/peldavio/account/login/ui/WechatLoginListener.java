/*
 * Turns a successful WeChat sign-in through the UmengLogin wrapper into a call to the wechatLogin
 * endpoint. It shows the activity's progress dialog, checks connectivity, and posts the openId and
 * access token as JSON. The resulting LiveData goes to LoginResultObserver2 together with the
 * original login data. The error, cancel and start callbacks have empty bodies.
 */
package com.peldavio.account.login.ui;

import androidx.lifecycle.LiveData;

import com.peldavio.account.R;
import com.peldavio.common.bean.login.UserData;
import com.peldavio.umeng.Platform;
import com.peldavio.umeng.UmengLogin;

import app.network.ApiClient;
import log.Logger;
import api.AccountApi;
import app.net.AppHelper;
import network.NetworkUtils2;
import app.click2.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class WechatLoginListener implements UmengLogin.OnLoginListener {
    public final LoginActivity activity;

    public WechatLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSucceed(Platform platform, UmengLogin.LoginData loginData) {
        LoginActivity loginActivity = activity;
        loginActivity.showDialog();
        Logger.d("abcabc", "wechat login data = " + loginData);
        int type = LoginActivity.INITIAL_STATE;
        // When offline, only the network toast is shown and no request is made.
        if (!NetworkUtils2.isConnected()) {
            ToastUtils2.show(loginActivity, loginActivity.getString(R.string.common_network));
        } else {
            loginActivity.loginViewModel.getClass();
            LiveData<UserData> loginInfoLiveData;
            try {
                // jsonObjectToBody wraps the JSON object as the request body. put can throw
                // JSONException, which lands in the catch.
                loginInfoLiveData = ApiClient.getInstance().create(AccountApi.class)
                        .wechatLogin(AppHelper.jsonObjectToBody(new JSONObject().put("openId", loginData.getOpenId())
                                .put("accessToken", loginData.getToken())));
            } catch (JSONException e) {
                e.printStackTrace();
                loginInfoLiveData = null;
            }
            // The activity is the lifecycle owner, so the result is delivered only while it is
            // alive.
            loginInfoLiveData.observe(loginActivity, new LoginResultObserver2(loginActivity, loginData));
        }
    }

    @Override
    public final void onError(Platform platform, Throwable t) {}

    @Override
    public final void onCancel(Platform platform) {}

    @Override
    public final void onStart(Platform platform) {}
}
