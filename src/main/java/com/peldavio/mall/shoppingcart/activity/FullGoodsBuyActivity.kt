/*
 * Shows the goods that match one spu, lets the user pick a size for each, and then either adds the
 * chosen goods to the cart or creates an order. initView reads the spu id and buy type from the
 * intent, wires up the list and buttons, and registers the event-bus and view-model observers.
 * initData fetches the matching rows and puts them into both collocationList and the adapter's
 * list. Size choices arrive through the event bus and are written into the matching card before
 * that row is redrawn. Both buttons refuse to proceed while the view model's invalidGoodsData is
 * empty, and sold-out ids returned by the server go to removeSaleOutGoods.
 */
package com.peldavio.mall.shoppingcart.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.cart.FullBuyBean
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.model.GoodsDetailViewModel
import com.peldavio.mall.shoppingcart.adapter.CartFullBuyAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import app.account.LoginHelper
import app.cart.CartScrollHelper
import app.click2.ToastUtils2
import app.net.AppHelper
import app.network.ApiClient
import app.route.OrderRouter
import sort.CardSortComparator
import viewutil.ViewUtils
import app.util2.NetworkChecker
import app.util2.setDebounceClickListener
import cart.CartApi
import cart.viewmodel.CartViewModel
import track.TrackEventBuilder
import ui.binding.ActivityFullGoodsBuyBinding
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

class FullGoodsBuyActivity : CommonActivity<ViewBinding>() {

    /**
     * Read from the intent extra "type", defaulting to 0; it is passed to the adapter, seeds the
     * scroll helper's lastPosition and is sent with both tracking events.
     */
    private var buyType = 0

    /**
     * Assigned in initView; initData, the observers and removeSaleOutGoods all read it, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cartAdapter: CartFullBuyAdapter

    /**
     * Set through the adapter's callback when a row opens its size dialog; the close and confirm
     * events dismiss it and reset it together with selectedSize.
     */
    var sizeSelectDialog : SizeSelectDialog? = null

    /**
     * Size data handed over with the dialog; it is pushed back into the open dialog when the
     * update event arrives.
     */
    var selectedSize: SizeInfo? = null

    var buyListHelper: CartScrollHelper? = null

    /**
     * Provides invalidGoodsData, which both buttons check, invalidCheckedData, which drives the
     * select-all toggle, and the createOrder request.
     */
    val fullBuyViewModel by viewModels<CartViewModel>()

    /**
     * Used here only for queryStockBySkuList, the add-to-cart request.
     */
    private val goodsCartViewModel by viewModels<GoodsDetailViewModel>()

    /**
     * Filled from the "spu_id" extra in initView, or empty when that extra is absent; initData
     * sends it as the request's spuId.
     */
    private var spuId = ""

    /**
     * Rows from initData. Handlers look rows up here by spuId and pass the index they find to
     * notifyItemChanged, so they rely on the adapter's dataList matching this list index for
     * index.
     */
    var collocationList = ArrayList<ShoppingCartGoodsCard>()

    override fun getViewBinding(): ViewBinding {
        // Inflates into baseBinding.root with attachToParent true, so the layout sits inside the
        // base frame; callers cast viewBinding back to ActivityFullGoodsBuyBinding.
        val binding = ActivityFullGoodsBuyBinding.inflate(layoutInflater, baseBinding.root, true)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays activity_down_in on entry with no animation for the screen underneath; finish()
        // pairs it with activity_down_out.
        this.overridePendingTransition(R.anim.activity_down_in, 0)
    }

    override fun finish() {
        (viewBinding as ActivityFullGoodsBuyBinding).clContent.setBackgroundColor(LoginHelper.queryIntConfig(R.color.transparent))
        super.finish()
        // overridePendingTransition has to follow super.finish() to apply to this close.
        this.overridePendingTransition(0, R.anim.activity_down_out)
    }

