/*
 * Builds the member center page as a vertical list fed by three MemberHomeViewModel streams:
 * member data fills the first page, home data replaces the list with a single entry, and like data
 * appends paged goods. initView creates the view model, registers the event-bus observers, the
 * list, load-more and scroll exposure, then runs initObserver. After that it creates the exposure
 * tracker and finally shows the dialog and calls loadMemberData, so the observers exist before
 * data arrives. The shared state is pageIndex, which advances after each accepted page; spuIds,
 * which remembers every goods id already shown; and the adapter's memberHomeDataList, which the
 * observers change in place. When the device is offline, no observers are registered.
 */
package com.peldavio.user.member.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.peldavio.comment.activity.DelayedAction
import com.peldavio.comment.activity.DispatchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.member.MemberHomeData
import com.peldavio.account.login.ui.ObservedCallback
import com.peldavio.designer.fragment.LiveDataObserver
import com.peldavio.event.detail.dialog.ValueChangedObserver
import com.peldavio.fabs.activity.ChangedDispatcher
import com.peldavio.mall.classify.activity.SpuHomeRefreshListener
import com.peldavio.user.R
import com.peldavio.user.member.adapter.MemberHomeAdapter
import com.peldavio.user.member.model.MemberHomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.click.DispatchingClickListener
import databinding.ActivityMemberHomeBinding
import network.NetworkUtils2
import user.exposure.MemberExposureTracker

class MemberHomeActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {
    var viewModel: MemberHomeViewModel? = null

    var adapter: MemberHomeAdapter? = null
    private var exposureTracker: MemberExposureTracker? = null
    /**
     * Copied from the member response, which also sets adapter.foldStatus from the same value.
     */
    var cardStatus = DEFAULT_CODE
    var birthday = ""
    var equityMsg: String = ""
    var memberH5Url: String = ""
    /**
     * Starts at 1 and advances after the member page and after each like page not flagged isLast.
     */
    var pageIndex = 1
    /**
     * Accumulates across all like pages, so a goods id never appears twice in the list.
     */
    val spuIds: ArrayList<String> = ArrayList()

    companion object {
        private const val DEFAULT_CODE = 0
    }

    override fun getViewBinding(): ViewBinding {
        return ActivityMemberHomeBinding.inflate(LayoutInflater.from(this), baseBinding.root, true)
    }

    @SuppressLint("SetTextI18n")
    fun initObserver() {
        // Offline, the no-data view is shown with a retry listener and the method returns, yet
        // initView still goes on to call loadMemberData.
        if (!NetworkUtils2.isConnected()) {
            baseBinding.noDataView.setRetryClickListener(DispatchingClickListener(this, 27))
            baseBinding.noDataView.show()
            return
        }
        viewModel?.memberLiveData?.observe(this, LiveDataObserver(0) {
            hideDialog()
            // Only code 2000 updates the fields and the list; any other code, or a null value,
            // just hides the dialog.
            if (it?.code == 2000) {
                birthday = it.data.birthDay
                equityMsg = it.data.equityMsg
                memberH5Url = it.data.memberH5Url
                cardStatus = it.data.cardStatus
                adapter?.foldStatus = it.data.cardStatus
                adapter?.memberHomeDataList = it.data.memberList
                adapter?.notifyDataSetChanged()
                // When the final entry is flagged isLast, refreshLayout.setEnableLoadMore(false) is called, as for
                // home data and the last like page.
                if (it.data.memberList.isNotEmpty() && it.data.memberList[it.data.memberList.size - 1].isLast) {
                    (viewBinding as ActivityMemberHomeBinding).refreshLayout.setEnableLoadMore(false)
                }
                pageIndex++
            }
        })
        // A home-data response discards the current list for its single entry and turns load more
        // off for good.
        viewModel?.homeLiveData?.observe(this, ChangedDispatcher(0) { raw ->
            hideDialog()
            val list = arrayListOf<MemberHomeData>()
            list.add(raw as MemberHomeData)
            adapter?.memberHomeDataList = list
            adapter?.notifyDataSetChanged()
            (viewBinding as ActivityMemberHomeBinding).refreshLayout.setEnableLoadMore(false)
        })
        viewModel?.likeLiveData?.observe(this, ValueChangedObserver(0) { raw ->
            val it = raw as MemberHomeData
            (viewBinding as ActivityMemberHomeBinding).refreshLayout.finishLoadMore()
            // Drop goods whose spuId was already shown, also duplicates within this page
            val equityGoodsList = ArrayList<MallSpuInfo>()
            // Example: with spuIds {A} and a page [A, B, B], only B is kept and spuIds becomes {A,
            // B}.
            for (goods in it.goodsVos) {
                if (!spuIds.contains(goods.spuId)) {
                    equityGoodsList.add(goods)
                    spuIds.add(goods.spuId)
                }
            }
            it.goodsVos = equityGoodsList
            // On the last page the adapter is marked expanded and load more is disabled; otherwise
            // pageIndex advances for the next request.
            if (it.isLast) {
                adapter?.isExpanded = it.isLast
                (viewBinding as ActivityMemberHomeBinding).refreshLayout.setEnableLoadMore(false)
            } else {
                pageIndex++
            }
            adapter?.let { adapter ->
                // 3. 确保数据先更新
                if (adapter.memberHomeDataList.size > 0) {
                    // 先插入辅助数据
                    val lastHomeData = adapter.memberHomeDataList[adapter.memberHomeDataList.size - 1]
                    val goodsList = lastHomeData.goodsVos
                    // Keeps the previous entry's goods count even: with 5 goods there and a new
                    // page [X, Y, Z], X moves over to make 6, and the new entry keeps [Y, Z].
                    if (goodsList.size % 2 != 0 && it.goodsVos.isNotEmpty()) {
                        goodsList.add(it.goodsVos.removeAt(0))
                    }
                    adapter.memberHomeDataList.add(it)
                    adapter.notifyDataSetChanged()
                }
                // 4. 如果需要显示footer，再单独更新一次
                if (adapter.isExpanded) {
                    // Type 99 marks the footer entry, which is appended after the page entry.
                    adapter.memberHomeDataList.add(MemberHomeData(type = 99))
                    adapter.notifyDataSetChanged() // 再次触发更新
                }
            }
        })
    }

