/*
 * Shows the user's browsing footprints in a RecyclerView fed by FootprintAdapter, with pages of
 * recommended goods appended below them. The first page arrives through footprintViewModel,
 * observed in initView; clearAllFootprints resets the page counter and the shared spuIds list
 * before requesting it. Later recommendation pages are fetched directly through BrowseHistoryApi
 * in loadMore. Both paths pass recommended goods through filterUniqueSpus, so a spu already shown
 * is dropped until the next reset. mAdapter and layoutManager are lateinit and assigned only in
 * initView, so every response observer depends on initView having run first.
 */
package com.peldavio.mall.footprint

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.LoginHelper
import app.api2.BrowseHistoryApi
import app.cache.getBoolean
import app.click.ClickDispatcher
import app.click.DispatchingObserver
import app.click2.ToastUtils2
import app.dispatch.postToContentDelayed
import app.exposure.ExposureHelper
import app.net.AppHelper
import app.network.ApiClient
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.ui.callback.FontUtil
import app.util.dp
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import viewutil.ViewUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.footprint.FootprintPageItem
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.designer.fragment.DesignerDispatchObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.fabs.activity.RefreshHandler
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizePickListener
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.dialog.SkuSelectListener
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.peldavio.mall.detail.model.GoodsSizeViewModel
import com.peldavio.mall.footprint.adapter.FootprintAdapter
import com.peldavio.mall.footprint.model.FootprintViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import ui.binding.FootprintBinding

class MyFootprintActivity : CommonActivity<FootprintBinding>() {

    /**
     * lateinit, so updateRecommendedSize throws if it runs before this is assigned.
     */
    lateinit var sizeInfo: SizeInfo
    var spuInfo: SpuInfo? = null
    var sizeLength: SizeLength? = null
    /**
     * Every spuId already placed in the list since the last reset; filterUniqueSpus reads and
     * extends it, and clearAllFootprints empties it.
     */
    val spuIds = arrayListOf<String>()
    /**
     * Next page number; after clearAllFootprints it is 2, and each loadMore increments it first,
     * then sends the previous value.
     */
    var pageNum = 1
    var clearAllTv: TextView? = null
    lateinit var mAdapter: FootprintAdapter
    lateinit var layoutManager: LinearLayoutManager
    val exposureHelper = ExposureHelper()

    var sizeDialog: SizeSelectDialog? = null

    /**
     * Only a non-null pick overwrites the stored sizeLength; a null pick keeps the previous value.
     */
    val sizeListener = SizePickListener { sizeLength ->
        sizeLength?.let {
            this@MyFootprintActivity.sizeLength = it
        }
    }
    /**
     *sku 尺寸选择的回调
     */
    val skuListener = SkuSelectListener { }

    /**
     * 加载更多
     */
    private fun loadMore(it: RefreshLayout) {
        // Offline, the loading indicator is stopped without advancing pageNum, so the same page is
        // requested on the next pull.
        if (!NetworkChecker.checkNetwork()) {
            viewBinding.refreshLayout.finishLoadMore()
            return
        }
        // Load more stays disabled while this request is in flight so a second pull cannot start
        // an overlapping request; it is re-enabled when the response arrives.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        pageNum++
        val json = JSONObject().apply {
            // Example: after a reset pageNum is 2, the increment makes it 3, and page 2 is sent.
            put("pageNum", pageNum - 1)
            val isPersonalized = getBoolean("need_personal", true)
            // The stored flag defaults to true, which sends 0; a stored false sends 1.
            put("personalize", if (isPersonalized) 0 else 1)
        }
        val reqBody = AppHelper.jsonObjectToBody(json)
        val response = ApiClient.getInstance().create(BrowseHistoryApi::class.java).fetchRecommendLive(reqBody)
        response.observe(this, Observer { cartGuessLikeBean ->
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.setEnableLoadMore(true)
            // A response counts only with non-null data and code 2000; anything else sets hasMore
            // and disables further loading.
            if (cartGuessLikeBean.data != null && cartGuessLikeBean.code == 2000) {
                FootprintPageItem().apply item@{
                    cartGuessLikeBean.data?.let {
                        it.showTitle = false
                    }
                    // Type 2 marks a recommendation block, the same type the initial-data observer
                    // deduplicates.
                    type = 2
                    cartData = cartGuessLikeBean.data ?: CartGuessLikeData()
                    // Deduplication runs before the odd-count balancing below, so the item moved
                    // across is also one not seen before.
                    cartData.goodsVos = filterUniqueSpus(cartData.goodsVos)
                    if (cartGuessLikeBean.data?.isLast == true) {
                        mAdapter.hasMore = true
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                    mAdapter.apply {
                        val itemCount = footprintItems.size
                        // When the adapter has no items yet, the new page is neither merged nor
                        // added.
                        if (itemCount != 0) {
                            val lastItem = footprintItems[itemCount - 1]
                            // 上一组商品为奇数时，从新数据中移一个补齐
                            if (lastItem.cartData.goodsVos.size % 2 != 0 && !this@item.cartData.goodsVos.isNullOrEmpty()) {
                                this@item.cartData?.goodsVos?.removeAt(0)?.let {
                                    lastItem.cartData.goodsVos.add(it)
                                }
                            }
                            footprintItems.add(this@item)
                            if (hasMore) {
                                // The type 100 item is appended after the new block only while
                                // hasMore is true.
                                footprintItems.add(FootprintPageItem(type = 100))
                            }
                            notifyDataSetChanged()
                        }
                    }
                }
            } else {
                mAdapter.hasMore = true
                viewBinding.refreshLayout.setEnableLoadMore(false)
            }
        })
    }

    override fun getViewBinding(): FootprintBinding =
        FootprintBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initData() {
        // The first load uses the same reset path as clearing, so spuIds and pageNum start from a
        // known state.
        clearAllFootprints()
    }

    val goodsSizeViewModel by viewModels<GoodsSizeViewModel>()

    val footprintViewModel by viewModels<FootprintViewModel>()

    private val notifyViewModel by viewModels<GoodsDetailViewModel>()


    fun initEventBus() {
        val obj = LiveEventBus.get("wish_list_item_click", Any::class.java)
        obj.observe(this, SwitchObserver(this, 9))
        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java).observe(this, DesignerDispatchObserver(this, 6))
        LiveEventBus.get("event_update_size_dialog", String::class.java).observe(this, SwitchingObserver(this, 8))
    }

