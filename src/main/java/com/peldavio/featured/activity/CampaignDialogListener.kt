/*
 * Handles a campaign message dialog's buttons. Confirm only dismisses it, while cancel calls
 * QiyuReportUtil.commonService and dismisses.
 */
package com.peldavio.featured.activity

import com.peldavio.common.dialog.MessageDialogListener
import com.peldavio.featured.R
import com.peldavio.qiyu.helper.QiyuReportUtil
import network.NetworkUtils2
import app.click2.CommonDialog
import app.click2.ToastUtils2

class CampaignDialogListener(val activity: CampaignActivity) : MessageDialogListener {

    override fun onConfirm(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onCancel(dialog: CommonDialog) {
        // Without a connection the dialog stays open and only a network toast shows.
        if (!NetworkUtils2.isConnected(activity.getActivity())) {
            ToastUtils2.show(activity.getActivity(), activity.getString(R.string.common_network))
            return
        }
        QiyuReportUtil.commonService(activity.getActivity())
        dialog.dismiss()
    }
}
