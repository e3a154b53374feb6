/*
 * Shows the paged invite records of one lottery event. initView sets up the title bar, a
 * load-more-only refresh layout and the list, and initData then fetches page 1. Each further
 * load-more request fetches pageNum, which advances after every non-empty page. Replies arrive as
 * LiveData observed on this activity and are appended to the adapter's items, with a header row on
 * page 1 and a terminal row once a page comes back empty. Finishing the activity posts a refresh
 * message for the lottery detail screen.
 */
package com.peldavio.event.detail.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.event.LotteryInviteListBean
import com.peldavio.common.bean.event.LotteryInviteVos
import com.peldavio.event.R
import app.binding5.ActivityLotteryInviteBinding
import com.peldavio.event.detail.adapter.LotteryInviteAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.network.ApiClient
import app.net.AppHelper
import org.json.JSONObject
import app.event.api.EventApiService
import track.TrackEventBuilder
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.route.WebRouter
import app.event.EventViewModel2
import java.io.InterruptedIOException

class LotteryInviteActivity : CommonActivity<ActivityLotteryInviteBinding>() {
    val viewModel: EventViewModel2 by viewModels()
    var adapter: LotteryInviteAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Next page to request; starts at 1 and grows by one only after a page that returned records.
     */
    var pageNum = 1
    /**
     * Set from each reply with code 2000 and data; read when the right title-bar icon is tapped.
     */
    var instructionsUrl = ""
    /**
     * Read from the event_id intent extra in initView, or empty when absent; sent with every page
     * request and with the tracking event.
     */
    var eventId = ""

    override fun getViewBinding(): ActivityLotteryInviteBinding {
        // Inflates into baseBinding.root and attaches to it, so the content sits inside the base
        // activity's layout.
        return ActivityLotteryInviteBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        eventId = intent.getStringExtra("event_id") ?: ""
        // Builds the right title-bar icon in code, at wrap-content size with a 20 dp right margin.
        val imageView = ImageView(this)
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.rightMargin = SizeUtils.dp2px(20f)
        imageView.layoutParams = params
        imageView.setImageDrawable(resources.getDrawable(R.mipmap.img_point_explain))
        baseBinding.titleBar.apply {
            // Title starts hidden; updateTitle shows it once the first item has scrolled out of
            // view.
            setTitleVisibility(View.GONE)
            setTitleResource(R.string.invite_record)
            addRightView(imageView)
            setRightViewClickListener { WebRouter.openWebView(instructionsUrl) }
        }
        // Pull-to-refresh is off; pages are added only through load more, which calls
        // loadInviteList.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setOnLoadMoreListener { loadInviteList() }
        layoutManager = LinearLayoutManager(this)
        viewBinding.rv.layoutManager = layoutManager
        adapter = LotteryInviteAdapter()
        viewBinding.rv.adapter = adapter
        // Both scrolling and scroll-state changes recheck the first visible item to toggle the
        // title.
        viewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateTitle()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateTitle()
            }
        })
    }

    override fun tracker() {
        val tracker = TrackEventBuilder("190400")
        tracker.setEventId(eventId)
        tracker.report()
    }

    override fun finish() {
        // Every finish notifies listeners on this bus key before the activity closes.
        LiveEventBus.get("event_refresh_lottery_detail", String::class.java).post("refreshNum")
        super.finish()
    }

    fun updateTitle() {
        // A null position (no layout manager) is not 0, so the title shows; position 0 hides it,
        // for example while the header row sits at the top.
        val position = layoutManager?.findFirstVisibleItemPosition()
        if (position == 0) {
            baseBinding.titleBar.setTitleVisibility(View.GONE)
        } else {
            baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        }
    }

    override fun initData() {
        loadInviteList()
    }

    fun loadInviteList() {
        // Load more stays off while a request is in flight, so the same page is not requested
        // twice at once; it comes back on only after a non-empty page.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        val params = JSONObject()
        params.put("eventId", eventId)
        params.put("pageNum", pageNum)
        // An exception while creating the call yields null and so no observer; an
        // InterruptedIOException also shows the network toast.
        val data: LiveData<LotteryInviteListBean>? = try {
            ApiClient.getInstance().create(EventApiService::class.java)
                .getInviteExchangeDetail(AppHelper.jsonObjectToBody(params))
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is InterruptedIOException) {
                ToastUtils2.show(R.string.common_network)
            }
            null
        }
        // Each call adds a new observer on the returned LiveData, bound to this activity's
        // lifecycle.
        data?.observe(this) {
            val inviteData = it?.data
            // Only a non-null reply with code 2000 and data is used; anything else falls through
            // to the no-data branch at the end.
            if (it != null && it.code == 2000 && inviteData != null) {
                instructionsUrl = inviteData.instructionsUrl
                if (inviteData.inviteVos.isNotEmpty()) {
                    viewBinding.refreshLayout.let { refreshLayout ->
                        ViewUtils.setVisible(refreshLayout, true)
                    }
                    viewBinding.clNoData.let { clNoData ->
                        ViewUtils.setVisible(clNoData, false)
                    }
                    // On page 1, a type 1 row carrying the invite_record string as its nickName is
                    // inserted at the front of the received list before the list is appended.
                    if (pageNum == 1) {
                        inviteData.inviteVos.add(
                            0,
                            LotteryInviteVos(nickName = getString(R.string.invite_record), type = 1)
                        )
                    }
                    // Items are appended, not replaced, so pages accumulate; notifyDataSetChanged
                    // then redraws the whole list.
                    adapter?.run {
                        items.addAll(inviteData.inviteVos)
                        notifyDataSetChanged()
                    }
                    viewBinding.refreshLayout.finishLoadMore()
                    // Example: after page 1 loads, pageNum becomes 2, and the next load more asks
                    // for page 2.
                    pageNum++
                    viewBinding.refreshLayout.setEnableLoadMore(true)
                } else {
                    // An empty first page means no records at all, so the list is swapped for the
                    // no-data view; an empty later page keeps the list.
                    if (pageNum == 1) {
                        viewBinding.refreshLayout.let { refreshLayout ->
                            ViewUtils.setVisible(refreshLayout, false)
                        }
                        viewBinding.clNoData.let { clNoData ->
                            ViewUtils.setVisible(clNoData, true)
                        }
                    }
                    // After an empty page, load more stays off for good, and finishLoadMore ends
                    // the loading indicator.
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                    viewBinding.refreshLayout.finishLoadMore()
                    adapter?.run {
                        // type 99 marks the end of the list
                        val noMoreData = LotteryInviteVos(type = 99)
                        items.add(noMoreData)
                        notifyDataSetChanged()
                    }
                }
            } else {
                // A failed or unusable reply on any page disables load more and shows the no-data
                // view, hiding records already loaded.
                viewBinding.refreshLayout.setEnableLoadMore(false)
                viewBinding.refreshLayout.let { refreshLayout ->
                    ViewUtils.setVisible(refreshLayout, false)
                }
                viewBinding.clNoData.let { clNoData ->
                    ViewUtils.setVisible(clNoData, true)
                }
            }
        }
    }

    /**
     * Left empty; the title-bar icon uses its own listener set in initView.
     */
    override fun onClick(v: View) {}
}
