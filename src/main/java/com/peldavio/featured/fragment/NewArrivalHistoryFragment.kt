/*
 * Shows the new-arrival history as a vertical list grouped by date, with a sticky month header and
 * a year-month picker. initView wires the adapter, the refresh and load-more listeners, month
 * clicks, exposure tracking and the sticky header. It then starts two independent requests: the
 * calendar through ApiClient and the shelf list through the view model. onHistoryLoaded clears the
 * shared NewArrivalGrouper state before regrouping a new list, or switches to the empty layout.
 * initDatePicker builds the picker into timePicker, and every later use of it is a safe call.
 */
package com.peldavio.featured.fragment

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.NewArrivalApi
import app.arrival.NewArrivalGrouper
import app.base.callback.StateListener
import com.blankj.utilcode.util.TimeUtils
import com.peldavio.account.login.ui.ActionClickListener
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.comment.activity.DispatchingCallback
import com.peldavio.comment.activity.FunctionObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.featured.DateScopeBean
import com.peldavio.common.bean.featured.NewArrivalHistoryInfo
import com.peldavio.fabs.activity.RefreshHandler
import com.peldavio.featured.R
import com.peldavio.featured.adapter.NewArrivalHistoryAdapter
import app.binding.NewArrivalHistoryBinding
import com.peldavio.featured.model.NewArrivalViewModel
import decoration.StickyHeaderDecoration
import exposure.ExposureHelper
import app.network.ApiClient
import viewutil.ViewUtils
import network.NetworkUtils2
import app.click2.ToastUtils2
import java.util.ArrayList
import java.util.Date

class NewArrivalHistoryFragment : CommonFragment<NewArrivalHistoryBinding>(), StateListener {

    /**页面类型**/
    private var pageType: Int = DEFAULT_TYPE

    /**页面索引**/
    var pageIndex: Int = DEFAULT_TYPE

    /**
     * Assigned in initView. loadData does nothing while it is null, and loadDateScope only
     * requests the calendar once it is set, so both must run after initView.
     */
    var viewModel: NewArrivalViewModel? = null

    /**列表适配器**/
    var adapter: NewArrivalHistoryAdapter? = null

    /**
     * Set by initDatePicker. Each new call replaces the earlier picker.
     */
    var timePicker: pickerview.TimePickerView? = null

    /** Year of the last date that the picker reported while scrolling. */
    var selectedYear: String = ""

    /**
     * When this is null or empty, onHistoryLoaded rebuilds currentMonthText from today for an
     * empty list; otherwise it keeps the existing text.
     */
    var selectedDate: String? = null
    /**
     * Month text shown in tvPointMouth when the list is empty.
     */
    var currentMonthText: String? = null

    private var dateRange: String = ""

    var loadStartTime: Long = 0L
    var loadEndTime: Long = 0L

    /**曝光记录工具类**/
    var exposureTracker: ExposureHelper? = null

