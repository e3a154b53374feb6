/*
 * Hosts the wish list screen, a RecyclerView of WishListPageItem blocks fed by WishListViewModel,
 * with a sort header, a count line and a cart button in the title bar. initView wires the views
 * and reads the sort setting from cached or fetched config. It also registers the bus observers
 * and observes the first-page LiveData, which replaces all adapter items. LikeMoreDataHandler
 * appends further pages, and addedSpuIds, filled by removeDuplicateSpus, keeps goods from
 * repeating across pages. onResume reloads when refreshData is set, either swapping only the first
 * block or clearing everything and starting again from page 1.
 */
package com.peldavio.mall.favorite.activity

import android.annotation.SuppressLint
import android.support.v4.media.TrackHelper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import ui.binding.GoodsListBinding
import app.cache.CacheStore
import classify.ClassifySpuRepository
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.account.setting.ui.PageRouteObserver
import com.peldavio.account.setting.ui.SwitchObserver
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.comment.activity.TypedLiveDataObserver
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.config.CommonConfigBean
import com.peldavio.common.bean.config.ConfigInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.wishlist.WishListPageItem
import com.peldavio.designer.fragment.DesignerDispatchObserver
import com.peldavio.designer.fragment.DesignerObserverDispatcher
import com.peldavio.designer.fragment.DispatchingObserver
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.event.detail.dialog.ValueChangedObserver
import com.peldavio.fabs.activity.AppBarOffsetListener
import com.peldavio.featured.activity.FeaturedEventObserver
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailSwitchObserver
import com.peldavio.mall.detail.dialog.SizePickListener
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.dialog.SkuSelectListener
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.peldavio.mall.detail.model.GoodsSizeViewModel
import com.peldavio.mall.detail.view.ShoppingCartView
import com.peldavio.mall.favorite.adapter.WishListAdapter
import com.peldavio.mall.favorite.model.WishListViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dispatch.postToContentDelayed
import com.peldavio.base.bean.CommonBaseBean
import mall.favorite.state.FavoriteLinearState
import kotlinx.coroutines.launch
import log.Logger
import app.util2.NetworkChecker
import app.click2.ToastUtils2
import ext.setVisible

class WishListActivity : CommonActivity<ViewBinding>() {

    val configViewModel by viewModels<ClassifySpuRepository>()
    val goodsSizeViewModel by viewModels<GoodsSizeViewModel>()
    val wishListViewModel by viewModels<WishListViewModel>()
    val goodsDetailViewModel by viewModels<GoodsDetailViewModel>()

    lateinit var mAdapter: WishListAdapter

    lateinit var sizeInfo: SizeInfo
    lateinit var spuInfo: SpuInfo
    lateinit var sizeLength: SizeLength
    /**
     * Shown in the title and the count line. It is set from the first block's total and from
     * refreshWishList.
     */
    var wishCount = 0
    /**
     * Passed unchanged to both list requests. Nothing here changes it from 0.
     */
    var pageSize = 0
    /**
     * Stays -1 until a sort module is read from config in initView.
     */
    var sortCode = -1
    /**
     * When true, onResume reloads the list. The first-page observer and refreshWishList both set
     * it back to false.
     */
    var refreshData = false
    /**
     * Picks the onResume path. True refreshes only block 0; false clears everything and reloads
     * from page 1.
     */
    var reloadOnResume = false
    /**
     * Holds every spu id already shown in a recommendation list, across pages. It is cleared when
     * the list is reloaded from page 1 on resume.
     */
    val addedSpuIds = arrayListOf<String>()
    /**
     * Next page number to request. loadFirstPage resets it and post-increments it.
     */
    var page = 1
    var filterTag = ""
    var searchQuery = ""
    /**
     * Used as the type of the empty first block in refreshWishList. updateTitleCount uses the
     * has_collection wording only while this is 3.
     */
    var emptyType = 3

