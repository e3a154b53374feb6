/*
 * A confirmation dialog on top of ButtonsDialog that shows a message and handles its confirm and
 * cancel buttons. Both buttons dismiss the dialog first. Then, only when a listener is set, each
 * builds a tracking record and uploads it if the collect switch allows. Only the confirm branch
 * then hands the underlying dialog to the listener's onConfirm. mMessage is bound in init during
 * construction, so it is ready before create reads it.
 */
package account

import agreement.ConfirmListener
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.TrackValueHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import app.binding3.LoginBinding
import app.click2.CommonDialog
import app.click2.ToastUtils2
import com.peldavio.account.R
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.login.ui.LoginActivity
import com.peldavio.account.login.ui.WechatLoginListener
import com.peldavio.common.dialog.ButtonsDialog
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import network.NetworkUtils2

class LoginConfirmDialog(context: Context) : ButtonsDialog<LoginConfirmDialog>(context) {

    /**
     * Bound in init to tv_message_message, and create checks its text, so callers must set a
     * message before building the dialog.
     */
    val mMessage: TextView

    var listener: ConfirmListener? = null

    // 消息内容不能为空
    override fun create(): CommonDialog {
        if ("" == mMessage.text.toString()) {
            throw IllegalArgumentException("Dialog message not null")
        }
        // Only a dialog with a non-empty message reaches the base class's create.
        return super.create()
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.tv_ui_confirm) { // 确定
            dismiss()
            val callback = listener
            if (callback != null) {
                // The last argument differs by button: 1 here and 0 on cancel. A null result
                // leaves the record's type as createTrackerData set it.
                val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 1)
                val data = TrackerDataManager.createTrackerData()
                if (type != null) {
                    data.type = type
                }
                // The record is uploaded only when EventCollectSwitch.state is 1 and equalsParams
                // returns false; in every other case the built data is dropped.
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", data)
                    FBTrackerUploadManager.upload(bean)
                }
                // The owner agrees and logs in the chosen way (LoginActivity's listener).
                callback.onConfirm(dialog)
            }
        } else if (id == R.id.tv_ui_cancel) { // 取消
            dismiss()
            if (listener != null) {
                // The dialog reference is read before the tracking step, and this same object is
                // dismissed at the end of the branch.
                val currentDialog = dialog
                val type = TrackValueHelper.checkedValue("", "eventId", "", "eventId", 0)
                val data = TrackerDataManager.createTrackerData()
                if (type != null) {
                    data.type = type
                }
                if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", data)
                    FBTrackerUploadManager.upload(bean)
                }
                currentDialog.dismiss()
            }
        }
    }

    init {
        addContent(R.layout.dialog_login_confirm)
        mMessage = findViewById<TextView>(R.id.tv_message_message)
    }
}
