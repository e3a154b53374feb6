/*
 * Shows a tappable AI search entry that is visible only for a HotSearchBean with aiSearchEnable 1
 * and a non-empty aiSearchSchema. The init block builds the binding by hand and fails during
 * construction if any child view is missing. setData stores the bean, fills the title and sends an
 * exposure event each time the entry is shown. The click handler reads the stored bean at tap
 * time, so taps do nothing until setData has supplied a bean.
 */
package com.peldavio.search.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.account.dispatch.RouteUtils
import views.ViewFinder
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher as RouteDispatcher
import com.peldavio.common.bean.search.HotSearchBean
import com.peldavio.search.R
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.login.LoginInfo
import searchbinding.ViewAiSearchEntryBinding
import track.TrackEventBuilder
import androidx.compose.foundation.layout.EventCollectSwitch
import viewutil.ViewUtils

class AISearchEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewAiSearchEntryBinding
    var hotSearchBean: HotSearchBean? = null

    init {
        // The layout is inflated without attaching and then added, so its root sits inside this
        // view and becomes binding.root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_ai_search_entry, this, false)
        addView(view)
        // 缺少子控件时抛出的异常
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each lookup throws a NullPointerException naming the missing resource, so a layout that
        // lacks a required child fails as soon as the view is built.
        val clContent: ConstraintLayout = ViewFinder.findChildViewById(R.id.cl_content, view) as ConstraintLayout?
            ?: throw missingView(R.id.cl_content)
        val ivArrow: AppCompatImageView = ViewFinder.findChildViewById(R.id.iv_arrow, view) as AppCompatImageView?
            ?: throw missingView(R.id.iv_arrow)
        val ivSearch: AppCompatImageView = ViewFinder.findChildViewById(R.id.iv_search, view) as AppCompatImageView?
            ?: throw missingView(R.id.iv_search)
        val tvTitle: AppCompatTextView = ViewFinder.findChildViewById(R.id.tv_title, view) as AppCompatTextView?
            ?: throw missingView(R.id.tv_title)
        val viewDivider: View = ViewFinder.findChildViewById(R.id.view_divider, view) as View?
            ?: throw missingView(R.id.view_divider)
        // The inflated layout's root must be a ConstraintLayout, or this cast fails.
        binding = ViewAiSearchEntryBinding(view as ConstraintLayout, clContent, ivArrow, ivSearch, tvTitle ,  viewDivider)
        // A 500 ms debounce interval is passed for repeated taps.
        clContent.setDebounceClickListener(500L) {
            val data = hotSearchBean ?: return@setDebounceClickListener
            if (LoginInfo.getInstance().isLogin && data.aiSearchSchema.isNotEmpty()) {
                //点击
                KeyboardUtils.hideSoftInput(this@AISearchEntryView)
                // The click event is reported only while the tracking switch (EventCollectSwitch.state) is 1.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("180111", "eventId", "180111")
                    event.params = null
                    event.report(2)
                }
                RouteDispatcher.handleUri(context, Uri.parse(data.aiSearchSchema))
            }
        }
    }

    fun setData(data: HotSearchBean?) {
        hotSearchBean = data
        binding.tvTitle.text = data?.aiSearchText ?: ""
        // Both conditions are needed: for example, aiSearchEnable 1 with an empty schema still
        // hides the view, and so does a null bean.
        val isShow: Boolean = data != null && data.aiSearchEnable == 1 && !data.aiSearchSchema.isNullOrEmpty()
        ViewUtils.setVisible(this, isShow)
        if (isShow) {
            // This is sent on every setData call that leaves the entry visible, so repeated calls
            // with the same bean report again.
            TrackEventBuilder("180112").send()
        }
    }
}
