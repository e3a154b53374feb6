/*
 * Shows a slide-up panel with a two-column grid of matching goods and a list of combo cards that
 * can be added to the cart together or bought at once. initView reads the intent extras, picks the
 * grid adapter by source type and builds the cart list. initData, which needs the cartAdapter made
 * in initView, loads activity groups into matchCards, the same list the cart adapter shows.
 * Select-all writes the chosen cards into the shared CartViewModel.validGoodsData, which both
 * action buttons read. Size picks arrive as LiveEventBus events, and sold-out replies go through
 * handleSaleOut.
 */
package com.peldavio.mall.detail.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.cart.MatchBuyBean
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.detail.CreateOrderResultBean
import com.peldavio.common.bean.mall.detail.MatchAddCartBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.adapter.GoodsMatchDialogAdapter
import com.peldavio.mall.detail.adapter.MatchCartAdapter
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.peldavio.view.fabs.adapter.FabsMatchGoodsAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.account.LoginHelper
import app.click2.ToastUtils2
import app.net.AppHelper
import app.network.ApiClient
import app.route.OrderRouter
import app.spu.DesignerSpuApi
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import app.util4.StatusBarUtils
import viewutil.ViewUtils
import cart.viewmodel.CartViewModel
import track.TrackEventBuilder
import ui.binding.GoodsMatchBinding
import sort.CardSortComparator
import exposure.MatchExposureHelper
import relation.RelationExposureHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections

/**
 * @desc 商品搭配购买能搭配面板
 */
class GoodsMatchActivity : CommonActivity<GoodsMatchBinding>() {

    /**
     * Helpers take the activity as a parameter and reach its view model and cart adapter through
     * it.
     */
    companion object {

        /**
         * Joins the selectSkuId of every card in validGoodsData with commas, e.g. skus a, b and c
         * give "a,b,c"; an empty or null list gives an empty string.
         */
        private fun joinSelectedSkuIds(activity: GoodsMatchActivity): String {
            val strBuilder = StringBuilder("")
            activity.getMatchViewModel().validGoodsData.value?.let { cards ->
                cards.forEachIndexed { index, card ->
                    if (index == cards.size - 1) {
                        strBuilder.append(card.selectSkuId)
                    } else {
                        strBuilder.append(card.selectSkuId)
                        strBuilder.append(",")
                    }
                }
            }
            return strBuilder.toString()
        }

        /**
         * Marks sold-out goods on the cards held in validGoodsData and the cart adapter, then
         * redraws the cart list; spu ids remove cards, while sku ids only clear a size choice.
         */
        private fun handleSaleOut(
            activity: GoodsMatchActivity,
            saleOutSpuIds: ArrayList<String>?,
            saleOutSkuIds: ArrayList<String>?
        ) {
            // 仅处理商品失效
            if (saleOutSpuIds != null) {
                // Matches are collected and removed after the loops, because removing from an
                // ArrayList while forEachIndexed walks it would throw
                // ConcurrentModificationException.
                val removeCards = ArrayList<ShoppingCartGoodsCard>()
                for (spuId in saleOutSpuIds) {
                    activity.getMatchViewModel().validGoodsData.value?.let { cards ->
                        var activityId = ""
                        cards.forEachIndexed { index, card ->
                            if (TextUtils.equals(spuId, card.spuId)) {
                                activity.getMatchViewModel().validGoodsData.value?.get(index)?.stockNum = 0
                                activity.getMatchViewModel().validGoodsData.value?.get(index)?.isSaleOut = 1
                                activity.getMatchViewModel().validGoodsData.value?.get(index)?.isSelected = false
                                activity.getMatchViewModel().validGoodsData.value?.get(index)?.groupType = 2 // 组合全部失效
                                // Takes the activityId of the cart row with the same spu; if
                                // several rows match, the last one wins.
                                activity.cartAdapter.goodsCards.forEach {
                                    if (TextUtils.equals(it.spuId, card.spuId)) {
                                        activityId = it.activityId
                                    }
                                }
                                // Every cart row in the same activity is marked as failed as well,
                                // so one sold-out spu disables its whole combo; an empty
                                // activityId marks nothing.
                                activity.cartAdapter.goodsCards.forEach {
                                    if (!TextUtils.isEmpty(activityId)
                                        && TextUtils.equals(it.activityId, activityId)
                                    ) {
                                        it.groupType = 2 // 组合全部失效
                                    }
                                }

                                // 删除单个商品
                                removeCards.add(card)
                            }
                        }
                    }
                }
                if (removeCards.isNotEmpty()) {
                    activity.getMatchViewModel().validGoodsData.value?.removeAll(removeCards.toSet())
                }
            }
            if (saleOutSkuIds != null) {
                skuLoop@ for (skuId in saleOutSkuIds) {
                    // A null list skips this sku id, and the loop moves on to the next one.
                    val cards = activity.getMatchViewModel().validGoodsData.value ?: continue
                    for ((index, card) in cards.withIndex()) {
                        if (TextUtils.equals(skuId, card.selectSkuId)) {
                            activity.getMatchViewModel().validGoodsData.value?.get(index)?.showRedText = true
                            activity.getMatchViewModel().validGoodsData.value?.get(index)?.showSizeName = ""
                            activity.getMatchViewModel().validGoodsData.value?.get(index)?.selectSkuId = ""
                            // Scrolls the cart list to the row with the same spu, so the user sees
                            // the size that was cleared; if several rows match, the last one ends
                            // up at the top.
                            for (i in 0 until (activity.cartAdapter.goodsCards.size)) {
                                if (TextUtils.equals(card.spuId, activity.cartAdapter.goodsCards[i].spuId)) {
                                    (activity.viewBinding as GoodsMatchBinding).rvBuy.layoutManager.let {
                                        (it as LinearLayoutManager)
                                            .scrollToPositionWithOffset(i, 0)
                                    }
                                }
                            }

                            // 只处理第一个匹配的失效规格
                            break@skuLoop
                        }
                    }
                }
            }
            // One full refresh covers every flag changed above, in both lists.
            activity.cartAdapter.notifyDataSetChanged()
        }
    }