    var priceFilterList: ArrayList<String> = ArrayList()
    var categoryFilterList: ArrayList<String> = ArrayList()
    var styleFilterList: ArrayList<String> = ArrayList()
    var sizeFilterList: ArrayList<String> = ArrayList()
    var brandFilterList: ArrayList<String> = ArrayList()
    var colorFilterList: ArrayList<String> = ArrayList()

    var searchFilter: SearchFilterBean? = null
    var configInfo: ConfigInfo? = null
    var cartView: ShoppingCartView? = null
    var sizeDialog: SizeSelectDialog? = null

    val exposureTracker = FavoriteLinearState()

    /**
     * Keeps the last non-null size picked. A null pick leaves the previous sizeLength in place.
     */
    val sizeSelectListener: SizePickListener = object : SizePickListener {
        override fun onSizePicked(sizeLength: SizeLength?) {
            if (sizeLength != null) {
                this@WishListActivity.sizeLength = sizeLength
            }
        }
    }

    val skuSelectListener = object : SkuSelectListener {
        override fun onSkuSelected(info: SkuInfo?) {}
    }

    /**
     * Inflates the list layout into the base layout's root. Every later use of viewBinding casts
     * it to GoodsListBinding, so this must stay that type.
     */
    override fun getViewBinding(): ViewBinding {
        return GoodsListBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun tracker() {
        TrackHelper.reportPageView("173700", "eventId", "173700")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Requests page 1 with whatever sortCode holds at this point.
        loadFirstPage()
    }

    /**
     * Each subscription uses this activity as its LifecycleOwner, so LiveEventBus drops it when
     * the activity is destroyed.
     */
    fun initEventBus() {
        LiveEventBus.get("event_search_filter_params", java.util.HashMap::class.java)
            .observe(this, ObserverDispatcher(this, 8))

        LiveEventBus.get("event_wish_state_changed", java.util.HashMap::class.java)
            .observe(this, app.click.ObserverDispatcher(this, 7))

        LiveEventBus.get("wish_list_item_click", Any::class.java).observe(
            this, SwitchObserver(this, 8)
        )

        //喜欢商品尺码变化
        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java)
            .observe(this, DesignerDispatchObserver(this, 5))

        LiveEventBus.get("wish_list_reset", String::class.java).observe(
            this, SwitchingObserver(this, 7)
        )

        LiveEventBus.get("event_update_size_dialog", String::class.java).observe(
            this, DispatchingObserver(this, 6)
        )
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        baseBinding.titleBar.setTitleResource(R.string.wish_list)
        baseBinding.titleBar.setTitleVisibility(View.GONE)
        baseBinding.titleBar.setLeftBackClickListener(MultiTypeClickListener(this, 10))

        // The cart button sits 20dp from the right edge of the title bar. Its count is refreshed
        // here and again on every onResume.
        cartView = ShoppingCartView(this)
        val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        lp.rightMargin = SizeUtils.dp2px(20f)
        cartView?.layoutParams = lp
        cartView?.refreshCartNum()
        cartView?.setFbEvent("173702")
        baseBinding.titleBar.addRightView(cartView)

        (viewBinding as GoodsListBinding).refreshLayout.setEnableRefresh(false)
        (viewBinding as GoodsListBinding).refreshLayout.setEnableLoadMore(true)
        (viewBinding as GoodsListBinding).refreshLayout.setOnLoadMoreListener(
            WishListLoadMoreListener(this, 0)
        )

        (viewBinding as GoodsListBinding).appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(this, 1)
        )

        (viewBinding as GoodsListBinding).recyclerview.setLayoutManager(LinearLayoutManager(this))
        mAdapter = WishListAdapter(this)
        (viewBinding as GoodsListBinding).recyclerview.setAdapter(mAdapter)

        (viewBinding as GoodsListBinding).recyclerview.addOnScrollListener(
            WishListScrollListener(this)
        )

