/*
 * Observes a login result, where the log tag names WeChat login. It logs the result and hides the
 * loading dialog. Code 2000 finishes login, code 2004 routes to phone binding with the WeChat
 * credentials, and any other code shows the server message.
 */
package com.peldavio.account.login.ui

import androidx.lifecycle.Observer
import app.account.LoginHelper
import com.peldavio.common.bean.login.UserData
import com.peldavio.umeng.UmengLogin
import json.JsonUtils
import log.Logger
import app.router.Router
import app.click2.ToastUtils2

/**
 * loginData supplies only the openId and token forwarded on the phone-binding route, and
 * loginActivity supplies the dialog, the source values and finish.
 */
class LoginResultObserver2(
    val loginActivity: LoginActivity,
    val loginData: UmengLogin.LoginData
) : Observer<UserData?> { // 泛型类型为 UserData

    /**
     * The dialog is hidden before any check. A null result, or code 2000 with null data, still
     * clears it but finishes nothing and shows no message.
     */
    override fun onChanged(userData: UserData?) {
        // 日志打印：记录收到的登录结果（包含 JSON 格式）
        Logger.d("wechatLogin", "onChanged: 请求结果：${JsonUtils.toJson(userData)}")

        // 隐藏加载框
        this.loginActivity.hideDialog()

        // 空值判断：若 userData 为空，直接返回
        if (userData == null) return
        // 1. 登录成功（code=2000）
        if (userData.code == 2000) {
            // 内层空值判断：若用户数据为空，直接返回
            val userInfo = userData.data ?: return

            // 处理登录成功逻辑
            LoginHelper.handleLoginSuccess(
                this.loginActivity,
                userInfo,
                1,
                this.loginActivity.sourceFrom
            )

            // 关闭当前登录页面
            this.loginActivity.finish()

        }
        // 2. 未绑定手机号（code=2004）
        else if (userData.code == 2004) {
            // 关闭当前登录页面
            this.loginActivity.finish()

            // 跳转绑定手机号页面
            val builder = Router.route("/account/BindPhoneNumActivity")
            builder.withString("open_id", this.loginData.openId) // 传入微信 openId
            builder.withString("access_token", this.loginData.token) // 传入微信 accessToken
            // withInt takes the value first and the key second, so sourceFrom is the value and
            // source_from the key.
            builder.withInt(
                this.loginActivity.sourceFrom,
                "source_from" // 传入登录来源
            )
            builder.withInt(this.loginActivity.onKeyLoginState, "on_key_login_state") // 传入一键登录状态
            builder.navigate(true) // 触发路由跳转

        }
        // 3. 其他失败场景
        else {
            // 显示错误提示
            ToastUtils2.show(this.loginActivity, userData.msg)
        }
    }
}
