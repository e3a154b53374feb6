/*
 * Shows the point task page. initView sets up the hidden title, the points-header click, the
 * toolbar offset listener and an empty task list with load-more off. Every onResume requests the
 * task list again and fills the header and list from the reply. A failed reply, an empty
 * configList or a blank ruleUrl shows the no-data text instead of the list. The rule icon is added
 * only while the title bar reports no visible right views.
 */
package com.peldavio.user.point.ui

import com.blankj.utilcode.util.SizeUtils
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiClient
import request.RequestBodyUtil as RequestBodyHelper
import viewutil.ViewUtils
import track.TrackEventBuilder
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.user.PointTaskBean
import com.peldavio.featured.activity.ToolbarOffsetListener
import com.peldavio.user.R
import com.peldavio.user.page.ui.UserActionClickListener
import com.peldavio.user.point.adapter.PointTaskAdapter2
import com.google.gson.JsonObject
import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import api.PointApi
import app.route.UserRouter
import brivotia.RecordViewModel
import databinding.ActivityPointTaskBinding

class PointTaskActivity : CommonActivity<ActivityPointTaskBinding>() {

    /**
     * Created in initView, and the safe calls in onResume do nothing while it is null.
     */
    private var taskAdapter: PointTaskAdapter2? = null

    private val viewModel by viewModels<RecordViewModel>()

    override fun getViewBinding(): ActivityPointTaskBinding {
        // Passing true attaches the inflated layout to baseBinding.root at once.
        return ActivityPointTaskBinding.inflate(
            layoutInflater,
            baseBinding.root,
            true
        )
    }

    override fun initView() {
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setTitleText(R.string.point_task_title)
        viewBinding.clPoint.setDebounceClickListener {
            TrackEventBuilder("174503").send()
            UserRouter.openMyPoint()
        }

        // The title bar text stays hidden here, and it is overwritten with pageTitle when a reply
        // arrives.
        baseBinding.titleBar.setTitle(getString(R.string.point_task_title))
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        viewBinding.appBarLayout.addOnOffsetChangedListener(ToolbarOffsetListener(this, 1))
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        val linearLayoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.layoutManager = linearLayoutManager
        taskAdapter = PointTaskAdapter2()
        viewBinding.recyclerView.adapter = taskAdapter
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Resolves the lazy view model before the task list is requested.
        viewModel
        // A new request and a new lifecycle-bound observer are made on every resume, so returning
        // to the page reloads it.
        val liveData = ApiClient.getInstance().create(PointApi::class.java)
            .getPointTaskList(RequestBodyHelper.toRequestBody(JsonObject())
)
        liveData?.observe(this) { data: PointTaskBean? ->
            if (data == null || data.code != 2000) {
                showEmptyState()
                return@observe
            }
            viewBinding.tvPageTitle.text = data.data.pageTitle
            baseBinding.titleBar.setTitle(data.data.pageTitle)
            viewBinding.tvIntegral.text = data.data.point.toString()
            if (!TextUtils.isEmpty(data.data.bgImage)) {
                GlideLoader.loadCroppedWithLauncherBackground(this, viewBinding.ivTopBg, data.data.bgImage)
            }
            // The list needs both tasks and a rule link. If either is missing, the list is hidden
            // even though the header fields above were already filled.
            if (data.data.configList.isEmpty() || TextUtils.isEmpty(data.data.ruleUrl)) {
                showEmptyState()
            } else {
                // The icon and its listener are built only when the count is 0, so the listener
                // keeps the ruleUrl from the reply that added the icon.
                if (baseBinding.titleBar.rightViewVisibleCount == DEFAULT_INDEX) {
                    val rightView = ImageView(this)
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.rightMargin = SizeUtils.dp2px(20F)
                    rightView.layoutParams = layoutParams
                    rightView.setImageDrawable(resources.getDrawable(R.drawable.selector_point_explain))
                    baseBinding.titleBar.addRightView(rightView)

                    val url = data.data.ruleUrl
                    baseBinding.titleBar.setRightViewClickListener(UserActionClickListener(url, 2))
                }
                ViewUtils.setVisible(viewBinding.recyclerView, true)
                ViewUtils.setVisible(viewBinding.tvNoData, false)
                // The whole list is replaced and redrawn on each successful reply.
                taskAdapter?.items = data.data.configList
                taskAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun tracker() {
        TrackEventBuilder("174500").send()
    }

    /**
     * Header texts set earlier in the same reply stay as they are, and only the list and the
     * no-data text swap.
     */
    private fun showEmptyState() {
        ViewUtils.setVisible(viewBinding.recyclerView, false)
        ViewUtils.setVisible(viewBinding.tvNoData, true)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