    override fun initView() {
        // The provider scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this)[MemberHomeViewModel::class.java]
        baseBinding.titleBar.setTitle(getString(R.string.member_center_title))
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        (viewBinding as ActivityMemberHomeBinding).appBarLayout.addOnOffsetChangedListener(HomeTitleBarOffsetListener(this))

        LiveEventBus.get("birthday_success", String::class.java)
            .observe(this, DispatchObserver(this, 15))

        LiveEventBus.get("event_login_success", String::class.java)
            .observe(this, ObservedCallback(this, 15))

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        (viewBinding as ActivityMemberHomeBinding).recyclerView.layoutManager = layoutManager
        adapter = MemberHomeAdapter(this)
        adapter?.isSelected = false
        (viewBinding as ActivityMemberHomeBinding).recyclerView.adapter = adapter
        (viewBinding as ActivityMemberHomeBinding).refreshLayout.setEnableLoadMore(true)
        (viewBinding as ActivityMemberHomeBinding).refreshLayout.setEnableAutoLoadMore(false)
        (viewBinding as ActivityMemberHomeBinding).refreshLayout.setOnLoadMoreListener(SpuHomeRefreshListener(this, 1))
        adapter?.setOnUpdateEquityListListener(HomePageDataCallback(this))
        // Exposure is reported each time the list comes to rest.
        (viewBinding as ActivityMemberHomeBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // exposureTracker is still null until it is created later in initView, so idle
                    // events before then report nothing.
                    exposureTracker?.reportVisibleExposure()
                }
            }
        })
        // 初始化监听者
        initObserver()
        // The tracker is created after initObserver; its reported map is cleared, and a first
        // action is posted on the list 1000 ms later.
        adapter?.let {
            val tracker = MemberExposureTracker((viewBinding as ActivityMemberHomeBinding).recyclerView, it)
            exposureTracker = tracker
            tracker.interestSpuReportedMap.clear()
            tracker.recyclerView.postDelayed(DelayedAction(tracker, 7), 1000L)
        }
        // The dialog is hidden by the member or home observer once a response arrives.
        showDialog()
        viewModel?.loadMemberData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //填写生日
            98 -> if (resultCode == Activity.RESULT_OK) {
                birthday = data?.getStringExtra("user_birthday") ?: ""
                // Only a non-empty birthday is written into the second list entry, after which the
                // list is rebound.
                if (birthday.isNotEmpty()) {
                    adapter?.memberHomeDataList?.get(1)?.birthDay = birthday
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("172900", "eventId", "172900")
    }

    /**
     * Clicks go through the dispatching listener objects registered in initView, so this override
     * does nothing.
     */
    override fun onClick(v: View) {
    }
}
