/*
 * Backs the clear-history confirmation dialog. Cancelling only dismisses it. Confirming deletes
 * the stored search_history_list preference, hides the history section and sets isShowHistory to
 * false before dismissing.
 */
package com.peldavio.search.activity

import com.blankj.utilcode.util.SPUtils
import com.peldavio.common.dialog.MessageDialogListener
import viewutil.ViewUtils
import app.click2.CommonDialog

class SearchHistoryDialogListener(private val activity: SearchActivity) : MessageDialogListener {

    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        SPUtils.getInstance().remove("search_history_list")
        ViewUtils.setVisible(activity.viewBinding.clSearchHistory, false)
        activity.isShowHistory = false
        dialog.dismiss()
    }

}
