/*
 * On cancel, opens the Qiyu common service when the network is up and otherwise only shows a
 * network hint; on confirm, it only closes the dialog.
 */
package com.peldavio.fabs.activity

import android.content.Context
import app.click2.CommonDialog
import app.click2.ToastUtils2
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.fabs.R
import com.peldavio.qiyu.helper.QiyuReportUtil
import network.NetworkUtils2

/**
 * 取消按钮在网络可用时调用 QiyuReportUtil.commonService 的 MessageDialogListener；
 * 网络不可用时仅提示。
 */
class ReportDialogListener(
    private val activity: AddFabLineActivity,
    commonActivity: CommonActivity<*>,
) : MessageDialogListener {

    /**
     * The service call uses this context, while the network check and hint use the activity passed
     * in.
     */
    private val context: Context = commonActivity

    override fun onCancel(dlg: CommonDialog) {
        if (!NetworkUtils2.isConnected(activity.getActivity())) {
            ToastUtils2.show(activity.getActivity(), activity.getString(R.string.common_network))
            // On return the dialog stays open, so the user can retry.
            return
        }
        QiyuReportUtil.commonService(context)
        dlg.dismiss()
    }

    /**
     * Confirm never contacts the service.
     */
    override fun onConfirm(dlg: CommonDialog) {
        dlg.dismiss()
    }
}
