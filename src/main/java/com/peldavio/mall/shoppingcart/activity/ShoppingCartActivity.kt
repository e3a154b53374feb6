/*
 * Shows the signed-in user's cart; a guest gets only the empty card and the guess-you-like rows.
 * buildCardList flattens the server's groups into one card list for ShoppingCartAdapter. After the
 * goods come the match row and then guess-you-like pages, always in that order. Selection changes,
 * edits and refresh requests arrive through LiveEventBus events and the view model's cartNumData,
 * and each is handled by a numbered observer that holds this activity. messageHandler runs the
 * point-tip and WeChat-tip animations on the main looper and is cleared in onDestroy. The bottom
 * bar counts the selected pieces, and createOrder posts the selected goods in sorted order.
 */
package com.peldavio.mall.shoppingcart.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.cart.ActiveBean
import com.peldavio.common.bean.cart.ActivityContent
import com.peldavio.common.bean.cart.CartGroup
import com.peldavio.common.bean.cart.EnterPriseWechatData
import com.peldavio.common.bean.cart.EnterPriseWechatInfo
import com.peldavio.common.bean.cart.ShoppingCardGoodsCardData
import com.peldavio.common.bean.cart.ShoppingCartBean
import com.peldavio.common.bean.cart.ShoppingCartData
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.cart.SkuImmediatelyDeduct
import com.peldavio.common.bean.cart.SpuMatchBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.CartGuessLikeData
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.shoppingcart.adapter.ShoppingCartAdapter
import com.peldavio.view.recyclerview.CrashLinearLayoutManager
import app.click.ClickDispatcher
import app.click.DispatchingObserver
import app.click2.SwitchClickListener
import app.click2.ToastUtils2
import app.net.AppHelper
import app.network.ApiClient
import app.util2.AgreementConfig
import app.util2.setDebounceClickListener
import cart.CartApi
import cart.viewmodel.CartViewModel
import com.peldavio.account.sign.EventObserver
import com.peldavio.account.sign.SwitchObserver
import com.peldavio.comment.activity.ActionClickListener
import com.peldavio.comment.activity.DispatchObserver
import com.peldavio.designer.activity.ImageClickHandler
import com.peldavio.featured.activity.FeaturedEventObserver
import network.NetworkUtils2
import org.json.JSONObject
import sort.CardSortComparator
import track.TrackEventBuilder
import ui.binding.ShoppingCartBinding
import viewutil.ViewUtils
import java.util.Collections

/**
 * 购物车页面（独立页面，与首页购物车 tab 的 ShoppingCartFragment 对应）。
 * The selected goods live in AgreementConfig.cartGoodsLiveData; every change of that list asks
 * the server for the activity list (totals, deductions, gifts), answered by
 * ActiveListResultHandler.
 */
class ShoppingCartActivity : CommonActivity<ViewBinding>() {

