package androidx.compose.ui.graphics

import account.login.OneKeyLoginHelper
import android.content.Context
import android.util.Log
import android.view.View
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import logging.LogTarget

/**
 * Two callbacks without state: the default log output of the app's log format, which writes each
 * line to logcat, and the "other phone" link of the one-key login page opened at start-up, which
 * closes that page and opens the SMS login (back there brings the one-key page again).
 */
class LogcatTarget : LogTarget, ShanYanCustomInterface {

    override fun flush() {
    }

    override fun log(priority: Int, tag: String?, message: String?) {
        Log.println(priority, tag, message ?: "")
    }

    override fun onClick(context: Context, view: View?) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginHelper.startLoginWithState(0, context)
    }
}
