/*
 * Shows a paged list of incentive entries inside a dialog, loaded from
 * PurchaseApi.getIncentiveList. The init block wires the RecyclerView, adapter and refresh layout,
 * turns off pull-to-refresh and loads the first page; each load-more gesture calls loadPage again.
 * pageNum is the state shared between requests: it is the page to ask for next and only advances
 * after a response that carries items. The callback chooses between replacing and appending rows,
 * and turns load-more off once the server reports the last page or returns nothing.
 */
package app.sizetab

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import config.DialogConfig
import app.click2.CommonDialog
import ext.setVisible
import app.net.AppHelper
import app.network.ApiClient
import app.purchase.api.PurchaseApi
import util.toPx
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.purchase.IncentiveDetailBean
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.IncentiveDetailAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IncentiveDetailDialog(context: CommonActivity<*>) : CommonDialog.ActionDialog<IncentiveDetailDialog>(context) {

    lateinit var mAdapter: IncentiveDetailAdapter

    lateinit var recyclerView: RecyclerView

    lateinit var noDataView: TextView
    /**
     * Next page to request, starting at 1; because a failed or empty request leaves it unchanged,
     * the next load-more asks for the same page again.
     */
    var pageNum = 1

    lateinit var refreshLayout: SmartRefreshLayout

    init {
        contentLayout = R.layout.dialog_employee_new_value_layout
        config = DialogConfig.DEFAULT
        setWidth(562f.toPx())
        recyclerView = findViewById(R.id.rv)
        noDataView = findViewById(R.id.tv_no_data)
        refreshLayout = findViewById(R.id.refresh_layout)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        mAdapter = IncentiveDetailAdapter(context)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        //禁止下拉刷新
        refreshLayout.setEnableRefresh(false)
        //设置上拉加载监听
        refreshLayout.setOnLoadMoreListener {
            loadPage()
        }
        // Runs in the constructor, so page 1 is requested as soon as the dialog is created, before
        // show.
        loadPage()
    }

    /**
     * Builds a JSON body holding only pageNum, sends it asynchronously, and updates the views from
     * the Retrofit callback.
     */
    fun loadPage() {
        val purchaseApi = ApiClient.getInstance().create(PurchaseApi::class.java)
        purchaseApi.getIncentiveList(
            AppHelper.jsonObjectToBody(
                JSONObject().put(
                    "pageNum",
                    pageNum
                )
            )
        ).enqueue(object : Callback<IncentiveDetailBean> {
            override fun onFailure(call: Call<IncentiveDetailBean>, t: Throwable) {
                // Stops the footer loading state whether or not anything arrived.
                refreshLayout.finishLoadMore()
                // Only a failure on the first page shows the no-data text; later failures keep the
                // rows already loaded.
                if (pageNum == 1) {
                    noDataView.setVisible(true)
                }
            }

            override fun onResponse(
                call: Call<IncentiveDetailBean>,
                response: Response<IncentiveDetailBean>,
            ) {
                refreshLayout.finishLoadMore()
                // A null body, as Retrofit gives for an unsuccessful HTTP status, changes nothing,
                // and load-more stays enabled.
                response.body()?.let {
                    // Only code 2000 with at least one item counts as data; for example code 2000
                    // with an empty list goes to the else branch.
                    if (it.code == 2000 && it.data.incentiveDetailVoList.size > 0) {
                        if (pageNum == 1) {
                            // Page 1 replaces the adapter's list outright; later pages append to
                            // it.
                            mAdapter.items = it.data.incentiveDetailVoList
                            mAdapter.notifyDataSetChanged()
                        } else {
                            val voList = it.data.incentiveDetailVoList
                            if (ObjectUtils.isNotEmpty(voList)) {
                                mAdapter.items.addAll(voList)
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                        // For example, after page 1 returns items, pageNum becomes 2 and the next
                        // load-more requests page 2.
                        pageNum++
                        if (it.data.isLast) {
                            // On the last page, load-more is switched off and the footer is set to
                            // its no-more-data state.
                            refreshLayout.setEnableLoadMore(false)
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.setNoMoreData(true)
                        }
                        noDataView.setVisible(false)
                    } else {
                        // An empty first page shows the no-data text; an empty later page ends
                        // paging in the footer instead.
                        if (pageNum == 1) {
                            noDataView.setVisible(true)
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            refreshLayout.setNoMoreData(true)
                        }
                        refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        })
    }
}