    /**
     * Builds the JSON body {spuId} and calls CartApi.getCollocationSpu for a LiveData response. An
     * exception while building the call is printed and leaves data null, so nothing is observed
     * and the list stays empty.
     */
    override fun initData() {
        val goodsBuyModel = fullBuyViewModel
        val mId = spuId
        var data: LiveData<FullBuyBean>? = null
        try {
            val cartApi = ApiClient.getInstance().create(CartApi::class.java)
            val dataJson = JSONObject()
            dataJson.put("spuId", mId)
            data = cartApi.getCollocationSpu(AppHelper.jsonObjectToBody(dataJson))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        data?.observe(
            this@FullGoodsBuyActivity
        ) { result ->
            result?.let {
                // A null result is ignored; code 2000 with data sets the title and fills the rows;
                // anything else only shows the message.
                if (it.code == 2000 && it.data != null) {
                    (viewBinding as ActivityFullGoodsBuyBinding).tvTitle.text = it.data.title
                    // collocationList is replaced, and the adapter gets the same card objects
                    // appended, so the two lists share cards but not the list itself.
                    collocationList = it.data.collocationList
                    cartAdapter.dataList.addAll(collocationList)
                    cartAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils2.show(it.msg, false)
                }
            }
        }
    }

    /**
     * Registers three observers bound to this activity's lifecycle: size confirmation, dialog
     * refresh and dialog close. initView calls it after the adapter exists.
     */
    fun initEventBus() {
        LiveEventBus.get("event_full_buy_sku_size_confirm", SizeLength::class.java).observe(this, Observer {
            // Every confirmation closes the dialog and forgets its size data first, even when the
            // stock check below then rejects the choice.
            sizeSelectDialog?.dismiss()
            sizeSelectDialog = null
            selectedSize = null

            // Zero or negative stock only shows the out-of-stock toast, and no row changes.
            if (it.stockNum <= 0) {
                ToastUtils2.show(getString(R.string.stock_zero_str), false)
            } else {
                // A non-empty cmbId takes the combination branch, which writes the width and
                // length fields and returns; otherwise the plain size branch below runs.
                if (!TextUtils.isEmpty(it.cmbId)) {

                    var collocationPosition = -1
                    var collocationData : ShoppingCartGoodsCard? = null
                    for ((i, item) in collocationList.withIndex()) {
                        if (TextUtils.equals(item.spuId, it.spuId)) {
                            collocationPosition = i
                            collocationData = item
                            break
                        }
                    }
                    if (collocationPosition < 0 || collocationData == null) {
                        return@Observer
                    }
                    // 如果有，存在替换
                    collocationData.specsName = it.width
                    collocationData.showSizeWidth = it.width
                    collocationData.specsValue = it.length
                    collocationData.showSizeLength = it.length
                    collocationData.combinationId = it.cmbId
                    collocationData.selectSkuId = it.skuId
                    // When both parts are present the label is "length/width", so length "27" and
                    // width "W" give "27/W"; when only one is non-empty, that one is used.
                    if (it.length.isNotEmpty() && it.width.isNotEmpty()) {
                        collocationData.selectSpecValue = "${it.length}/${it.width}"
                    } else {
                        collocationData.selectSpecValue = if (!it.length.isNullOrEmpty()) {
                            it.length
                        } else {
                            it.width
                        }
                    }
                    // showSizeName is the field the buy buttons test, so this row still blocks
                    // them only when both length and width were empty.
                    collocationData.showSizeName = collocationData.selectSpecValue ?: ""
                    // Takes the first level entry, or null when levelList is null or empty.
                    collocationData.levelInfo = it.levelList?.firstOrNull()
                    // The same card object goes back into both lists at the found index, and that
                    // index is used as the adapter position.
                    collocationList[collocationPosition] = collocationData
                    val data = cartAdapter.dataList
                    data[collocationPosition] = collocationData
                    cartAdapter.notifyItemChanged(collocationPosition)

                    return@Observer
                }

                // Plain size branch: the row's index is found first, and an unknown spuId ends the
                // handler without any change.
                var collocationPosition = -1
                for ((i, item) in collocationList.withIndex()) {
                    if (TextUtils.equals(item.spuId, it.spuId)) {
                        collocationPosition = i
                        break
                    }
                }
                if (collocationPosition < 0) {
                    return@Observer
                }
                // 如果有这个id 那么直接更换推荐尺码
                for (data in collocationList) {
                    if (TextUtils.equals(data.spuId, it.spuId)) {
                        // fitInfoUrl is cleared here and set again from gifUrl below, so the gif
                        // url is what remains.
                        data.recommendedSizeStr = ""
                        data.operationRecommendedSize = ""
                        data.showRecommendedSizeStr = ""
                        data.recommendedLength = ""
                        data.recommendedWeight = ""
                        data.sizeDeltaStr = ""
                        data.showRedText = false
                        data.fitInfoUrl = ""
                        data.dataList = null
                        data.isShowEnoughAssist = false
                        data.isShowSizeAssist = false
                        data.conventionalBuyHotText = ""
                        data.selectSkuId = it.skuId
                        // Here the label and showSizeName take length alone; if length is empty,
                        // the buttons still treat the row as having no size.
                        data.selectSpecValue = it.length
                        data.showSizeLength = it.length
                        data.showSizeWidth = it.width
                        data.specsName = it.width
                        data.specsValue = it.length
                        data.fitInfoUrl = it.gifUrl
                        data.fitInfo = it.fitInfo
                        data.showSizeName = it.length
                        data.operationRecommendedSize = it.operationRecommendedSize
                        // price and originPrice are stored as their toString() text.
                        data.price = it.price.toString()
                        data.originPrice = it.originPrice.toString()
                        data.isMatchSize = it.isMatchSize
                        data.bookContent = it.nearSize
                        collocationList[collocationPosition] = data
                        break
                    }
                }

                // Only this index is redrawn; the adapter's list holds the same card objects, so
                // it shows the new fields.
                cartAdapter.notifyItemChanged(collocationPosition)
            }
        })

        LiveEventBus.get("event_update_and_select_size_dialog", String::class.java).observe(this, Observer {
            // The payload has to equal the event key itself; the stored size data then goes into
            // the dialog, if a dialog is held.
            if (TextUtils.equals("event_update_and_select_size_dialog", it)) {
                if (selectedSize != null) {
                    sizeSelectDialog?.setSizeInfo(selectedSize!!)
                }
            }
        })

        LiveEventBus.get("event_full_buy_dialog_close", String::class.java).observe(this, Observer {
            // Does nothing when no dialog is held; otherwise it clears the dialog and its size
            // data together.
            if (sizeSelectDialog != null) {
                sizeSelectDialog?.dismiss()
                sizeSelectDialog = null
                selectedSize = null
            }
        })
    }

    /**
     * Reads the intent, sets up the list and buttons, then registers the event-bus and view-model
     * observers, which need the adapter created just before.
     */
    override fun initView() {
        spuId = intent.getStringExtra("spu_id") ?: ""
        buyType = intent.getIntExtra("type", 0)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        (viewBinding as ActivityFullGoodsBuyBinding).run {
            // Hides the base title bar; the close icon and the top area, which appears 300 ms
            // after setup, both finish the screen.
            ViewUtils.setVisible(baseBinding.titleBar, false)

            top.postDelayed({
                ViewUtils.setVisible(top, true)
            }, 300)
            ivClose.setOnClickListener {
                finish()
            }

            top.setOnClickListener {
                finish()
            }
            rvBuy.layoutManager = LinearLayoutManager(this@FullGoodsBuyActivity)

            // The callback passes back the dialog the adapter opened and its size data, which the
            // event handlers later reuse and reset.
            cartAdapter = CartFullBuyAdapter(this@FullGoodsBuyActivity, buyType, fun(sizeSelectDialog, selectedSize) {
                this@FullGoodsBuyActivity.sizeSelectDialog = sizeSelectDialog
                this@FullGoodsBuyActivity.selectedSize = selectedSize
            })
            // The decoration is added only when none is present, so repeating this setup does not
            // add it twice.
            if (rvBuy.itemDecorationCount == 0) {
                rvBuy.addItemDecoration(CartItemDecoration())
            }
            (rvBuy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvBuy.itemAnimator?.changeDuration = 0
            rvBuy.setItemViewCacheSize(50)
            rvBuy.adapter = cartAdapter
            rvBuy.addOnScrollListener(FullGoodsScrollListener(this@FullGoodsBuyActivity))
            buyListHelper = CartScrollHelper(rvBuy, cartAdapter)
            buyListHelper?.lastPosition = buyType
            allGoodsStatusBtn.setOnClickListener(FullGoodsBuyClickListener(this@FullGoodsBuyActivity))
            // Add to cart: needs network and a non-empty invalidGoodsData, and every selected row
            // must have a size before the request is sent.
            setDebounceClickListener(tvAddShopCart) {
                if (!NetworkChecker.checkNetwork()) return@setDebounceClickListener
                val tmpList = fullBuyViewModel.invalidGoodsData.value
                if (tmpList.isNullOrEmpty()) {
                    ToastUtils2.show(R.string.pls_select_goods)
                    return@setDebounceClickListener
                }
                var hasNoSelectNum = 0
                // Each selected row with no showSizeName is flagged red and redrawn, but only the
                // first scrolls to the top and toasts; if rows 1 and 3 lack a size, the list
                // scrolls to 1, one toast shows, hasNoSelectNum reaches 2 and the click stops.
                for ((i, data) in collocationList.withIndex()) {
                    if (data.isSelected && TextUtils.isEmpty(data.showSizeName)) {
                        data.showRedText = true
                        cartAdapter.notifyItemChanged(i)
                        if (hasNoSelectNum == 0) {
                            ((rvBuy.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                            ToastUtils2.show(StringUtils.getString(R.string.pls_select) + data.specsName, false)
                        }
                        hasNoSelectNum++
                    }
                }

                if (hasNoSelectNum > 0) {
                    return@setDebounceClickListener
                }

                // The loading dialog shown here is hidden in the response observer in every
                // branch.
                showDialog()
                val imgFitTraStoreDetails = JSONArray()
                val spuIds = ArrayList<String>()
                val skuIds = ArrayList<String>()
                // Each selected entry adds one line with quantity 1 for every card sharing its
                // spuId. The tracking event is sent once, with the ids gathered from all selected
                // entries.
                fullBuyViewModel.invalidGoodsData.value?.let { dataList ->
                    for (dataBean in dataList) {
                        for (data in collocationList) {
                            if(TextUtils.equals(data.spuId, dataBean.spuId)) {
                                val json = JSONObject()
                                json.put("spuId", data.spuId)
                                json.put("skuId", data.selectSkuId)
                                json.put("skuNum", 1)
                                //推荐尺码--只有推荐尺码有值的时候才传
                                if (ObjectUtils.isNotEmpty(data.recommendedSizeStr)) {
                                    json.put("recommendedSizeStr", data.recommendedSizeStr ?: "")
                                }
                                imgFitTraStoreDetails.put(json)
                                spuIds.add(data.spuId)
                                skuIds.add(data.selectSkuId)
                            }
                        }
                    }
                    // The ids are joined with joinToString's default ", " separator.
                    val builder = TrackEventBuilder("170227")
                    builder.setSpuIds(spuIds.joinToString())
                    builder.setSkuIds(skuIds.joinToString())
                    builder.setBuyType(buyType)
                    builder.send()
                }
                // The JSON array is sent as a string. Every branch posts refresh_shopping_cart;
                // code 3033 first passes the sold-out ids to removeSaleOutGoods, and a null
                // response posts the refresh without a toast.
                goodsCartViewModel.queryStockBySkuList(imgFitTraStoreDetails.toString()).observe(this@FullGoodsBuyActivity, Observer {
                    hideDialog()
                    if (it != null && it.code == 2000) {
                        // 添加成功，并弹窗
                        ToastUtils2.show(R.string.has_add_to_cart)
                        LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                    } else if (it != null && it.code == 3033) {
                        removeSaleOutGoods(saleOutSpuIds = it.data?.saleOutSpuIds, saleOutSkuIds = it.data?.saleOutSkuIds)
                        ToastUtils2.show(it.msg, false)
                        LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                    } else {
                        if (it != null) ToastUtils2.show(it.msg, false)
                        LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                    }
                })
            }
            // Settle: the same network, empty-selection and missing-size checks as add to cart,
            // followed by an order request.
            setDebounceClickListener(tvBuy) {
                if (!NetworkChecker.checkNetwork()) return@setDebounceClickListener
                val tmpList = fullBuyViewModel.invalidGoodsData.value
                if (tmpList.isNullOrEmpty()) {
                    ToastUtils2.show(R.string.select_settlement_goods)
                    return@setDebounceClickListener
                }
                var hasNoSelectNum = 0
                for ((position, data) in collocationList.withIndex()) {
                    if (data.isSelected && TextUtils.isEmpty(data.showSizeName)) {
                        data.showRedText = true
                        cartAdapter.notifyItemChanged(position)
                        if (hasNoSelectNum == 0) {
                            ((rvBuy.layoutManager) as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                            ToastUtils2.show(StringUtils.getString(R.string.pls_select) + data.specsName, false)
                        }
                        hasNoSelectNum++
                    }
                }

                if (hasNoSelectNum > 0) {
                    return@setDebounceClickListener
                }

                showDialog()
                // The request carries uid, useCard 1 and orderItems, one item per selected row
                // with num 1, plus recommendedSizeStr only when it is not empty.
                val dataJson = HashMap<String, Any>()
                dataJson["uid"] = LoginInfo.getInstance().getUid()
                dataJson["useCard"] = 1
                val skuInfo = ArrayList<HashMap<String, Any>>()
                Collections.sort(fullBuyViewModel.invalidGoodsData.value ?: ArrayList(), CardSortComparator())
                val spuIds = ArrayList<String>()
                val skuIds = ArrayList<String>()
                // Items come from collocationList's isSelected flags in that list's order, not
                // from invalidGoodsData.
                for (data in collocationList) {
                    if (data.isSelected) {
                        val map = HashMap<String, Any>()
                        map["skuId"] = data.selectSkuId
                        map["spuId"] = data.spuId
                        map["num"] = 1
                        //推荐尺码--只有推荐尺码有值的时候才传
                        if (ObjectUtils.isNotEmpty(data.recommendedSizeStr)) {
                            map["recommendedSizeStr"] = data.recommendedSizeStr ?: ""
                        }
                        skuInfo.add(map)
                        spuIds.add(data.spuId)
                        skuIds.add(data.selectSkuId)
                    }
                }
                dataJson["orderItems"] = skuInfo
                val builder = TrackEventBuilder("170228")
                builder.setSpuIds(spuIds.joinToString())
                builder.setSkuIds(skuIds.joinToString())
                builder.setBuyType(buyType)
                builder.send()

                // Code 2000 opens order confirmation with the response data; 3002 and 3009 toast
                // and pass the sold-out ids to removeSaleOutGoods; any other code only toasts; a
                // null response only hides the dialog.
                fullBuyViewModel.createOrder(AppHelper.jsonObjectToBody(JSONObject(dataJson))).observe(this@FullGoodsBuyActivity, Observer {
                    hideDialog()
                    if (null != it) {
                        when (it.code) {
                            2000 -> {
                                OrderRouter.openConfirmOrder(it.data)
                            }
                            3002,
                            3009 -> {
                                ToastUtils2.show(it.msg, false)
                                removeSaleOutGoods(saleOutSpuIds = it.data?.saleOutSpuIds, saleOutSkuIds = it.data?.saleOutSkuIds)
                            }
                            3010 -> {
                                ToastUtils2.show(it.msg, false)
                            }
                            else -> {
                                ToastUtils2.show(it.msg, false)
                            }
                        }
                    }
                })
            }
        }

        initEventBus()

        // Any change to the selection list redraws every row.
        fullBuyViewModel.invalidGoodsData.observe(this@FullGoodsBuyActivity) {
            cartAdapter.notifyDataSetChanged()
        }

        // Select-all toggle: true sets status 2, then selects and collects every row that is not
        // sold out and has stock; false sets status 1 and deselects those rows only in editing
        // mode. With three rows, one of them sold out, and editing on, true selects two rows and
        // posts a two-item list.
        fullBuyViewModel.invalidCheckedData.observe(this@FullGoodsBuyActivity) {
            val tmpList: ArrayList<ShoppingCartGoodsCard> =  ArrayList<ShoppingCartGoodsCard>()
            val count = cartAdapter.dataList.size
            if (it) {
                (viewBinding as ActivityFullGoodsBuyBinding).allGoodsStatusBtn.setStatus(2)
                for (i in 0 until count) {
                    if (cartAdapter.dataList[i].isSaleOut != 1 && cartAdapter.dataList[i].stockNum > 0) {
                        cartAdapter.dataList[i].isSelected = true
                        tmpList.add(cartAdapter.dataList[i])
                    }
                }
            } else {
                (viewBinding as ActivityFullGoodsBuyBinding).allGoodsStatusBtn.setStatus(1)
                if (fullBuyViewModel.isEditing) {
                    for (i in 0 until count) {
                        if (cartAdapter.dataList[i].isSaleOut != 1 && cartAdapter.dataList[i].stockNum > 0) {
                            cartAdapter.dataList[i].isSelected = false
                        }
                    }
                    tmpList.clear()
                }
            }
            if (fullBuyViewModel.isEditing) {
                // postValue delivers later on the main thread and fires the invalidGoodsData
                // observer, which redraws again after the redraw below.
                fullBuyViewModel.invalidGoodsData.postValue(tmpList)
            }
            cartAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Applies a server report of sold-out goods. Each sold-out spuId marks its cards in
     * invalidGoodsData as sold out, unselected and groupType 2, gives groupType 2 to adapter rows
     * with the same activityId, then drops those cards. For sku ids, the first match is flagged
     * red, loses its size and sku, and its row is scrolled to. The list is redrawn at the end,
     * even when both id lists are null.
     */
    private fun removeSaleOutGoods(saleOutSpuIds: ArrayList<String>?, saleOutSkuIds: ArrayList<String>?) {
        saleOutSpuIds?.let {
            val removeList = ArrayList<ShoppingCartGoodsCard>()
            for (id in it) {
                fullBuyViewModel.invalidGoodsData.value?.let { list ->
                    var activityId = ""
                    for ((position, each) in list.withIndex()) {
                        if (TextUtils.equals(id, each.spuId)) {
                            list[position].stockNum = 0
                            list[position].isSaleOut = 1
                            list[position].isSelected = false
                            list[position].groupType = 2
                            for (filterData in cartAdapter.dataList) {
                                if (TextUtils.equals(filterData.spuId, each.spuId)) {
                                    // When several adapter rows share the spuId, the last row's
                                    // activityId is used; an empty id leaves the other rows'
                                    // groupType unchanged.
                                    activityId = filterData.activityId ?: ""
                                }
                            }
                            for (filterData in cartAdapter.dataList) {
                                if (!TextUtils.isEmpty(activityId) && TextUtils.equals(filterData.activityId, activityId)) {
                                    filterData.groupType = 2
                                }
                            }
                            // Cards are collected here and removed after the loops, so the indexed
                            // loop over the same list stays valid.
                            removeList.add(each)
                        }
                    }
                }
            }
            if (removeList.isNotEmpty()) {
                // removeAll with a set drops every card equal to a collected one.
                fullBuyViewModel.invalidGoodsData.value?.removeAll(removeList.toSet())
            }
        }

        saleOutSkuIds?.let {
            // The labeled break stops at the first sku that matches any card, so later sold-out
            // skus are not marked.
            skuLoop@ for (skuItem in it) {
                val list = fullBuyViewModel.invalidGoodsData.value
                if (list != null) {
                    for ((position, each) in list.withIndex()) {
                        if (TextUtils.equals(skuItem, each.selectSkuId)) {
                            list[position].showRedText = true
                            list[position].showSizeName = ""
                            list[position].selectSkuId = ""
                            for (listPosition in cartAdapter.dataList.indices) {
                                // Each adapter row with that spuId is scrolled to in turn, so the
                                // last match ends up at the top.
                                if (TextUtils.equals(each.spuId, cartAdapter.dataList[listPosition].spuId)) {
                                    ((viewBinding as ActivityFullGoodsBuyBinding).rvBuy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(listPosition, 0)
                                }
                            }
                            break@skuLoop
                        }
                    }
                }
            }
        }
        cartAdapter.notifyDataSetChanged()
    }

    /**
     * Left empty; clicks are handled by the listeners set in initView.
     */
    override fun onClick(v: View) {
    }

    /**
     * Returns false, while initView sets a dark status-bar font through ImmersionBar.
     */
    override fun isStatusBarEnabled()=false
}