    override fun initView() = with(viewBinding) {
        baseBinding.titleBar.apply {
            setTitleResource(R.string.my_footprint)
            setTitleVisibility(View.GONE)
            setLeftBackClickListener(ClickDispatcher(this@MyFootprintActivity, 21))
            addRightView(TextView(this@MyFootprintActivity).apply {
                setTextColor(LoginHelper.queryIntConfig(R.color.color_031C24))
                text = getString(R.string.clear_record)
                textSize = 12f
                typeface = FontUtil.getFont(R.font.source_han_sans_cn_light, this@MyFootprintActivity)
                layoutParams = ViewGroup.MarginLayoutParams(-2, 44f.dp).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    rightMargin = SizeUtils.dp2px(20f)
                }
                // Clicks within 500 ms of each other are debounced; the confirmation dialog opens
                // only when the network check passes.
                setDebounceClickListener(triggerDelay = 500, block = {
                    if (NetworkChecker.checkNetwork()) {
                        MessageDialog(this@MyFootprintActivity).apply {
                            messageView.text = getString(R.string.confrim_clear_all_footprint)
                            confirmView.text = getString(R.string.common_confirm)
                            setCancelRes(R.string.common_cancel)
                            setOutsideCancelable(false)
                            listener = ClearFootprintDialogListener(this@MyFootprintActivity)
                            showDialog()
                        }
                    }
                })
                // The clear button starts hidden; the footprint observer shows it once the first
                // item has history entries.
                ViewUtils.setVisible(this, false)
                clearAllTv = this
            })
        }
        viewBinding.ivCart.refreshCartNum()
        viewBinding.ivCart.setFbEvent("174801")
        viewBinding.refreshLayout.apply {
            setEnableAutoLoadMore(true)
            setOnLoadMoreListener { loadMore(it) }
            setEnableLoadMore(true)
            // Pull-to-refresh is delegated to RefreshHandler, while load more calls the private
            // loadMore directly.
            setOnRefreshListener(RefreshHandler(this@MyFootprintActivity, 2))
        }
        viewBinding.appBarLayout.addOnOffsetChangedListener(FootprintAppBarListener(this@MyFootprintActivity))
        layoutManager = LinearLayoutManager(this@MyFootprintActivity)
        viewBinding.recyclerview.apply {
            layoutManager = this@MyFootprintActivity.layoutManager
            itemAnimator = null
            setHasFixedSize(true)
            adapter = FootprintAdapter(this@MyFootprintActivity).also {
                mAdapter = it
            }
            this.addOnScrollListener(FootprintExposureScrollListener(this@MyFootprintActivity))
            exposureHelper.recyclerView = this
            exposureHelper.adapter = mAdapter
            // Here layoutManager resolves to the RecyclerView's own nullable property, which was
            // just assigned above, so the cast gets the same LinearLayoutManager.
            if (layoutManager != null) {
                exposureHelper.layoutManager = layoutManager as LinearLayoutManager
            }
        }

        initEventBus()