    /**
     * uid, talkId and subjectId come from the intent and are passed to the fabs adapter; subjectId
     * also goes into the tracking events.
     */
    private var uid: String = ""
    private var spuId: String = ""
    private var talkId: String = ""
    /**
     * Sent as "position" in the match request, used as the grid adapter's mode, and reported in
     * every tracking event.
     */
    private var matchType: Int = 0
    /**
     * Chooses the whole flow: 0 keys requests by spuId, and 1 treats spuId as a content id and
     * uses the fabs grid.
     */
    private var sourceType: Int = 0
    private var subjectId: String = ""
    private var praiseFlag: Int = 0
    /**
     * Only assigned when sourceType is 0, and adapterFab only when it is 1.
     */
    private lateinit var adapter: GoodsMatchDialogAdapter
    lateinit var cartAdapter: MatchCartAdapter
    lateinit var adapterFab: FabsMatchGoodsAdapter
    /**
     * sizeDialog and sizeInfo are handed over by the cart adapter's callback; the size events read
     * them later.
     */
    var sizeDialog: SizeSelectDialog? = null
    var buyHelper: MatchExposureHelper? = null
    var matchHelper: RelationExposureHelper? = null

    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getMatchViewModel() below.
     */
    @get:JvmName("matchViewModelLazy")
    private val matchViewModel by viewModels<CartViewModel>()

    /**
     * Used only for the stock check behind add-to-cart.
     */
    private val buyViewModel by viewModels<GoodsDetailViewModel>()
    var sizeInfo: SizeInfo? = null
    /**
     * Flat list of every combo card, in group order; after initData it is the same list object as
     * cartAdapter.goodsCards, so row indexes line up.
     */
    var matchCards = ArrayList<ShoppingCartGoodsCard>()

