/*
 * Shows a paged list of point exchange records on a screen that slides up on open and down on
 * close. initData requests page 1, and each load-more pull calls getDetail again with the current
 * pageNum. A usable response replaces the adapter's orderList on page 1 or appends to it on later
 * pages, then advances pageNum. Load-more stays disabled while a request is pending, so pages are
 * fetched one at a time. An empty or failed first page swaps the list for a no-data view, and a
 * response flagged last stops further loading.
 */
package com.peldavio.user.point.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.PointApi
import app.net.AppHelper
import app.network.ApiClient
import app.util2.setDebounceClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.user.R
import com.peldavio.user.point.adapter.PointExchangeRecordAdapter
import com.gyf.immersionbar.ImmersionBar
import databinding.ActivityPointExchangeRecordBinding
import org.json.JSONObject
import brivotia.RecordViewModel
import viewutil.ViewUtils

class PointExchangeRecordActivity : CommonActivity<ActivityPointExchangeRecordBinding>() {
    val viewModel: RecordViewModel by viewModels()
    var adapter: PointExchangeRecordAdapter? = null
    var pageNum = 1
    override fun initData() {
        getDetail()
    }

    override fun initView() {
        // The top view appears 300 ms after setup; tapping it or ivClose hides it again before
        // finishing.
        viewBinding.top.postDelayed({
            ViewUtils.setVisible(viewBinding.top, true)
        }, 300)
        viewBinding.top.setDebounceClickListener {
            ViewUtils.setVisible(viewBinding.top, false)
            finish()
        }
        // More pages load only on an explicit pull, not automatically when the list end scrolls
        // into view.
        viewBinding.refreshLayout.setEnableAutoLoadMore(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        // loading more fetches the next page
        viewBinding.refreshLayout.setOnLoadMoreListener { getDetail() }
        adapter = PointExchangeRecordAdapter(this)
        viewBinding.rv.adapter = adapter
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        viewBinding.ivClose.setDebounceClickListener {
            ViewUtils.setVisible(viewBinding.top, false)
            finish()
        }
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The shared title bar is hidden; tvTitle shows the title taken from each response
        // instead.
        ViewUtils.setVisible(baseBinding.titleBar, false)
    }

    fun getDetail() {
        // Turning load-more off until the response arrives keeps a second request for the same
        // pageNum from being sent.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        // makes sure the view model is created
        viewModel
        ApiClient.getInstance().create(PointApi::class.java)
            .getExchangeRecord(AppHelper.jsonObjectToBody(JSONObject().put("pageNum", pageNum)))
            ?.observe(this) {
                // Only a non-null response whose code is 2000 and whose data is non-null counts as
                // a page; anything else takes the failure branch below.
                if (it != null && it.code == 2000 && null != it.data) {
                    viewBinding.tvTitle.text = it.data?.title
                    // Page 1 replaces whatever the adapter holds, while later pages append to it.
                    if (pageNum == 1) {
                        if (it.data != null && !it.data?.pointsOrderVos.isNullOrEmpty()) {
                            adapter?.let { recordAdapter ->
                                val data = it.data!!.pointsOrderVos
                                recordAdapter.orderList.clear()
                                recordAdapter.orderList.addAll(data)
                                recordAdapter.notifyDataSetChanged()
                            }
                        } else {
                            ViewUtils.setVisible(viewBinding.rv, false)
                            ViewUtils.setVisible(viewBinding.tvNoData, true)
                        }
                    } else {
                        adapter?.let { recordAdapter ->
                            recordAdapter.orderList.addAll(it.data!!.pointsOrderVos)
                            recordAdapter.notifyDataSetChanged()
                        }
                    }
                    viewBinding.refreshLayout.finishLoadMore()
                    viewBinding.refreshLayout.setEnableLoadMore(true)
                    // pageNum advances only after a usable response, so a failed page is requested
                    // again on the next pull; after pages 1 and 2 load, it is 3.
                    pageNum++
                } else {
                    // A failed first page shows the no-data view, while a failed later page ends
                    // the spinner as unsuccessful and re-enables load-more for a retry.
                    if (pageNum == 1) {
                        ViewUtils.setVisible(viewBinding.rv, false)
                        ViewUtils.setVisible(viewBinding.tvNoData, true)
                    } else {
                        viewBinding.refreshLayout.finishLoadMore(false)
                        viewBinding.refreshLayout.setEnableLoadMore(true)
                    }
                }
                // This check runs for every response, successful or not, and a last page switches
                // the footer to no-more-data so no further loads are offered.
                val isLast = it?.data?.last == true
                if (isLast) {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    viewBinding.refreshLayout.setNoMoreData(true)
                }
            }
    }

    override fun finish() {
        super.finish()
        // The exit slide-down animation pairs with activity_down_in, which is applied in onCreate.
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    override fun onClick(v: View?) {
    }

    override fun getViewBinding(): ActivityPointExchangeRecordBinding {
        // The binding is inflated into baseBinding.root and attached there, so this content sits
        // inside the base layout.
        return ActivityPointExchangeRecordBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_down_in, 0)
    }
}