        // The app bar is shown and the refresh indicator finished for every response, but the list
        // is replaced only when the code is 2000.
        footprintViewModel.footprintData.observe(this@MyFootprintActivity, Observer { it ->
            ViewUtils.setVisible(this@with.appBarLayout, true)
            viewBinding.refreshLayout.finishRefresh()
            if (it.code == 2000) {
                val isTrue = it.data.isNotEmpty()
                if (isTrue) {
                    // A fresh first page always starts at the top, even if the list was scrolled
                    // before the refresh.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                    viewBinding.tvPageTitle.text = it.data[0].footprintData.title
                    clearAllTv?.let { tv ->
                        val isEmptyList = !it.data[0].footprintData.browHistoryVoList.isNullOrEmpty()
                        // Visible exactly when the first item's history list is non-empty, so
                        // there is something to clear.
                        ViewUtils.setVisible(tv, isEmptyList)
                    }
                    // With more than 6 history entries, loading more is disabled and the footer is
                    // marked as having no more data; with 6 or fewer, it is enabled.
                    if (it.data[0].footprintData.browHistoryVoList.size > 6) {
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                        viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        viewBinding.refreshLayout.setNoMoreData(true)
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(true)
                    }
                    (0 until it.data.size).forEach { position ->
                        if (it.data[position].type == 2) {
                            //推荐部分去重
                            val isNotEmpty = it.data[position].cartData?.goodsVos?.isNullOrEmpty() == false
                            if (isNotEmpty) {
                                // This runs before the items reach the adapter, so the spuIds
                                // recorded here also filter later loadMore pages.
                                it.data[position].cartData?.goodsVos = filterUniqueSpus(it.data[position].cartData?.goodsVos ?: arrayListOf())
                            }
                        }
                    }
                }
                viewBinding.appBarLayout.setExpanded(true)
                // An empty data list still replaces the adapter contents, which clears the screen
                // after a successful clear.
                mAdapter.footprintItems = it.data
                mAdapter.notifyDataSetChanged()
            }
        })

        goodsSizeViewModel.data.observe(this@MyFootprintActivity, ActionObserver(this@MyFootprintActivity, 8))

        // Any emitted state hides the dialog, whatever its value.
        goodsSizeViewModel.state.observe(this@MyFootprintActivity, Observer {
            hideDialog()
        })

    }

    /**
     * 重置并重新加载足迹列表
     */
    fun clearAllFootprints() {
        // Clearing spuIds first lets goods filtered out earlier appear again on the reloaded list.
        spuIds.clear()
        pageNum = 1
        // Requests page 1 and leaves pageNum at 2 for the first loadMore.
        footprintViewModel.getInitData(pageNum++)
    }

    /**
     * 更新推荐尺码
     */
    fun updateRecommendedSize(sizeLength: SizeLength) {
        if (!NetworkChecker.checkNetwork()) {
            return
        }
        // An empty string is passed when sizeInfo has no recommended size string.
        notifyViewModel.addCartItem(
            sizeLength.spuId, sizeLength.skuId, "", sizeInfo.recommendedSizeStr
                ?: ""
        ).observe(this, DispatchingObserver(this, 10))
    }

    override fun onClick(v: View?) {

    }

    /**
     * 足迹推荐去重
     */
    fun filterUniqueSpus(list: java.util.ArrayList<MallSpuInfo>): java.util.ArrayList<MallSpuInfo> {
        // Input order is kept, and duplicates within the same list are dropped too. Example: with
        // spuIds holding A, the list [A, B, B] yields [B], and spuIds then holds A and B.
        return arrayListOf<MallSpuInfo>().apply {
            list.forEach {
                if (!spuIds.contains(it.spuId)) {
                    add(it)
                    spuIds.add(it.spuId)
                }
            }
        }
    }

    override fun onPause() {
        // The notification window is hidden before the superclass handles the pause; onStop does
        // the same.
        viewBinding.notificationWindow.hide()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.ivCart.refreshCartNum()
    }

    override fun onStop() {
        viewBinding.notificationWindow.hide()
        super.onStop()
    }

    override fun tracker() {
        android.support.v4.media.TrackHelper.reportPageView("174800", "eventId", "174800")
    }

    /**
     * 在尺码弹框通知
     */
    fun onNotifyGoods(sizeLength: SizeLength) {
        // The notification window switch is scheduled 300 ms ahead, before the network check, so
        // it happens even when no request is sent.
        postToContentDelayed(300) {
            viewBinding.notificationWindow.applyType(1)
        }
        if (!NetworkChecker.checkNetwork()) {
            return
        }
        // Without both a skuId and a spuId, the request is skipped and only a toast is shown.
        if (TextUtils.isEmpty(sizeLength.skuId) || TextUtils.isEmpty(sizeLength.spuId)) {
            ToastUtils2.show(R.string.commit_goods_notify_toast)
            return
        }
        notifyViewModel.queryCartStatus(sizeLength.spuId, sizeLength.skuId, LoginInfo.getInstance().uid).observe(this, Observer {
            // A null result is ignored with no toast.
            it ?: return@Observer
            if (it.code == 2000) {
                ToastUtils2.show(R.string.commit_success_notify)
            } else {
                ToastUtils2.show(it.msg, false)
            }
        })

        notifyViewModel.updatePushSwitch()
            .observe(this, Observer {

            })
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The refresh handler's entry (com.peldavio.fabs.activity.RefreshHandler, type 2). */
        @JvmStatic
        fun loadMore(activity: MyFootprintActivity, refreshLayout: RefreshLayout) {
            // Forwards to the private loadMore so code outside the activity can trigger a page
            // load.
            activity.loadMore(refreshLayout)
        }
    }
}
