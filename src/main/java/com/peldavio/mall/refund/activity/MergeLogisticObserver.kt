/*
 * Takes the result of the check on whether return logistics can be merged and decides how the
 * refund mode is submitted. With code 2000, non-null data and isMerge 1 it shows a yes/no prompt
 * handled by MergeLogisticDialogListener. With any other isMerge it submits the JSON object at
 * once, and with any other code or null data it toasts the server message.
 */
package com.peldavio.mall.refund.activity

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.mall.refund.CheckMergeLogisticBean
import com.peldavio.common.bean.mall.refund.CheckMergeLogisticData
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.mall.R
import org.json.JSONObject
import app.click2.ToastUtils2

/**
 * 检查退货物流能否合并
 * */
class MergeLogisticObserver(
    private val activity: RefundModeActivity,
    private val jsonObject: JSONObject
) : Observer<CheckMergeLogisticBean?> {

    override fun onChanged(data: CheckMergeLogisticBean?) {
        // A null result is ignored, so nothing is shown and nothing is submitted.
        if (data != null) {
            if (data.code == 2000 && data.data != null) {
                val responseData: CheckMergeLogisticData = data.data!!
                // The prompt is built and shown here, and submission is left to the dialog
                // listener.
                if (responseData.isMerge == 1) {
                    val messageDialog = MessageDialog(activity.getActivity())
                    messageDialog.messageView.text = responseData.desc
                    messageDialog.confirmView.text = StringUtils.getString(R.string.common_yes)
                    messageDialog.setCancelText(StringUtils.getString(R.string.common_no))
                    messageDialog.listener = MergeLogisticDialogListener(responseData, jsonObject, activity)
                    messageDialog.showDialog()
                } else {
                    activity.submitRefundMode(jsonObject)
                }
            } else {
                ToastUtils2.show(activity, data.msg)
            }
        }
    }
}