    companion object {
        const val ZERO_VALUE = 0

        /**
         * Shows the cart groups of one cart response. An empty cart shows the empty card instead.
         * The match row and the guess-like rows are loaded again after the goods.
         */
        @JvmStatic
        fun handleCartData(activity: ShoppingCartActivity, cartInfo: ShoppingCartData) {
            // viewBinding is declared as a plain ViewBinding, so every use casts it to
            // ShoppingCartBinding.
            val binding = activity.viewBinding as ShoppingCartBinding
            // The count request runs alongside this method; when it answers, it either updates the
            // existing header or adds one.
            activity.loadCartCount()
            // Paging is reset, so guess-you-like starts again at page 1 with no spuIds shown yet.
            activity.resetPaging()
            if (cartInfo.cartGroup.size > 0) {
                val list = activity.buildCardList(cartInfo.cartGroup)
                // 第一个失效商品显示失效标题
                for (i in list.indices) {
                    // Only the first invalid card that follows a valid card, or starts the list,
                    // gets the title, and the loop stops there. For example, statuses 0, 0, 1, 1
                    // give the title to index 2 only.
                    if (list[i].invalidStatus == 1 && !list[i].isShownInvalidTitle) {
                        if (i == 0 || list[i - 1].invalidStatus == 0) {
                            list[i].isShownInvalidTitle = true
                            break
                        }
                    }
                }
                activity.activityCardList = list
                activity.mScAdapter.setData(list)
                binding.bottomClayout.visibility = View.VISIBLE
                activity.showServiceHeader(0, cartInfo.serviceDesc)
                // Status 2 marks select-all as on and 1 as off.
                binding.selectAllView.setStatus(if (activity.isAllSelected()) 2 else 1)
                activity.updateSubmitButton(AgreementConfig.cartGoodsLiveData.value ?: ArrayList())
            } else {
                // The old goods are cleared directly before the empty card is added.
                activity.mScAdapter.items.clear()
                activity.showEmptyState()
                activity.updateSubmitButton(ArrayList())
            }
            // Load-more is turned back on for the guess-you-like pages.
            binding.refreshLayout.setNoMoreData(false)
            // getCartMatch always goes on to getGuessLike, whether the match request succeeds or
            // throws.
            activity.getCartMatch()
        }

        /**
         * The notification window event: after 500 ms the point tip is hidden (an empty message)
         * and the enterprise WeChat tip is asked for again.
         */
        @JvmStatic
        fun refreshAfterDelay(activity: ShoppingCartActivity) {
            // Any pending message is removed first, so a burst of events within 500 ms ends up as
            // a single message. The message carries no obj, which sends it down the hide branch.
            activity.messageHandler.removeMessages(activity.msgWhat)
            val message = Message.obtain()
            message.what = activity.msgWhat
            activity.messageHandler.sendMessageDelayed(message, 500)
        }
    }

    val viewModel by viewModels<CartViewModel>()
    lateinit var mScAdapter: ShoppingCartAdapter
    lateinit var linearLayoutManager: CrashLinearLayoutManager
    /**
     * Reads linearLayoutManager, so refresh may only be called after initView.
     */
    val cartHelper = CartExposureHelper()

    //防止重复请求接口，数据被刷掉
    var requestCount = 0
    /**
     * messageHandler acts only on messages with this what.
     */
    val msgWhat = 999
    var isEditMode = false
    var scrollOffset = 0
    /**
     * Set to true only in buildCardList, just before a trimmed selection is posted.
     */
    var isListLoading = false
    /**
     * Holds the last card list built by handleCartData.
     */
    var activityCardList: ArrayList<ShoppingCartGoodsCard> = ArrayList()
    var cardList: ArrayList<ShoppingCartGoodsCard> = ArrayList()
    /**
     * Read from the intent extra "cart_location_id", with an empty string when the extra is
     * missing.
     */
    var locationIds = ""
    var enterPriseWechatData: EnterPriseWechatData? = null
    var sizeSelectDialog: SizeSelectDialog? = null
    var sizeInfo: SizeInfo? = null
    /**
     * Drives the count suffix in the title; it is 0 when the count answer has no data.
     */
    private var cartCount = 0
    /**
     * The next guess-you-like page to ask for; it goes up only when a page added new goods.
     */
    private var pageIndex = 1
    /**
     * The spuIds already shown across all guess-you-like pages; resetPaging clears it.
     */
    private val shownSpuIds: ArrayList<String> = arrayListOf()

