/*
 * Shows the page confirming that the write-off application was submitted. getViewBinding inflates
 * the layout into the base container and needs only the tip_phone view, which it wraps together
 * with the root LinearLayout. initView hides the title bar; initData and onClick do nothing.
 */
package com.peldavio.account.writeoff.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peldavio.account.R
import com.peldavio.common.base.CommonActivity
import app.binding.MultiLayoutBinding
import views.ViewFinder

/**
 * 注销申请提交成功
 */
class WriteOffApplySuccessActivity :
    CommonActivity<MultiLayoutBinding>() {

    override fun initView() {
        baseBinding.titleBar.setTitleVisible(View.GONE)
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
    }

    // Inflates the page into the base container and binds the required child view
    override fun getViewBinding(): MultiLayoutBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_write_off_commit_success, root, false)
        root.addView(view)
        // A layout without tip_phone fails fast, with the resource name in the exception message.
        val id = R.id.tip_phone
        val tipPhone = ViewFinder.findChildViewById(id, view) as TextView?
        if (tipPhone == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return MultiLayoutBinding(2, tipPhone, view as LinearLayout)
    }

    override fun getActivityNumber(): String {
        return ""
    }

    /**
     * Reports a page view with "0" as both ids, as the condition page does.
     */
    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("0", "eventId", "0")
    }
}
