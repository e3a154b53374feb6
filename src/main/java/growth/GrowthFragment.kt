package growth

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.GrowthValueData
import com.peldavio.common.bean.user.MemberValueBean
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.user.member.adapter.GrowthValueAdapter
import com.peldavio.user.member.model.MemberRecordViewModel
import databinding.GrowthBinding
import ext.setVisible
import growth.util.GrowthDateHeaders
import pickerview.TimePickerView

/**
 * The growth-value records of the member value page, newest first, one page at a time, with date
 * and month headers. A month can be picked to start from; the list then loads that month again
 * from its first page.
 */
class GrowthFragment : CommonFragment<GrowthBinding>(), GrowthValueAdapter.OnMonthItemClickListener {

    val mViewModel: MemberRecordViewModel by lazy { ViewModelProvider(this).get(MemberRecordViewModel::class.java) }

    lateinit var adapter: GrowthValueAdapter

    /** The date and id of the last record shown: the paging cursor of the next page. */
    var lastDate: String? = null
    var lastId: String? = null

    /** The month the list starts from (yyyy-MM) and its title (yyyy年M月); null for the newest. */
    var selectedMonth: String? = null
    var selectedMonthText: String? = null

    /** The year last seen by the month picker. */
    var currentYear: String? = null

    var timePicker: TimePickerView? = null

    override fun createViewBinding(): GrowthBinding = GrowthBinding.inflate(layoutInflater)

    override fun initView() {
        adapter = GrowthValueAdapter(attachActivity)
        adapter.setOnMonthItemClickListener(this)
        viewBinding.rvGrowth.layoutManager = LinearLayoutManager(context)
        viewBinding.rvGrowth.adapter = adapter
        viewBinding.refreshLayout.setEnableRefresh(false)
        // The next page starts after the last record shown.
        viewBinding.refreshLayout.setOnLoadMoreListener { CallbackDispatcher(this, 3).onRefresh(it) }
    }

    override fun initData() {
        loadFirstPage()
    }

    /** A tap on a month header opens the month picker. */
    override fun onItemClick(data: GrowthValueData?) {
        timePicker?.show()
    }

    /** Shows a first page of records (null or empty: the no-data view). */
    fun showGrowthList(list: ArrayList<GrowthValueData>?) {
        GrowthDateHeaders.lastYearMonth = ""
        GrowthDateHeaders.lastMonthDay = ""
        adapter.dataList.clear()
        adapter.dataList.addAll(GrowthDateHeaders.addDateHeaders(list))
        adapter.notifyDataSetChanged()
        viewBinding.clNoData.setVisible(list.isNullOrEmpty())
        viewBinding.refreshLayout.setEnableLoadMore(!list.isNullOrEmpty())
        if (!list.isNullOrEmpty()) {
            lastDate = list[list.size - 1].createDate
            lastId = list[list.size - 1].id
        }
    }

    /** A tapped date text: the list starts again from that date. */
    fun onTextClick(text: String) {
        selectedMonth = text
        selectedMonthText = text
        loadFirstPage()
    }

    /** A typed date: the list starts again from that date. */
    fun submit(content: String) {
        onTextClick(content)
    }

    private fun loadFirstPage() {
        lastDate = null
        lastId = null
        showLoadingDialog()
        mViewModel.fetchMemberRecords(LoginInfo.getInstance().uid, selectedMonth, null, null)
            ?.observe(this, DispatchingObserver<MemberValueBean?>(this, 14))
    }
}
