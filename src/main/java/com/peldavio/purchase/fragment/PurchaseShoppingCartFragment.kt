/*
 * Shows the user's shopping cart in a RecyclerView, loads it from the purchase API, deletes rows
 * and starts checkout. getShoppingCartListInfo empties the adapter and the selection, requests the
 * cart, and rebuilds the adapter list with one top row: a type 1 header or a type 5 no-data row,
 * followed by type 2 goods rows. The fragment's selectedCards list is shared by the all-select
 * toggle, delete handling, the title and buy-button texts, and navigation to the confirm page. A
 * delete starts when an index is posted to the view model's selectedIndex, and the row is removed
 * locally only after the server confirms.
 */
package com.peldavio.purchase.fragment

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import app.net.AppHelper
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.purchase.api.PurchaseApi
import app.purchase.binding.PurchaseShoppingCartBinding
import app.base.callback.StateListener
import com.peldavio.account.login.ui.ObserverDispatcher
import com.peldavio.account.setting.ui.RoutedObserver
import com.peldavio.account.setting.ui.TaggedObserver
import com.peldavio.base.bean.CommonStringBean
import com.peldavio.comment.activity.TypedClickListener
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.purchase.PurchaseCartBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.fragment.TargetObserver
import com.peldavio.fabs.activity.PageLiveObserver
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.PurchaseShoppingCartAdapter
import com.peldavio.view.recyclerview.CrashLinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import network.NetworkUtils2
import app.util4.StatusBarUtils
import app.ui.dispatch.ViewActionTask
import app.exposure2.CartExposureTracker
import log.Logger
import app.network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import product.ProductViewModel
import app.router.Router
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.tracker.TrackerEvent
import app.util2.AgreementConfig
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class PurchaseShoppingCartFragment : CommonFragment<PurchaseShoppingCartBinding>(), StateListener,
    View.OnClickListener {

    /**
     * Passed to the adapter in initView; its selectedIndex is the trigger for cart deletes
     * observed in initData.
     */
    val cartViewModel by viewModels<ProductViewModel>()
    /**
     * Gets the RecyclerView, adapter and layout manager in initView; reportExposure is called once
     * a loaded cart has been laid out.
     */
    val stickyHeaderHelper: CartExposureTracker = CartExposureTracker()
    /**
     * Assigned in initView, so every method that touches it relies on initView having run first.
     */
    lateinit var cartAdapter: PurchaseShoppingCartAdapter
    /**
     * Cards chosen for checkout. It is cleared on every reload, filled by all-select, pruned by
     * cart id on delete, and its size drives the title, the header count and isAllSelected.
     */
    val selectedCards = ArrayList<ShoppingCartGoodsCard>()
    /**
     * Kept separately from the RecyclerView's own reference so that updateTitleOnScroll can query
     * child views by adapter position.
     */
    lateinit var linearLayoutManager: CrashLinearLayoutManager

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Leaving the page does nothing; entering it sends a tracking event and reloads the cart for a
     * logged-in user.
     */
    override fun onStateChanged(enter: Boolean) {
        Logger.d("devdevdev", "cart fragment onPageChanged = $enter")
        if (!enter) {
            return
        }
        TrackEventBuilder("610300").send()
        //初始化加载购物车详情接口
        if (LoginInfo.getInstance().isLogin()) {
            Logger.d("devdevdev", "onPageChange getShoppingCartListInfo")
            getShoppingCartListInfo()
        }
    }

    override fun createViewBinding(): PurchaseShoppingCartBinding {
        return PurchaseShoppingCartBinding.inflate(layoutInflater)
    }

    /**
     * Loads the cart only when online and logged in, so an offline start shows no network toast
     * from here.
     */
    override fun initData() {
        if (NetworkUtils2.isConnected(context) && LoginInfo.getInstance().isLogin()) {
            //初始化加载购物车详情接口
            Logger.d("devdevdev", "initData getShoppingCartListInfo")
            getShoppingCartListInfo()
        }
        // An index of -1 is ignored; any other value is read as a position in cartAdapter.cards
        // whose card should be deleted on the server.
        cartViewModel.selectedIndex.observe(this, TaggedObserver(12) { integer ->
            if (integer != -1) {
                // The card is captured before the request so the response handler can still match
                // it by cart id after the list changes.
                val card = cartAdapter.cards[integer]
                //调用后台接口删除购物车
                val uid = LoginInfo.getInstance().getUid()
                // The loop over a one-element list builds a JSON array holding just this card's
                // cart id.
                val cartIds = JSONArray()
                for (cartId in arrayListOf(card.getCartId())) {
                    cartIds.put(cartId)
                }
                ApiClient.getInstance().create(PurchaseApi::class.java)
                    .deleteCart(
                        AppHelper.jsonObjectToBody(
                            JSONObject().put("uid", uid).put("cartIds", cartIds)
                        )
                    )
                    .observe(this, RoutedObserver(10) { response: CommonStringBean? ->
                        response?.let {
                            // Only code 2000 changes local state; any other code or a null
                            // response leaves the list and the selection as they were.
                            if (response.getCode() == 2000) {
                                // Removal by cart id drops every selected entry with the same id,
                                // not just one.
                                if (card.isSelected) {
                                    selectedCards.removeAll {
                                        TextUtils.equals(card.getCartId(), it.getCartId())
                                    }
                                }
                                val cards = cartAdapter.cards
                                // The card is looked up again by cart id, as the list may have
                                // been cleared or reloaded since the delete request. If it is no
                                // longer there, the removal is skipped.
                                val index = cards.indexOfFirst {
                                    TextUtils.equals(card.getCartId(), it.getCartId())
                                }
                                if (index >= 0) {
                                    cards.removeAt(index)
                                    cartAdapter.updateHasGoods()
                                    cartAdapter.notifyDataSetChanged()
                                }
                                // With the selection now empty, this re-adds or refreshes the
                                // header with a count of 0; otherwise it updates the card count to
                                // the new selection size.
                                refreshCartHeader()
                                // hasGoods is set only when the last load converted a type-0
                                // row, and showNoData clears it.
                                if (cartAdapter.hasGoods) {
                                    updateBuyButtonText(selectedCards)
                                    cartAdapter.updateHeaderCount(selectedCards.size)
                                } else {
                                    // At most one row remains, for example only the header, so the
                                    // full-page empty layout is shown instead of a no-data row in
                                    // the list.
                                    if (cartAdapter.cards.size <= 1) {
                                        ViewUtils.setVisible(viewBinding.llEmpty, true)
                                        viewBinding.actionBtn.setOnClickListener(
                                            TypedClickListener(2)
                                        )
                                        // The same empty layout offers a shopping prompt or a
                                        // login prompt, depending on login state.
                                        if (LoginInfo.getInstance().isLogin) {
                                            viewBinding.actionTitle.text =
                                                StringUtils.getString(R.string.on_data_shopping_cart_action_title)
                                            viewBinding.actionText.text =
                                                StringUtils.getString(R.string.on_data_shopping_cart_action_text)
                                            viewBinding.actionBtn.text =
                                                StringUtils.getString(R.string.on_data_shopping_cart_action_btn)
                                        } else {
                                            viewBinding.actionTitle.text =
                                                StringUtils.getString(R.string.you_are_not_login)
                                            viewBinding.actionText.text =
                                                StringUtils.getString(R.string.login_to_check_cart)
                                            viewBinding.actionBtn.text = StringUtils.getString(R.string.go_login)
                                        }
                                    } else {
                                        // More than one row remains but no goods, so row 0 is
                                        // replaced by the type 5 no-data row and the bottom bar is
                                        // hidden.
                                        showNoData()
                                    }
                                }
                                cartAdapter.notifyDataSetChanged()
                            }
                        }
                    })
            }
        })
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        val statusHeight = StatusBarUtils.getStatusBarHeight(context)
        val topParams = viewBinding.clTop.layoutParams as ViewGroup.MarginLayoutParams
        // The top bar is 44dp plus the status bar height, and the top padding pushes its content
        // below the status bar. With a 24px status bar at density 3, the height is 132 + 24 =
        // 156px.
        topParams.height = SizeUtils.dp2px(44.0f) + statusHeight
        viewBinding.clTop.setPadding(0, statusHeight, 0, 0)
        viewBinding.clTop.layoutParams = topParams
        ViewUtils.setVisible(viewBinding.tvTitle, false)
        // The title stays hidden until updateTitleOnScroll shows it.
        viewBinding.ivBack.setDebounceClickListener { finishActivity() }

        //不显示刷新和加载动画
        val refreshLayout = viewBinding.refreshLayout
        // Pull-to-refresh and load-more are both disabled, so a reload comes only from
        // onStateChanged, initData or the observers registered below.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        linearLayoutManager = CrashLinearLayoutManager(context)
        viewBinding.goodsCardRcyView.layoutManager = linearLayoutManager
        cartAdapter = PurchaseShoppingCartAdapter(requireContext(), cartViewModel)
        viewBinding.goodsCardRcyView.adapter = cartAdapter
        // The listener gets the fragment itself, giving it access to public methods such as
        // updateTitleOnScroll.
        viewBinding.goodsCardRcyView.addOnScrollListener(PurchaseShoppingCartScrollListener(this))

        stickyHeaderHelper.recyclerView = viewBinding.goodsCardRcyView
        stickyHeaderHelper.adapter = cartAdapter
        if (null != viewBinding.goodsCardRcyView.layoutManager) {
            stickyHeaderHelper.layoutManager =
                viewBinding.goodsCardRcyView.layoutManager as LinearLayoutManager
        }
        // Cart state changes and refresh requests arrive through the event bus under these two
        // keys, scoped to this fragment's lifecycle.
        LiveEventBus.get("purchase_cart_state_changed", ShoppingCartGoodsCard::class.java)
            .observe(this, TargetObserver(this, 14))
        LiveEventBus.get("purchase_refresh_shopping_cart", String::class.java)
            .observe(this, ObserverDispatcher(this, 18))
        viewBinding.btnToBuy.setOnClickListener(this)
        viewBinding.allGoodsStatusBtn.setOnClickListener(this)

    }

    /**
     * Keeps the header row and the title in step with selectedCards. For example, 2 selected cards
     * set the card count to 2 and the title to "<title>(2)".
     */
    fun refreshCartHeader() {
        val selectedCardsList = selectedCards
        if (selectedCardsList.size > 0) {
            cartAdapter.updateCardCount(selectedCardsList.size)
        } else {
            // With nothing selected, the header is re-added or updated with a count of 0 and an
            // empty description.
            addServiceHeader(0, "")
        }
        updateTitle()
    }

    /**
     * Without a network connection, the current list is left untouched and only a toast is shown.
     */
    fun getShoppingCartListInfo() {
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(getString(R.string.common_network), false)
            return
        }
        // The list and the selection are emptied before the request, so the old rows disappear
        // while the new data is loading.
        ViewUtils.setVisible(viewBinding.llEmpty, false)
        //清除
        cartAdapter.cards.clear()
        cartAdapter.notifyDataSetChanged()
        selectedCards.clear()
        //刷新，重新获则所有数据
        val uid = LoginInfo.getInstance().getUid()
        // The activity id sent with the request is read from AgreementConfig.lastTitle.
        val activityId = AgreementConfig.lastTitle
        ApiClient.getInstance().create(PurchaseApi::class.java)
            .getCartList(
                AppHelper.jsonObjectToBody(
                    JSONObject().put("uid", uid).put("activityId", activityId)
                )
            )
            .observe(this, PageLiveObserver(11) { res: Any? -> val response = res as PurchaseCartBean?
                response?.let {
                    // A null response is ignored, which leaves the list empty from the clear
                    // above.
                    val shoppingCart = it.data
                    // The header count passed to addServiceHeader after a load is always 0.
                    val itemCount = 0
                    //获取购物车数据
                    val listShopCart = shoppingCart.shopCartSkuVos
                    if (ObjectUtils.isNotEmpty(listShopCart)) {
                        // At this point both the list and the selection are empty, so this inserts
                        // a fresh header at row 0.
                        refreshCartHeader()
                        viewBinding.bottomClayout.visibility = View.VISIBLE
                        // 只给第一段失效商品显示失效标题
                        for (index in listShopCart.indices) {
                            val item = listShopCart[index]
                            if (item.getInvalidStatus() == 1
                                && !item.isShownInvalidTitle
                                && (index == 0 || listShopCart[index - 1].getInvalidStatus() == 0)
                            ) {
                                item.isShownInvalidTitle = true
                                break
                            }
                        }
                        // Rows of type 0 from the server become goods rows of type 2, which
                        // isAllSelected and all-select count.
                        listShopCart.forEach {
                            if (it.getItemType() == 0) {
                                it.setItemType(2)
                                cartAdapter.hasGoods = true
                            }
                        }
                        //显示商品
                        cartAdapter.cards.clear()
                        // Clearing also drops the header inserted by refreshCartHeader. The later
                        // addServiceHeader call puts a header back, this time with the service
                        // description, inserting it ahead of row 0 when that row is a goods row.
                        cartAdapter.cards.addAll(listShopCart)
                        cartAdapter.updateHasGoods()
                        cartAdapter.notifyDataSetChanged()
                        //是否全选
                        viewBinding.allGoodsStatusBtn.status =
                            if (isAllSelected()) 2 else 1
                        //刷新购物车标题
                        addServiceHeader(itemCount, shoppingCart.serviceDesc)
                        // The status button reads 2 only when the selection size equals the number
                        // of type 2 rows. With an empty selection and 3 goods rows, 0 ≠ 3 gives 1.
                        updateBuyButtonText(selectedCards)
                        // Exposure is reported after the RecyclerView has had a layout pass, so
                        // the new rows are on screen.
                        viewBinding.goodsCardRcyView.post {
                            stickyHeaderHelper.reportExposure()
                        }
                    } else {
                        // For an empty cart, the list is reduced to a single no-data row and the
                        // buy button shows no count.
                        cartAdapter.cards.clear()
                        cartAdapter.cards.clear()
                        cartAdapter.notifyDataSetChanged()
                        selectedCards.clear()
                        showNoData()
                        updateBuyButtonText(ArrayList())
                    }
                    viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                }
            }
        )
    }

    /**
     * A cart with no goods rows and no selection counts as all selected, because 0 equals 0.
     */
    fun isAllSelected(): Boolean {
        val skuCount =
            cartAdapter.cards.filter { it.getItemType() == 2 }.size
        val isSkuAllSelect = selectedCards.size == skuCount
        return isSkuAllSelect
    }

    /**
     * 添加header
     * @param itemCount 商品数量
     * @param serviceDesc 服务描述
     */
    fun addServiceHeader(itemCount: Int, serviceDesc: String) {
        // Builds a type 1 header row carrying the service description and item count.
        val shoppingCartCard = ShoppingCartGoodsCard().apply {
            setItemType(1)
            isHeader = true
            setServiceDesc(serviceDesc)
            setItemCount(itemCount)
        }
        // The list keeps at most one header or no-data row at position 0, and this branch decides
        // whether to add, update or replace it.
        if (cartAdapter.cards.size <= 0) {
            cartAdapter.cards.add(0, shoppingCartCard)
            cartAdapter.notifyDataSetChanged()
        } else {
            when (cartAdapter.cards[0].getItemType()) {
                // When a header already exists, only its count is updated through the adapter; the
                // new service description is not applied.
                1 -> {
                    cartAdapter.updateCardCount(shoppingCartCard.getItemCount())
                }
                // A no-data row at the top is replaced by the header.
                5 -> {
                    cartAdapter.cards.removeAt(0)
                    cartAdapter.cards.add(0, shoppingCartCard)
                    cartAdapter.notifyDataSetChanged()
                }
                else -> {
                    cartAdapter.cards.add(0, shoppingCartCard)
                    cartAdapter.notifyDataSetChanged()
                }
            }
        }
        // Posts a follow-up view action once the header change has been queued.
        post(ViewActionTask(this, 15))
    }

    /**
     * Puts a type 5 row at position 0, replacing an existing header or no-data row, and marks the
     * adapter as having no goods.
     */
    fun showNoData() {
        val shoppingCartCard = ShoppingCartGoodsCard().apply {
            setItemType(5)
        }
        cartAdapter.hasGoods = false
        if (cartAdapter.cards.size <= 0) {
            cartAdapter.cards.add(0, shoppingCartCard)
            cartAdapter.notifyDataSetChanged()
        } else {
            // Any other row type at position 0 is kept, and the no-data row is inserted in front
            // of it.
            when (cartAdapter.cards[0].getItemType()) {
                1 -> {
                    cartAdapter.cards.removeAt(0)
                }

                5 -> {
                    cartAdapter.cards.removeAt(0)
                }
            }
            cartAdapter.cards.add(0, shoppingCartCard)
            cartAdapter.notifyDataSetChanged()
        }
        // The checkout bar is hidden while the cart shows no goods.
        viewBinding.bottomClayout.visibility = View.GONE
    }

    /**
     * selectedGoods aliases selectedCards, so clearing or adding to it changes the fragment's
     * selection directly.
     */
    override fun onClick(v: View) {
        val id = v.id
        val selectedGoods = selectedCards
        val goodsStatusView = viewBinding.allGoodsStatusBtn
        // Checkout needs at least one selected card; otherwise only a toast is shown.
        if (id == R.id.btn_to_buy) {
            if (selectedGoods.isEmpty()) {
                ToastUtils2.show(R.string.select_settlement_goods)
            } else {
                //跳转确认订单页面
                val skuIds = StringBuilder("")
                // Joins sku ids with commas and no trailing separator. Skus A, B and C give
                // "A,B,C".
                selectedGoods.forEachIndexed { index, shoppingCard ->
                    if (index == selectedGoods.size - 1) {
                        skuIds.append(shoppingCard.getSkuId())
                    } else {
                        skuIds.append(shoppingCard.getSkuId()).append(",")
                    }
                }
                val autoTrackBean = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(skuIds)) {
                    autoTrackBean.setSkuIds(skuIds.toString())
                }
                // The checkout tracking event is sent only when the collect switch state is 1.
                if (EventCollectSwitch.state == 1) {
                    val trackerEvent = TrackerEvent("610304")
                    trackerEvent.trackerData = autoTrackBean
                    trackerEvent.report(2)
                }
                // The selected card list itself is passed to the confirm-order page under
                // "order_cart_list".
                Router.route("/purchase/PurchaseConfirmOrderActivity").withObject(
                    "order_cart_list",
                    selectedGoods
                )
                    .navigate(true)
            }
        } else if (id == R.id.all_goods_status_btn || id == R.id.tv_all) {
            // Status 2 means all goods are selected, so a tap clears the selection; any other
            // status selects every type 2 row.
            if (goodsStatusView.status == 2) {
                //由选择状态转换成未选择状态
                goodsStatusView.status = 1
                //清除已选
                selectedGoods.clear()
                //将所有款式都进行未选择
                cartAdapter.cards.forEach {
                    // Every row, including the header and no-data rows, is marked unselected.
                    it.isSelected = false
                }
                cartAdapter.notifyDataSetChanged()
                viewBinding.btnToBuy.isEnabled = false
            } else {
                //由未全部选择状态转换成选中状态
                goodsStatusView.status = 2
                //清除已选
                selectedGoods.clear()
                //将所有款式项选定
                cartAdapter.cards.forEach {
                    // Only goods rows are selected and added, so the selection size can equal the
                    // count used by isAllSelected.
                    if (it.getItemType() == 2) {
                        it.isSelected = true
                        selectedGoods.add(it)
                    }
                }
                cartAdapter.notifyDataSetChanged()
                viewBinding.btnToBuy.isEnabled = true
            }
            // Refreshes the quantity total on the buy button for the new selection.
            updateBuyButtonText(selectedGoods)
        }
    }

    /**
     * Appends the selection size in parentheses only when something is selected.
     */
    fun updateTitle() {
        viewBinding.tvTitle.text =
            if (selectedCards.size == 0) getString(R.string.shopping_cart_title_text) else (getString(
                R.string.shopping_cart_title_text
            ) + "(" + selectedCards.size + ")")
    }

    /**
     * Shows the title once the first child of the row at position 0 has scrolled fully above the
     * top of the screen, and hides it otherwise. If row 0 is not laid out, the title keeps its
     * current visibility.
     */
    fun updateTitleOnScroll() {
        val rect = Rect()
        val pos = linearLayoutManager.findViewByPosition(0)
        if (pos != null && (pos is ViewGroup)) {
            val group = pos
            if (group.childCount > 0) {
                val anchor = group.getChildAt(0)
                anchor.getGlobalVisibleRect(rect)
                // A global visible rect with bottom ≤ 0 means the anchor view is no longer visible
                // at the top.
                if (rect.bottom <= 0) {
                    ViewUtils.setVisible(viewBinding.tvTitle, true)
                    updateTitle()
                } else {
                    ViewUtils.setVisible(viewBinding.tvTitle, false)
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so callers can pass an empty list to reset the text.
     */
    fun updateBuyButtonText(selectedCards: List<ShoppingCartGoodsCard>) {
        if (selectedCards.isEmpty()) viewBinding.btnToBuy.text =
            resources.getString(R.string.to_buy) else {
            var count = 0
            // The count sums item quantities, not cards. Two cards with quantities 2 and 3 show
            // "<to_buy>(5)".
            for (i in selectedCards.indices) count += selectedCards[i].getNum()
            viewBinding.btnToBuy.text = "${resources.getString(R.string.to_buy)}($count)"
        }
    }
}
