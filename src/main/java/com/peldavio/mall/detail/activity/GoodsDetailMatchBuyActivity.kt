/*
 * Shows groups of goods cards, lets the user pick items and sizes, and sends the picks either to
 * the cart or to order creation. initData fetches activity groups by spu or by collection.
 * buildGroupedCards flattens them into goodsCards, and that same list becomes the adapter's items.
 * The selection lives in goodsViewModel.guessLikeGoodsData, filled by the select-all observer,
 * while sizes arrive through LiveEventBus events that write into goodsCards by position. Both
 * action buttons check sizes, record a click event, then call a view model; sold-out replies go
 * through removeSaleOutItems, which edits cards in place and redraws the whole adapter.
 */
package com.peldavio.mall.detail.activity

import androidx.viewbinding.ViewBinding
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.account.LoginHelper
import app.click2.ToastUtils2
import app.util.dp
import app.net.AppHelper
import app.network.ApiClient
import app.route.OrderRouter
import viewutil.ViewUtils
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import cart.CartApi
import com.peldavio.common.bean.cart.MatchBuyBean
import androidx.lifecycle.LiveData
import cart.viewmodel.CartViewModel
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.cart.MatchBuyItemData
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsDetailMatchAdapter
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import org.json.JSONArray
import org.json.JSONObject
import sort.CardSortComparator
import track.TrackEventBuilder
import ui.binding.ActivityGoodsDetailMatchBuyBinding
import views.ViewFinder

/**
 * Reads spu_id, collection_id and type from the launching intent. viewBinding is typed as
 * ViewBinding, but getViewBinding returns an ActivityGoodsDetailMatchBuyBinding, so each access
 * casts it.
 */
class GoodsDetailMatchBuyActivity : CommonActivity<ViewBinding>() {

    /**
     * Holds the selected-card list (guessLikeGoodsData), the select-all flag (allCheckedData) and
     * isEditing, and creates orders. It is public, so getSelectedSkuIds can reach it through an
     * activity argument.
     */
    val goodsViewModel by viewModels<CartViewModel>()
    /**
     * Used for the add-to-cart stock request.
     */
    private val matchBuyViewModel by viewModels<GoodsDetailViewModel>()

    /**
     * Launch mode from the intent extra type. It is passed to the adapter and to every tracking
     * event, and type 2 suppresses the fallback card in initData.
     */
    var type = 0
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created in initView. After initData, its items list is the same object as goodsCards, so
     * index positions match between them.
     */
    lateinit var cartAdapter: GoodsDetailMatchAdapter
    /**
     * Flattened cards of all activity groups, replaced in initData. Size events index into this
     * list, and both action buttons scan it.
     */
    var goodsCards: ArrayList<ShoppingCartGoodsCard> = arrayListOf()
    /**
     * Set by the adapter callback whenever it opens a size dialog, and dismissed when a
     * size-confirm event arrives.
     */
    var sizeDialog: SizeSelectDialog? = null
    var sizeInfo: SizeInfo? = null

    /**
     * Sent as position in the spu request; initView derives it from type.
     */
    private var position = 1

