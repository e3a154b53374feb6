/*
 * Handles the answer to the merge-logistics prompt. Both buttons submit the refund mode with the
 * shared JSON object and dismiss the dialog, but confirm first copies the merge pickup date and
 * time into it.
 */
package com.peldavio.mall.refund.activity

import android.text.TextUtils
import com.peldavio.common.bean.mall.refund.CheckMergeLogisticData
import com.peldavio.common.dialog.MessageDialogListener
import org.json.JSONObject
import app.click2.CommonDialog

class MergeLogisticDialogListener(
    private val data: CheckMergeLogisticData,
    private val jsonObject: JSONObject,
    private val activity: RefundModeActivity
) : MessageDialogListener {

    override fun onCancel(dialog: CommonDialog) {
        activity.submitRefundMode(jsonObject)
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        // Each field is copied only when non-empty, so an empty merge value keeps whatever
        // takeTime or takeDate the object already holds.
        if (!TextUtils.isEmpty(data.takeMergeTime)) {
            jsonObject.put("takeTime", data.takeMergeTime)
        }
        if (!TextUtils.isEmpty(data.takeMergeDate)) {
            jsonObject.put("takeDate", data.takeMergeDate)
        }
        activity.submitRefundMode(jsonObject)
        dialog.dismiss()
    }
}
