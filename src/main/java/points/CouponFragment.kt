package points

import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.PickerDateUtils
import androidx.recyclerview.widget.LinearLayoutManager
import brivotia.RecordViewModel
import com.peldavio.account.sign.MultiCallback
import com.peldavio.account.sign.MultiListener
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.PointInfo
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.designer.holder.MultiTypeClickListener
import com.peldavio.user.R
import com.peldavio.user.point.adapter.PointDetailAdapter
import databinding.CouponFragmentBinding
import decoration.StickyHeaderDecoration
import mapper.PointItemMapper
import picker.TimePickerOptions
import pickerview.TimePickerView
import viewutil.ViewUtils
import java.util.Calendar

/**
 * 积分明细 - one tab of MyPointDetailActivity: the point records of one type (argument "type", 1
 * granted, 2 deducted), newest first, with month and day rows. The month of the first visible
 * record stays pinned above the list; tapping it opens the month picker, and a picked month (or
 * a date typed into the input) loads the list again from there. The first page is shown by
 * SwitchObserver 16, later pages by RefreshListener and TargetObserver 17, which move the cursor
 * (lastId, lastCreateDate).
 */
class CouponFragment : CommonFragment<CouponFragmentBinding>() {

    companion object {
        /** The type when none is given: 0 is never sent, so the server gives records of every type. */
        const val DEFAULT_COUPON_STATE = 0
    }

    val adapter: PointDetailAdapter by lazy { PointDetailAdapter(requireContext()) }

    /** 1 lists granted points, 2 deducted ones. */
    var type = DEFAULT_COUPON_STATE

    /** The paging cursor: id and time of the last record shown. */
    var lastId: String? = null
    var lastCreateDate: String? = null

    /** The month or day the list starts from (yyyy-MM or yyyy-MM-dd) and its title; null for the newest. */
    var monthKey: String? = null
    var monthTitle: String? = null

    /** A date range chosen earlier; picking a month clears it. */
    var startDate: String? = null
    var endDate: String? = null

    /** The month picker, and the year its wheels showed last. */
    var timePicker: TimePickerView? = null
    var currentYear: String? = null

    override fun createViewBinding(): CouponFragmentBinding = CouponFragmentBinding.inflate(layoutInflater)

    override fun initView() {
        type = arguments?.getInt("type", DEFAULT_COUPON_STATE) ?: DEFAULT_COUPON_STATE
        adapter.setOnMonthItemClickListener(PointMonthListener(this))
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setOnLoadMoreListener(com.peldavio.designer.fragment.RefreshListener(this, 4))
        viewBinding.inputView.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(view.text.toString())
            }
            false
        }
        // The pinned header shows the month of the row it stands for; a tap opens the picker there.
        val monthView = viewBinding.progress.requireViewById<AppCompatTextView>(R.id.tv_mouth)
        viewBinding.progress.setDataCallback { position ->
            monthView.text = adapter.dataList.getOrNull(position)?.yearMonth
        }
        viewBinding.progress.setOnClickListener(MultiTypeClickListener(6, monthView, this))
        val decoration = StickyHeaderDecoration(viewBinding.progress, PointInfo.ITEM_TYPE_MOUTH)
        decoration.setOnStickyChangeListener(PointViewListener(this))
        viewBinding.recyclerView.addItemDecoration(decoration)
        initMonthPicker()
    }

    override fun initData() {
        reloadCoupons()
    }

    /** Year and month wheels, from January 2015 up to this month. */
    private fun initMonthPicker() {
        val start = Calendar.getInstance().apply { set(2015, Calendar.JANUARY, 1) }
        val options = TimePickerOptions().apply {
            context = requireActivity()
            timeSelectListener = MultiListener(this@CouponFragment, 8)
            timeSelectChangeListener = MultiCallback(this@CouponFragment, 8)
            cyclic = false
            showAsDialog = false
            cancelColor = Color.parseColor("#999999")
            submitColor = Color.parseColor("#031C24")
            cancelText = getString(R.string.common_cancel)
            submitText = getString(R.string.common_confirm)
            startDate = start
            endDate = Calendar.getInstance()
            type = booleanArrayOf(true, true, false, false, false, false)
            labelYear = getString(R.string.common_year)
            labelMonth = getString(R.string.common_month)
            labelDay = ""
            labelHours = ""
            labelMinutes = ""
            labelSeconds = ""
            centerLabel = true
        }
        timePicker = TimePickerView(options)
    }

    /** Loads the list again from its first page, for the same month. */
    fun refreshData() {
        reloadCoupons()
    }

    /** A typed date (yyyy-MM or yyyy-MM-dd): the list starts again from that date. */
    fun search(keyword: String) {
        monthKey = keyword.trim().ifEmpty { null }
        monthTitle = monthKey
        reloadCoupons()
    }

    /** Opens the month picker at the month of a tapped month text (yyyy-MM or yyyy年M月). */
    fun applyText(text: String) {
        val pattern = if (text.contains("年")) "yyyy年M月" else "yyyy-MM"
        timePicker?.setDate(PickerDateUtils.parseCalendar(text, pattern))
        timePicker?.show()
    }

    /** Drops the cursor and the month and day rows, and asks for the first page. */
    fun reloadCoupons() {
        lastId = null
        lastCreateDate = null
        PointItemMapper.lastMonth = ""
        PointItemMapper.lastDay = ""
        viewBinding.inputView.hint = monthTitle
        viewBinding.refreshLayout.setEnableLoadMore(true)
        showLoadingDialog()
        val data = RecordViewModel.fetchDayRecords(type, LoginInfo.getInstance().uid, monthKey, null, null)
        if (data == null) {
            hideLoadingDialog()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (data as androidx.lifecycle.LiveData<PointListBean?>).observe(this, SwitchObserver<PointListBean?>(this, 16))
    }

    /** Shows a first page of records in place of the list; none shows the empty state. */
    fun showPoints(points: List<PointInfo>?) {
        adapter.setData(PointItemMapper.map(points))
        ViewUtils.setVisible(viewBinding.clNoData, points.isNullOrEmpty())
        viewBinding.refreshLayout.setEnableLoadMore(!points.isNullOrEmpty())
        points?.lastOrNull()?.let {
            lastId = it.id
            lastCreateDate = it.createDate
        }
    }
}