        // The exposure tracker needs the recycler, the adapter and the LinearLayoutManager set
        // just above.
        exposureTracker.recyclerView = (viewBinding as GoodsListBinding).recyclerview
        exposureTracker.adapter = mAdapter
        if ((viewBinding as GoodsListBinding).recyclerview.layoutManager != null) {
            exposureTracker.layoutManager =
                (viewBinding as GoodsListBinding).recyclerview.layoutManager as LinearLayoutManager
        }

        // A null config or one with an empty module list triggers a fetch. The fetched config is
        // cached only if it has modules; otherwise the cache key is removed.
        configInfo = CacheStore.getParcelable(ConfigInfo::class.java, "config_info") as ConfigInfo?
        if (configInfo == null || (configInfo?.wishSortModuleList != null && configInfo?.wishSortModuleList?.size == 0)) {
            //如果缓存的为空获取新的数据
            configViewModel.getConfigInfo().observe(this, PageRouteObserver(6) { bean: CommonConfigBean? ->
                if (bean?.code == 2000) {
                    val configInfo = bean.data
                    EventCollectSwitch.state = configInfo.eventCollect
                    val count = configInfo.wishSortModuleList.size
                    if (count > 0) {
                        CacheStore.putParcelable("config_info", configInfo)
                        //收藏夹页默认显示头部
                        (viewBinding as GoodsListBinding).sortView.setContentVisible(true)
                        //配置收藏夹头部信息，排序依据取第一个
                        (viewBinding as GoodsListBinding).sortView.setData(configInfo.wishSortModuleList)
                        val moduleBean = configInfo.wishSortModuleList[0]
                        // The first module decides sortCode: type 1 uses sortCode, type 2 uses
                        // ascSortCode, and any other type gives 0.
                        sortCode = if (moduleBean.type == 1) moduleBean.sortCode else if (moduleBean.type == 2) moduleBean.ascSortCode else 0
                    } else {
                        CacheStore.remove("config_info")
                    }
                }
            })
        } else {
            (viewBinding as GoodsListBinding).sortView.setData(configInfo?.wishSortModuleList)
            if ((configInfo?.wishSortModuleList?.size ?: 0) > 0) {
                val wishSortModuleList = configInfo?.wishSortModuleList
                val moduleBean = wishSortModuleList?.get(0)
                if (moduleBean != null) {
                    if (moduleBean.type == 1) {
                        sortCode = moduleBean.sortCode
                    } else if (moduleBean.type == 2) {
                        sortCode = moduleBean.ascSortCode
                    } else {
                        sortCode = 0
                    }
                }
            }
            // On the cached path, the header is shown only if the adapter already has items.
            if (mAdapter.wishItems.size > 0) {
                (viewBinding as GoodsListBinding).sortView.setContentVisible(true)
            }
        }
        (viewBinding as GoodsListBinding).sortView.statisticsType = 3
        (viewBinding as GoodsListBinding).sortView.setOnSortViewItemClick(WishListSortListener(this))

        initEventBus()

        // A first block of type 3 hides the header and the count line. If searchFilter is set,
        // that block's type becomes 4 before it is bound.
        wishListViewModel.wishListLiveData.observe(this, DesignerObserverDispatcher(4) {
            (viewBinding as GoodsListBinding).appBarLayout.setVisible(true)
            refreshData = false
            if (it.code == 2000) {
                if (it.data.isNotEmpty()) {
                    val pageType = it.data[0].type
                    if (pageType == 3) {
                        if (searchFilter != null) {
                            it.data[0].type = 4
                        }
                        (viewBinding as GoodsListBinding).sortView.setVisible(false)
                        (viewBinding as GoodsListBinding).tvMarkNum.setVisible(false)
                    } else {
                        (viewBinding as GoodsListBinding).sortView.setVisible(true)
                        (viewBinding as GoodsListBinding).tvMarkNum.setVisible(true)
                    }
                    // The total is read from block 0 whatever its type.
                    val wishData = it.data[0].wishData//收藏页同标题数据
                    wishCount = wishData.total
                    updateTitleCount()
                    //购物车下滑去重
                    for (i in 0 until it.data.size) {
                        if (it.data[i].type == 2) {
                            val cartData = it.data[i].cartData
                            if (cartData != null) {
                                if (cartData.goodsVos != null) {
                                    if (cartData.goodsVos.isNotEmpty()) {
                                        cartData.goodsVos = removeDuplicateSpus(cartData.goodsVos)
                                    }
                                }
                            }
                        }
                    }
                }
                (viewBinding as GoodsListBinding).appBarLayout.setExpanded(true)
                // Items are replaced only when the code is 2000. Any other code leaves the list as
                // it was, though refreshData is still cleared and the app bar still shown.
                mAdapter.wishItems = it.data
                mAdapter.notifyDataSetChanged()
            }
        })


