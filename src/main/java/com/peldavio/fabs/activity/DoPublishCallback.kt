/*
 * Handles the result of the pre-publish user check. Code 2000 stamps the pending upload with a
 * fresh id and time, queues it, returns RESULT_OK and closes the page. Any other bean with a
 * message shows that message in a dialog. A result that is not a CommonBaseBean, or that has an
 * empty message, only hides the loading dialog.
 */
package com.peldavio.fabs.activity

import android.app.Activity
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.oss.UploadPublishHelper
import java.util.UUID

/**
 * 发布前的用户信息校验回调：通过后把 upParams 交给上传服务并关闭发布页；
 * 未通过时弹出带联系客服的提示。
 */
class DoPublishCallback(private val activity: AddFabLineActivity) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // This runs first on every outcome, so the loading dialog is gone before any dialog or
        // finish.
        activity.hideDialog()
        val bean = result as? CommonBaseBean
        if (bean != null && bean.code == 2000) {
            val upParams = activity.upParams
            // The id and time are written into the activity's upParams before the hand-off, so the
            // upload helper gets them.
            upParams.uploadId = UUID.randomUUID().toString()
            upParams.appTime = System.currentTimeMillis()
            UploadPublishHelper.getInstance().confirmUploadPublish(activity, upParams)
            // The result is set before finish, so the caller sees the publish succeeded.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else if (bean != null && !bean.msg.isNullOrEmpty()) {
            val page = activity
            MessageDialog(page).run {
                messageView.text = bean.msg
                listener = ReportDialogListener(page, page)
                showDialog()
            }
        }
    }
}