    /**
     * Builds the binding by hand: the layout is inflated into baseBinding.root, then each required
     * child is looked up in turn. id is overwritten before each lookup. When a lookup returns null
     * and the run block is left early, id still names the missing view, and the exception below
     * reports it.
     */
    override fun getViewBinding(): androidx.viewbinding.ViewBinding {
        val root = baseBinding.root
        val view = layoutInflater.inflate(R.layout.activity_goods_detail_match_buy, root, false)
        root.addView(view)
        var id = R.id.all_goods_status_btn
        run bind@{
            val allGoodsStatusBtn =
                ViewFinder.findChildViewById(id, view) as GoodsStatusSwitchButton? ?: return@bind
            id = R.id.cl_buy
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@bind
            id = R.id.cl_buy_bottom
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@bind
            id = R.id.cl_content
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@bind
            // The inflated root itself is the ConstraintLayout, and it is passed twice to the
            // binding constructor.
            val clRoot = view as ConstraintLayout
            id = R.id.iv_close
            val ivClose = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@bind
            id = R.id.ll_sell_view
            if (ViewFinder.findChildViewById(id, view) as LinearLayout? == null) return@bind
            id = R.id.rv_buy
            val rvBuy = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@bind
            id = R.id.top
            val top = ViewFinder.findChildViewById<View>(id, view) ?: return@bind
            id = R.id.tv_add_shop_cart
            val tvAddShopCart = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_all
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind
            id = R.id.tv_buy
            val tvBuy = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            id = R.id.tv_no_data
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@bind
            id = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(id, view) as TextView? ?: return@bind
            // Only the views passed here are reachable later; the views checked above without
            // being kept only have to exist.
            return ActivityGoodsDetailMatchBuyBinding(
                clRoot,
                allGoodsStatusBtn,
                clRoot,
                ivClose,
                rvBuy,
                top,
                tvAddShopCart,
                tvBuy,
                tvTitle
            )
        }
        // Reached only when a lookup failed, since success returns from the whole function inside
        // run.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var spuId = ""

    var collectionId = ""
    /**
     * Used as a set of spu ids already reported as exposed, so each spu is tracked at most once
     * per activity instance. The stored value is unused.
     */
    private val exposedSpuIds = LinkedHashMap<String, Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slide-in animation on entry; finish requests the matching slide-out.
        overridePendingTransition(R.anim.activity_down_in, 0)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView() {
        // The backdrop colour on clRoot is applied 400 ms later rather than at once. finish sets
        // it back to transparent.
        postDelayed({
            (viewBinding as ActivityGoodsDetailMatchBuyBinding).clRoot.setBackgroundColor(LoginHelper.queryIntConfig(R.color.color_1A000000))
        }, 400L)
        spuId = intent.getStringExtra("spu_id") ?: ""
        collectionId = intent.getStringExtra("collection_id") ?: ""
        type = intent.getIntExtra("type", 0)
        // Maps type to the request position: type 0 gives 0, type 1 gives 1, type 2 also gives 1,
        // and any other value passes through unchanged.
        position = if (type == 2) 1 else type
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The base title bar is hidden; this screen uses its own tv_title and close icon.
        ViewUtils.setVisible(baseBinding.titleBar, false)
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).ivClose.setOnClickListener {
            finish()
        }

        (viewBinding as ActivityGoodsDetailMatchBuyBinding).top.setOnClickListener {
            finish()
        }
        layoutManager = LinearLayoutManager(this)
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.layoutManager = layoutManager
        // The callback stores the dialog and size info the adapter opened, so initEventBus can
        // dismiss that dialog after a size is confirmed.
        cartAdapter = GoodsDetailMatchAdapter(this, type) { sizeSelectDialog, sizeInfo ->
            this.sizeDialog = sizeSelectDialog
            this.sizeInfo = sizeInfo
        }

        // Guarded by the count so the spacing decoration is not added a second time to the same
        // RecyclerView.
        if ((viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.itemDecorationCount == 0) {
            (viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.addItemDecoration(SpacingItemDecoration())
        }
        ((viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.itemAnimator?.changeDuration = 0

        (viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.setItemViewCacheSize(50)
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.adapter = cartAdapter
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            // Exposure tracking runs only when scrolling stops, over the range the layout manager
            // reports as visible.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
                    // Both -1 means nothing is laid out. A single -1 still enters the loop, where
                    // index -1 yields no card.
                    if (firstVisibleItemPosition == -1 && lastVisibleItemPosition == -1) {
                        return
                    }
                    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                        val card = if (i != -1 && i < (cartAdapter.items?.size ?: 0)) {
                            cartAdapter.items?.get(i)
                        } else {
                            null
                        }
                        // getLocalVisibleRect returns true when any part of the view is on screen,
                        // so a partly shown card counts as exposed.
                        val itemView = layoutManager?.findViewByPosition(i)?.let {
                            val rect = Rect()
                            if (it.getLocalVisibleRect(rect)) {
                                it
                            } else {
                                null
                            }
                        }
                        // Example: a card for spu S seen on two separate scrolls is reported once,
                        // because S is stored in exposedSpuIds after the first event.
                        if (itemView != null && card != null && !exposedSpuIds.containsKey(card.spuId)) {
                            val tracker = TrackEventBuilder("150661")
                            tracker.setSpuId(card.spuId)
                            tracker.setType(type)
                            // Status 1 marks a card that is sold out or has stock 0; otherwise 0.
                            tracker.setStatus(
                                if (card.isSaleOut == 1 || card.stockNum == 0) {
                                    1
                                } else {
                                    0
                                }
                            )
                            tracker.setParentIndex(card.parentIndex)
                            tracker.setChildIndex(card.childIndex)
                            tracker.trackExposure()
                            exposedSpuIds[card.spuId ?: ""] = 0
                        }

                        if (i == lastVisibleItemPosition) {
                            break
                        }
                    }
                }
            }
        })
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).allGoodsStatusBtn.setOnClickListener {
            // isEditing is set first because the allCheckedData observer writes the selected list,
            // and clears selections, only while isEditing is true.
            goodsViewModel.isEditing = true
            // Status 2 means all selected, so a tap while it is 2 posts false and any other status
            // posts true.
            goodsViewModel.allCheckedData.value =
                (viewBinding as ActivityGoodsDetailMatchBuyBinding).allGoodsStatusBtn.status != 2
        }