    val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages with any other what are ignored.
            if (msg.what != msgWhat) return
            val binding = viewBinding as ShoppingCartBinding
            // A null obj means hide the point tip; an ActivityContent means show its content.
            val activityContent = msg.obj as ActivityContent?
            if (activityContent == null) {
                // 积分活动提示滑出，企业微信提示重新请求
                if (binding.tvMultiplicityPoint.visibility == View.VISIBLE) {
                    // The hide animation runs only when the tip is visible, so repeated empty
                    // messages do not replay it.
                    val animator = ObjectAnimator.ofFloat(
                        binding.tvMultiplicityPoint, "translationY",
                        SizeUtils.dp2px(-44f).toFloat(), 0f
                    )
                    animator.addListener(HideListAnimatorListener(this@ShoppingCartActivity))
                    animator.setDuration(500).start()
                    binding.tvMultiplicityPoint.visibility = View.GONE
                }
                // The WeChat tip is asked for again every time an empty message arrives.
                fetchEnterPriseWechatInfo(true)
            } else {
                // The text is updated on every message, but the slide-in runs only when the tip
                // goes from GONE to VISIBLE. At that point the WeChat tip is hidden, so the two
                // tips never show together.
                binding.tvMultiplicityPoint.text = activityContent.content
                if (binding.tvMultiplicityPoint.visibility == View.GONE) {
                    val animator = ObjectAnimator.ofFloat(
                        binding.tvMultiplicityPoint, "translationY",
                        0f, SizeUtils.dp2px(-44f).toFloat()
                    )
                    animator.addListener(BlankAnimatorListener())
                    animator.setDuration(500).start()
                    binding.tvMultiplicityPoint.visibility = View.VISIBLE
                    hideCartTip()
                }
            }
        }
    }

    override fun getViewBinding(): ViewBinding =
        ShoppingCartBinding.inflate(layoutInflater, baseBinding.root, true)

    override fun initView() {
        val binding = viewBinding as ShoppingCartBinding
        locationIds = intent.getStringExtra("cart_location_id") ?: ""
        baseBinding.titleBar.setTitle(R.string.shopping_cart_title_text)
        baseBinding.titleBar.setLeftBackClickListener(ClickDispatcher(this, 28))
        // 标题在标题栏上，顶部只留心愿单入口
        ViewUtils.setVisible(binding.tvTitle, false)
        binding.ivMark.setDebounceClickListener(InitTitleClickListener)

        // Pull-to-refresh is off, and load-more only fetches guess-you-like pages.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener { getGuessLike() }
        linearLayoutManager = CrashLinearLayoutManager(this)
        binding.goodsCardRcyView.layoutManager = linearLayoutManager
        binding.goodsCardRcyView.addItemDecoration(CartItemDecoration())
        mScAdapter = ShoppingCartAdapter(this, 0, viewModel, RecyclerViewSizeCallback(this))
        binding.goodsCardRcyView.adapter = mScAdapter
        binding.goodsCardRcyView.addOnScrollListener(CartScrollListener(this))

        binding.flMatch.setDebounceClickListener(OrderDetailExpandListener(this))
        binding.flOrderDetailBack.setDebounceClickListener(OrderDetailCollapseListener(this))
        // 拦截点击，防止穿透到列表
        binding.bottomClayout.setOnClickListener(TrackClickListener(0))
        binding.clOrderDetail.setOnClickListener(TrackClickListener(0))
        // The buy button and select-all are handled in onClick by view id.
        binding.btnToBuy.setOnClickListener(this)
        binding.selectAllView.setOnClickListener(this)
        binding.ivClose.setOnClickListener(ActionClickListener(this, 10))
        binding.actionBtn.setOnClickListener(SwitchClickListener(this, 15))
        binding.clWechatTip.setOnClickListener(TrackClickListener(1))
        ViewUtils.setVisible(binding.clOrderDetailTitle, false)
    }

    override fun initData() {
        // 删除（或移入心愿单）的位置，-1 表示无需删除
        viewModel.cartNumData.observe(this) { position ->
            if (position != null && position != -1) {
                deleteCard(position)
            }
        }
        // Every change to the selected list goes to CartChangeObserver with code 0.
        AgreementConfig.cartGoodsLiveData.observe(this, CartChangeObserver(this, 0))
        LiveEventBus.get("edit_sc_goods_specs", Any::class.java)
            .observe(this, CartChangeObserver(this, 1))
        //更新购物车
        LiveEventBus.get("refresh_shopping_cart", Any::class.java)
            .observe(this, EventObserver(this, 14))
        LiveEventBus.get("refresh_sc_data", Any::class.java)
            .observe(this, DispatchingObserver(this, 15))
        LiveEventBus.get("refresh_sc_activity_data", Any::class.java)
            .observe(this, DispatchObserver(this, 8))
        //更新选择尺码集
        LiveEventBus.get("event_update_size_dialog", Any::class.java)
            .observe(this, ImageClickHandler(this, 15))
        //更新选择尺码集 && 默认选择尺码
        LiveEventBus.get("event_update_and_select_size_dialog", Any::class.java)
            .observe(this, SwitchObserver(this, 11))
        LiveEventBus.get("event_shopping_cart_activity_notification_window", Any::class.java)
            .observe(this, FeaturedEventObserver(this, 11))
        LiveEventBus.get("close_wechat_dialog", Any::class.java)
            .observe(this, Function1ObserverAdapter {
                ViewUtils.setVisible((viewBinding as ShoppingCartBinding).clWechatTip, false)
            })
    }

    override fun initNetWork() {
        // When offline, no request is made, and InitEventBusCallback is posted to run on the main
        // thread after the view's queued work.
        if (!NetworkUtils2.isConnected(this)) {
            (viewBinding as ShoppingCartBinding).cartListView.post(InitEventBusCallback(this)::invoke)
            return
        }
        // A guest gets no cart request, only the empty card and guess-you-like rows.
        if (LoginInfo.getInstance().isLogin) {
            loadShoppingCartList()
        } else {
            showEmptyState()
            getGuessLike()
        }
        // This returns at once for guests.
        fetchEnterPriseWechatInfo(true)
    }

    override fun onDestroy() {
        // Pending delayed messages are dropped, so no tip animation touches views after destroy.
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun loadShoppingCartList() {
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }
        showDialog()
        @Suppress("UNCHECKED_CAST")
        (viewModel.fetchCartPage(LoginInfo.getInstance().uid) as LiveData<ShoppingCartBean?>)
            .observe(this) { response ->
                hideDialog()
                // A null response only hides the dialog.
                response ?: return@observe
                handleCartData(this, response.data)
                // 选中商品的活动信息（合计、满减、赠品）
                fetchActiveList(AgreementConfig.cartGoodsLiveData.value ?: ArrayList())
            }
    }

    /**
     * Cards of every group in order. Each card learns its place in the group (0 first, 1 last, -1
     * between), the group's gift activity and size. Cards of group type 2 cannot stay selected;
     * other cards are selected when they are in the selected list.
     */
    fun buildCardList(groups: ArrayList<CartGroup>): ArrayList<ShoppingCartGoodsCard> {
        val cards = ArrayList<ShoppingCartGoodsCard>()
        val selected = AgreementConfig.cartGoodsLiveData.value ?: ArrayList()
        var selectedChanged = false
        for (group in groups) {
            for (i in group.shopCartSkuVos.indices) {
                val card = group.shopCartSkuVos[i]
                // For example, a group of 3 gives 0, -1, 1 and a group of 2 gives 0, 1. A group of
                // 1 gives 0, because the first branch is checked first.
                card.groupPosition = when (i) {
                    0 -> 0
                    group.shopCartSkuVos.size - 1 -> 1
                    else -> -1
                }
                card.activityContent = group.giftActivityContent
                card.groupType = group.type
                card.groupSize = group.shopCartSkuVos.size
                // The activity id is copied onto each card so that fetchActiveList can send it for
                // that cart id.
                card.activityId = group.giftActivityContent.activityId
                if (card.groupType == 2) {
                    // selected is the live data's own list, so matching cards are removed from it
                    // in place, and postValue afterwards tells the observers.
                    if (selected.removeAll { TextUtils.equals(it.cartId, card.cartId) }) {
                        selectedChanged = true
                    }
                } else {
                    // A card is selected when any selected entry has the same cartId;
                    // TextUtils.equals treats two null ids as equal.
                    for (item in selected) {
                        if (TextUtils.equals(item.cartId, card.cartId)) {
                            card.isSelected = true
                        }
                    }
                }
                cards.add(card)
            }
        }
        if (selectedChanged) {
            // isListLoading is set before postValue, because postValue delivers the new list later
            // on the main thread.
            isListLoading = true
            AgreementConfig.cartGoodsLiveData.postValue(selected)
        }
        return cards
    }

    fun loadCartCount() {
        CartViewModel.fetchShopCartNum(LoginInfo.getInstance().uid).observe(this) { entity ->
            val data = entity?.data
            if (data != null) {
                // Once goods are listed, the existing header's count is updated; otherwise a
                // header is added with the count and its description.
                if (mScAdapter.items.size > 0) {
                    mScAdapter.updateCardItemCount(data.count)
                } else {
                    showServiceHeader(data.count, data.countDesc ?: "")
                }
                cartCount = data.count
            } else {
                // A response without data sets the count to 0, so the title loses its suffix.
                cartCount = 0
            }
            updateTitle()
        }
    }

    fun updateTitle() {
        // For example, a cartCount of 3 gives the title text followed by "(3)".
        baseBinding.titleBar.setTitle(
            if (cartCount == 0) getString(R.string.shopping_cart_title_text)
            else "${getString(R.string.shopping_cart_title_text)}($cartCount)"
        )
    }

    fun showServiceHeader(count: Int, desc: String) {
        val header = ShoppingCartGoodsCard()
        // Item type 1 marks the service header card.
        header.itemType = 1
        header.isHeader = true
        header.serviceDesc = desc
        header.itemCount = count
        mScAdapter.addHeaderItem(header)
    }

    fun showEmptyState() {
        val binding = viewBinding as ShoppingCartBinding
        val empty = ShoppingCartGoodsCard()
        // Item type 5 marks the empty-cart card; the point tip, bottom bar, match row and detail
        // title are hidden with it.
        empty.itemType = 5
        mScAdapter.addNoDataItem(empty)
        binding.tvMultiplicityPoint.visibility = View.GONE
        binding.bottomClayout.visibility = View.GONE
        ViewUtils.setVisible(binding.flMatch, false)
        ViewUtils.setVisible(binding.clOrderDetailTitle, false)
    }

    fun resetPaging() {
        pageIndex = 1
        shownSpuIds.clear()
        (viewBinding as ShoppingCartBinding).refreshLayout.setEnableLoadMore(true)
    }

    fun getCartMatch() {
        try {
            @Suppress("UNCHECKED_CAST")
            (CartViewModel.fetchCartInfo() as LiveData<SpuMatchBean?>).observe(this) {
                // Guess-you-like loads only after the match answer, so the rows appear as goods,
                // then match, then guess-you-like.
                CartMatchCallback(this).invoke(it)
                getGuessLike()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getGuessLike()
        }
    }

    fun getGuessLike() {
        viewModel.getGuessLike(pageIndex).observe(this) { entity ->
            val binding = viewBinding as ShoppingCartBinding
            // Load-more is finished before the checks, so the footer stops even when the answer is
            // rejected.
            binding.refreshLayout.finishLoadMore()
            val data = entity?.data
            // Only code 2000 with data is used.
            if (entity == null || entity.code != 2000 || data == null) return@observe
            // 过滤已展示过的商品
            val newItems = data.goodsVos.filter { !shownSpuIds.contains(it.spuId) }
            newItems.forEach { shownSpuIds.add(it.spuId) }
            if (newItems.isNotEmpty()) {
                val like = CartGuessLikeData()
                // Only the first page has a title; when the server title is empty, the
                // guess_you_like string is used.
                like.title = if (pageIndex == 1) data.title.ifEmpty { getString(R.string.guess_you_like) } else ""
                like.showTitle = pageIndex == 1
                like.goodsVos = ArrayList(newItems)
                val guessCard = ShoppingCartGoodsCard()
                guessCard.itemType = 4
                guessCard.like = like
                mScAdapter.addLikeItems(guessCard)
                pageIndex++
            }
            // The last page turns load-more off, even if it added nothing.
            if (data.isLast) {
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Asks for the activity list of the selected goods. requestCount goes out as eventId, so only
     * the newest answer updates totals and payments.
     */
    fun fetchActiveList(list: List<ShoppingCartGoodsCard>) {
        val cartIds = ArrayList<String>()
        val deducts = ArrayList<SkuImmediatelyDeduct>()
        for (card in list) {
            // Null ids and prices become empty strings, so both lists keep the same length and
            // order as the input.
            cartIds.add(card.cartId ?: "")
            deducts.add(
                SkuImmediatelyDeduct(
                    cartId = card.cartId ?: "",
                    immediatelyDeductPrice = card.immediatelyDeductPrice ?: "",
                    activityId = card.activityId ?: ""
                )
            )
        }
        showDialog()
        // The counter goes up before the request is sent, so each request carries a new number.
        requestCount++
        @Suppress("UNCHECKED_CAST")
        (CartViewModel.pushActiveCart(cartIds, requestCount, deducts) as LiveData<ActiveBean?>)
            .observe(this, CallbackObserver(ActiveListResultHandler(this)))
    }

    fun updateSubmitButton(list: List<ShoppingCartGoodsCard>) {
        val binding = viewBinding as ShoppingCartBinding
        var count = 0
        for (card in list) {
            // This counts pieces, not cards: two cards with num 1 and 2 give "(3)" after the buy
            // text.
            count += card.num
        }
        binding.btnToBuy.text = if (count == 0) getString(R.string.to_buy)
        else "${getString(R.string.to_buy)}($count)"
    }

    //返回可选商品数量
    private fun getCanSelectedTotal(): Int {
        var total = 0
        for (card in mScAdapter.items) {
            // A card can be selected only when it is a goods card (type 2), is still valid and has
            // preAddCart set to 0.
            if (card.itemType == 2 && card.invalidStatus == 0 && card.preAddCart == 0) total++
        }
        return total
    }

    //是否已全选
    fun isAllSelected(): Boolean {
        val total = getCanSelectedTotal()
        // Only the counts are compared, not which cards are selected; a cart with nothing
        // selectable is never all selected.
        return total > 0 && total == (AgreementConfig.cartGoodsLiveData.value?.size ?: 0)
    }

    // 收起订单明细
    fun collapseOrderDetail() {
        val binding = viewBinding as ShoppingCartBinding
        // The panel slides from minus its height back to 0 while the arrow turns back and the mask
        // fades from 0.5 to 0, all over 200 ms.
        val animator = ObjectAnimator.ofFloat(
            binding.clOrderDetail, "translationY",
            -binding.clOrderDetail.height.toFloat(), 0f
        )
        val arrowAnimator = ObjectAnimator.ofFloat(binding.ivArrow, "rotation", 180f, 0f)
        val maskAnimator = ObjectAnimator.ofFloat(binding.flOrderDetailBack, "alpha", 0.5f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, arrowAnimator, maskAnimator)
        animatorSet.addListener(HideListAnimatorListener(this))
        animatorSet.setDuration(200).start()
    }

    //将企业微信提示栏隐藏
    fun hideCartTip() {
        val binding = viewBinding as ShoppingCartBinding
        val animator = ObjectAnimator.ofFloat(
            binding.clWechatTip, "translationY",
            SizeUtils.dp2px(-44f).toFloat(), 0f
        )
        animator.addListener(NoopAnimatorListener())
        animator.setDuration(500).start()
        // Visibility is set to GONE straight away; it does not wait for the slide to end.
        binding.clWechatTip.visibility = View.GONE
    }

    private fun fetchEnterPriseWechatInfo(isShow: Boolean) {
        // Guests get no WeChat tip request.
        if (!LoginInfo.getInstance().isLogin) return
        try {
            ApiClient.getInstance().create(CartApi::class.java)
                .getEnterpriseWechatInfo(
                    AppHelper.jsonObjectToBody(JSONObject().put("uid", LoginInfo.getInstance().uid))
                )
                .observe(this, CallbackObserver<EnterPriseWechatInfo?>(EnterPriseWechatInfoCallback(isShow, this)))
        } catch (e: Exception) {
            // An exception is only printed, and the tip stays as it was.
            e.printStackTrace()
        }
    }

    private fun deleteCard(position: Int) {
        // Positions outside the current item range are ignored.
        if (position < 0 || position >= mScAdapter.items.size) return
        val card = mScAdapter.items[position]
        @Suppress("UNCHECKED_CAST")
        (CartViewModel.deleteCartGoods(LoginInfo.getInstance().uid, 1, card) as LiveData<ShoppingCardGoodsCardData?>)
            .observe(this, CallbackObserver(DeleteItemResultHandler(card, this, position)))
        // The observer sees -1 and ignores it, so the pending position is cleared once its delete
        // has been sent.
        viewModel.cartNumData.value = -1
    }

    override fun onClick(v: View) {
        val binding = viewBinding as ShoppingCartBinding
        when (v.id) {
            R.id.btn_to_buy -> createOrder()
            R.id.all_goods_status_btn -> {
                if (isAllSelected()) {
                    binding.selectAllView.setStatus(1)
                    // Deselecting clears the flag on every item, header and like rows included,
                    // and posts an empty selection.
                    for (card in mScAdapter.items) card.isSelected = false
                    AgreementConfig.cartGoodsLiveData.postValue(ArrayList())
                } else {
                    binding.selectAllView.setStatus(2)
                    val selectedList = ArrayList<ShoppingCartGoodsCard>()
                    for (card in mScAdapter.items) {
                        //可选商品
                        if (card.itemType == 2 && card.invalidStatus == 0 && card.preAddCart == 0) {
                            card.isSelected = true
                            selectedList.add(card)
                        }
                    }
                    // postValue tells the selection observers later, while notifyDataSetChanged
                    // redraws the rows from their flags right away.
                    AgreementConfig.cartGoodsLiveData.postValue(selectedList)
                }
                mScAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun createOrder() {
        // The selection is copied, so sorting does not reorder the shared live list.
        val selected = ArrayList(AgreementConfig.cartGoodsLiveData.value ?: ArrayList())
        if (selected.isEmpty()) {
            ToastUtils2.show(this, getString(R.string.select_settlement_goods))
            // The selection is checked before the network, so an empty selection shows its own
            // toast even when offline.
            return
        }
        if (!NetworkUtils2.isConnected(this)) {
            ToastUtils2.show(this, getString(R.string.common_network))
            return
        }
        Collections.sort(selected, CardSortComparator())
        val params = JSONObject()
        params.put("uid", LoginInfo.getInstance().uid)
        params.put("useCard", 1)
        val items = org.json.JSONArray()
        for (card in selected) {
            val item = JSONObject()
            item.put("skuId", card.skuId)
            item.put("spuId", card.spuId)
            item.put("num", card.num)
            // recommendedSizeStr is sent only when it is non-empty.
            if (!TextUtils.isEmpty(card.recommendedSizeStr)) {
                item.put("recommendedSizeStr", card.recommendedSizeStr)
            }
            items.put(item)
        }
        params.put("orderItems", items)
        viewModel.createOrder(AppHelper.jsonObjectToBody(params))
            .observe(this, CallbackObserver(CreateOrderResultHandler(this)))
    }

    /**
     * 滑动停止时上报可见商品曝光；每个 skuId 只上报一次。
     */
    inner class CartExposureHelper {
        /**
         * Lives as long as the activity and is never cleared, so a skuId is reported at most once,
         * even after the cart reloads.
         */
        private val reported = HashSet<String>()

        fun refresh() {
            val first = linearLayoutManager.findFirstVisibleItemPosition()
            val last = linearLayoutManager.findLastVisibleItemPosition()
            // The layout manager returns -1 when no item is laid out, and then nothing is
            // reported.
            if (first < 0 || last < first) return
            for (i in first..last) {
                // Visible positions past the adapter's items end the loop.
                if (i >= mScAdapter.items.size) break
                val card = mScAdapter.items[i]
                if (card.itemType != 2) continue
                val view = linearLayoutManager.findViewByPosition(i) ?: continue
                // A view that is fully clipped returns false and is skipped.
                if (!view.getLocalVisibleRect(Rect())) continue
                val skuId = card.skuId ?: continue
                // add returns false for a skuId that was already reported, so no second event is
                // sent for it.
                if (reported.add(skuId)) {
                    val event = TrackEventBuilder("170224")
                    event.setSpuId(card.spuId)
                    event.setSkuId(skuId)
                    event.setPosition(i)
                    event.trackExposure()
                }
            }
        }
    }
}
