/*
 * Shows goods similar to an image or a single item. It reads the entry type, category id, image
 * URL and item id from the intent, asks ClassifySpuRepository for matches once and fills a
 * two-column grid. A dialog shows while loading. A result with code 2000 fills the adapter's list
 * or shows the no-similar-goods text; any other result goes to DeferredUiTask. Visible items are
 * reported for exposure after each load and whenever scrolling stops.
 */
package com.peldavio.mall.classify.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.exposure3.ClassifyExposureTracker
import app.grid.HeaderAwareDecoration
import app.click2.ToastUtils2
import classify.ClassifySpuRepository
import com.peldavio.account.sign.ResultObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.mall.R
import com.peldavio.mall.classify.adapter.TuSouSpuAdapter
import network.NetworkUtils2
import ui.binding.TuSouSpuBinding
import viewutil.ViewUtils

/**
 * 图搜商品页：与一张图片（或一件单品）相似的商品
 */
class TuSouSpuActivity : CommonActivity<TuSouSpuBinding>() {

    companion object {
        // 默认选中的位置
        const val DEFAULT_ID = 0
    }

    lateinit var model: ClassifySpuRepository
    lateinit var adapter: TuSouSpuAdapter

    var exposureTracker: ClassifyExposureTracker? = null

    var type: Int = 0               // 入口类型
    var categoryId: String = ""     // 品类ID
    var imgUrl: String = ""         // 单品的图片
    var spuId: String = ""          // 单品ID

    override fun getViewBinding(): TuSouSpuBinding {
        return TuSouSpuBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initView() {
        model = ViewModelProvider(this)[ClassifySpuRepository::class.java]
        // Missing extras fall back to 0 or an empty string, so none of the four values is null in
        // the search.
        type = intent.getIntExtra("type", 0)
        categoryId = intent.getStringExtra("category_id") ?: ""
        imgUrl = intent.getStringExtra("url") ?: ""
        spuId = intent.getStringExtra("spu_id") ?: ""

        baseBinding.titleBar.setTitle(R.string.tusou_find_similar)
        baseBinding.titleBar.setRightVisibility(false)
        baseBinding.titleBar.setOnBackClickListener { finish() }
        // An empty URL hides the image view; handleSpuData may later show an image URL from the
        // response.
        showImage(imgUrl)

        /* 结果只有一页：加载更多即没有更多数据 */
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setOnLoadMoreListener(ActivityRefreshListener(this, 0))

        /* 商品列表 */
        val layoutManager = GridLayoutManager(this, 2)
        viewBinding.recyclerview.layoutManager = layoutManager
        viewBinding.recyclerview.addItemDecoration(HeaderAwareDecoration())
        // 从单品进入时带 spuId，标记为找相似
        adapter = TuSouSpuAdapter(this, spuId)
        adapter.selectedPosition = DEFAULT_ID
        viewBinding.recyclerview.adapter = adapter

        // 曝光埋点
        val tracker = ClassifyExposureTracker()
        exposureTracker = tracker
        tracker.recyclerView = viewBinding.recyclerview
        tracker.layoutManager = layoutManager
        tracker.adapter = adapter
        tracker.pageIndex = DEFAULT_ID
        tracker.tagText = spuId
        // Reports only when scrolling settles, not on every scrolled frame.
        viewBinding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposureTracker?.reportVisibleItems()
                }
            }
        })

        // Retry runs the same load again.
        baseBinding.noDataView.setOnRetryClickListener { loadSpuList() }
        loadSpuList()
    }

    private fun showImage(url: String) {
        ViewUtils.setVisible(viewBinding.ivImage, !TextUtils.isEmpty(url))
        if (!TextUtils.isEmpty(url)) {
            GlideLoader.loadWithoutCrop(this, viewBinding.ivImage, url)
        }
    }

    /**
     * 加载图搜商品
     */
    fun loadSpuList() {
        // Without a connection no request is sent; a toast and the network-error view appear, and
        // no dialog is opened.
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            baseBinding.noDataView.showNetworkError()
            return
        }
        baseBinding.noDataView.hide()
        showDialog()
        // The ?. skips observing when the repository returns no LiveData.
        model.searchSpuByImage(type, categoryId, imgUrl, spuId)
            ?.observe(this, ResultObserver(5) { handleSpuData(it as ClassifySpuData?) })
    }

    private fun handleSpuData(data: ClassifySpuData?) {
        // Runs before the checks, so the load-more footer stops on failure as well as on success.
        viewBinding.refreshLayout.finishLoadMore()
        // Only code 2000 counts as success; a null result takes the same failure path.
        if (data == null || data.code != 2000) {
            // 失败时提示后关闭页面
            viewBinding.root.post(DeferredUiTask(0, data?.msg, this))
            return
        }
        hideDialog()
        val bean = data.data
        // The response image is used only when the intent brought no image URL.
        if (TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(bean.imageUrl)) {
            showImage(bean.imageUrl)
        }
        if (bean.spuInfos.isNotEmpty()) {
            ViewUtils.setVisible(viewBinding.recyclerview, true)
            ViewUtils.setVisible(viewBinding.tvShelves, false)
            // Clearing and then adding replaces the whole list, as results come as one page.
            adapter.spuList.clear()
            adapter.spuList.addAll(bean.spuInfos)
            adapter.notifyDataSetChanged()
            // Posted to a later UI-thread turn, as the grid has not yet laid out the new rows when
            // notifyDataSetChanged returns.
            viewBinding.recyclerview.post { exposureTracker?.reportVisibleItems() }
        } else {
            ViewUtils.setVisible(viewBinding.recyclerview, false)
            ViewUtils.setVisible(viewBinding.tvShelves, true)
            viewBinding.tvShelves.text = getString(R.string.sorry_no_similar_goods)
        }
    }

    override fun onClick(v: View) {
    }
}