        (viewBinding as ActivityGoodsDetailMatchBuyBinding).tvAddShopCart.setDebounceClickListener {
            // All work is skipped when NetworkChecker reports no network.
            if (NetworkChecker.checkNetwork()) {
                // guessLikeGoodsData is the selected list; empty or null stops here with a toast.
                if (goodsViewModel.guessLikeGoodsData.value.isNullOrEmpty()) {
                    ToastUtils2.show(R.string.pls_select_goods)
                    return@setDebounceClickListener
                }
                //是否选中尺码
                var isShowSize = false
                // Every selected card without a size name is flagged red and redrawn. Only the
                // first such card is scrolled to the top and named in the toast.
                goodsCards.forEachIndexed { index, shoppingCartGoodsCard ->
                    if (shoppingCartGoodsCard.isSelected && shoppingCartGoodsCard.showSizeName.isNullOrEmpty()) {
                        shoppingCartGoodsCard.isShowRedText = true
                        cartAdapter.notifyItemChanged(index)
                        if (!isShowSize) {
                            ((viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                index,
                                0
                            )
                            ToastUtils2.show(
                                StringUtils.getString(R.string.pls_select) + shoppingCartGoodsCard.specsName,
                                false
                            )
                            isShowSize = true
                        }
                    }
                }
                // Any selected card still missing a size stops the request.
                if (isShowSize) return@setDebounceClickListener

                //埋点
                val tracker = TrackEventBuilder("150645")
                tracker.setSpuId(spuId)
                tracker.setType(type)
                // Comma-joined selectSkuId values of the selected list; see getSelectedSkuIds.
                tracker.setSkuIds(getSelectedSkuIds(this))
                tracker.trackClick()
                // Shown here and hidden as the first step of the result observer.
                showDialog()
                val jsonArray = JSONArray()
                // For each selected card, every card in goodsCards with the same spuId adds one
                // entry with quantity 1. The sku sent is the one stored on the goodsCards card.
                goodsViewModel.guessLikeGoodsData.value?.forEach { selectCard ->
                    goodsCards.forEach { card ->
                        if (TextUtils.equals(card.spuId, selectCard.spuId)) {
                            val itemJson = JSONObject()
                            itemJson.put("spuId", card.spuId)
                            itemJson.put("skuId", card.selectSkuId)
                            itemJson.put("skuNum", 1)
                            if (ObjectUtils.isNotEmpty(card.recommendedSizeStr)) {
                                itemJson.put("recommendedSizeStr", card.recommendedSizeStr ?: "")
                            }
                            jsonArray.put(itemJson)
                        }
                    }
                }
                // Result codes: 2000 shows success and posts refresh_shopping_cart for other
                // screens. 3033 reports sold-out spus and skus, which are removed before the
                // message shows. Any other non-null reply only shows its message.
                matchBuyViewModel.queryStockBySkuList(jsonArray.toString()).observe(this) {
                    hideDialog()
                    if (it != null && it.code == 2000) {
                        ToastUtils2.show(R.string.has_add_to_cart)
                        LiveEventBus.get("refresh_shopping_cart", String::class.java)
                            .post("refresh_shopping_cart")
                    } else if (it != null && it.code == 3033) {
                        removeSaleOutItems(it.data.saleOutSpuIds, it.data.saleOutSkuIds)
                        ToastUtils2.show(it.msg, false)
                    } else if (it != null)
                        ToastUtils2.show(it.msg, false)
                }
            }
        }
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).tvBuy.setDebounceClickListener {
            if (NetworkChecker.checkNetwork()) {
                if (goodsViewModel.guessLikeGoodsData.value.isNullOrEmpty()) {
                    ToastUtils2.show(R.string.select_settlement_goods)
                    return@setDebounceClickListener
                }
                //是否选中尺码
                var isShowSize = false
                // Same size check as add to cart, run against the same goodsCards list.
                goodsCards.forEachIndexed { index, shoppingCartGoodsCard ->
                    if (shoppingCartGoodsCard.isSelected && shoppingCartGoodsCard.showSizeName.isNullOrEmpty()) {
                        shoppingCartGoodsCard.isShowRedText = true
                        cartAdapter.notifyItemChanged(index)
                        if (!isShowSize) {
                            ((viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                index,
                                0
                            )
                            ToastUtils2.show(
                                StringUtils.getString(R.string.pls_select) + shoppingCartGoodsCard.specsName,
                                false
                            )
                            isShowSize = true
                        }
                    }
                }
                if (isShowSize) return@setDebounceClickListener

                //埋点
                val tracker = TrackEventBuilder("150646")
                tracker.setSpuId(spuId)
                tracker.setType(type)
                tracker.setSkuIds(getSelectedSkuIds(this))
                tracker.trackClick()
                showDialog()
                // Order body: uid of the logged-in user, useCard fixed at 1, and one orderItems
                // entry per selected card.
                val params = HashMap<String, Any?>()
                params["uid"] = LoginInfo.getInstance().uid
                params["useCard"] = 1
                val orderItems = arrayListOf<HashMap<String, Any?>>()
                // Sorts the selected list in place with CardSortComparator. The orderItems below
                // are built from goodsCards order and each card's isSelected flag, not from this
                // list.
                goodsViewModel.guessLikeGoodsData.value?.sortWith(CardSortComparator())
                // Quantity is always 1, and recommendedSizeStr is sent only when non-empty.
                goodsCards.forEach {
                    if (it.isSelected) {
                        val orderItem = hashMapOf<String, Any?>()
                        orderItem["skuId"] = it.selectSkuId
                        orderItem["spuId"] = it.spuId
                        orderItem["num"] = 1
                        if (ObjectUtils.isNotEmpty(it.recommendedSizeStr)) {
                            orderItem["recommendedSizeStr"] = it.recommendedSizeStr ?: ""
                        }
                        orderItems.add(orderItem)
                    }
                }
                params["orderItems"] = orderItems
                // On 2000, the returned data opens order confirmation. 3002 and 3009 show the
                // message and pass the sold-out ids to removeSaleOutItems. 3010 and all other
                // codes only show the message.
                goodsViewModel.createOrder(AppHelper.jsonObjectToBody(JSONObject(params)))
                    .observe(this) {
                        hideDialog()
                        if (it != null) {
                            when (it.code) {
                                2000 -> {
                                    OrderRouter.openConfirmOrder(it.data)
                                }
                                3002, 3009 -> {
                                    ToastUtils2.show(it.msg, false)
                                    removeSaleOutItems(it.data?.saleOutSpuIds, it.data?.saleOutSkuIds)
                                }
                                3010 -> {
                                    ToastUtils2.show(it.msg, false)
                                }
                                else -> {
                                    ToastUtils2.show(it.msg, false)
                                }
                            }
                        }
                    }
            }
        }

        // Registers the size events; both work on goodsCards and redraw the adapter.
        initEventBus()
        // Any change of the selected list redraws every row.
        goodsViewModel.guessLikeGoodsData.observe(this) {
            cartAdapter.notifyDataSetChanged()
        }
        // Example with three cards where the second is sold out: true selects cards one and three,
        // sets the button to 2 and, when isEditing, posts those two as the selected list. False
        // sets 1 and, when isEditing, clears isSelected on in-stock cards and posts an empty list.
        goodsViewModel.allCheckedData.observe(this) {
            val selectNewCards = ArrayList<ShoppingCartGoodsCard>()
            // Count of adapter rows, including the itemType 99 card that initData appends when
            // type is not 2.
            val selectCount = cartAdapter.items.size
            if (it) {
                (viewBinding as ActivityGoodsDetailMatchBuyBinding).allGoodsStatusBtn.status = 2
                for (index in 0 until selectCount) {
                    val card = cartAdapter.items[index]
                    // Sold-out or zero-stock cards are not changed by select all or clear all.
                    if (card.isSaleOut != 1 && card.stockNum > 0) {
                        card.isSelected = true
                        selectNewCards.add(card)
                    }
                }
            } else {
                (viewBinding as ActivityGoodsDetailMatchBuyBinding).allGoodsStatusBtn.status = 1
                if (goodsViewModel.isEditing) {
                    for (index in 0 until selectCount) {
                        val card = cartAdapter.items[index]
                        if (card.isSaleOut != 1 && card.stockNum > 0) {
                            card.isSelected = false
                        }
                    }
                    selectNewCards.clear()
                }
            }
            // postValue delivers later on the main thread, so the guessLikeGoodsData observer's
            // redraw follows the one just below.
            if (goodsViewModel.isEditing) {
                goodsViewModel.guessLikeGoodsData.postValue(selectNewCards)
            }
            cartAdapter.notifyDataSetChanged()
        }
    }

