/*
 * Signs in with WeChat through UmengClient and turns the returned login data into a WechatInfo for
 * a WechatCallback. Start, error and cancel events are passed straight through with the platform
 * and the cause.
 */
package com.peldavio.common.share

import android.app.Activity
import com.peldavio.common.bean.user.WechatInfo
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import com.peldavio.umeng.UmengLogin

/**
 * WeChat sign-in through Umeng, handing the WeChat profile (name, avatar, token, open id) to a
 * [WechatCallback].
 */
object UmengUtils {

    interface WechatCallback {
        /**
         * Only onSuccess must be implemented; the other callbacks default to doing nothing.
         */
        fun onStart() {}

        fun onSuccess(info: WechatInfo)

        fun onError(platform: Platform, error: Throwable) {}

        fun onCancel(platform: Platform) {}
    }

    /** Asks WeChat for the user's profile; the avatar url arrives in WechatInfo.avatar. */
    @JvmStatic
    fun getWeChatAvatar(activity: Activity, callback: WechatCallback) {
        // Each Umeng login event is forwarded to the matching method of callback.
        UmengClient.login(activity, Platform.WECHAT, object : UmengLogin.OnLoginListener {
            override fun onStart(platform: Platform) {
                callback.onStart()
            }

            override fun onSucceed(platform: Platform, data: UmengLogin.LoginData) {
                // Missing fields become empty strings, and the open id fills both mId and mOpenId.
                // Sex is "1" when isMan is true, otherwise "2".
                callback.onSuccess(
                    WechatInfo(
                        mId = data.openId ?: "",
                        mName = data.name ?: "",
                        mSex = if (data.isMan) "1" else "2",
                        avatar = data.avatar ?: "",
                        mToken = data.token ?: "",
                        mOpenId = data.openId ?: ""
                    )
                )
            }

            override fun onError(platform: Platform, t: Throwable) {
                callback.onError(platform, t)
            }

            override fun onCancel(platform: Platform) {
                callback.onCancel(platform)
            }
        })
    }
}
