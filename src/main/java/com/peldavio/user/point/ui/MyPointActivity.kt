/*
 * Shows the signed-in user's point balance, daily tasks and a paged two-column grid of points-mall
 * items, and hands the balance back to the caller on back. Balance and tasks come from
 * RecordViewModel.fetchDayRecords and two LiveEventBus channels, and every one of these paths ends
 * in bindPointInfo. Mall items arrive page by page from PointApi through getBrivoTiaList, driven
 * by the refresh layout's load-more. Both binders skip adapter updates while the adapters that
 * initView creates are still null. pageNum and seenSpuIds are the shared paging state: pageNum
 * only counts up, and seenSpuIds filters out repeated items.
 */
package com.peldavio.user.point.ui

import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import api.PointApi
import app.cache.CacheStore
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.common.bean.user.BrivoTiaBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.user.R
import com.peldavio.user.point.adapter.PointExchangeAdapter
import com.peldavio.user.point.adapter.PointTaskAdapter
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.MyPointBinding
import app.util2.AgreementConfig
import app.util2.setDebounceClickListener
import app.tracker.TrackerEvent
import log.Logger
import network.NetworkUtils2
import app.network.ApiClient
import app.util3.AppUtils2
import org.json.JSONObject
import brivotia.RecordViewModel
import request.RequestBodyUtil as RequestBodyUtils
import app.router.Router
import state.PointListState
import app.designer.SpaceItemDecoration
import app.grid.GridDecoration
import app.util.dp
import track.TrackEventBuilder
import viewutil.ViewUtils
import app.route.WebRouter

class MyPointActivity : CommonActivity<androidx.viewbinding.ViewBinding>() {

    private val viewModel: RecordViewModel by viewModels()
    /**
     * Last balance bound by bindPointInfo. It stays 0 until a successful response arrives, and
     * onBackPressed returns it to the caller.
     */
    var pointBalance = 0
    private var taskAdapter: PointTaskAdapter? = null
    private var mallAdapter: PointExchangeAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Built in initView from the mall RecyclerView and its adapter. It is not read anywhere else
     * in this class.
     */
    var listHelper: PointListState? = null

    /**
     * 换购
     */
    var pageNum = INITIAL_INDEX + 1
    /**
     * Spu ids already shown across pages. An item whose id is in here is dropped before it reaches
     * the adapter. onResume rebuilds it from the items already in the adapter.
     */
    private val seenSpuIds = ArrayList<String>()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Fixed identifier handed to CommonActivity. Its meaning is defined by the base class.
     */
    override fun getActivityNumber(): String = "1916"

    override fun getViewBinding(): ViewBinding =
        MyPointBinding.inflate(layoutInflater, baseBinding.root, true)

    /**
     * Sends a single page-view event of type 0 under the "170500" tracking id.
     */
    override fun tracker() {
        TrackEventBuilder("170500").apply {
            setType(0)
            sendPageView()
        }
    }

    /**
     * Wires up three sources that all feed bindPointInfo: a first fetch of the day records, a
     * header event that carries a ready PointListBean, and a refresh event that carries no payload
     * and triggers a new fetch.
     */
    override fun initData() {
        RecordViewModel.fetchDayRecords(0, LoginInfo.getInstance().uid, null, null, null)
            ?.observe(getActivity(), Observer { info: PointListBean? ->
                info?.apply {
                    bindPointInfo(info)
                }
            })
        // Loads the first mall page, because pageNum starts at 1.
        getBrivoTiaList()
        LiveEventBus.get("refresh_my_point_header", PointListBean::class.java)
            .observe(this, Observer { info: PointListBean? ->
                info?.apply {
                    bindPointInfo(info)
                }
            })
        // The String payload is ignored. Each post starts a fresh fetch and attaches a new
        // observer to the LiveData that fetch returns.
        LiveEventBus.get("refresh_my_point", String::class.java)
            .observe(this, Observer {
                RecordViewModel.fetchDayRecords(0, LoginInfo.getInstance().uid, null, null, null)
                    ?.observe(this, Observer { info: PointListBean? ->
                        info?.apply {
                            bindPointInfo(info)
                        }
                    })
            })
    }