    fun initEventBus() {
        // sizeLength.position is a position in goodsCards. An index outside that list throws.
        LiveEventBus.get("event_goods_detail_match_buy_sku_size_confirm", SizeLength::class.java)
            .observe(this) { sizeLength ->
                val index = sizeLength.position
                // The confirmed size becomes the card's selected sku and shown size. Clearing
                // isShowRedText drops the missing-size mark set by the action buttons.
                goodsCards[index].isShowRedText = false
                goodsCards[index].selectSkuId = sizeLength.skuId
                goodsCards[index].showSizeName = sizeLength.size
                cartAdapter.notifyDataSetChanged()
                // Dismisses the dialog last stored by the adapter callback; when none is stored,
                // nothing happens.
                sizeDialog?.dismiss()
            }
        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java)
            .observe(this) {
                // Only a payload equal to the event name triggers a full redraw.
                if (TextUtils.equals(it, "event_update_and_select_size_dialog")) {
                    cartAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Handles sold-out replies from both actions. Sold-out spus are taken out of the selected
     * list, and their whole activity group is marked groupType 2. Sold-out skus clear the size
     * choice on a selected card, so it must be picked again. Either list may be null.
     */
    private fun removeSaleOutItems(saleOutSpuIds: ArrayList<String>?, saleOutSkuIds: ArrayList<String>?) {
        if (saleOutSpuIds != null) {
            val removeCards = ArrayList<ShoppingCartGoodsCard>()
            saleOutSpuIds.forEach {
                // Reset for each sold-out spu id, so a group found for one id never carries over
                // to the next.
                var activityId = ""
                goodsViewModel.guessLikeGoodsData.value?.forEachIndexed { index, buyGoodsCard ->
                    if (TextUtils.equals(it, buyGoodsCard.spuId)) {
                        // The selected card is marked out of stock, sold out, deselected and given
                        // groupType 2. When it is the adapter's own object, the row shows this
                        // after the final redraw.
                        goodsViewModel.guessLikeGoodsData.value?.get(index)?.stockNum = 0
                        goodsViewModel.guessLikeGoodsData.value?.get(index)?.isSaleOut = 1
                        goodsViewModel.guessLikeGoodsData.value?.get(index)?.isSelected = false
                        goodsViewModel.guessLikeGoodsData.value?.get(index)?.groupType = 2

                        // If several adapter cards share the spu, the last one's activityId wins.
                        cartAdapter.items?.forEach {
                            if (TextUtils.equals(it.spuId, buyGoodsCard.spuId)) {
                                activityId = it.activityId
                            }
                        }
                        (cartAdapter.items ?: arrayListOf()).forEach {
                            // An empty activityId marks no other cards. Otherwise every adapter
                            // card in that activity gets groupType 2, matching how
                            // buildGroupedCards treats a whole group.
                            if (!TextUtils.isEmpty(activityId) && TextUtils.equals(
                                    it.activityId,
                                    activityId
                                )
                            ) {
                                it.groupType = 2
                            }
                        }
                        // Collected and removed after the loops, so the list being walked is not
                        // changed during iteration.
                        removeCards.add(buyGoodsCard)
                    }
                }
            }
            if (removeCards.isNotEmpty()) {
                goodsViewModel.guessLikeGoodsData.value?.removeAll(removeCards.toSet())
            }
        }
        if (saleOutSkuIds != null) {
            // stops at the first card whose selected sku is sold out
            run saleOutSkuIds@{
                saleOutSkuIds.forEach {
                    // A match flags the card red and empties its size name and selectSkuId, so the
                    // size check in the action buttons catches it next time. The list then scrolls
                    // to the adapter row with the same spu; when several rows match, the last one
                    // wins.
                    goodsViewModel.guessLikeGoodsData.value?.forEachIndexed { index, buyGoodsCard ->
                        if (TextUtils.equals(it, buyGoodsCard.selectSkuId)) {
                            goodsViewModel.guessLikeGoodsData.value?.get(index)?.isShowRedText =
                                true
                            goodsViewModel.guessLikeGoodsData.value?.get(index)?.showSizeName = ""
                            goodsViewModel.guessLikeGoodsData.value?.get(index)?.selectSkuId = ""

                            (0 until (cartAdapter.items?.size ?: 0)).forEach { position ->
                                if (TextUtils.equals(
                                        buyGoodsCard.spuId,
                                        cartAdapter.items?.get(position)?.spuId
                                    )
                                ) {
                                    ((viewBinding as ActivityGoodsDetailMatchBuyBinding).rvBuy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                        position,
                                        0
                                    )
                                }
                            }
                            return@saleOutSkuIds
                        }
                    }
                }
            }
        }
        // Runs even when both lists are null.
        cartAdapter.notifyDataSetChanged()
    }

    /**
     * Joins the selectSkuId of each selected card with commas and no trailing comma: skus A1 and
     * B2 give A1,B2. A null or empty selected list gives an empty string.
     */
    private fun getSelectedSkuIds(activity: GoodsDetailMatchBuyActivity): String {
        val selectedSkuIds = StringBuilder("")
        activity.goodsViewModel.guessLikeGoodsData.value?.forEachIndexed { index, shoppingCartGoodsCard ->
            if (index == (activity.goodsViewModel.guessLikeGoodsData.value?.size ?: 0) - 1) {
                selectedSkuIds.append(shoppingCartGoodsCard.selectSkuId)
            } else {
                selectedSkuIds.append(shoppingCartGoodsCard.selectSkuId).append(",")
            }
        }
        return selectedSkuIds.toString()
    }

    /**
     * The backdrop is set transparent before super.finish, and the slide-out animation is
     * requested after it.
     */
    override fun finish() {
        (viewBinding as ActivityGoodsDetailMatchBuyBinding).clRoot.setBackgroundColor(LoginHelper.queryIntConfig(R.color.transparent))
        super.finish()
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    override fun onClick(v: View) {

    }

    /**
     * When ObjectUtils.isNotEmpty(spuId) holds, cards are loaded for that spu with the mapped position; otherwise
     * the featured list for collectionId is loaded.
     */
    override fun initData() {
        if (ObjectUtils.isNotEmpty(spuId)) {
            val params = JSONObject()
            params.put("spuId", spuId)
            // position comes from the type mapping in initView.
            params.put("position", position)
            (CartViewModel.fetchCartByParams(params) as LiveData<MatchBuyBean>?)?.observe(this) {
                // Only code 2000 with non-null data fills the list; any other reply leaves the
                // list as it was.
                if (it != null && it.code == 2000 && it.data != null) {
                    (viewBinding as ActivityGoodsDetailMatchBuyBinding).tvTitle.text =
                        it.data.title
                    // goodsCards is replaced by a new list, and the adapter is pointed at it
                    // below, so both keep sharing one object.
                    goodsCards = buildGroupedCards(it.data.activityGroup)
                    // Types other than 2 get an extra card at the end of the list, with itemType
                    // 99 and this page's spuId.
                    if (type != 2) {
                        //增加系统兜底推荐
                        val defaultCard = ShoppingCartGoodsCard()
                        defaultCard.itemType = 99
                        defaultCard.spuId = spuId
                        goodsCards.add(defaultCard)
                    }
                    cartAdapter.items = goodsCards
                    cartAdapter.notifyDataSetChanged()
                }
            }
        } else {
            val params = JSONObject()
            params.put("collectionId", collectionId)
            // An exception while creating the request is printed and leaves matchBuyData null.
            // Then nothing is observed, and the list stays empty.
            val matchBuyData = try {
                ApiClient.getInstance().create(CartApi::class.java)
                    .getMatchBuyActivity(AppHelper.jsonObjectToBody(params))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            matchBuyData?.observe(this) {
                // No fallback card is added in this branch.
                if (it != null && it.code == 2000) {
                    (viewBinding as ActivityGoodsDetailMatchBuyBinding).tvTitle.text =
                        it.data.title
                    goodsCards = buildGroupedCards(it.data.activityGroup)
                    cartAdapter.items = goodsCards
                    cartAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Flattens the groups, in order, into one card list, writing group metadata onto the existing
     * card objects. Example: in a group of three, childIndex 0, 1 and 2 get groupPosition 0, -1
     * and 1. A group of one gets 0, since the first branch matches before the last. Each card also
     * gets parentIndex, groupSize, activityContent and activityId. A null list gives an empty
     * result.
     */
    private fun buildGroupedCards(oldActivityList: ArrayList<MatchBuyItemData>?): ArrayList<ShoppingCartGoodsCard> {
        val newCards = arrayListOf<ShoppingCartGoodsCard>()
        oldActivityList?.forEachIndexed { index, matchBuyItemData ->
            matchBuyItemData.spuVos.forEachIndexed { childIndex, card ->
                card.parentIndex = index
                card.childIndex = childIndex
                when (childIndex) {
                    0 -> {
                        card.groupPosition = 0
                    }
                    matchBuyItemData.spuVos.size - 1 -> {
                        card.groupPosition = 1
                    }
                    else -> {
                        card.groupPosition = -1
                    }
                }
                card.activityContent = matchBuyItemData.activityContent
                // One sold-out or zero-stock card sets groupType 2 on every card of its group,
                // including ones already added, because they are the same objects.
                if (card.stockNum == 0 || card.isSaleOut == 1) {
                    matchBuyItemData.spuVos.forEach {
                        it.groupType = 2
                    }
                }
                card.groupSize = matchBuyItemData.spuVos.size
                card.activityId = matchBuyItemData.activityContent.activityId
                newCards.add(card)
            }
        }
        return newCards
    }

    /**
     * Adds 10 dp above the first adapter item only; every other item gets no offset.
     */
    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) == 0) {
                rect.top = 10f.dp
            }
        }
    }
}
