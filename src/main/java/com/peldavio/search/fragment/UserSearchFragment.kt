/*
 * Shows search results in a RecyclerView with load-more paging. createViewBinding builds the
 * binding by hand, and initView wires up the list, adapter, load-more callback and exposure
 * tracker. lazyLoad subscribes to follow and login events on LiveEventBus. loadData stores the
 * keyword and page, then either shows an offline state or requests results from the view model and
 * observes them with a SearchResultObserver bound to that page and keyword. onStateChanged reports
 * an exposure event when the fragment turns from hidden to shown.
 */
package com.peldavio.search.fragment

import android.view.View
import androidx.activity.DeferredScreenStep
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.points.FragmentSearchBinding
import app.base.callback.StateListener
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.view.CustomNoDataView
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.featured.holder.FeaturedCardClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.search.R
import com.peldavio.search.adapter.SearchDesignerAdapter2
import com.jeremyliao.liveeventbus.LiveEventBus
import app.exposure.SearchDesignerSecondaryExposureTracker
import views.ViewFinder
import network.NetworkUtils2
import app.click2.ToastUtils2
import viewutil.ViewUtils
import androidx.viewbinding.ViewBinding
import app.purchase.viewmodel.PurchaseViewModel

class UserSearchFragment : CommonFragment<FragmentSearchBinding>(), StateListener {

    /**
     * Cleared on every page-1 load; while it is null, that clear does nothing.
     */
    var items: ArrayList<Any>? = null
    /**
     * Both page and keyword are overwritten by each loadData call that passes the binding check,
     * so they hold the last requested values.
     */
    var page: Int = 1
    var adapter: SearchDesignerAdapter2? = null
    var viewModel: PurchaseViewModel? = null
    var keyword: String = ""
    /**
     * Holds the last value given to onStateChanged, which is used to detect the hidden-to-shown
     * change.
     */
    var visible: Boolean = false

    var exposureHelper: SearchDesignerSecondaryExposureTracker? = null

    override fun onStateChanged(isShow: Boolean) {
        // Reports only on a false-to-true change: the sequence false, true, true reports once, and
        // false never reports.
        if (isShow != visible && isShow) {
            val trackBuilder = android.support.v4.media.TrackHelper.startEvent("180200", "eventId", "180200")
            trackBuilder.setTabType(2)
            trackBuilder.setKeyword(keyword)
            trackBuilder.reportExposure()
        }
        visible = isShow
    }