    override fun createViewBinding(): NewArrivalHistoryBinding {
        return NewArrivalHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.run {

            viewModel = ViewModelProvider(this@NewArrivalHistoryFragment)[NewArrivalViewModel::class.java]
            // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when
            // arguments itself is null. A missing key still gives 0, which equals DEFAULT_TYPE.
            pageType = arguments?.getInt("page_type") ?: 1
            pageIndex = arguments?.getInt("page_index") ?: DEFAULT_TYPE
            //初始化无网时的布局并设置重试点击事件
            noDataView.apply {
                state = 0
                setOnRetryListener(ActionClickListener(this@NewArrivalHistoryFragment, 7))
                show()
            }

            //定义线性布局
            val linearLayoutManager = LinearLayoutManager(activity)
            //设置滚动方向为垂直 -> VERTICAL(垂直), HORIZONTAL(水平)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            //设置新的布局管理器到RecyclerView
            recyclerView.layoutManager = linearLayoutManager
            //创建适配器
            adapter = NewArrivalHistoryAdapter(attachActivity, pageType, pageIndex)
            //给RecyclerView设置适配器
            recyclerView.adapter = adapter

            // Pulling down fetches the newer months before the list; loading more fetches the older
            // ones after it.
            refreshLayout.setOnRefreshListener {
                com.peldavio.fabs.activity.CallbackDispatcher(this@NewArrivalHistoryFragment, 1).onInitialize(refreshLayout)
            }
            refreshLayout.setOnLoadMoreListener { RefreshHandler(this@NewArrivalHistoryFragment, 1).onRefresh(it) }

            adapter?.setOnMonthItemClickListener(HistoryMonthClickListener(this@NewArrivalHistoryFragment))


            recyclerView.addOnScrollListener(NewArrivalScrollListener(this@NewArrivalHistoryFragment))

            // 创建曝光记录工具类 - 需要传递必要的参数
            exposureTracker = ExposureHelper(
                recyclerView,
                adapter,
                mFragment = this@NewArrivalHistoryFragment
            )

            // The same TextView goes to both BoundCallback and ClickHandler, so both work on one
            // month label.
            val mouthTv: AppCompatTextView = shcView.findViewById<AppCompatTextView>(R.id.tv_mouth)!!

            shcView.setDataCallback(BoundCallback(this@NewArrivalHistoryFragment ,mouthTv))

            shcView.setOnClickListener(ClickHandler(0, mouthTv, this@NewArrivalHistoryFragment))

            clPointMonth.setOnClickListener(DispatchClickListener(this@NewArrivalHistoryFragment, 6))


            // shcView becomes the header that the decoration keeps pinned. PagerLoadingListener
            // receives its sticky-change events.
            val stickyHeaderDecoration = StickyHeaderDecoration(shcView)

            stickyHeaderDecoration.setOnStickyChangeListener(PagerLoadingListener(this@NewArrivalHistoryFragment))

            // RecyclerView 使用StickyHeaderDecoration
            recyclerView.addItemDecoration(stickyHeaderDecoration)

            // The date scope loads separately from the list. Until it arrives, timePicker stays
            // null and showMonthPicker does nothing.
            loadDateScope()
            // Runs straight after loadDateScope without waiting, so the list may arrive before the
            // picker exists.
            loadData()
        }
    }
    /**
     * Offline, it shows a toast and clNoData and returns before showLoadingDialog, so no loading
     * dialog opens. Online, it observes fetchShelves(null, 0) with this fragment as the lifecycle
     * owner.
     */
    fun loadData() {
        if (!NetworkUtils2.isConnected(activity)) {
            ToastUtils2.show(activity, getString(R.string.common_network))
            viewBinding.run {
                ViewUtils.setVisible(clNoData, true)
            }
            return
        }
        // 显示加载状态
        showLoadingDialog()
        viewModel?.run {
            fetchShelves(null, 0)?.observe(this@NewArrivalHistoryFragment, FragmentDataObserver(this@NewArrivalHistoryFragment, 1))
        }
    }

    /**
     * NewArrivalGrouper keeps lastYearMonth, lastMonthDay and groupIndex between calls. Clearing
     * them first stops the new list's grouping from continuing where the previous list ended.
     */
    fun onHistoryLoaded(data: ArrayList<NewArrivalHistoryInfo>?) {
        // 重置分组状态
        NewArrivalGrouper.lastYearMonth = ""
        NewArrivalGrouper.lastMonthDay = ""
        NewArrivalGrouper.groupIndex = 0
        viewBinding.run {
            // Null and empty are handled the same way: the adapter is emptied, the empty layout
            // and month bar are shown, and load more is disabled.
            if (data.isNullOrEmpty()) {
                adapter?.run {
                    dataList.clear()
                    notifyDataSetChanged()
                }
                ViewUtils.setVisible(clNoData, true)
                if (selectedDate.isNullOrEmpty()) {
                    // 设置当前月份
                    val pattern = "yyyy年M月"
                    val date = Date()
                    // Uses "yyyy年M月", so the month has no leading zero, unlike POINT_MONTH_FORMAT
                    // "yyyy年MM月".
                    currentMonthText = TimeUtils.date2String(date, pattern)
                    tvPointMouth.text = currentMonthText
                    ViewUtils.setVisible(clPointMonth, true)
                } else {
                    ViewUtils.setVisible(clPointMonth, true)
                    tvPointMouth.text = currentMonthText
                }
                refreshLayout.setEnableLoadMore(false)
            } else {
                // Load more is enabled again only when a non-empty list arrives.
                refreshLayout.setEnableLoadMore(true)
                adapter?.run {
                    // 处理分组数据
                    val groupedList = NewArrivalGrouper.groupByDate(data)
                    // 更新数据
                    dataList.clear()
                    dataList.clear()
                    // The adapter holds the grouped output of groupByDate, not the raw data, so
                    // adapter positions follow the grouped rows.
                    dataList.addAll(groupedList)
                    notifyDataSetChanged()
                }
                val lastItem = data[data.size - 1]
                lastItem.id
                lastItem.createDate
            }
        }
    }


