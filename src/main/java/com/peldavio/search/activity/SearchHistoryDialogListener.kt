package com.peldavio.search.activity

import com.blankj.utilcode.util.q_2
import com.peldavio.common.dialog.MessageDialogListener
import viewutil.ViewUtils
import app.click2.CommonDialog

class SearchHistoryDialogListener(private val activity: SearchActivity) : MessageDialogListener {

    override fun onCancel(dialog: CommonDialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: CommonDialog) {
        q_2.b().a.edit().remove("search_history_list").apply()
        ViewUtils.setVisible(activity.viewBinding.clSearchHistory, false)
        activity.historyVisible = false
        dialog.dismiss()
    }

}
