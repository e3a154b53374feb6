/*
 * Observes the profile-save response for UserInfoActivity, using the nickname and signature
 * captured when the save began. On code 2000 it copies the avatar, nickname, signature and sex
 * into the LoginInfo singleton, persists it and posts event_update_profile_success on
 * LiveEventBus. It then may queue a tracker event, toasts success and goes back. Any other code
 * shows the server's message.
 */
package com.peldavio.user.page.ui

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.UserData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click2.ToastUtils2

class UserProfileSaveObserver(
    private val activity: UserInfoActivity,
    private val nickname: String,
    private val signature: String
) : Observer<UserData?> {

    override fun onChanged(userData: UserData?) {
        // The progress dialog is hidden first, so it closes for success, error and null responses
        // alike. A null response does nothing else.
        activity.hideDialog()
        if (userData != null) {
            if (userData.code == 2000) {
                //更新缓存
                val loginInfo = LoginInfo.getInstance()
                // Each field is written only when it differs. Avatar and sex are read from the
                // activity at response time, not from the constructor.
                if (!TextUtils.equals(loginInfo.avatar, activity.avatarUrl)) {
                    loginInfo.avatar = activity.avatarUrl
                }
                if (!TextUtils.equals(loginInfo.nickname, nickname)) {
                    loginInfo.nickname = nickname
                }
                if (!TextUtils.equals(loginInfo.signature, signature)) {
                    loginInfo.signature = signature
                }
                if (loginInfo.sex != activity.selectedSex) {
                    loginInfo.sex = activity.selectedSex
                }
                // Persisting runs on every success, even when no field changed.
                loginInfo.saveInstance(activity)
                // Subscribers to this key receive the key string itself as the payload.
                LiveEventBus.get("event_update_profile_success", String::class.java)
                    .post("event_update_profile_success")
                //埋点
                if (EventCollectSwitch.state == 1) {
                    if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val trackerUploadBean = TrackerDataManager.createTrackerBean(
                            2,
                            "",
                            null
                        )
                        FBTrackerUploadManager.addTracker(trackerUploadBean)
                    }
                }
                ToastUtils.showShort(R.string.save_success)
                // The save state is reset before onBackPressed, in the same order as
                // UserInfoDialogListener.onCancel.
                activity.updateSaveTextColor(false)
                activity.onBackPressed()
            } else {
                ToastUtils2.show(activity, userData.msg)
            }
        }
    }

}
