/*
 * Shows a paged list of collections with a share icon in the title bar, pull-to-refresh and
 * exposure tracking of visible rows. getViewBinding puts the layout into the base root and checks
 * for its required views. initView then wires the title bar, adapter, refresh listener and scroll
 * listener, creates the ExposureHelper and makes the first loadData call. Each loadData call sends
 * pageNum to the collection list API and observes the answer. The first page replaces the
 * adapter's data and stores shareBean; later pages are appended. pageNum is shared by the refresh
 * listener and the observer.
 */
package com.peldavio.featured.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.FeaturedApi
import app.binding.ActivityFeaturedMatchBinding
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.featured.R
import com.peldavio.featured.adapter.FeaturedMatchAdapter
import com.peldavio.featured.holder.FeaturedMatchHolder
import com.peldavio.featured.model.ChartViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import featured.exposure.ExposureHelper
import views.ViewFinder
import app.network.ApiClient
import org.json.JSONObject
import request.RequestBodyUtil as RequestBodyHelper

class FeaturedMatchActivity : CommonActivity<ActivityFeaturedMatchBinding>() {

    var adapter: FeaturedMatchAdapter? = null
    /**
     * Set from the first page's shareInfo on each answer where pageNum was 1.
     */
    var shareBean: ShareBean? = null
    private val viewModel by viewModels<ChartViewModel>()
    /**
     * Page number for the next request: a refresh sets it back to 1, and each non-null answer
     * raises it by one.
     */
    var pageNum = 1
    private var exposureHelper: ExposureHelper? = null

    override fun getViewBinding(): ActivityFeaturedMatchBinding {
        // The layout is added to the base binding's root, not set as the content view on its own.
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_match_layout, root, false)
        root.addView(view)
        // 逐个查找布局中的必需控件，缺失时抛出异常
        var id = R.id.recyclerview
        val recyclerview = ViewFinder.findChildViewById(id, view) as RecyclerView?
        if (recyclerview != null) {
            // The inflated root is the refresh layout, so it is passed as both the binding root
            // and its refreshLayout field.
            val refreshLayout = view as SmartRefreshLayout
            id = R.id.tv_shelves
            val tvShelves = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
            if (tvShelves != null) {
                return ActivityFeaturedMatchBinding(refreshLayout, recyclerview, refreshLayout, tvShelves)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initView() {
        baseBinding.titleBar.apply {
            setTitleResource(R.string.wear_recommend)
            setTitleVisibility(View.GONE)
            setLeftBackClickListener {
                finish()
            }
            addRightView(ImageView(this@FeaturedMatchActivity).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Keeps the share icon 20dp from the right edge of the title bar.
                    rightMargin = SizeUtils.dp2px(20f)
                }
                setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.selector_black_share))
            })
        }
        baseBinding.titleBar.setRightViewClickListener {
        }
        adapter = FeaturedMatchAdapter(getActivity())
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.recyclerview.layoutManager = layoutManager
        viewBinding.recyclerview.adapter = adapter
        viewBinding.refreshLayout.apply {
            // Only pull-to-refresh is enabled; the refresh sets pageNum back to 1 so the answer
            // replaces the list instead of appending to it.
            setEnableLoadMore(false)
            setOnRefreshListener {
                pageNum = 1
                loadData()
            }
        }
        viewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止之后对可视区域的条目做曝光
                    exposureHelper?.let {
                        // When the helper has no layout manager, both bounds fall back to -1.
                        val firstVisibleItemPosition = it.layoutManager?.findFirstVisibleItemPosition() ?: -1
                        val lastVisibleItemPosition = it.layoutManager?.findLastVisibleItemPosition() ?: -1
                        // Only rows whose view holder is a FeaturedMatchHolder are counted. Each
                        // row gets its adapter position as sectionIndex before trackExposure runs.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            (it.recyclerView?.findViewHolderForAdapterPosition(i) as? FeaturedMatchHolder)?.let { holder ->
                                holder.scrollHelper?.sectionIndex = i
                                holder.scrollHelper?.trackExposure()
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The title stays hidden while row 0 is the first visible row. Any other result,
                // including -1 for an empty list, shows it.
                when (layoutManager.findFirstVisibleItemPosition()) {
                    0 -> {
                        baseBinding.titleBar.setTitleVisibility(View.GONE)
                    }
                    else -> {
                        baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
                    }
                }
            }
        })
        // The helper is created after the layout manager is set on the recycler view, so the null
        // check passes and the helper gets the same LinearLayoutManager.
        val helper = ExposureHelper()
        exposureHelper = helper
        val recyclerview = viewBinding.recyclerview
        helper.recyclerView = recyclerview
        if (recyclerview.layoutManager != null) {
            helper.layoutManager = recyclerview.layoutManager as LinearLayoutManager
        }
        loadData()
    }

    override fun onClick(v: View?) {
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("121100", "eventId", "121100")
    }

    fun loadData() {
        // The loading dialog is only shown for the first page; hideDialog runs on every answer
        // that reaches the observer.
        if (pageNum == 1) {
            showDialog()
        }
        // Any exception while building the body or the request is printed and gives null, and then
        // no observer is attached.
        val data = try {
            val json = JSONObject()
            json.put("pageNum", pageNum)
            ApiClient.getInstance().create(FeaturedApi::class.java)
                .getCollectionList(RequestBodyHelper.toRequestBody(json))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Each call observes the LiveData returned by that request, bound to this activity's
        // lifecycle.
        data?.observe(this) {
            hideDialog()
            // A null answer only ends the refresh animation and leaves pageNum unchanged.
            if (it == null) {
                viewBinding.refreshLayout.finishRefresh(200)
                return@observe
            }
            if (pageNum == 1) {
                // The first page passes the whole response data to the adapter; later pages pass
                // only collectionVos. For example, a refresh sends pageNum 1, its answer replaces
                // the list and pageNum becomes 2.
                adapter?.fillDataNotify(it.data)
                viewBinding.refreshLayout.finishRefresh(200)
                shareBean = it.data.shareInfo
            } else {
                viewBinding.refreshLayout.finishLoadMore(200)
                adapter?.appendDataNotify(it.data.collectionVos)
            }
            pageNum++
            exposureHelper?.onExpose()
        }
    }
}