    /**
     * Calls NewArrivalApi.getCalendar directly instead of going through the view model. The
     * observer casts each value to DateScopeBean? before passing it to LoadDateScopeCallback.
     */
    private fun loadDateScope(){
        if (viewModel != null) {
            ApiClient.getInstance().create(NewArrivalApi::class.java).getCalendar().observe(
                this,
                FunctionObserver(0) { value -> LoadDateScopeCallback(this).invoke(value as DateScopeBean?) }
            )
        }
    }



    /**
     * Sets the picker's position before showing it. A null or empty range is parsed from "" and
     * any other value from POINT_MONTH_FORMAT, and both branches use the same pattern.
     */
    fun showMonthPicker(dateRange: String?) {
        // 未传入日期时按空字符串解析
        if (dateRange.isNullOrEmpty()) {
            val currentDate = androidx.core.app.PickerDateUtils.parseCalendar("", "yyyy年MM月")
            timePicker?.setDate(currentDate)
        } else {
            // 解析传入的日期
            val startDateObj = androidx.core.app.PickerDateUtils.parseCalendar(dateRange, POINT_MONTH_FORMAT)
            timePicker?.setDate(startDateObj)
        }
        // The picker is shown on both branches, and this is a no-op while timePicker is null.
        timePicker?.show()
    }

    companion object {
        //默认type值
        const val DEFAULT_TYPE = 0

        //日期选择器格式
        private const val POINT_MONTH_FORMAT = "yyyy年MM月"
        /**
         * 初始化日期选择器
         */
        internal fun NewArrivalHistoryFragment.initDatePicker(startDateStr: String, endDateStr: String) {
            // 解析日期字符串为Calendar对象
            val startDate = androidx.core.app.PickerDateUtils.parseCalendar(startDateStr, POINT_MONTH_FORMAT)

            // 解析日期字符串为Calendar对象
            val endDate = androidx.core.app.PickerDateUtils.parseCalendar(endDateStr, POINT_MONTH_FORMAT)

            // Both bounds are parsed with POINT_MONTH_FORMAT, so inputs are expected in the
            // "yyyy年MM月" form.
            val options = picker.TimePickerOptions().apply {
                context = attachActivity
                // Confirm and scroll-change events go to CallbackDispatcher and
                // DispatchingCallback with code 0, both bound to this fragment.
                timeSelectListener = CallbackDispatcher(this@initDatePicker, 0)
                timeSelectChangeListener = DispatchingCallback(this@initDatePicker, 0)

                // A non-cyclic wheel stops at startDate and endDate instead of wrapping around.
                cyclic = false

                // 设置样式
                cancelColor = Color.parseColor("#999999")
                submitColor = Color.parseColor("#031C24")
                submitCancelTextSize = 14
                cancelText = getString(R.string.common_cancel)
                submitText = getString(R.string.common_confirm)
                contentTextSize = 14
                titleBackgroundColor = Color.WHITE
                centerLabel = true
                lineSpacingMultiplier = 4f
                itemsVisibleCount = 5

                // 设置日期范围
                this.startDate = startDate
                this.endDate = endDate

                // 设置选择类型
                type = booleanArrayOf(true, true, false, false, false, false) // 年月

                // 设置标签
                labelYear = "年"
                // type enables only the year and month wheels, so the remaining labels are left
                // blank.
                labelMonth = "月"
                labelDay = ""
                labelHours = ""
                labelMinutes = ""
                labelSeconds = ""

                showAsDialog = false
            }.let {
                pickerview.TimePickerView(it)
            }

            // The new picker replaces any earlier one, and showMonthPicker uses whichever was
            // built last.
            timePicker = options
        }
    }

    /**
     * The StateListener callback has no effect in this fragment.
     */
    override fun onStateChanged(isShow: Boolean) {}
}
