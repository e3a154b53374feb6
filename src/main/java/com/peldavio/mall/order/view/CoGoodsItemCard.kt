/*
 * Renders one ordered goods line as a ConstraintLayout card and turns taps on its parts into
 * navigation and tracking events. The init block inflates CardGoodsBinding into the card and makes
 * the card the click listener for the image, text fields, invoice, action, show and refund views,
 * so those taps all reach onClick. A host fills the card through the setters. Most setters write
 * straight into the bound views, while the stored ids, names, statuses and OrderItemInfo are read
 * later by onClick to pick a route and build event payloads. Invoice and publish-description
 * visibility is recomputed from isOrderDetailItem, invoiceH5Url and contDesc whenever any of them
 * changes, so those three can be set in any order. setStockColor should run before setTipText with
 * position 1, because the icon choice reads the stock state it stores.
 */
package com.peldavio.mall.order.view

import android.content.Context
import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.ClickEventSender
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.login.ui.ClickActionListener
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailClickListener
import com.peldavio.mall.detail.activity.TrackingClickListener

import ui.binding.CardGoodsBinding

import app.account.LoginHelper

import app.common.image.GlideLoader


import network.NetworkUtils2

import compat.ColorResources

import app.route.FabsRouter
import linkgoods.MyLinkGoodsManager
import app.route.MallRouter
import app.route.OrderRouter
import app.route.RefundRouter
import app.route.UserRouter

import app.click2.ToastUtils2

import viewutil.ViewUtils

import app.util2.FastClickUtil
import app.util2.NetworkChecker

class CoGoodsItemCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Assigned only in the init block at the end of the class. Property initializers above it
     * write backing fields directly, so their setters, which touch binding, do not run before
     * inflation.
     */
    lateinit var binding: CardGoodsBinding

    /**
     * A non-empty URL shows the mask view and loads the image center-cropped without animation.
     * Null or empty hides the mask with GONE, so it takes no layout space.
     */
    var marketingLabelImg: String? = null
        set(marketingLabelImg) {
            field = marketingLabelImg
            if (!TextUtils.isEmpty(marketingLabelImg)) {
                binding.coGoodsImgMask.visibility = VISIBLE
                Glide.with(this)
                    .load(marketingLabelImg)
                    .centerCrop()
                    .dontAnimate().into(binding.coGoodsImgMask)
            } else {
                binding.coGoodsImgMask.visibility = GONE
            }
        }

    /**
     * Forwards an external listener to the inflated root view rather than to this card, so the
     * children registered in init keep routing to onClick.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    /**
     * Both refreshes rerun here, because each visibility depends on this flag together with
     * invoiceH5Url and contDesc.
     */
    var isOrderDetailItem: Boolean = false
        set(isOrderDetailItem) {
            field = isOrderDetailItem
            refreshInvoiceVisibility()
            refreshPublishDescVisibility()
        }

    /**
     * On a detail item, a non-empty URL shows the invoice view and hides the publish description.
     * An empty URL does the reverse when contDesc is set.
     */
    var invoiceH5Url: String? = null
        set(invoiceH5Url) {
            field = invoiceH5Url
            refreshInvoiceVisibility()
            refreshPublishDescVisibility()
        }

    /**
     * Set by setStockColor. A nonzero value in either stock field selects the alternate icon in
     * setTipText and the alternate text color.
     */
    var stockState: Int = 0
        private set
    var stockSubState: Int = 0
        private set
    /**
     * Stays 0 until setOrderStatus is called. onClick treats 0 as the case for the tab-typed
     * after-sales event instead of the status-typed one.
     */
    var orderStatus: Int = 0
        private set
    private var actionType: Int = 0
    private var orderId: String? = null
    /**
     * Passed as the type to ClickEventSender for the order-detail, show-button and status-0
     * after-sales events.
     */
    var tab: Int = 0
        private set
    /**
     * When true, tapping the goods area opens the order detail by orderId. When false, it opens
     * the goods detail by spuId.
     */
    var isOrderListItem: Boolean = false
    var skuId: String? = null
    private var spuId: String? = null
    var itemId: String? = null
        private set
    var contId: String? = null
        private set
    var spuName: String? = null
        set(spuName) {
            field = spuName
            binding.coGoodsNameText.text = spuName
        }
    var skuImg: String? = null
        private set
    private var skuSpecs: String? = null
    var brandName: String? = null
        private set
    var brandNameSuffix: String? = null
        private set
    /**
     * Starts at 0 here, but init sets it to 1, so a card that never gets setSkuSpecs copies 1 into
     * MyLinkGoods.
     */
    private var isSizeSpu = 0
    private var orderItemInfo: OrderItemInfo? = null
    /**
     * For both the action and show buttons, 0 (the default) selects the MyLinkGoods flow and any
     * other value opens the fabs page.
     */
    var showType = 0

    /**
     * 商品图片
     *
     * @param skuImgUrl 图片连接
     */
    fun setSkuImg(skuImgUrl: String?) {
        // The URL is kept so onClick can copy it into the MyLinkGoods snapshot.
        skuImg = skuImgUrl
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.coGoodsImg, skuImgUrl)
    }

    /**
     * 设计名字 shop name
     *
     * @param brandName brandName
     */
    fun setBrandName(brandName: String?) {
        this.brandName = brandName
        binding.coBrandNameText.text = brandName
    }

    /**
     * 设计名字 后綴 shop name
     *
     * @param brandNameSuffix brandName
     */
    fun setBrandNameSuffix(brandNameSuffix: String?) {
        this.brandNameSuffix = brandNameSuffix
        // The suffix view is hidden for null or empty text and shown otherwise.
        ViewUtils.setVisible(binding.coBrandNameSuffixText, !TextUtils.isEmpty(brandNameSuffix))
        binding.coBrandNameSuffixText.text = brandNameSuffix
    }

    /**
     * Holds the raw string, not the rendered HTML. refreshPublishDescVisibility tests this value
     * for emptiness.
     */
    var contDesc = ""
        private set

    /**
     * contDesc文案信息  pub desc
     *
     * @param desc desc
     */
    fun setContDesc(desc: String) {
        contDesc = desc
        // Only the text between the first <b> and the next </b> is colored. Example: "Earn
        // <b>5</b> pts" splits into ["Earn ", "5</b> pts"], then ["5", " pts"], which yields "Earn
        // <font color='#E88C73'> 5 </font> pts", with spaces padding the number.
        val descList: List<String> = desc.split("<b>")
        if (ObjectUtils.isNotEmpty(descList) && descList.size > 1) {
            val descList2: List<String> = descList[1].split("</b>")
            if (ObjectUtils.isNotEmpty(descList2)) {
                // split always returns at least one element, so this holds whenever the outer
                // check passed. Without a </b>, the whole tail is highlighted and the suffix is
                // empty.
                if (descList2.size > 0) {
                    val highlight =
                        "<font color='#E88C73'> " + descList2[0] + " </font>"
                    val suffix = if (descList2.size > 1) descList2[1] else ""
                    binding.tvPublishDesc.text = Html.fromHtml(descList[0] + highlight + suffix)
                }
            }
        } else {
            // With no <b> marker, the whole string is rendered as HTML as it is.
            binding.tvPublishDesc.text = Html.fromHtml(desc)
        }
        // Runs last so visibility reflects the new contDesc.
        refreshPublishDescVisibility()
    }

    /**
     * 商品数量
     */
    fun setGoodsCountText(num: Int) {
        // Example: 3 renders as "x3".
        binding.coGoodsCountText.text = "x$num"
    }

    /**
     * 商品skuDesc
     */
    fun setSkuDesc(skuDesc: String?) {
        // Null or empty hides the view. setTipText writes to the same tvLogisticsTip, so whichever
        // call comes later decides the text.
        if (TextUtils.isEmpty(skuDesc)) {
            binding.tvLogisticsTip.visibility = GONE
        } else {
            binding.tvLogisticsTip.visibility = VISIBLE
            binding.tvLogisticsTip.text = skuDesc
        }
    }

    fun setSkuSpecs(isSizeSpu: Int, skuSpecs: String) {
        // The specs text is shown as given. Both values are also kept for the MyLinkGoods snapshot
        // built in onClick.
        this.skuSpecs = skuSpecs
        this.isSizeSpu = isSizeSpu
        binding.coGoodsSpecsText.text = skuSpecs
    }

    /**
     * 商品实际支付金额
     */
    fun setPriceText(rmb: String, realRmb: String) {
        // Prefixes the currency-symbol resource. The real-pay line is written only for non-empty
        // realRmb; otherwise it keeps whatever text it had before.
        binding.coGoodsPriceText.text = StringUtils.getString(R.string.money_symbol) + rmb
        if (!TextUtils.isEmpty(realRmb)) {
            binding.coGoodsPriceRealText.text =
                StringUtils.getString(R.string.real_pay_no) + StringUtils.getString(R.string.money_symbol) + realRmb
        }
    }

    fun getSpuId(): String? {
        return spuId
    }

    fun setSpuId(spuId: String?) {
        this.spuId = spuId
    }

    fun getOrderId(): String? {
        return orderId
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    /**
     * 售后按钮文案
     */
    fun setRefundText(afterSalesTitle: String?) {
        binding.tvRefund.text = afterSalesTitle
    }

    /**
     * 商品标签 按钮
     */
    fun setTipText(position: Int, tip: String?, url: String?) {
        // Each position sets tvLogisticsTip's text and replaces its click listener from any
        // earlier call. Positions other than 0 to 2 leave the view unchanged.
        when (position) {
            0 -> {
                binding.tvLogisticsTip.text = tip
                binding.tvLogisticsTip.setOnClickListener(
                    GoodsDetailClickListener(1)
                )
            }
            // A null tip changes nothing. An empty tip only marks the view clickable, without
            // setting text or a listener.
            1 -> if (tip != null) {
                binding.tvLogisticsTip.isClickable = true
                if (!TextUtils.isEmpty(tip)) {
                    // The trailing space is the slot for the icon. For tip "Low" the string is
                    // "Low " of length 4, and the span covers index 3 to 4, drawing the drawable
                    // in place of the space.
                    val builder = SpannableString("$tip ")
                    // Reads the stock fields stored by setStockColor, so that call must come first
                    // to pick the right icon.
                    val resIcon =
                        if (stockState != 0 || stockSubState != 0) R.mipmap.size_dialog_tips else R.mipmap.icon_exclamation_black
                    val drawable = ColorResources.DrawableLoader.getDrawable(context, resIcon)
                    // If the drawable cannot be loaded, the text and listener are left as they
                    // were before this call.
                    if (drawable != null) {
                        // ImageSpan draws nothing sensible without bounds. Using the intrinsic
                        // size keeps the icon at its natural dimensions.
                        drawable.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                        val start: Int = builder.length
                        builder.setSpan(
                            imageSpan,
                            start - 1,
                            start,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.tvLogisticsTip.text = builder
                        binding.tvLogisticsTip.setOnClickListener(
                            TrackingClickListener(1)
                        )
                    }
                }
            }
            2 -> {
                binding.tvLogisticsTip.text = tip
                binding.tvLogisticsTip.setOnClickListener(
                    ClickActionListener(url ?: "", 10)
                )
            }
            else -> {}
        }
    }

    fun setStockColor(stockState: Int, stockSubState: Int) {
        this.stockState = stockState
        this.stockSubState = stockSubState

        // Both zero picks the first color, and any nonzero field picks the other, matching the
        // icon rule in setTipText.
        if (stockState == 0 && stockSubState == 0) {
            binding.tvLogisticsTip.setTextColor(
                LoginHelper.queryIntConfig(R.color.color_031C24)
            )
        } else {
            binding.tvLogisticsTip.setTextColor(
                LoginHelper.queryIntConfig(R.color.color_E88C73)
            )
        }
    }

    /**
     * 更改订单状态
     *
     * @param orderStatus 订单状态
     */
    fun setOrderStatus(orderStatus: Int) {
        this.orderStatus = orderStatus
        // The refund button shows only for statuses 2, 5, 6 and 7, which are also the statuses
        // that show a state label below.
        binding.tvRefund.visibility =
            if (orderStatus == 2 || orderStatus == 5 || orderStatus == 6 || orderStatus == 7) VISIBLE else GONE
        // Statuses 1, 3 and 4 hide the label. Values outside 1 to 7 leave it as an earlier call
        // set it.
        when (orderStatus) {
            1 -> ViewUtils.setVisible(binding.tvOrderState, false)
            2 -> {
                ViewUtils.setVisible(binding.tvOrderState, true)
                binding.tvOrderState.text = StringUtils.getString(R.string.waiting_for_send)
            }
            3 -> ViewUtils.setVisible(binding.tvOrderState, false)
            4 -> ViewUtils.setVisible(binding.tvOrderState, false)
            5 -> {
                ViewUtils.setVisible(binding.tvOrderState, true)
                binding.tvOrderState.text = StringUtils.getString(R.string.waiting_for_get)
            }
            6 -> {
                ViewUtils.setVisible(binding.tvOrderState, true)
                binding.tvOrderState.text = StringUtils.getString(R.string.has_finished)
            }
            7 -> {
                ViewUtils.setVisible(binding.tvOrderState, true)
                binding.tvOrderState.text = StringUtils.getString(R.string.has_closed)
            }
        }
    }

    fun setItemId(itemId: String?) {
        this.itemId = itemId
    }

    fun setContId(contId: String?) {
        this.contId = contId
    }

    fun setOrderItemInfo(orderItemInfo: OrderItemInfo?) {
        this.orderItemInfo = orderItemInfo
    }

    /**
     * The invoice view shows only on detail items with a non-empty invoiceH5Url.
     */
    fun refreshInvoiceVisibility() {
        ViewUtils.setVisible(
            binding.tvInvoice,
            isOrderDetailItem && !TextUtils.isEmpty(invoiceH5Url)
        )
    }

    /**
     * Needs a detail item, a non-empty contDesc and an empty invoice URL. Since the invoice view
     * needs a non-empty URL, the two views are never visible together.
     */
    fun refreshPublishDescVisibility() {
        ViewUtils.setVisible(
            binding.tvPublishDesc,
            (
                    isOrderDetailItem && ObjectUtils.isNotEmpty(
                        contDesc
                    ) && TextUtils.isEmpty(invoiceH5Url)
                    )
        )
    }

    override fun onClick(v: View) {
        // The fast-click check is given v.rootView rather than v. A tap it rejects does nothing at
        // all.
        if (FastClickUtil.isFastClick(v.rootView)) {
            return
        }
        if (v.id == R.id.tv_invoice) {
            if (TextUtils.isEmpty(invoiceH5Url)) {
                return
            }

            // The invoice event is tracked before the network check, so it is recorded even when
            // the tap then ends in the offline toast.
            val checkInvoiceTrack = TrackHelper.startEvent("171305", "eventId", "171305")
            checkInvoiceTrack.setOrderId(orderId)
            checkInvoiceTrack.setSkuId(skuId)
            checkInvoiceTrack.setStatus(orderStatus)
            checkInvoiceTrack.track()

            if (!NetworkUtils2.isConnected(v.context)) {
                ToastUtils2.show(
                    v.context,
                    v.context.getString(R.string.common_network)
                )
                return
            }
            // The URL is handed to DeepLinkDispatcher as a Uri rather than opened directly.
            val uri = Uri.parse(invoiceH5Url)
            DeepLinkDispatcher.handleUri(v.context, uri)
        } else {
            // Every non-invoice view needs a connection first. Offline taps only show the network
            // toast and send no event.
            if (NetworkUtils2.isConnected(v.context)) {
                if (v.id == R.id.co_goods_img ||
                    v.id == R.id.co_brand_name_text ||
                    v.id == R.id.co_brand_name_suffix_text ||
                    v.id == R.id.co_goods_name_text ||
                    v.id == R.id.co_goods_specs_text ||
                    v.id == R.id.co_goods_count_text ||
                    v.id == R.id.co_goods_price_text
                ) {
                    // 跳转到详情
                    if (isOrderListItem) {
                        // A blank orderId skips navigation, but the event below is still sent.
                        if (!TextUtils.isEmpty(orderId)) {
                            OrderRouter.openOrderDetails(
                                orderId!!,
                                ""
                            )
                        }

                        val orderDetailTrack = TrackHelper.startEvent("170307", "eventId", "170307")
                        orderDetailTrack.setOrderId(orderId)
                        orderDetailTrack.setSkuId(skuId)
                        ClickEventSender.sendWithType(tab, orderDetailTrack)
                    } else {
                        // Here the event is sent first, and the goods detail opens only when spuId
                        // is non-empty.
                        val skuDetail = TrackHelper.startEvent("171301", "eventId", "171301")
                        skuDetail.setOrderId(orderId)
                        skuDetail.setSkuId(skuId)
                        ClickEventSender.sendWithType(orderStatus, skuDetail)
                        if (!TextUtils.isEmpty(spuId)) {
                            MallRouter.openGoodsDetail(
                                spuId!!, null
                            )
                        }
                    }
                } else if (v.id == R.id.to_action_btn) {
                    // A showType of 0 opens the MyLinkGoods flow with the full goods snapshot;
                    // any other value opens the fabs page keyed by orderId, skuId and contId.
                    if (showType == 0) {
                        val orderSizeMine = TrackHelper.startEvent("171311", "eventId", "171311")
                        orderSizeMine.setOrderId(orderId)
                        orderSizeMine.setSkuId(skuId)
                        orderSizeMine.setItemsId(itemId)
                        orderSizeMine.setStatus(orderStatus)
                        orderSizeMine.track()

                        // Snapshot of the card's current fields. Fields never set stay null,
                        // except isSizeSpu, which holds the init default of 1 unless setSkuSpecs
                        // changed it.
                        val myLinkGoods = MyLinkGoods()
                        myLinkGoods.orderId = orderId
                        myLinkGoods.skuId = skuId
                        myLinkGoods.spuId = spuId
                        myLinkGoods.spuName = spuName
                        myLinkGoods.skuSpecs = skuSpecs
                        myLinkGoods.skuImg = skuImg
                        myLinkGoods.designerName = brandName
                        myLinkGoods.brandSuffix = brandNameSuffix
                        myLinkGoods.setItemsId(itemId)
                        myLinkGoods.setIsSizeSpu(isSizeSpu)

                        MyLinkGoodsManager.addGoods(context, myLinkGoods)
                    } else {
                        // The fabs page is opened with orderId, skuId and contId even if any of
                        // them is null.
                        val orderSizeHelp = TrackHelper.startEvent("171312", "eventId", "171312")
                        orderSizeHelp.setOrderId(orderId)
                        orderSizeHelp.setSkuId(skuId)
                        orderSizeHelp.setItemsId(itemId)
                        ClickEventSender.sendWithType(orderStatus, orderSizeHelp)
                        FabsRouter.openGoGoodsFabs(
                            orderId, skuId, contId
                        )
                    }
                } else if (v.id == R.id.to_show_btn) {
                    // Same split as the action button, but these events carry tab where the action
                    // button uses orderStatus.
                    if (showType == 0) {
                        val recommendMyLink = TrackHelper.startEvent("170314", "eventId", "170314")
                        recommendMyLink.setOrderId(orderId)
                        recommendMyLink.setSkuId(skuId)
                        recommendMyLink.setStatus(tab)
                        recommendMyLink.track()

                        val myLinkGoods = MyLinkGoods()
                        myLinkGoods.orderId = orderId
                        myLinkGoods.skuId = skuId
                        myLinkGoods.spuId = spuId
                        myLinkGoods.spuName = spuName
                        myLinkGoods.skuSpecs = skuSpecs
                        myLinkGoods.skuImg = skuImg
                        myLinkGoods.designerName = brandName
                        myLinkGoods.brandSuffix = brandNameSuffix
                        myLinkGoods.setItemsId(itemId)
                        myLinkGoods.setIsSizeSpu(isSizeSpu)

                        MyLinkGoodsManager.addGoods(context, myLinkGoods)
                    } else {
                        val recommendHelp = TrackHelper.startEvent("170310", "eventId", "170310")
                        recommendHelp.setOrderId(orderId)
                        recommendHelp.setSkuId(skuId)
                        ClickEventSender.sendWithType(tab, recommendHelp)
                        FabsRouter.openGoGoodsFabs(
                            orderId,
                            skuId,
                            contId
                        )
                    }
                    // 申请售后
                } else if (v.id == R.id.tv_refund) {
                    // With no OrderItemInfo, a refund tap does nothing, not even tracking.
                    if (orderItemInfo != null) {
                        // isTooOld of 1 blocks only salesAfterType 0 and 3: it shows tooOldMsg and
                        // returns before any route or event. Types 1, 2 and 4 still route.
                        if (orderItemInfo!!.isTooOld == 1 &&
                            (
                                    orderItemInfo != null && orderItemInfo!!.salesAfterType == 0 ||
                                            orderItemInfo != null && orderItemInfo!!.salesAfterType == 3
                                    )
                        ) {
                            ToastUtils2.show(
                                context,
                                if (orderItemInfo == null) null else orderItemInfo!!.tooOldMsg
                            )
                            return
                        }
                        // Routes by salesAfterType. 0 opens apply, with refundType defaulting to
                        // 0. 1 or 2 opens the refund by refundId. 3 opens select. 4 opens returns,
                        // with empty-string fallbacks. Any other value opens nothing but is still
                        // tracked below.
                        if (orderItemInfo?.salesAfterType == 0) {
                            RefundRouter.openApplyRefund(
                                orderItemInfo?.refundType ?: 0,
                                orderItemInfo?.itemsId
                            )
                        } else if (orderItemInfo?.salesAfterType == 1 ||
                            orderItemInfo?.salesAfterType == 2
                        ) {
                            RefundRouter.openRefund(orderItemInfo?.refundId)
                        } else if (orderItemInfo?.salesAfterType == 3) {
                            // 待选择售后
                            RefundRouter.openSelectAfterSale(orderItemInfo)
                        } else if (orderItemInfo?.salesAfterType == 4) {
                            // 跳转退货流程
                            RefundRouter.openReturns(
                                orderItemInfo?.refundId
                                    ?: "",
                                orderItemInfo?.itemsId
                                    ?: ""
                            )
                        }

                        // An orderStatus of 0, whether never set or set to 0, makes tab the event
                        // type; any other status is passed as the type itself.
                        if (orderStatus == 0) {
                            val afterSales = TrackHelper.startEvent("170309", "eventId", "170309")
                            afterSales.setOrderId(orderId)
                            afterSales.setSkuId(skuId)
                            afterSales.setAfterSaleType(orderItemInfo?.salesAfterType)
                            ClickEventSender.sendWithType(tab, afterSales)
                        } else {
                            val afterSalesWithOrder = TrackHelper.startEvent("171306", "eventId", "171306")
                            afterSalesWithOrder.setOrderId(orderId)
                            afterSalesWithOrder.setSkuId(skuId)
                            afterSalesWithOrder.setAfterSaleType(orderItemInfo?.salesAfterType)
                            ClickEventSender.sendWithType(orderStatus, afterSalesWithOrder)
                        }
                    }
                }
            } else {
                ToastUtils2.show(
                    v.context,
                    v.context.getString(R.string.common_network)
                )
            }
        }
    }

    fun setTab(tab: Int) {
        this.tab = tab
    }

    fun setIsOrderListItem(orderListItem: Boolean) {
        isOrderListItem = orderListItem
    }

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun runJumpIntegralClick(v: View) {
            jumpIntegral(v)
        }

        @JvmStatic
        fun runDrawableClick(v: View) {
            drawableAndClick(v)
        }

        private fun jumpIntegral(v: View) {
        }

        private fun drawableAndClick(view: View) {
            // The network check runs before the fast-click check. Either one failing returns
            // without opening the points page.
            if (!NetworkChecker.checkNetwork()) {
                return
            }
            if (FastClickUtil.isFastClick(view)) {
                return
            }
            UserRouter.openMyPoint()
        }
    }

    init {
        // attachToRoot true adds the inflated layout as a child of this card. The listener
        // registrations below then route every interactive child's tap into onClick.
        binding = CardGoodsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true/*attachToRoot*/
        )
        binding.coGoodsImg.setOnClickListener(this)
        binding.coGoodsCountText.setOnClickListener(this)
        binding.coBrandNameText.setOnClickListener(this)
        binding.coBrandNameSuffixText.setOnClickListener(this)
        binding.coGoodsNameText.setOnClickListener(this)
        binding.coGoodsSpecsText.setOnClickListener(this)
        binding.coGoodsPriceText.setOnClickListener(this)
        binding.tvInvoice.setOnClickListener(this)
        binding.toActionBtn.setOnClickListener(this)
        binding.tvRefund.setOnClickListener(this)
        binding.toShowBtn.setOnClickListener(this)
        isSizeSpu = 1
    }
}