        /**
         * 尺码弹框
         */
        goodsSizeViewModel.data.observe(this, FeaturedEventObserver(this, 7))

        /**
         * 隐藏弹框
         */
        goodsSizeViewModel.state.observe(this, GoodsDetailSwitchObserver(1) {
            // Any change of the size state hides the open size dialog.
            hideDialog()
        })
    }

    /**
     * page++ sends 1 and leaves page at 2 for the next request.
     */
    fun loadFirstPage() {
        page = 1
        wishListViewModel.getInitData(
            sortCode,
            pageSize,
            page++,
            searchQuery,
            categoryFilterList,
            styleFilterList,
            sizeFilterList,
            colorFilterList,
            brandFilterList,
            priceFilterList,
        )
    }

    override fun onClick(v: View) {}

    override fun onResume() {
        super.onResume()
        Logger.d("cccjy", "onResume refreshData = $refreshData")
        if (refreshData) {
            if (reloadOnResume) {
                // Keeps every block after the first and the recorded ids.
                refreshWishList()
            } else {
                // addedSpuIds is cleared before reloading so page 1 can show goods that earlier
                // pages had already recorded. Without this, every previously shown spu would be
                // filtered out again.
                mAdapter.wishItems.clear()
                addedSpuIds.clear()
                mAdapter.notifyDataSetChanged()
                (viewBinding as GoodsListBinding).refreshLayout.setEnableLoadMore(
                    true
                )
                loadFirstPage()
            }
        }
        cartView?.refreshCartNum()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshWishList() {
        // Runs in the lifecycle scope, so the request is cancelled if the activity is destroyed.
        lifecycle.coroutineScope.launch {
            val wishList = wishListViewModel.getWishList(
                "",
                searchQuery,
                sortCode,
                pageSize,
                categoryFilterList,
                styleFilterList,
                sizeFilterList,
                brandFilterList,
                colorFilterList,
                priceFilterList
            )
            wishList?.let {
                var wishListItem = WishListPageItem()
                // A non-empty list with code 2000 gives a type-1 block. Anything else gives an
                // empty block of emptyType and hides the header.
                if (it.data.wishSpuVoList.isNotEmpty() && it.code == 2000) {
                    wishListItem = WishListPageItem(it.data, type = 1)
                    (viewBinding as GoodsListBinding).sortView.setVisible(true)
                    (viewBinding as GoodsListBinding).tvMarkNum.setVisible(true)
                } else {
                    wishListItem.type = emptyType
                    (viewBinding as GoodsListBinding).sortView.setVisible(false)
                    (viewBinding as GoodsListBinding).tvMarkNum.setVisible(false)
                }
                // The count comes from data.total even when the code is not 2000.
                wishCount = it.data.total
                updateTitleCount()
                // Swaps block 0 in place, so later blocks keep their positions. wishItems must
                // hold at least one item, since removeAt(0) on an empty list throws
                // IndexOutOfBoundsException.
                mAdapter.wishItems.removeAt(0)
                mAdapter.wishItems.add(0, wishListItem)
                mAdapter.notifyDataSetChanged()
                (viewBinding as GoodsListBinding).recyclerview.scrollToPosition(0)
                (viewBinding as GoodsListBinding).appBarLayout.setExpanded(true)
            }
            // Cleared even when getWishList returns null.
            refreshData = false
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun updateTitleCount() {
        // The count line colours the prefix, the count and the suffix separately. The title shows
        // the count in parentheses only when it is non-zero: 0 gives the plain title, 12 gives the
        // title followed by (12).
        var tip = ""
        var spuCount = ""
        if (emptyType == 3) {
            tip = getString(R.string.has_collection)
        } else {
            tip = getString(R.string.filter_out)
        }
        spuCount = getString(com.peldavio.common.R.string.has_collection_step2)
        (viewBinding as GoodsListBinding).tvMarkNum.text = Html.fromHtml(
            "<font color=\"#031c24\">$tip </font><font color=\"#e88c73\">$wishCount </font><font color=\"#031c24\">${spuCount}</font>"
        )

        val maxTitle = if (wishCount == 0) {
            getString(R.string.wish_list)
        } else {
            "${getString(R.string.wish_list)}($wishCount)"
        }
        baseBinding.titleBar.setTitle(maxTitle)
    }

    //去重处理
    fun removeDuplicateSpus(list: ArrayList<MallSpuInfo>): ArrayList<MallSpuInfo> {
        val items = arrayListOf<MallSpuInfo>()
        for (item in list) {
            if (!addedSpuIds.contains(item.spuId)) {
                items.add(item)
                addedSpuIds.add(item.spuId)
            }
        }
        return items
    }

    /**
     * sizeInfo is lateinit and must be assigned before this runs, or reading it throws
     * UninitializedPropertyAccessException. A null recommended size is sent as an empty string,
     * and nothing is sent while offline.
     */
    fun requestRecommendSize(sizeLength: SizeLength) {
        if (NetworkChecker.checkNetwork()) {
            goodsDetailViewModel.addCartItem(
                sizeLength.spuId,
                sizeLength.skuId,
                "",
                sizeInfo.recommendedSizeStr ?: ""
            ).observe(this, com.peldavio.account.sign.SwitchObserver(this, 9))
        }
    }

    /**
     * The notification window is shown after 300 ms even when offline or when an id is missing.
     * The status request needs both ids to be non-empty; code 2000 shows the success toast and any
     * other code shows the server message. The result of updatePushSwitch is ignored.
     */
    fun submitNotifyGoods(sizeLength: SizeLength) {
        postToContentDelayed(300L) {
            (viewBinding as GoodsListBinding).notificationWindow.applyType(1)
        }

        if (NetworkChecker.checkNetwork()) {
            if (!TextUtils.isEmpty(sizeLength.skuId) && !TextUtils.isEmpty(sizeLength.spuId)) {
                //检查是否已订阅，是否提交成功
                goodsDetailViewModel.queryCartStatus(
                    sizeLength.spuId, sizeLength.skuId, LoginInfo.getInstance().uid
                ).observe(this, ValueChangedObserver(8) { data ->
                    if (data is CommonBaseBean) {
                        if (data.code == 2000) {
                            ToastUtils2.show(R.string.commit_success_notify)
                        } else {
                            ToastUtils2.show(data.msg, false)
                        }
                    }
                })
                goodsDetailViewModel.updatePushSwitch().observe(
                    this, TypedLiveDataObserver(9) { _ -> })
            } else {
                ToastUtils2.show(R.string.commit_goods_notify_toast)
            }
        }
    }

    /**
     * The notification window is hidden on both stop and pause, so it is gone whenever the screen
     * leaves the foreground.
     */
    override fun onStop() {
        (viewBinding as GoodsListBinding).notificationWindow.hide()
        super.onStop()
    }

    override fun onPause() {
        (viewBinding as GoodsListBinding).notificationWindow.hide()
        super.onPause()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
