/*
 * Product search screen that loads results for a keyword page by page into a two-column grid. It
 * drops repeated items across pages and reports which items were shown. initView sets up the list,
 * the load-more listener, the scroll listener and the search box, and it hands listController the
 * recycler view, adapter and layout manager that requestData's report relies on. requestData
 * fetches the page numbered pageNo for the current keyword. It then replaces or extends the
 * adapter's list and advances pageNo. spuIds lasts across pages, so filterSpuList can remove items
 * already shown.
 */
package com.peldavio.purchase.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.purchase.binding.PurchaseSearchBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.PurchaseSearchAdapter
import com.gyf.immersionbar.ImmersionBar
import app.exposure2.SearchExposureTracker
import product.ProductViewModel
import app.route.HomeRouter
import track.TrackEventBuilder
import app.util2.AgreementConfig
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import app.click2.ToastUtils2

class PurchaseSearchActivity : CommonActivity<PurchaseSearchBinding>() {

    private val viewModel by viewModels<ProductViewModel>()

    /**
     * Created in initView; while it is null, requestData leaves the list unchanged.
     */
    var adapter: PurchaseSearchAdapter? = null

    // 下一页
    var pageNo = 1

    // 关键字
    var keyword: String = ""

    // 已加载的ids，用于去重
    var spuIds: ArrayList<String?> = ArrayList()

    // 探测器
    val listController: SearchExposureTracker = SearchExposureTracker()

    @SuppressLint("FragmentLiveDataObserve")
    fun requestData() {
        // Load-more stays off until a response arrives, so the footer cannot start a second load
        // while this one is in flight.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        // Only pageNo and keyword change from call to call; every other argument is fixed.
        ProductViewModel.queryProductList(
            pageNo, "", "", keyword, -1, AgreementConfig.lastTitle,
            ArrayList(), ArrayList(), ArrayList(), ArrayList()
        ).observe(
            this,
            Observer { data: ClassifySpuData? ->
                viewBinding.refreshLayout.setEnableLoadMore(true)
                // A page counts as loaded only with non-null data, code 2000 and at least one
                // item; anything else goes to the empty, failure or end branch.
                if (data != null && data.code == 2000 && data.data.spuInfos.size != 0) {
                    // Page 1 replaces the adapter's contents and shows the list instead of the
                    // no-data view; later pages append.
                    if (pageNo == 1) {
                        ViewUtils.setVisible(viewBinding.refreshLayout, true)
                        ViewUtils.setVisible(viewBinding.llNodata, false)
                        // filterSpuList removes repeats from spuInfos in place, so the list copied
                        // below is already filtered.
                        filterSpuList(data.data.spuInfos)
                        adapter?.apply {
                            val spuInfos = data.data.spuInfos
                            dataList.clear()
                            dataList.addAll(spuInfos)
                            notifyDataSetChanged()
                        }
                    } else {
                        filterSpuList(data.data.spuInfos)
                        adapter?.apply {
                            val spuInfos = data.data.spuInfos
                            // Filtering can empty a later page, and then the adapter is left as it
                            // is, although pageNo still advances.
                            if (spuInfos.size > 0) {
                                dataList.addAll(spuInfos)
                                notifyDataSetChanged()
                            }
                        }
                    }
                    // pageNo advances only after a page with items, so a failed page is requested
                    // again with the same number; after page 1 loads it is 2.
                    pageNo++
                    viewBinding.refreshLayout.finishLoadMore()
                    listController.reportVisibleItems = keyword
                    // Posting defers the report until the recycler view's queued work, including
                    // the layout that notifyDataSetChanged asks for, has run.
                    viewBinding.rv.post {
                        listController.report()
                    }
                } else {
                    // On page 1, a null result, a failure code or an empty list all show the
                    // no-data view, whose button opens home with 8.
                    if (pageNo == 1) {
                        ViewUtils.setVisible(viewBinding.refreshLayout, false)
                        ViewUtils.setVisible(viewBinding.llNodata, true)
                        viewBinding.actionBtn.setDebounceClickListener {
                            HomeRouter.openHome(8, null, null)
                        }
                    } else if (data == null || data.code != 2000) {
                        viewBinding.refreshLayout.finishLoadMore(false)
                    } else {
                        //没有数据了
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        // A later page that succeeds with no items marks the end, and the footer
                        // stays after the last item.
                        viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                    }
                }
            }
        )
    }

    override fun onClick(view: View?) {

    }

    /**
     * Reports a tracking event that carries the current keyword.
     */
    override fun tracker() {
        val event = TrackEventBuilder("610900")
        event.setKeyword(keyword)
        event.report()
    }

    /**
     * The layout is inflated into baseBinding.root and attached there.
     */
    override fun getViewBinding(): PurchaseSearchBinding {
        return PurchaseSearchBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Pull-to-refresh is off, so new pages arrive only through load-more.
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setOnLoadMoreListener(PurchaseRefreshListener(this, 1))
        adapter = PurchaseSearchAdapter(this, AgreementConfig.lastTitle)
        val layoutManager = GridLayoutManager(this, 2)
        // The spacing decoration is added only when none exists, so running initView again does
        // not stack spacing.
        if (viewBinding.rv.itemDecorationCount == 0)
            viewBinding.rv.addItemDecoration(app.grid.GridSpacingDecoration())
        viewBinding.rv.addOnScrollListener(SearchScrollListener(this))
        viewBinding.rv.layoutManager = layoutManager
        viewBinding.rv.adapter = adapter
        //上报浏览注册
        listController.recyclerView = viewBinding.rv
        listController.adapter = adapter
        // The manager assigned above is a GridLayoutManager, so this cast succeeds.
        if (viewBinding.rv.layoutManager != null) {
            listController.layoutManager = viewBinding.rv.layoutManager as GridLayoutManager
        }
        viewBinding.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the text reaches 51 characters, a toast is shown and the text is cut to its
                // first 50 with the cursor at the end. The setText call runs this callback again
                // with 50 characters, which does not match, so it does not loop.
                if (s != null && s.length == 51) {
                    ToastUtils2.show(activity, getString(R.string.most_input50), 2000)
                    viewBinding.etSearch.setText(s.subSequence(0,50))
                    viewBinding.etSearch.setSelection(50)
                }
                // The clear icon shows only while the box holds text.
                ViewUtils.setVisible(viewBinding.ivClose, s?.isNotEmpty() == true)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        viewBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this)
        )
        // Sets the clear icon's first state, because the watcher reacts only to later changes.
        ViewUtils.setVisible(viewBinding.ivClose, viewBinding.etSearch.text?.isNotEmpty() == true)
        viewBinding.ivClose.setOnClickListener {
            viewBinding.etSearch.setText("")
        }
    }

    // 去重
    private fun filterSpuList(data: ArrayList<MallSpuInfo>) {
        if (spuIds == null) {
            spuIds = ArrayList()
        }
        // Walks backwards so each removal leaves the indices still to visit unchanged. Only type-0
        // items are checked and recorded, and other types always stay. Example: ids [A, B, A] with
        // spuIds empty gives i=2 recording A, i=1 recording B and i=0 removing A, leaving [B, A].
        var i = data.size - 1
        while (i >= 0) {
            val item = data[i]
            if (item.type == 0 && spuIds.contains(item.spuId)) {
                data.remove(item)
            } else {
                if (item.type == 0) spuIds.add(item.spuId)
            }
            i--
        }
    }
}
