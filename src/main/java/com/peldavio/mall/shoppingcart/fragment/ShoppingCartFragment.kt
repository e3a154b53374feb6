/*
 * Shows the logged-in user's shopping cart as a single RecyclerView list of header, goods, no-data
 * and guess-you-like cards, and starts checkout from it. The selected goods live in the shared
 * AgreementConfig.cartGoodsLiveData. An observer on that list sends the selection to the server
 * through refreshActiveList and updates the buy button, while select-all, deletion and group
 * loading all edit the list. loadList fetches the cart page and flattens its groups into cards,
 * then requests the item count, match info and the first guess-you-like page. Later guess-you-like
 * pages come from load-more, with repeats filtered through shownSpuIds. LiveEventBus events
 * trigger reloads, size dialog updates, logout clearing and the banner animations run through
 * messageHandler.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ShoppingCartBinding
import app.cache.CacheStore
import app.click.ViewClickListener
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ClickUtils
import androidx.lifecycle.LiveData
import com.peldavio.common.bean.cart.ActiveBean
import com.peldavio.common.bean.cart.EnterPriseWechatInfo
import com.peldavio.common.bean.cart.ShoppingCardGoodsCardData
import com.peldavio.common.bean.cart.SpuMatchBean
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.cart.ActivityContent
import com.peldavio.common.bean.cart.CartGroup
import com.peldavio.common.bean.cart.EnterPriseWechatData
import com.peldavio.common.bean.cart.ShopCartNumData
import com.peldavio.common.bean.cart.ShoppingCartBean
import com.peldavio.common.bean.cart.ShoppingCartData
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.cart.SkuImmediatelyDeduct
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.shoppingcart.adapter.ShoppingCartAdapter
import com.peldavio.view.recyclerview.CrashLinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import ext.setVisible
import sort.CardSortComparator
import helper.CartCache
import app.util2.AgreementConfig
import helper.SwipeHelper
import log.Logger
import app.net.AppHelper
import network.NetworkUtils2
import org.json.JSONObject
import app.base.callback.StateListener
import app.util4.StatusBarUtils
import app.click2.ToastUtils2
import track.TrackEventBuilder
import cart.viewmodel.CartViewModel
import java.util.Collections

class ShoppingCartFragment : CommonFragment<ShoppingCartBinding>(), StateListener,
    View.OnClickListener {
    /**
     * Scoped to this fragment and also handed to the adapter, so the adapter and the fragment
     * share one instance and its LiveData.
     */
    val mCartViewModel by viewModels<CartViewModel>()
    lateinit var mScAdapter: ShoppingCartAdapter
    /**
     * Incremented just before every pushActiveCart call and passed along with it, so each request
     * carries a number higher than the one before.
     */
    var requestCount = 0 //防止重复请求接口，数据被刷掉
    /**
     * When event_update_size_dialog fires, sizeInfo is pushed into this dialog, but only if both
     * are non-null.
     */
    var sizeDialog: SizeSelectDialog? = null
    var sizeInfo: SizeInfo? = null
    private var insertActivity = false
    /**
     * Set to true in initView and cleared when the first cart page response arrives in loadList.
     */
    var isFlagSet = false
    var offsetY = 0f
    /**
     * Count reported by fetchShopCartNum, or 0 when that response has no data. updateTitle appends
     * it to the title.
     */
    private var cartCount = 0
    /**
     * Guards loadList against overlapping runs. After a successful cart page it stays set until
     * the chained loadGuessLike response clears it through a post. A null response or a failed
     * network check clears it at once.
     */
    private var isLoading = false
    /**
     * Created in initView. updateTitleVisibility and the locationId scroll in loadList use it, so
     * neither may run before initView.
     */
    private lateinit var linearLayoutManager: CrashLinearLayoutManager
    val swipeHelper: SwipeHelper = SwipeHelper()

    /** Set once an order is created, so the cart reloads when its tab is shown again. */
    var needRefresh = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Called on tab selection changes. It reloads only when the tab is selected, the user is
     * logged in and an order was created since the last load.
     */
    override fun onStateChanged(selected: Boolean) {
        Logger.d("", "cart fragment onPageChanged = $selected")
        // Reread on every change, whether selected or not, so a scroll target stored in the cache
        // is picked up by the next loadList.
        locationId = CacheStore.getString("cart_location_id")
        if (selected) {
            val builder = TrackEventBuilder("")
            builder.setTab(1)
            builder.trackPage()
            if (LoginInfo.getInstance().isLogin) {
                Logger.d("", "onPageChange getShoppingCartListInfo")
                if (needRefresh) {
                    loadList()
                    needRefresh = false
                }
            }
        }
    }

    /**
     * Loads nothing when offline. Logged-in users get the full cart; logged-out users only get the
     * guess-you-like list.
     */
    override fun initData() {
        if (NetworkUtils2.isConnected(context)) {
            if (LoginInfo.getInstance().isLogin) {
                Logger.d("", "initData getShoppingCartListInfo")
                loadList()
            } else {
                loadGuessLike()
            }
        }
        // Runs on every new selection list. It keeps AgreementConfig.cartCount equal to the
        // selection size, which isAllSelected compares against. Each emission also shows the
        // loading dialog and sends the selection to the server through refreshActiveList.
        AgreementConfig.cartGoodsLiveData.observe(this) { goodsCards ->
            AgreementConfig.cartCount = goodsCards?.size ?: 0
            refreshActiveList(goodsCards ?: ArrayList())
            updateToBuyText(goodsCards ?: ArrayList())
        }
        // Receives the adapter position of a card to delete. The deletion is tracked first, then
        // sent to the server, and the local state changes only on a 2000 response code.
        mCartViewModel.cartNumData.observe(this) { position ->
            // -1 表示无需删除
            if (position == null || position != -1) {
                val pos: Int = position!!
                val scGoodsCard = mScAdapter.items[pos]
                val builder = TrackEventBuilder("")
                builder.setSkuId(scGoodsCard.skuId)
                builder.setTab(1)
                builder.setSubjectId(scGoodsCard.subjectId)
                builder.track()
                //删除
                (CartViewModel.deleteCartGoods(
                    LoginInfo.getInstance().uid,
                    1,
                    scGoodsCard
                ) as LiveData<ShoppingCardGoodsCardData?>).observe(this) { entity ->
                    if (entity != null && entity.code == 2000) {
                        // Drops the deleted card from the selection by cartId. This keeps it out
                        // of checkout, and the posted list re-triggers the selection observer
                        // above.
                        AgreementConfig.cartGoodsLiveData.value?.let { list ->
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                if (TextUtils.equals(iterator.next().cartId, scGoodsCard.cartId)) {
                                    iterator.remove()
                                }
                            }
                            AgreementConfig.cartGoodsLiveData.postValue(list)
                            // Set directly because postValue delivers later on the main thread,
                            // and isAllSelected must see the new count at once.
                            AgreementConfig.cartCount = list.size
                        }
                        mScAdapter.items.removeAt(pos)
                        mScAdapter.notifyItemRemoved(pos)
                        // Refreshes the header card's count and the title after the removal.
                        loadCartItemCount()
                    }
                }
            }
        }
        CartCache.cache.clear()
    }

    override fun createViewBinding(): ShoppingCartBinding {
        return ShoppingCartBinding.inflate(layoutInflater)
    }

    /**
     * Runs on the main looper. A message without obj slides the promotion banner back from -44dp
     * to 0 and hides it, then refetches the WeChat tip. A message with obj shows its content in
     * the banner, slides it up to -44dp and hides the WeChat tip, so the two bars swap places.
     */
    val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // messageWhat is declared below this property, but it is read only when a message
            // arrives, and by then every initializer has run.
            if (msg.what == messageWhat) {
                val activityContent = msg.obj as ActivityContent?
                if (activityContent == null) {
                    if (viewBinding.tvMultiplicityPoint.visibility == View.VISIBLE) {
                        val animator = ObjectAnimator.ofFloat(
                            viewBinding.tvMultiplicityPoint, "translationY",
                            SizeUtils.dp2px(-44f).toFloat(), 0f
                        )
                        animator.setDuration(500).start()
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                viewBinding.tvMultiplicityPoint.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        // Called after the banner is hidden, so the WeChat tip can become visible
                        // again if the server returns data.
                        fetchEnterPriseWechatInfo()
                    }
                } else {
                    viewBinding.tvMultiplicityPoint.text = activityContent.content
                    if (viewBinding.tvMultiplicityPoint.visibility == View.GONE) {
                        val animator = ObjectAnimator.ofFloat(
                            viewBinding.tvMultiplicityPoint,
                            "translationY",
                            0f,
                            SizeUtils.dp2px(-44f).toFloat()
                        )
                        animator.setDuration(500).start()
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        // Made visible immediately rather than when the animation ends, so the
                        // slide is seen.
                        viewBinding.tvMultiplicityPoint.visibility = View.VISIBLE
                        hideFloatView()
                    }
                }
            }
        }
    }


    //将企业微信提示栏隐藏
    fun hideFloatView() {
        // Slides the tip from -44dp back to 0 over 500 ms and sets it to GONE when the animation
        // ends. Both the close icon and the promotion banner use this.
        val animator = ObjectAnimator.ofFloat(
            viewBinding.clWechatTip, "translationY",
            SizeUtils.dp2px(-44f).toFloat(), 0f
        )
        animator.setDuration(500).start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.clWechatTip.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * The only message code handleMessage reacts to. The notification-window event in initView
     * sends messages with this same value.
     */
    val messageWhat = 999

    // 列表头部滑出屏幕后显示标题
    fun updateTitleVisibility() {
        val rect = Rect()
        // If position 0 is not laid out, findViewByPosition returns null and the title keeps its
        // current visibility.
        val view = linearLayoutManager.findViewByPosition(0)
        if (view != null && view is ViewGroup) {
            if (view.childCount > 0) {
                val header = view.getChildAt(0)
                header.getGlobalVisibleRect(rect)
                // A bottom edge at or above the top of the screen means the header has scrolled
                // fully out, so the bar title takes over.
                if (rect.bottom <= 0) {
                    viewBinding.tvTitle.setVisible(true)
                    updateTitle()
                } else {
                    viewBinding.tvTitle.setVisible(false)
                }
            }
        }
    }

    /**
     * Creates the layout manager and adapter and registers every LiveEventBus observer. Methods
     * that touch mScAdapter or linearLayoutManager rely on this having run.
     */
    override fun initView() {
        isFlagSet = true
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        //初始话默认状态栏高度
        val defaultStatusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        val layoutParams = viewBinding.clTop.layoutParams as ViewGroup.MarginLayoutParams
        // The bar is 44dp plus the status bar height, and the padding keeps its content below the
        // status bar. For example, at density 3 with a 72px status bar: 132 + 72 = 204px.
        layoutParams.height = SizeUtils.dp2px(44f) + defaultStatusBarHeight
        viewBinding.clTop.setPadding(0, defaultStatusBarHeight, 0, 0)
        viewBinding.clTop.layoutParams = layoutParams
        viewBinding.tvTitle.setVisible(false)
        // Debounced so repeated taps scroll to the top only once.
        ClickUtils.applySingleDebouncing(viewBinding.ivMark) {
            viewBinding.goodsCardRcyView.scrollToPosition(0)
        }

        //刷新取消
        viewBinding.refreshLayout.setEnableRefresh(false)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        // Load-more only fetches guess-you-like pages; the cart itself is not paged.
        viewBinding.refreshLayout.setOnLoadMoreListener { loadGuessLike() }
        linearLayoutManager = CrashLinearLayoutManager(context)
        viewBinding.goodsCardRcyView.layoutManager = linearLayoutManager
        mScAdapter = ShoppingCartAdapter(requireContext(), 1, mCartViewModel, ShoppingCartFragmentInitRecyclerView2(this))
        viewBinding.goodsCardRcyView.adapter = mScAdapter
        viewBinding.goodsCardRcyView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Recomputed on every scroll step, so the title follows the header's position.
                updateTitleVisibility()
            }
        })
        swipeHelper.attach(viewBinding.goodsCardRcyView, mScAdapter)
        //更新选择尺码集
        LiveEventBus.get("event_update_size_dialog", String::class.java)
            .observe(this) { _ ->
                mScAdapter.notifyDataSetChanged()
                sizeInfo?.let { sizeDialog?.setSizeInfo(it) }
            }
        //更新选择尺码集 && 默认选择第一个尺码
        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java)
            .observe(this, ObserverDispatcher(this, 15))
        //更新购物车
        LiveEventBus.get("refresh_shopping_cart", String::class.java)
            .observe(this) { loadList() }
        LiveEventBus.get("refresh_sc_data", String::class.java)
            .observe(this) { loadCartItemCount() }
        LiveEventBus.get("refresh_sc_activity_data", String::class.java)
            .observe(this) {
                refreshActiveList(AgreementConfig.cartGoodsLiveData.value ?: ArrayList())
            }
        LiveEventBus.get("edit_sc_goods_specs", HashMap::class.java)
            .observe(this) { loadList() }
        // On logout, the list, paging state and selection are cleared, and guess-you-like becomes
        // the only content.
        LiveEventBus.get("event_login_out", String::class.java)
            .observe(this) {
                viewBinding.goodsCardRcyView.scrollToPosition(0)
                mScAdapter.items.clear()
                resetInternal()
                AgreementConfig.cartGoodsLiveData.postValue(ArrayList())
                loadGuessLike()
            }
        LiveEventBus.get(
            "event_shopping_cart_fragment_notification_window",
            String::class.java
        ).observe(this) {
            // The message carries no obj, so handleMessage takes the hiding branch.
            val message = Message()
            message.what = messageWhat
            messageHandler.sendMessage(message)
        }
        LiveEventBus.get("close_wechat_dialog", String::class.java)
            .observe(this) {
                // Hidden without animation, unlike hideFloatView.
                viewBinding.clWechatTip.setVisible(false)
            }
        ClickUtils.applySingleDebouncing(viewBinding.flMatch) {
            showOrderDetail()
        }
        ClickUtils.applySingleDebouncing(viewBinding.flOrderDetailBack) {
            hideOrderDetail()
        }
        // 拦截点击，防止穿透到列表
        viewBinding.bottomClayout.setOnClickListener { }
        viewBinding.clOrderDetail.setOnClickListener { }
        viewBinding.btnToBuy.setOnClickListener(this)
        viewBinding.btnToBuy.setOnClickListener(this)
        viewBinding.allGoodsStatusBtn.setOnClickListener(this)
        // Fetched when the view is created. The tip appears only for a logged-in user whose
        // response has data.
        fetchEnterPriseWechatInfo()
        // Tapping the tip tracks the tap with the tip's URL, then opens that URL through the deep
        // link dispatcher.
        ClickUtils.applySingleDebouncing(viewBinding.clWechatTip) {
            val trackerData = TrackerDataManager.createTrackerData()
            trackerData.setTab(1)
            val url: String? = enterPriseWechatData?.h5Url
            if (!TextUtils.isEmpty(url)) {
                trackerData.setAppUrl(url)
            }
            // 埋点开关开启时上报
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("", "eventId", "")
                event.data = trackerData
                event.upload(2)
            }
            // Nothing is opened when no URL was fetched.
            if (ObjectUtils.isNotEmpty(enterPriseWechatData?.h5Url)) {
                DeepLinkDispatcher.handleUri(
                    attachActivity,
                    Uri.parse(enterPriseWechatData?.h5Url)
                )
            }
        }
        viewBinding.ivClose.setOnClickListener { hideFloatView() }
    }

    /**
     * Filled by fetchEnterPriseWechatInfo and read when the WeChat tip is tapped.
     */
    var enterPriseWechatData: EnterPriseWechatData? = null
    private var goodsCardList: ArrayList<ShoppingCartGoodsCard> = ArrayList()
    /**
     * The last card list flattened by loadList. Select-all tracking reads its skuIds.
     */
    var goodsCards1: ArrayList<ShoppingCartGoodsCard> = ArrayList()
    /**
     * Comma-separated spuIds read from the cache. loadList scrolls to matching cards and then
     * clears the value both here and in the cache.
     */
    private var locationId = ""

    /**
     * Uses the same view for an empty cart and for a logged-out user; only the three texts differ
     * by login state.
     */
    fun showEmptyView() {
        viewBinding.llEmpty.setVisible(true)
        viewBinding.actionBtn.setOnClickListener(ViewClickListener(this, 18))
        if (LoginInfo.getInstance().isLogin) {
            viewBinding.actionTitle.text =
                StringUtils.getString(R.string.on_data_shopping_cart_action_title)
            viewBinding.actionText.text =
                StringUtils.getString(R.string.on_data_shopping_cart_action_text)
            viewBinding.actionBtn.text =
                StringUtils.getString(R.string.on_data_shopping_cart_action_btn)
        } else {
            viewBinding.actionTitle.text = StringUtils.getString(R.string.you_are_not_login)
            viewBinding.actionText.text = StringUtils.getString(R.string.login_to_check_cart)
            viewBinding.actionBtn.text = StringUtils.getString(R.string.go_login)
        }
    }

    /**
     * Flattens the groups into one card list and stamps each card with its group's position, type,
     * size and activity. For a group of three cards, groupPosition becomes 0, -1, 1. For two cards
     * it becomes 0, 1. A single card gets only 0, because the first-index check comes before the
     * last-index check.
     */
    fun getAllGoodsCardList(list: ArrayList<CartGroup>): ArrayList<ShoppingCartGoodsCard> {
        val scGoodsCards = ArrayList<ShoppingCartGoodsCard>()
        for (cartGroup in list) {
            for (i in cartGroup.shopCartSkuVos.indices) {
                val scGoodsCard = cartGroup.shopCartSkuVos[i]
                if (i == 0) {
                    scGoodsCard.groupPosition = 0
                } else if (i == cartGroup.shopCartSkuVos.size - 1) {
                    scGoodsCard.groupPosition = 1
                } else {
                    scGoodsCard.groupPosition = -1
                }
                scGoodsCard.activityContent = cartGroup.giftActivityContent
                scGoodsCard.groupType = cartGroup.type
                scGoodsCard.groupSize = cartGroup.shopCartSkuVos.size
                scGoodsCard.activityId = cartGroup.giftActivityContent.activityId
                // Type-2 cards are taken out of the selection. value and list1 read the same
                // LiveData value, so pos indexes the list being changed. Only the last matching
                // entry is removed.
                if (scGoodsCard.groupType == 2) {
                    val value: ArrayList<ShoppingCartGoodsCard>? =
                        AgreementConfig.cartGoodsLiveData.value
                    val list1: ArrayList<ShoppingCartGoodsCard>? =
                        AgreementConfig.cartGoodsLiveData.value
                    var pos = -1
                    if (list1 != null) {
                        for (index in list1.indices) {
                            if (TextUtils.equals(list1[index].cartId, scGoodsCard.cartId)) {
                                pos = index
                            }
                        }
                    }
                    if (pos != -1) {
                        value?.removeAt(pos)
                        AgreementConfig.cartGoodsLiveData.postValue(value)
                        AgreementConfig.cartCount = value?.size ?: 0
                    }
                }
                // Every other card is marked selected when its cartId is in the selection. This
                // loop never sets isSelected to false.
                if (scGoodsCard.groupType != 2) {
                    val list1: ArrayList<ShoppingCartGoodsCard>? =
                        AgreementConfig.cartGoodsLiveData.value
                    if (list1 != null) {
                        for (shoppingCartGoodsCard in list1) {
                            if (TextUtils.equals(
                                    shoppingCartGoodsCard.cartId,
                                    scGoodsCard.cartId
                                )
                            ) {
                                scGoodsCard.isSelected = true
                            }
                        }
                    }
                }
                scGoodsCards.add(scGoodsCard)
            }
        }
        return scGoodsCards
    }

    private fun fetchEnterPriseWechatInfo() {
        // Logged-out users never see the tip.
        if (!LoginInfo.getInstance().isLogin) return

        (CartViewModel.fetchCartCount() as LiveData<EnterPriseWechatInfo?>?)
            ?.observe(this) { entity ->
                if (entity?.data != null) {
                    enterPriseWechatData = entity.data
                    viewBinding.clWechatTip.visibility = View.VISIBLE
                }
            }
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            // Checkout. It needs a non-empty selection and a network connection, then sends every
            // selected card as an order item.
            R.id.btn_to_buy -> {
                val selectedList: List<ShoppingCartGoodsCard>? = AgreementConfig.cartGoodsLiveData.value
                if (selectedList == null || selectedList.isEmpty()) {
                    ToastUtils2.show(R.string.select_settlement_goods)
                    return
                }
                if (!NetworkUtils2.isConnected(context)) {
                    ToastUtils2.show(getString(R.string.common_network), false)
                    return
                }
                val params: HashMap<String, Any> = HashMap()
                params["uid"] = LoginInfo.getInstance().uid
                params["useCard"] = 1
                val listSku: MutableList<HashMap<String, Any>> = ArrayList()
                val originSelectLlist: ArrayList<ShoppingCartGoodsCard> =
                    AgreementConfig.cartGoodsLiveData.value
                        ?: ArrayList()
                // Sorts in place. The list is the same object the LiveData holds, so the shared
                // selection is reordered as well.
                Collections.sort(originSelectLlist, CardSortComparator())
                if (originSelectLlist.isEmpty()) {
                    ToastUtils2.show(R.string.select_settlement_goods)
                    return
                }
                val num: Int = originSelectLlist.size
                val skuIds = StringBuilder()
                // Builds one map per card and a comma-joined skuId string with no trailing comma.
                // For example, skuIds 11, 12, 13 give "11,12,13".
                for (i in 0 until num) {
                    val skuItem: HashMap<String, Any> = HashMap()
                    skuItem[""] = originSelectLlist[i].skuId
                    skuItem[""] = originSelectLlist[i].spuId
                    skuItem["num"] = originSelectLlist[i].num
                    // recommendedSizeStr is sent only when it is non-empty.
                    if (ObjectUtils.isNotEmpty(originSelectLlist[i].recommendedSizeStr)) {
                        skuItem["recommendedSizeStr"] =
                            originSelectLlist[i].recommendedSizeStr ?: ""
                    }
                    listSku.add(skuItem)
                    if (i == num - 1) skuIds.append(originSelectLlist[i].skuId)
                    else skuIds.append(originSelectLlist[i].skuId).append(",")
                }
                val skuId = skuIds.toString()
                val trackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(skuId)) {
                    trackerData.setSkuIds(skuId)
                }
                trackerData.setTab(1)
                // 埋点开关开启时上报
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                    !RouteUtils.equalsParams(
                        "",
                        "eventId",
                        "",
                        "eventId",
                        "",
                        "0"
                    )
                ) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", trackerData)
                    FBTrackerUploadManager.upload(bean)
                }
                params["orderItems"] = listSku
                mCartViewModel.createOrder(
                    AppHelper.jsonObjectToBody(
                        JSONObject(params)
                    )
                ).observe(this) { result ->
                    if (result != null && result.code == 2000) {
                        needRefresh = true
                    }
                    CreateOrderCallback(this).invoke(result)
                }
            }

            // Toggles select-all. When every eligible card is already selected, the selection is
            // emptied. Otherwise every eligible card is marked and becomes the whole selection.
            R.id.all_goods_status_btn, R.id.tv_all -> {
                val isAllSelected = isAllSelected()
                if (isAllSelected) {
                    viewBinding.allGoodsStatusBtn.setStatus(1)
                    AgreementConfig.cartGoodsLiveData.postValue(ArrayList())
                } else {
                    viewBinding.allGoodsStatusBtn.setStatus(2)
                    val selectedList = ArrayList<ShoppingCartGoodsCard>()
                    for (i in 0 until mScAdapter.items.size) {
                        val item: ShoppingCartGoodsCard = mScAdapter.items[i]
                        //可选商品
                        if (item.itemType == 2 && item.invalidStatus == 0 && item.preAddCart == 0) {
                            item.isSelected = true
                            selectedList.add(item)
                        }
                    }
                    AgreementConfig.cartGoodsLiveData.postValue(selectedList)
                }
                mScAdapter.notifyDataSetChanged()
                val builder = TrackEventBuilder("")
                builder.setSkuIds(getSkuIdStr(goodsCards1))
                builder.setTab(1)
                builder.setStatus(if (isAllSelected()) 1 else 0)
                builder.track()
            }
        }
    }

    // 从第二项开始拼接 skuId
    private fun getSkuIdStr(list: List<ShoppingCartGoodsCard>): String {
        // For example, skuIds 5, 6, 7 give "6,7". A list with zero or one card gives an empty
        // string.
        val sbSkuId = StringBuilder("")
        var i = 1
        while (i < list.size) {
            if (i == list.size - 1) {
                sbSkuId.append(list[i].skuId)
            } else {
                sbSkuId.append(list[i].skuId)
                sbSkuId.append(",")
            }
            i++
        }
        return sbSkuId.toString()
    }

    /**
     * Next guess-you-like page to request. It advances only when a card is added and goes back to
     * 1 in resetInternal.
     */
    private var pageIndex = 1
    /**
     * spuIds already shown in any guess-you-like card. It grows across pages until resetInternal
     * clears it.
     */
    private val shownSpuIds: ArrayList<String> = arrayListOf()
    /**
     * Fetches one guess-you-like page, drops items already shown and appends the rest as one card
     * of type 4. It finishes the load-more spinner and hides the loading dialog whatever the
     * result.
     */
    private fun loadGuessLike() {
        mCartViewModel.getGuessLike(pageIndex).observe(
            this
        ) { guessLikeEntity ->
            viewBinding.refreshLayout.finishLoadMore()
            hideLoadingDialog()
            run handleResult@{
                if (guessLikeEntity == null) return@handleResult
                if (guessLikeEntity.code == 2000 && ObjectUtils.isNotEmpty(guessLikeEntity.data?.goodsVos)) {
                    val like = CartGuessLikeData()
                    guessLikeEntity.data?.let { data ->
                        val goodsVos = guessLikeEntity.data?.goodsVos ?: ArrayList()
                        // 过滤已展示过的商品
                        val newItems = ArrayList<MallSpuInfo>()
                        // Removes repeats from earlier pages. A spuId that appears twice on the
                        // same page is also kept only once.
                        for (info in goodsVos) {
                            if (!shownSpuIds.contains(info.spuId)) {
                                newItems.add(info)
                                shownSpuIds.add(info.spuId)
                            }
                        }
                        data.goodsVos = newItems
                    }
                    // When every returned item was already shown, the callback ends here without
                    // adding a card or advancing pageIndex.
                    if (guessLikeEntity.data?.goodsVos.isNullOrEmpty()) return@observe
                    mScAdapter.clearLoadingItem()
                    // Only the first page gets a title and, when the cart has no goods, the
                    // no-data card above it.
                    if (pageIndex == 1) {
                        if (!mScAdapter.hasGoods) {
                            addFooterCard()
                        }
                        like.title = guessLikeEntity.data?.title ?: getString(R.string.guess_you_like)
                    }
                    like.goodsVos = guessLikeEntity.data?.goodsVos ?: ArrayList()
                    val guessCard = ShoppingCartGoodsCard()
                    guessCard.itemType = 4
                    guessCard.like = like
                    pageIndex++
                    if (guessLikeEntity.data != null) {
                        // The last page disables load-more and marks the adapter footer.
                        if (guessLikeEntity.data?.isLast == true) {
                            mScAdapter.hasFooter = true
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                        } else viewBinding.refreshLayout.setEnableLoadMore(true)
                    } else viewBinding.refreshLayout.setEnableLoadMore(true)
                    mScAdapter.addLikeItems(guessCard)
                    return@handleResult
                }
                // A failed response or one without goods shows the empty view, but only on the
                // first page of an empty cart.
                if (!mScAdapter.hasGoods && pageIndex == 1) {
                    showEmptyView()
                }
                if (guessLikeEntity.data?.isLast == true) {
                    mScAdapter.hasFooter = true
                    viewBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
            // Posted so the flag clears after the current frame; this ends the loading state that
            // loadList started.
            viewBinding.goodsCardRcyView.post { isLoading = false }
        }
    }

    /**
     * Updates the header card's count when the list has items, or adds a header card carrying the
     * count and its description when the list is empty. The title is refreshed either way.
     */
    fun loadCartItemCount() {
        CartViewModel.fetchShopCartNum(
            LoginInfo.getInstance().uid
        ).observe(this) { shopCartNumDataBaseEntity: ShopCartNumData? ->
            if (shopCartNumDataBaseEntity?.data != null) {
                if (mScAdapter.items.size > 0) {
                    mScAdapter.updateCardItemCount(shopCartNumDataBaseEntity.data.count)
                } else {
                    addHeaderCard(
                        shopCartNumDataBaseEntity.data.count,
                        shopCartNumDataBaseEntity.data.countDesc ?: ""
                    )
                }
                cartCount = shopCartNumDataBaseEntity.data.count
            } else {
                cartCount = 0
            }
            updateTitle()
        }
    }

    private fun updateTitle() {
        // For example, cartCount 3 gives the title text followed by "(3)", and 0 gives the bare
        // title.
        viewBinding.tvTitle.text = if (cartCount == 0) getString(R.string.shopping_cart_title_text)
        else "${getString(R.string.shopping_cart_title_text)}($cartCount)"
    }

    fun loadList() {
        // A second call while one is running does nothing.
        if (isLoading) return else isLoading = true
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(getString(R.string.common_network), false)
            isLoading = false
            return
        }
        viewBinding.llEmpty.setVisible(false)
        // Reset before the request, so the guess-you-like chain started below begins again at page
        // 1 with no filtered ids.
        resetInternal()
        (mCartViewModel.fetchCartPage(
            LoginInfo.getInstance().uid
        ) as LiveData<ShoppingCartBean?>).observe(this) { response: ShoppingCartBean? ->
            if (response == null) isLoading = false
            response?.let {
                isFlagSet = false
                val shoppingCartData: ShoppingCartData = it.data
                loadCartItemCount()
                if (shoppingCartData.cartGroup.size > 0) {
                    val list = getAllGoodsCardList(shoppingCartData.cartGroup)
                    goodsCards1 = list
                    viewBinding.bottomClayout.visibility = View.VISIBLE
                    val originSelectLlist: ArrayList<ShoppingCartGoodsCard> =
                        AgreementConfig.cartGoodsLiveData.value
                            ?: ArrayList()
                    // The order detail title shows only while something is selected.
                    viewBinding.clOrderDetailTitle.setVisible(AgreementConfig.cartCount > 0)
                    // Marks only the first invalid card that starts a run of invalid cards,
                    // meaning it is the first card or follows a valid one. For example,
                    // invalidStatus 0, 0, 1, 1 puts the title on index 2.
                    for (i in list.indices) {
                        if (list[i].invalidStatus == 1 && !list[i].isShownInvalidTitle) {
                            if (i == 0 || list[i - 1].invalidStatus == 0) {
                                list[i].isShownInvalidTitle = true
                                break
                            }
                        }
                    }
                    mScAdapter.setData(list)
                    viewBinding.allGoodsStatusBtn.setStatus(if (isAllSelected()) 2 else 1)
                    // The header starts with count 0. loadCartItemCount replaces it through
                    // updateCardItemCount once it finds items in the adapter.
                    addHeaderCard(0, shoppingCartData.serviceDesc)
                    viewBinding.goodsCardRcyView.post { mScAdapter.notifyDataSetChanged() }
                    refreshActiveList(originSelectLlist)
                    updateToBuyText(originSelectLlist)
                    // Each id scrolls to the first card with that spuId. A later matching id
                    // overrides an earlier one, so the last match wins.
                    if (!TextUtils.isEmpty(locationId)) {
                        val split = locationId.split(",")
                        for (id in split) {
                            for ((i, scGoodsCard) in mScAdapter.items.withIndex()) {
                                if (TextUtils.equals(id, scGoodsCard.spuId)) {
                                    linearLayoutManager.scrollToPositionWithOffset(i, 0)
                                    break
                                }
                            }
                        }
                        locationId = ""
                        // Removed so the scroll happens only once.
                        CacheStore.remove("cart_location_id")
                    }
                } else {
                    // Empty cart: shows the no-data card and resets the button and the active
                    // list. The shared selection itself is left unchanged here.
                    mScAdapter.items.clear()
                    resetInternal()
                    addFooterCard()
                    refreshActiveList(ArrayList())
                    updateToBuyText(ArrayList())
                }
                // finally makes sure the guess-you-like chain, which clears isLoading, starts even
                // if this request throws.
                try {
                    (CartViewModel.fetchCartInfo() as LiveData<SpuMatchBean?>).observe(this) { matchEntity ->
                        if (matchEntity?.data != null) {
                            mScAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    loadGuessLike()
                }
                viewBinding.refreshLayout.setNoMoreData(true)
            }
        }
    }

    private fun showOrderDetail() {
        viewBinding.flOrderDetailBack.setVisible(true)
        // Moves the panel up by its measured height, so it must already be laid out. A height of 0
        // gives no movement.
        val translationY = -viewBinding.clOrderDetail.height.toFloat()
        val animator = ObjectAnimator.ofFloat(
            viewBinding.clOrderDetail, "translationY",
            0f, translationY
        )
        val animator1 = ObjectAnimator.ofFloat(
            viewBinding.ivArrow, "rotation", 0f,
            180f
        )
        val animator2 = ObjectAnimator.ofFloat(
            viewBinding.flOrderDetailBack, "alpha", 0f,
            0.5f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animator1, animator2)
        // The slide, the arrow's 180-degree turn and the backdrop dimming to 0.5 alpha run
        // together for 200 ms.
        animatorSet.setDuration(200).start()
    }

    /**
     * Reverses showOrderDetail. The backdrop is hidden only when the animation ends, so it fades
     * out before it goes away.
     */
    fun hideOrderDetail() {
        val translationY = 0f
        val animator = ObjectAnimator.ofFloat(
            viewBinding.clOrderDetail, "translationY",
            -viewBinding.clOrderDetail.height.toFloat(), translationY
        )
        val animator1 = ObjectAnimator.ofFloat(
            viewBinding.ivArrow, "rotation", 180f,
            0f
        )
        val animator2 = ObjectAnimator.ofFloat(
            viewBinding.flOrderDetailBack, "alpha", 0.5f,
            0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animator1, animator2)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.flOrderDetailBack.setVisible(false)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.setDuration(200).start()
    }


    //返回可选商品数量
    private fun getCanSelectedTotal(): Int {
        // A card counts when its itemType is 2 and both invalidStatus and preAddCart are 0.
        var selectedIndex = 0
        for (card in mScAdapter.items) {
            if (card.itemType == 2 && card.invalidStatus == 0 && card.preAddCart == 0) selectedIndex++
        }
        return selectedIndex
    }

    //是否已全选
    fun isAllSelected(): Boolean {
        // For example, 3 eligible cards and 3 selected give true. An empty cart gives false, even
        // though both counts are 0.
        return getCanSelectedTotal() == AgreementConfig.cartCount && getCanSelectedTotal() > 0
    }


    /**
     * Resets guess-you-like paging, so earlier items can be shown again, and allows load-more to
     * add a footer again.
     */
    fun resetInternal() {
        pageIndex = 1
        mScAdapter.hasFooter = false
        shownSpuIds.clear()
    }

    /**
     * Builds the header card with itemType 1. The title refresh is deferred through post.
     */
    fun addHeaderCard(count: Int, desc: String) {
        val header = ShoppingCartGoodsCard()
        header.itemType = 1
        header.isHeader = true
        header.serviceDesc = desc
        header.itemCount = count
        mScAdapter.addHeaderItem(header)
        post { updateTitle() }
    }

    /**
     * Adds the no-data card with itemType 5 and hides the promotion banner and the bottom checkout
     * bar, which loadList shows again for a non-empty cart.
     */
    fun addFooterCard() {
        val footer = ShoppingCartGoodsCard()
        footer.itemType = 5
        mScAdapter.addNoDataItem(footer)
        viewBinding.tvMultiplicityPoint.visibility = View.GONE
        viewBinding.bottomClayout.visibility = View.GONE
    }

    /**
     * The label counts units, not cards. For example, cards with num 2 and 1 show the buy text
     * followed by "(3)". An empty list shows the plain text.
     */
    fun updateToBuyText(list: List<ShoppingCartGoodsCard>) {
        val size = list.size
        if (size == 0) {
            viewBinding.btnToBuy.text = resources.getString(R.string.to_buy)
            return
        }
        var count = 0
        for (i in 0 until size) {
            count += list[i].num
        }
        viewBinding.btnToBuy.text = "${resources.getString(R.string.to_buy)}($count)"
    }


    @SuppressLint("")
    fun refreshActiveList(originSelectLlist: List<ShoppingCartGoodsCard>) {
        val scGoodsCardIds = ArrayList<String>()
        for (j in originSelectLlist.indices) {
            val id: String? = originSelectLlist[j].cartId
            val priceRmb: Long = originSelectLlist[j].priceRmb.toLong()
            val num: Int = originSelectLlist[j].num
            scGoodsCardIds.add(id ?: "")
        }

        val skuImmediatelyDeducts = ArrayList<SkuImmediatelyDeduct>()
        for (scGoodsCardItem in originSelectLlist) {
            skuImmediatelyDeducts.add(
                SkuImmediatelyDeduct(
                    cartId = scGoodsCardItem.cartId ?: "",
                    immediatelyDeductPrice = scGoodsCardItem.immediatelyDeductPrice ?: "",
                    activityId = scGoodsCardItem.activityId ?: ""
                )
            )
        }
        showLoadingDialog()
        requestCount++
        (CartViewModel.pushActiveCart(scGoodsCardIds, requestCount, skuImmediatelyDeducts) as LiveData<ActiveBean?>).observe(
            this
        ) {
            ActiveListCallback(this).invoke(it)
        }
    }
}