    /**
     * Requests the mall page numbered by pageNum and either replaces the adapter list (page 1) or
     * appends to it. It then advances pageNum whether or not the call succeeded, so a failed page
     * is never retried. Any response that is not code 2000 with data turns load-more off for good.
     */
    fun getBrivoTiaList() {
        ApiClient.getInstance().create(PointApi::class.java)
            .getBrivoTiaList(RequestBodyUtils.toRequestBody(JSONObject().put("pageNum", pageNum)))
            ?.observe(this, Observer<BrivoTiaBean?> { bean ->
                if (bean != null && bean.code == 2000 && bean.data != null) {
                    (viewBinding as MyPointBinding).tvIntegralExchange.text = bean.data.title
                    // The filter below changes this response list in place, so the filtered list
                    // is the one handed to the adapter.
                    val spuVos = bean.data.pointsMallSpuVos
                    if (!spuVos.isNullOrEmpty()) {
                        // Walking from the last index down keeps the lower indices valid while
                        // items are removed. For ids [a, b, a] with nothing seen yet, index 2 adds
                        // a, index 1 adds b, and index 0 is removed, which leaves [b, a].
                        for (i in spuVos.size - 1 downTo INITIAL_INDEX) {
                            /*
                             * 防止出现相同的商品
                             * */
                            if (seenSpuIds.contains(spuVos[i].spuId)) {
                                // Removal is by element, not by index.
                                spuVos.remove(spuVos[i])
                            } else seenSpuIds.add(spuVos[i].spuId)
                        }
                    }
                    // Page 1 replaces the list and also sets the exchange-record label. Later
                    // pages append. A page emptied by the filter still counts as a page.
                    if (pageNum == 1) {
                        (viewBinding as MyPointBinding).tvExchangeRecord.text = bean.data.desc
                        mallAdapter?.apply {
                            // The adapter now holds this response's list object itself, so later
                            // appends grow that same list.
                            spuList = bean.data.pointsMallSpuVos
                            notifyDataSetChanged()
                        }
                    } else {
                        mallAdapter?.apply {
                            spuList.addAll(bean.data.pointsMallSpuVos)
                            notifyDataSetChanged()
                        }
                    }
                    (viewBinding as MyPointBinding).refreshLayout.finishLoadMore()
                    // On the last page the footer switches to its no-more-data state, but
                    // load-more stays enabled.
                    if (bean.data.last) {
                        (viewBinding as MyPointBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                        (viewBinding as MyPointBinding).refreshLayout.setNoMoreData(true)
                    }
                } else {
                    (viewBinding as MyPointBinding).refreshLayout.setEnableLoadMore(false)
                    (viewBinding as MyPointBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                    (viewBinding as MyPointBinding).refreshLayout.setNoMoreData(true)
                }
                // The counter keeps going up on both branches, and onResume never resets it.
                pageNum++
                if (mallAdapter?.spuList.isNullOrEmpty()) {
                    // The empty state is only ever shown here. Nothing in this class hides it
                    // again once items arrive.
                    ViewUtils.setVisible((viewBinding as MyPointBinding).rv, false)
                    ViewUtils.setVisible((viewBinding as MyPointBinding).tvNodata, true)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun bindPointInfo(bean: PointListBean) {
        // Anything other than code 2000 with data shows "0" for both the balance and the cash
        // value. pointBalance and the task list keep their previous values in that case.
        if (bean.data != null && bean.code == 2000) {
            // An empty or null task list leaves the tasks already shown in place.
            if (!bean.data.pointTasks.isNullOrEmpty()) {
                /*
                 * 每日任务列表
                 */
                taskAdapter?.apply {
                    taskList = bean.data.pointTasks
                    notifyDataSetChanged()
                }
            }
            //积分
            (viewBinding as MyPointBinding).tvPoint.text = "" + bean.data.pointBalance
            //折合现金
            (viewBinding as MyPointBinding).tvPointMoney.text =
                "(" + getString(R.string.arrive_cash) + bean.data.justAbleAmount + ")"
            // When willExpirePointValue is above 0, for example 30, the label is the message
            // followed by " 30 " in the highlight color and then the integral unit string.
            // Otherwise it shows only the message.
            pointBalance = bean.data.pointBalance

            /*
             * 即将过期的积分文本
             */
            if (bean.data.willExpirePointValue > 0) {
                (viewBinding as MyPointBinding).tvExpired.text =
                    Html.fromHtml(
                        bean.data.willExpirePointMsg + "<font color='#E88C73'> " + bean.data.willExpirePointValue + " </font>" + getString(
                            R.string.common_integral
                        )
                    )
            } else {
                (viewBinding as MyPointBinding).tvExpired.text = bean.data.willExpirePointMsg.toString()
            }
        } else {
            (viewBinding as MyPointBinding).tvPoint.text = "0"
            (viewBinding as MyPointBinding).tvPointMoney.text =
                getString(R.string.arrive_cash) + "0"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initNetWork() {
        // When the device is offline, this hides the loading dialog and shows the base layout's
        // network-error view. Nothing else is stopped.
        if (!NetworkUtils2.isConnected(this)) {
            hideDialog()
            baseBinding.noDataView.showNetworkError()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        /*
         * 刷新列表
         */
        (viewBinding as MyPointBinding).refreshLayout.apply {
            // Pull-to-refresh is off. Only load-more is on, and it fetches the next mall page.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            // 加载下一页
            setOnLoadMoreListener { getBrivoTiaList() }
        }

        /*
         * 积分规则详情
         */
        val rightView = ImageView(this).apply {
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
            // The rule icon sits 20dp from the right edge. Clicks are debounced at 500 ms.
            layoutParams.rightMargin = SizeUtils.dp2px(20F)
            setLayoutParams(layoutParams)
            setImageDrawable(resources.getDrawable(R.drawable.selector_point_explain))
            setDebounceClickListener(500L) {
                val data = TrackerDataManager.createTrackerData()
                data.setType(0)
                // The tracking event is uploaded only when the collection switch is 1. Navigation
                // happens either way.
                if (EventCollectSwitch.state == 1) {
                    val event = TrackerEvent("170501")
                    event.trackerData = data
                    event.upload(2)
                }
                WebRouter.openWebView(AgreementConfig.deviceId)
            }
        }
        baseBinding.titleBar.addRightView(rightView)


        baseBinding.titleBar.apply {
            setTitleVisibility(View.VISIBLE)
            setTitleResource(R.string.my_integral)
            setLeftBackClickListener {
                onBackPressed()
            }
        }

        /*
         * 积分规则跳转
         */
        (viewBinding as MyPointBinding).tvRule.paintFlags =
            (viewBinding as MyPointBinding).tvRule.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (viewBinding as MyPointBinding).tvRule.setDebounceClickListener {
            TrackEventBuilder("170507").sendClick()
            // Reads the cached config. When syPointDetail is 1 the newer detail screen opens; when
            // the config is missing or holds any other value, the older one opens.
            val configInfo = CacheStore.getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
            if (configInfo != null && configInfo.syPointDetail == 1) {
                Router.route("/user/MyPointDetailNewActivity")
                    .navigate(true)
            } else {
                Router.route("/user/MyPointDetailActivity")
                    .navigate(true)
            }
        }

        /*
         * 兑换记录跳转
         */
        (viewBinding as MyPointBinding).tvExchangeRecord.paintFlags =
            (viewBinding as MyPointBinding).tvExchangeRecord.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        (viewBinding as MyPointBinding).tvExchangeRecord.setDebounceClickListener {
            TrackEventBuilder("170508").sendClick()
            Router.route("/user/PointExchangeRecordActivity")
                .navigate(true)
        }
        (viewBinding as MyPointBinding).tvNotify.setDebounceClickListener {
            // On API 33 and above the runtime notification permission is requested, and
            // NotifyPermissionCallback hides the banner once it is granted. On older versions the
            // user is sent to this app's system settings page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                XXPermissions.with(getActivity())
                    .permission("android.permission.POST_NOTIFICATIONS")
                    .request(
                        NotifyPermissionCallback(this@MyPointActivity)
                    )
            } else {
                // 跳转到应用设置界面
                val intent = Intent().apply {
                    action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    data = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
                }
                // Request code 99. This class does not override onActivityResult.
                startActivityForResult(intent, 99)
            }
        }

        // The banner shows only while notifications are disabled. onResume also checks the
        // "notification_close" preference, so what it decides takes over on every resume.
        if (!AppUtils2.areNotificationsEnabled()) {
            ViewUtils.setVisible((viewBinding as MyPointBinding).clNotify, true)
        } else {
            ViewUtils.setVisible((viewBinding as MyPointBinding).clNotify, false)
        }

        /*
         * 每日任务列表
         */
        taskAdapter = PointTaskAdapter(this)
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        (viewBinding as MyPointBinding).rvTask.adapter = taskAdapter
        (viewBinding as MyPointBinding).rvTask.layoutManager = layoutManager

        // The guard keeps a second spacing decoration from being added if the RecyclerView already
        // has one.
        if ((viewBinding as MyPointBinding).rvTask.itemDecorationCount == 0) {
            (viewBinding as MyPointBinding).rvTask.addItemDecoration(SpaceItemDecoration())
        }
        /*
         * 兑换列表
         */
        mallAdapter = PointExchangeAdapter(this)
        // Two columns with 15dp spacing, which matches the GridDecoration below.
        gridLayoutManager = GridLayoutManager(this, 2)
        (viewBinding as MyPointBinding).rv.adapter = mallAdapter
        (viewBinding as MyPointBinding).rv.layoutManager = gridLayoutManager
        (viewBinding as MyPointBinding).rv.addItemDecoration(GridDecoration(2, 15f.dp, 15f.dp))

        // ExposureScrollListener is given the activity, so it can work with listHelper as the grid
        // scrolls.
        listHelper = PointListState((viewBinding as MyPointBinding).rv, mallAdapter)
        (viewBinding as MyPointBinding).rv.addOnScrollListener(ExposureScrollListener(this))
    }

    override fun onClick(v: View) {

    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("point", pointBalance)
        setResult(Activity.RESULT_OK, intent)
        // setResult has to run before super.onBackPressed, which finishes the activity. The
        // "point" extra carries the last bound balance.
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }



    override fun onResume() {
        super.onResume()
        // The banner is shown only if notifications are off and the "notification_close"
        // preference is false. Returning from settings with notifications enabled hides it.
        if (!AppUtils2.areNotificationsEnabled() &&
            !SPUtils.getInstance().getBoolean(
                "notification_close",
                false
            )
        ) {
            (viewBinding as MyPointBinding).clNotify.visibility = View.VISIBLE
        } else {
            (viewBinding as MyPointBinding).clNotify.visibility = View.GONE
        }
        // Re-fetches the balance and tasks on every resume, so changes made on other screens show
        // up when the user comes back.
        RecordViewModel.fetchDayRecords(0, LoginInfo.getInstance().uid, null, null, null)
            ?.observe(this, Observer { info: PointListBean? ->
                info?.apply {
                    bindPointInfo(info)
                }
            })
        // Only ids still in the adapter stay filtered. pageNum is not reset here.
        seenSpuIds.clear()
        // Items that were dropped from the adapter can show up again on a later page. Because
        // pageNum is left as it is, earlier pages are not requested again.
        mallAdapter?.spuList?.forEach { seenSpuIds.add(it.spuId) }
    }

    override fun onStop() {
        super.onStop()
        Logger.d("mypoint", "activity onStop")
    }
}
