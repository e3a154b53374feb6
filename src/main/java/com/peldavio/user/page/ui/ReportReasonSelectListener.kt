/*
 * Records the tapped report reason on ReportActivity by storing its dictId and dictName, enabling
 * the commit button and hiding the soft keyboard.
 */
package com.peldavio.user.page.ui

import app.feed.adapter.ReportReasonAdapter
import com.peldavio.common.bean.user.ReportReasonBean

class ReportReasonSelectListener(private val activity: ReportActivity) : ReportReasonAdapter.ReportItemClickListener {
    override fun onItemClick(position: Int) {
        activity.viewBinding.tvCommit.isEnabled = position >= 0
        val adapter = activity.reportAdapter
        // items[position] must be a ReportReasonBean or the cast throws, and a position outside
        // the list throws as well.
        activity.dictId = (adapter.items[position] as ReportReasonBean).dictId
        activity.reason = (adapter.items[position] as ReportReasonBean).dictName
        activity.hideSoftKeyboard()
    }
}