    /**
     * Each required view is looked up in turn, and id tracks the last one tried. A missing view
     * therefore ends in the exception naming that view's resource. A root that is not a
     * ConstraintLayout would fail the cast.
     */
    override fun createViewBinding(): FragmentSearchBinding {
        val view = layoutInflater.inflate(R.layout.fragment_user_search, null, false)
        var id = R.id.no_data_view
        val noDataView = ViewFinder.findChildViewById(id, view) as CustomNoDataView?
        if (noDataView != null) {
            id = R.id.rv_single
            val rvSingle = ViewFinder.findChildViewById(id, view) as RecyclerView?
            if (rvSingle != null) {
                id = R.id.srl_load
                val srlLoad = ViewFinder.findChildViewById(id, view) as SmartRefreshLayout?
                if (srlLoad != null) {
                    id = R.id.tv_empty
                    val tvEmpty = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvEmpty != null) {
                        return FragmentSearchBinding(view as ConstraintLayout, noDataView, rvSingle, srlLoad, tvEmpty)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        viewModel = ViewModelProvider(this).get(PurchaseViewModel::class.java)

        // 清空已上报记录，延迟一秒后重新统计曝光
        exposureHelper = SearchDesignerSecondaryExposureTracker().apply {
            exposedKeys.clear()
            // Posted on the list itself, as the tracker's recyclerView is only assigned further
            // down in initView.
            (viewBinding as FragmentSearchBinding).rvSingle.postDelayed(DeferredScreenStep(this, 15), 1000L)
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        (viewBinding as FragmentSearchBinding).rvSingle.layoutManager = linearLayoutManager
        (viewBinding as FragmentSearchBinding).rvSingle.isNestedScrollingEnabled = false // 禁止嵌套滑动
        (viewBinding as FragmentSearchBinding).rvSingle.setHasFixedSize(true) // 每个Item的大小是否固定
        (viewBinding as FragmentSearchBinding).rvSingle.animation = null
        // With no activity at this point, adapter stays null and the list gets a null adapter.
        adapter = activity?.let {
            SearchDesignerAdapter2(it)
        }
        (viewBinding as FragmentSearchBinding).rvSingle.adapter = adapter
        adapter?.notifyDataSetChanged()

        (viewBinding as FragmentSearchBinding).srlLoad.setEnableRefresh(false)
        (viewBinding as FragmentSearchBinding).srlLoad.setOnLoadMoreListener { CallbackDispatcher2(this, 3).onRefresh(it) }
        (viewBinding as FragmentSearchBinding).srlLoad.setEnableLoadMore(true)
        // Gives the tracker the same RecyclerView, adapter and layout manager configured above.
        // The cast holds because a LinearLayoutManager was set on the list a few lines earlier.
        exposureHelper.apply {
            this?.recyclerView = (viewBinding as FragmentSearchBinding).rvSingle
            this?.adapter = this@UserSearchFragment.adapter
            if ((viewBinding as FragmentSearchBinding).rvSingle.layoutManager != null) {
                this?.layoutManager =
                    (viewBinding as FragmentSearchBinding).rvSingle.layoutManager!! as LinearLayoutManager
            }
        }

       (viewBinding as FragmentSearchBinding).rvSingle.addOnScrollListener(UserSearchScrollListener(this))
    }

    /**
     * Both subscriptions use this fragment as lifecycle owner, so their observers are tied to its
     * lifecycle.
     */
    override fun lazyLoad() {
        val event =
            LiveEventBus.get("event_follow", DesignerItemInfo::class.java)
        event.observe(this, LiveDataObserverWrapper(this, 16))
        val eventDesignerLogin =
            LiveEventBus.get("event_search_login_success", String::class.java)
        eventDesignerLogin.observe(this, ImageClickHandler(this, 20))
    }

    /**
     * Hides the empty text and passes null to updateData; page and keyword are left as they are.
     */
    fun clearList() {
        (viewBinding as? FragmentSearchBinding)?.tvEmpty?.let {
            ViewUtils.setVisible(it, false)
        }
        adapter?.updateData(null)
    }

    fun loadData(page: Int, keyword: String) {
        // Without a binding the call is dropped entirely, before keyword and page are stored.
        if (viewBinding == null) {
            return
        }
        this.keyword = keyword
        this.page = page
        // When offline, page 1 shows the no-network view with a retry listener holding the same
        // keyword and page, while later pages only show a toast; no request is sent.
        if (!NetworkUtils2.isConnected(activity)) {
            (viewBinding as FragmentSearchBinding).srlLoad.finishLoadMore()
            if (page == 1) {
                val noDataView = (viewBinding as FragmentSearchBinding).noDataView
                noDataView.setOnRetryClickListener(FeaturedCardClickListener(this, keyword, page, 5))
                noDataView.showNoNetwork()
            } else {
                ToastUtils2.show(activity, getString(R.string.common_network))
            }
        } else {
            (viewBinding as FragmentSearchBinding).noDataView.hide()
            (viewBinding as FragmentSearchBinding).tvEmpty.visibility = View.GONE
            if (page == 1) {
                items?.clear()
                showLoadingDialog()
            }
            // A new observer is attached for each request, carrying that request's page and
            // keyword. If viewModel is null, no request is made.
            viewModel?.searchKeyword(3, page, keyword)
                ?.observe(this, SearchResultObserver(this, page, keyword))
        }
    }
}
