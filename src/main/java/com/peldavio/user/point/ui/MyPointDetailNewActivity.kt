package com.peldavio.user.point.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import brivotia.RecordViewModel
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.PointInfo
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.user.R
import com.peldavio.user.point.adapter.PointDetailAdapter
import databinding.ActivityPointDetailNewBinding
import mapper.PointItemMapper
import pickerview.TimePickerView
import viewutil.ViewUtils

/**
 * 我的积分页 - 积分明细（新版）: the point records by serial number, searchable, with a month
 * picker. A first page (no cursor) replaces the list through TargetObserver; later pages are
 * appended by PointListObserver, which also moves the cursor (lastId, lastCreateDate).
 */
class MyPointDetailNewActivity : CommonActivity<ActivityPointDetailNewBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val adapter: PointDetailAdapter by lazy { PointDetailAdapter(this) }

    /** The month picker; its listeners move selectedYear and set selectMonth and selectDate. */
    var timePicker: TimePickerView? = null
    var selectedYear = ""
    var selectMonth: String? = null
    var selectDate: String? = null

    /** The paging cursor: the last record's id and time, and its serial number. */
    var lastId: String? = null
    var lastTime: String? = null
    var lastCreateDate: String?
        get() = lastTime
        set(value) {
            lastTime = value
        }
    var lastSerialNumber: String? = null

    /** showHistory of the first answer; 0 until one arrives. */
    var showHistoryFlag = 0
    var showHistory = 0
    private var keyword = ""

    override fun getViewBinding(): ActivityPointDetailNewBinding {
        return ActivityPointDetailNewBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun getActivityNumber(): String = "1916"

    override fun initView() {
        baseBinding.titleBar.setTitleVisibility(View.VISIBLE)
        baseBinding.titleBar.setTitleResource(R.string.integral_detail)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setOnLoadMoreListener { requestData() }
        viewBinding.inputView.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPoints(view.text.toString())
            }
            false
        }
    }

    override fun initData() {
        showDialog()
        requestData()
    }

    override fun onClick(v: View?) {}

    /** Starts over for the serial number [keyword]: the cursor is cleared and the first page is asked for. */
    fun searchPoints(keyword: String) {
        this.keyword = keyword
        refreshData()
    }

    /** Drops the cursor and loads the first page again. */
    fun refreshData() {
        lastId = null
        lastTime = null
        lastSerialNumber = null
        viewBinding.refreshLayout.setEnableLoadMore(true)
        requestData()
    }

    /**
     * Asks for the page after the cursor, for the chosen day (else month) and the searched serial
     * number.
     */
    fun requestData() {
        val firstPage = lastId.isNullOrEmpty()
        @Suppress("UNCHECKED_CAST")
        val data = RecordViewModel.fetchSerialRecords(
            LoginInfo.getInstance().uid,
            if (selectDate.isNullOrEmpty()) selectMonth else selectDate,
            lastId,
            lastTime,
            keyword
        ) as LiveData<PointListBean>? ?: return
        if (firstPage) {
            data.observe(this, TargetObserver<PointListBean>(this, 1))
        } else {
            data.observe(this, PointListObserver(this, this))
        }
    }

    /** Shows [points] in place of the list; no points shows the empty state. */
    fun updatePoints(points: List<PointInfo>?) {
        // The list starts over, so the month and day headers start over too.
        PointItemMapper.lastMonth = ""
        PointItemMapper.lastDay = ""
        adapter.setData(PointItemMapper.map(points))
        ViewUtils.setVisible(viewBinding.clNoData, points.isNullOrEmpty())
        points?.lastOrNull()?.let {
            lastId = it.id
            lastCreateDate = it.createDate
            lastSerialNumber = it.serialNumber
        }
    }

    /** Redraws the list so its header rows follow the latest showHistory. */
    fun refreshHeader() {
        adapter.detailPosition = showHistory
        adapter.notifyDataSetChanged()
    }
}