    /**
     * The content background is changed before super.finish(), and then the exit animation slides
     * the panel down.
     */
    override fun finish() {
        viewBinding.clContent.setBackgroundColor(
            LoginHelper.queryIntConfig(
                R.color.transparent
            )
        )
        super.finish()
        overridePendingTransition(0, R.anim.activity_down_out)
    }

    fun getMatchViewModel(): CartViewModel {
        return matchViewModel
    }

    /**
     * 获取搭配列表相关接口
     */
    fun loadMatchData() {
        // Only the content source loads the fabs grid here; the reply goes to
        // GoodsMatchFabsCallback.
        if (sourceType == 1) {
            loadFabsMatchInfo(spuId)
        }
    }

    /**
     * Shows the loading dialog and posts {"contId": contId} as a JSON body.
     */
    private fun loadFabsMatchInfo(contId: String) {
        showDialog()
        val requestBody = JSONObject().apply {
            put("contId", contId)
        }

        ApiClient.getInstance().create(DesignerSpuApi::class.java)
            .getFabsSpuList(AppHelper.jsonObjectToBody(requestBody))
            .enqueue(GoodsMatchFabsCallback(this@GoodsMatchActivity))
    }

    /**
     * 有选中但未选尺码的商品时标红并提示，返回是否存在这样的商品
     */
    private fun isSelectSize(): Boolean {
        // Every selected card that has no size is marked red and redrawn, but only the first one
        // scrolls into view and shows a toast; the return value is true if any card was found.
        var isSelectSize = false
        matchCards.forEachIndexed { index, card ->
            if (card.isSelected && TextUtils.isEmpty(card.showSizeName)) {
                card.showRedText = true
                cartAdapter.notifyItemChanged(index)
                if (!isSelectSize) {
                    (viewBinding.rvBuy.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(index, 0)
                    ToastUtils2.show(StringUtils.getString(R.string.pls_select) + card.specsName, false)
                    isSelectSize = true
                }
            }
        }
        return isSelectSize
    }

    override fun getViewBinding(): GoodsMatchBinding {
        return GoodsMatchBinding.inflate(layoutInflater, baseBinding.root, true)
    }

    override fun initData() {
        loadMatchData()
        // The body depends on the source: {spuId, position} for the goods source, {contId}
        // otherwise.
        val matchBody = JSONObject()
        if (sourceType == 0) {
            matchBody.put("spuId", spuId)
            matchBody.put("position", matchType)
        } else {
            matchBody.put("contId", spuId)
        }
        (CartViewModel.fetchCartByParams(matchBody) as LiveData<MatchBuyBean?>?)
            ?.observe(this) { matchDataBean: MatchBuyBean? ->
                if (matchDataBean != null && matchDataBean.code == 2000 && matchDataBean.data != null
                    && matchDataBean.data.allSaleOut != 1
                ) {
                    // The buy-all bar is shown only when the reply has code 2000, non-null data
                    // and allSaleOut other than 1; every other reply hides it.
                    ViewUtils.setVisible(viewBinding.llBuyAll, true)
                    val activityGroup = matchDataBean.data.activityGroup
                    val cards = ArrayList<ShoppingCartGoodsCard>()
                    // Flattens the activity groups into one list, copying each group's activity
                    // content, activityId and size onto its cards.
                    activityGroup?.forEach { group ->
                        group.spuVos.forEachIndexed { index, card ->
                            when (index) {
                                // groupPosition marks the first card as 0, the last as 1 and the
                                // rest as -1; a group of three gets 0, -1, 1, and a group of one
                                // gets 0, because the first branch wins.
                                0 -> {
                                    card.groupPosition = 0
                                }
                                group.spuVos.size - 1 -> {
                                    card.groupPosition = 1
                                }
                                else -> {
                                    card.groupPosition = -1
                                }
                            }
                            card.activityContent = group.activityContent
                            // One card with no stock or sold out sets groupType 2 on every card in
                            // its group, including cards already added.
                            if (card.stockNum == 0 || card.isSaleOut == 1) {
                                group.spuVos.forEach { spu ->
                                    spu.groupType = 2
                                }
                            }
                            card.groupSize = group.spuVos.size
                            card.activityId = group.activityContent.activityId
                            cards.add(card)
                        }
                    }
                    // Replaces the shared list, so rows, matchCards and isSelectSize all use the
                    // new indexes.
                    matchCards = cards
                    cartAdapter.goodsCards = matchCards
                    cartAdapter.notifyDataSetChanged()
                } else {
                    ViewUtils.setVisible(viewBinding.llBuyAll, false)
                }
            }
    }

    private fun initEventBus() {
        LiveEventBus.get("event_match_buy_sku_size_confirm", SizeLength::class.java)
            .observe(this) { sizeLength: SizeLength? ->
                if (sizeLength == null) {
                    return@observe
                }
                // The event's position is the cart row, used both to find the card and as the
                // row to refresh.
                cartAdapter.goodsCards.getOrNull(sizeLength.position)?.let { card ->
                    card.showSizeName = sizeLength.size
                    card.showRedText = false
                    // The recommendation text comes from the sizeInfo stored when the cart adapter
                    // opened the dialog, and is sent later with the cart and order requests.
                    card.recommendedSizeStr = sizeInfo?.recommendedSizeStr ?: ""
                    card.recommendedSizeType = sizeLength.recommendedSize
                    card.selectSkuId = sizeLength.skuId
                }
                // The row is refreshed and the dialog dismissed even when the position is out of
                // range.
                cartAdapter.notifyItemChanged(sizeLength.position)
                sizeDialog?.dismiss()
            }
        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java)
            .observe(this) { args: String? ->
                // The size tile screens post a plain size name (or null) on this event; only a
                // JSON payload carries a cart row, anything else is ignored.
                val jsonObject = try {
                    JSONObject(args ?: return@observe)
                } catch (e: JSONException) {
                    return@observe
                }
                // "size" is an index into sizeInfo.skuInfoVoList; an index out of range, or no
                // sizeInfo, sets the size name to null.
                val position = jsonObject.getInt("position")
                val size = jsonObject.getInt("size")
                val endTime = jsonObject.getLong("endTime")
                val skuId = jsonObject.getString("skuId")
                cartAdapter.goodsCards.getOrNull(position)?.let { card ->
                    card.showSizeName = sizeInfo?.skuInfoVoList?.getOrNull(size)?.specsValName1
                    card.showRedText = false
                    card.saleTime = endTime
                    card.selectSkuId = skuId
                }
                cartAdapter.notifyItemChanged(position)
            }
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun initView() {
        // Missing string extras fall back to empty strings and missing int extras to 0, which
        // selects the goods source.
        spuId = intent.getStringExtra("spu_id") ?: ""
        matchType = intent.getIntExtra("type", 0)
        sourceType = intent.getIntExtra("from", 0)
        talkId = intent.getStringExtra("talk_id") ?: ""
        praiseFlag = intent.getIntExtra("praise_flag", 0)
        subjectId = intent.getStringExtra("subject_id") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true).init()
        ViewUtils.setVisible(baseBinding.titleBar, false)
        viewBinding.ivClose.setOnClickListener { v: View ->
            finish()
        }
        viewBinding.top.setOnClickListener { v: View? ->
            finish()
        }
        // Buy-all reports a tracking event, then fades the match grid out while the buy panel
        // slides in from the right edge of the screen.
        viewBinding.tvBuyAll.setDebounceClickListener {
            TrackEventBuilder("150644")
                .apply {
                    if (sourceType == 0) {
                        setSpuId(spuId)
                        setPosition(matchType)
                    } else {
                        // For the content source the type is reported only when matchType is below
                        // 20.
                        if (matchType < 20) {
                            setType(matchType)
                        }
                        setContId(spuId)
                        setSubjectId(subjectId)
                        setPraiseFlag(praiseFlag)
                    }
                }
                .report()
            // Both animations run for 400 ms at a linear rate; the grid starts fully opaque, and
            // the buy panel starts one screen width to the right.
            val alpha1 = ObjectAnimator.ofFloat(viewBinding.clMatch, "alpha", 1f, 0f)
            alpha1.duration = 400
            val transAnim =
                ObjectAnimator.ofFloat(
                    viewBinding.clBuy,
                    "translationX",
                    StatusBarUtils.getScreenWidth(this).toFloat(),
                    0f
                )
            transAnim.duration = 400
            val animationSet = AnimatorSet()
            animationSet.playTogether(alpha1, transAnim)
            animationSet.interpolator = LinearInterpolator()
            animationSet.start()
            // The match grid is hidden only when the animation ends, so it stays visible while it
            // fades.
            animationSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.setVisible(viewBinding.clMatch, false)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // The buy panel is shown before the slide runs, so the translation can be seen.
            ViewUtils.setVisible(viewBinding.clBuy, true)
            viewBinding.tvTitle.text = getString(R.string.select_goods)
            alpha1.start()
        }

        viewBinding.rv.addItemDecoration(SpacingItemDecoration())
        // The goods source opens straight on the buy panel; the content source starts on the match
        // grid with the fabs adapter. Each is paired with its own exposure helper on the same
        // RecyclerView.
        when(sourceType) {
            0 -> {
                ViewUtils.setVisible(viewBinding.clMatch, false)
                ViewUtils.setVisible(viewBinding.clBuy, true)
                adapter = GoodsMatchDialogAdapter(this)
                adapter.mode = matchType
                viewBinding.rv.adapter = adapter
                buyHelper = MatchExposureHelper().apply {
                    recyclerView = viewBinding.rv
                    this.adapter = this@GoodsMatchActivity.adapter
                }
            }
            1 -> {
                adapterFab = FabsMatchGoodsAdapter(this).apply {
                    matchType = this@GoodsMatchActivity.matchType
                    uid = this@GoodsMatchActivity.uid
                    spuId = this@GoodsMatchActivity.spuId
                    talkId = this@GoodsMatchActivity.talkId
                    subjectId = this@GoodsMatchActivity.subjectId
                }
                viewBinding.rv.adapter = adapterFab
                matchHelper = RelationExposureHelper().apply {
                    recyclerView = viewBinding.rv
                    this.adapter = adapterFab
                }
            }
        }

        viewBinding.rv.layoutManager = GridLayoutManager(this, 2)

        viewBinding.rv.addOnScrollListener(GoodsMatchScrollListener(this))

        // A wish-state change only redraws the cart list.
        LiveEventBus.get("event_wish_state_changed", HashMap::class.java)
            .observe(this) {
                cartAdapter.notifyDataSetChanged()
            }
        viewBinding.rvBuy.layoutManager = LinearLayoutManager(this)

        // The callback stores the dialog and the size info the adapter opened, so the event
        // handlers in initEventBus can use them.
        cartAdapter = MatchCartAdapter(this) { sizeDialog, sizeInfo ->
            this.sizeDialog = sizeDialog
            this.sizeInfo = sizeInfo
        }

        // The guard keeps the top spacing from being added twice if this runs again.
        if (viewBinding.rvBuy.itemDecorationCount == 0) {
            viewBinding.rvBuy.addItemDecoration(TopSpacingDecoration())
        }
        (viewBinding.rvBuy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // With change animations off and a zero change duration, the frequent notifyItemChanged
        // calls redraw rows in place with no cross-fade.
        viewBinding.rvBuy.itemAnimator?.changeDuration = 0
        // Keeps up to 50 rows cached so scrolling back does not rebind them.
        viewBinding.rvBuy.setItemViewCacheSize(50)
        viewBinding.rvBuy.adapter = cartAdapter
        viewBinding.rvBuy.addOnScrollListener(BuyScrollListener(this))
        // Sets editing mode first, so the checked observer writes the selection to validGoodsData;
        // a null value toggles to true.
        viewBinding.allGoodsStatusBtn.setOnClickListener {
            getMatchViewModel().isEditing = true
            getMatchViewModel().validCheckedData.value = getMatchViewModel().validCheckedData.value != true
        }
        // Add-to-cart checks the network, the selection and the sizes, then reports tracking and
        // runs a stock check on the chosen skus.
        viewBinding.tvAddShopCart.setDebounceClickListener {
            if (!NetworkChecker.checkNetwork()) return@setDebounceClickListener
            // 商品详情-搭配购买-搭配组-加入购物车-按钮
            if (getMatchViewModel().validGoodsData.value.isNullOrEmpty()) {
                ToastUtils2.show(R.string.pls_select_goods)
                return@setDebounceClickListener
            }
            val isSelectSize = isSelectSize()
            if (isSelectSize) return@setDebounceClickListener

            TrackEventBuilder("150645")
                .apply {
                    if (sourceType == 0) {
                        setSpuId(spuId)
                    } else {
                        setContId(spuId)
                        setSubjectId(subjectId)
                        setType(matchType)
                        setPraiseFlag(praiseFlag)
                    }
                    setPosition(matchType)
                    setSkuIds(joinSelectedSkuIds(this@GoodsMatchActivity))
                }
                .report()

            showDialog()
            // For each selected card, adds every matchCards entry with the same spu with count 1;
            // a selection of A against cards A and B sends one item.
            val skuList = JSONArray()
            getMatchViewModel().validGoodsData.value?.forEach { select ->
                matchCards.forEach { card ->
                    if (TextUtils.equals(card.spuId, select.spuId)) {
                        val skuItem = JSONObject().apply {
                            put("spuId", card.spuId)
                            put("skuId", card.selectSkuId)
                            put("skuNum", 1)
                            if (ObjectUtils.isNotEmpty(card.recommendedSizeStr)) {
                                put("recommendedSizeStr", card.recommendedSizeStr ?: "")
                            }
                        }
                        skuList.put(skuItem)
                    }
                }
            }
            // The dialog is hidden on any reply. Code 2000 tells the cart to refresh, 3033 marks
            // the returned sold-out ids before showing the message, and other codes only show the
            // message.
            buyViewModel.queryStockBySkuList(skuList.toString())
                .observe(this) { data: MatchAddCartBean? ->
                    hideDialog()
                    data?.let {
                        if (it.code == 2000) {
                            ToastUtils2.show(R.string.has_add_to_cart)
                            LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                        } else if (it.code == 3033) {
                            handleSaleOut(this, it.data.saleOutSpuIds, it.data.saleOutSkuIds)
                            ToastUtils2.show(it.msg, false)
                        } else {
                            ToastUtils2.show(it.msg, false)
                        }
                    }
                }
        }
        // Buy-now passes the same checks as add-to-cart, then builds an order request from the
        // selected cards.
        viewBinding.tvBuy.setDebounceClickListener {
            if (!NetworkChecker.checkNetwork()) return@setDebounceClickListener

            // 商品详情-搭配购买-搭配组-立刻结算-按钮
            if (getMatchViewModel().validGoodsData.value.isNullOrEmpty()) {
                ToastUtils2.show(R.string.select_settlement_goods)
                return@setDebounceClickListener
            }
            val isSelectSize = isSelectSize()
            if (isSelectSize) return@setDebounceClickListener

            TrackEventBuilder("150646")
                .apply {
                    if (sourceType == 0) {
                        setSpuId(spuId)
                    } else {
                        setContId(spuId)
                        setSubjectId(subjectId)
                        setType(matchType)
                        setPraiseFlag(praiseFlag)
                    }
                    setPosition(matchType)
                    setSkuIds(joinSelectedSkuIds(this@GoodsMatchActivity))
                }
                .report()

            showDialog()
            // The body carries the logged-in uid, useCard 1 and one item per selected card.
            val orderBuildBody = HashMap<String, Any?>()
            orderBuildBody["uid"] = LoginInfo.getInstance().uid
            orderBuildBody["useCard"] = 1
            val orderItemsParams = ArrayList<HashMap<String, Any>>()
            // Sorts the LiveData's list in place without setting a new value, so observers of
            // validGoodsData are not called.
            Collections.sort(getMatchViewModel().validGoodsData.value ?: ArrayList(), CardSortComparator())
            // Order items are read from matchCards by each card's isSelected flag, each with count
            // 1.
            matchCards.forEach { card ->
                if (card.isSelected) {
                    val orderItem = HashMap<String, Any>()
                    orderItem["skuId"] = card.selectSkuId
                    orderItem["spuId"] = card.spuId
                    orderItem["num"] = 1
                    if (ObjectUtils.isNotEmpty(card.recommendedSizeStr)) {
                        orderItem["recommendedSizeStr"] = card.recommendedSizeStr ?: ""
                    }
                    orderItemsParams.add(orderItem)
                }
            }
            orderBuildBody["orderItems"] = orderItemsParams
            val orderBuildParams = JSONObject(orderBuildBody)
            val requestBody = AppHelper.jsonObjectToBody(orderBuildParams)
            getMatchViewModel().createOrder(requestBody)
                .observe(this) { orderBuildBean: CreateOrderResultBean? ->
                    hideDialog()
                    if (orderBuildBean == null) { return@observe }
                    // Code 2000 opens order confirmation with the returned data; 3002 and 3009
                    // show the message and mark the returned sold-out ids; every other code only
                    // shows the message.
                    when (orderBuildBean.code) {
                        2000 -> OrderRouter.openConfirmOrder(orderBuildBean.data)
                        3002, 3009 -> {
                            ToastUtils2.show(orderBuildBean.msg, false)
                            handleSaleOut(
                                this@GoodsMatchActivity,
                                orderBuildBean.data?.saleOutSpuIds,
                                orderBuildBean.data?.saleOutSkuIds
                            )
                        }
                        3010 -> ToastUtils2.show(orderBuildBean.msg, false)
                        else -> ToastUtils2.show(orderBuildBean.msg, false)
                    }
                }
        }
        initEventBus()
        // Every change to the selection posts a cart count refresh event.
        getMatchViewModel().validGoodsData.observe(this) {
            LiveEventBus.get("shopping_cart_all_count", String::class.java).post("shopping_cart_all_count")
        }
        // Checked selects every card that is not sold out and has stock above zero; unchecked
        // clears them only in editing mode; for example, three cards, one with stockNum 0, give
        // two checked cards.
        getMatchViewModel().validCheckedData.observe(this) { isChecked: Boolean ->
            val checkedCards = ArrayList<ShoppingCartGoodsCard>()
            val cardSize = cartAdapter.goodsCards.size
            if (isChecked) {
                viewBinding.allGoodsStatusBtn.setStatus(2)
                for (i in 0 until cardSize) {
                    val card = cartAdapter.goodsCards[i]
                    if (card.isSaleOut == 1 || card.stockNum <= 0) {
                        continue
                    }
                    card.isSelected = true
                    checkedCards.add(card)
                }
            } else {
                viewBinding.allGoodsStatusBtn.setStatus(1)
                // Outside editing mode, unchecking only changes the button state and leaves the
                // selection as it is.
                if (getMatchViewModel().isEditing) {
                    for (i in 0 until cardSize) {
                        val card = cartAdapter.goodsCards[i]
                        if (card.isSaleOut == 1 || card.stockNum <= 0) {
                            continue
                        }
                        card.isSelected = false
                    }
                    checkedCards.clear()
                }
            }
            // The list is posted only in editing mode, so validGoodsData holds the selected cards,
            // or an empty list after unchecking.
            if (getMatchViewModel().isEditing) {
                getMatchViewModel().validGoodsData.postValue(checkedCards) // 存已选购买中的有效商品
            }
            cartAdapter.notifyDataSetChanged()
        }
        postDelayed({
        }, 400)
    }

    override fun onClick(v: View) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Slides the panel up on entry and leaves the previous screen without an exit animation.
        overridePendingTransition(R.anim.activity_down_in, 0)
    }
}
