/*
 * Shows one purchased goods line of an order as a card and turns taps on its parts into navigation
 * plus tracking events. The constructor inflates a layout, checks through bindViews that every
 * required child exists, and registers the card as click handler on ten bound views. Callers then
 * push data through setters: some only store ids and flags that onClick reads later, others also
 * write straight into a bound view. onClick throttles repeat taps, stops with a toast when
 * offline, and branches on the tapped view's id into goods or order detail, the after-sales flow
 * driven by OrderItemInfo, or adding the goods to MyLinkGoodsManager. Because onClick reads the
 * stored fields at tap time, the setters must run before the user can tap for routes and events to
 * carry the right ids.
 */
package com.peldavio.mall.order.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.ClickEventSender
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.mall.MarketingLabel
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.mall.R
import app.binding6.GoodsStatusBinding
import viewutil.ViewUtils
import views.ViewFinder
import app.account.LoginHelper
import app.common.image.GlideLoader
import linkgoods.MyLinkGoodsManager
import network.NetworkUtils2
import app.route.MallRouter
import app.route.OrderRouter
import app.route.RefundRouter
import app.route.UserRouter
import app.click2.ToastUtils2

/**
 * Per-item state lives in private nullable fields that start as null or 0, and no method resets
 * them, so if the same card shows another item every relevant setter must be called again or the
 * previous item's values remain.
 */
class ConfirmCoGoodsItemCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Looks up each required child by id under the inflated view and fails at construction: a
     * missing id throws NullPointerException whose message carries the name from getResourceName,
     * and a view of another type makes the nullable cast throw ClassCastException. Reusing one
     * viewId variable keeps the message tied to the id currently looked up.
     */
    private fun bindViews(view: View): GoodsStatusBinding {
        var viewId = R.id.co_brand_name_suffix_text
        val view1: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.co_brand_name_text
        val view2: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.co_goods_count_text
        val view3: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.co_goods_img
        val view4: ImageView =
            ViewFinder.findChildViewById(viewId, view) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.co_goods_img_mask
        val view5: ImageView =
            ViewFinder.findChildViewById(viewId, view) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.co_goods_name_text
        val view6: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.co_goods_price_text
        val view7: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.co_goods_specs_text
        val view8: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.to_action_btn
        val view9: TextView = ViewFinder.findChildViewById(viewId, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(viewId))
            )
        viewId = R.id.to_show_btn
        val view10: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.tv_activity_price
        val view11: AppCompatTextView =
            ViewFinder.findChildViewById(viewId, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.tv_deduction
        val view12: AppCompatTextView =
            ViewFinder.findChildViewById(viewId, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        // tv_integral is only checked for presence, the binding does not keep it
        viewId = R.id.tv_integral
        ViewFinder.findChildViewById(viewId, view) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        viewId
                    )
                )
            )
        viewId = R.id.tv_logistics_tip
        val view14: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.tv_new
        val view15: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        viewId = R.id.tv_refund
        val view16: TextView =
            ViewFinder.findChildViewById(viewId, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            viewId
                        )
                    )
                )
        // The root is cast to ConstraintLayout, so the layout's top element must be one; the
        // binding receives fifteen child views in lookup order, with the tv_integral result left
        // out.
        return GoodsStatusBinding(
            view as ConstraintLayout,
            view1,
            view2,
            view3,
            view4,
            view5,
            view6,
            view7,
            view8,
            view9,
            view10,
            view11,
            view12,
            view14,
            view15,
            view16
        )
    }

    /**
     *
     * Goods SkuId
     *
     */
    private var skuId: String? = null
    /**
     * Only stored; onClick puts it into tracking events and the MyLinkGoods payload.
     */
    fun setSkuId(skuId: String?) {
        this.skuId = skuId
    }

    /**
     *
     * spuName
     *
     */
    private var spuName: String? = null
    /**
     * The name is kept for the MyLinkGoods payload as well as shown.
     */
    fun setSpuName(spuName: String?) {
        this.spuName = spuName
        binding.subtitleText.text = spuName
    }

    /**
     *
     * skuImg
     *
     */
    private var skuImg: String? = null
    /**
     * The URL is kept for the MyLinkGoods payload and passed unchanged, even when null, to
     * GlideLoader for binding.mainimage.
     */
    fun setSkuImg(skuImgUrl: String?) {
        skuImg = skuImgUrl
        GlideLoader.loadImage(context, binding.mainimage, skuImgUrl)
    }

    /**
     *
     * skuSpecs
     *
     */
    private var skuSpecs: String? = null

    /**
     *
     * brandName
     *
     */
    private var brandName: String? = null

    /**
     *
     * brand_name_suffix
     *
     */
    private var brandNameSuffix: String? = null
    /**
     * Null and empty both hide the view, yet the text is still assigned, so a hidden suffix view
     * is cleared rather than keeping an older suffix.
     */
    fun setBrandNameSuffix(brandNameSuffix: String?) {
        this.brandNameSuffix = brandNameSuffix
        ViewUtils.setVisible(binding.countText, !TextUtils.isEmpty(brandNameSuffix))
        binding.countText.text = brandNameSuffix
    }

    /**
     *
     * orderItemInfo
     *
     */
    private var orderItemInfo: OrderItemInfo? = null
    /**
     * Only stored; the refund branch of onClick reads isTooOld, salesAfterType, refundType,
     * refundId, itemsId and tooOldMsg from it at tap time and does nothing at all while it is
     * null.
     */
    fun setOrderItemInfo(orderItemInfo: OrderItemInfo?) {
        this.orderItemInfo = orderItemInfo
    }

    /**
     *
     * spuId
     *
     */
    private var spuId: String? = null
    /**
     * onClick opens goods detail with this value only when it is not empty.
     */
    fun getSpuId(): String? = spuId
    fun setSpuId(spuId: String?) {
        this.spuId = spuId
    }

    /**
     *
     * orderId
     *
     */
    private var orderId: String? = null
    /**
     * onClick uses it for order detail navigation, every tracking event and the MyLinkGoods
     * payload.
     */
    fun getOrderId() = orderId
    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    /**
     *
     * itemsId
     *
     */
    private var itemsId: String? = null
    /**
     * Stored as itemsId, which only the MyLinkGoods payload reads; the refund routes take itemsId
     * from orderItemInfo instead.
     */
    fun setItemId(itemId: String?) {
        itemsId = itemId
    }

    /**
     * The stored status also picks the tracking variant in onClick. Only 2, 5, 6 or 7 show
     * goodsItemHeaderSwitch; for example 5 shows it, while 0 or 3 set GONE so it takes no layout
     * space.
     */
    fun setOrderStatus(orderStatus: Int) {
        this.orderStatus = orderStatus
        if (orderStatus == 2 || orderStatus == 5 || orderStatus == 6 || orderStatus == 7) {
            binding.goodsItemHeaderSwitch.visibility = View.VISIBLE
        } else {
            binding.goodsItemHeaderSwitch.visibility = View.GONE
        }
    }

    /**
     * Stays 0 until setOrderStatus runs; in the refund branch 0 selects event 170309 sent with
     * tab, and any other value selects 171306 sent with the status itself.
     */
    private var orderStatus = 0

    /**
     *
     * 是否在订单列表中展示
     *
     */
    private var isOrderListItem = false
    /**
     * Picks the goods-tap behaviour in onClick: true opens order details and sends 170307, false
     * sends 171301 and opens goods detail.
     */
    fun setIsOrderListItem(orderListItem: Boolean) {
        isOrderListItem = orderListItem
    }

    /**
     *
     * 来源Tab
     *
     */
    private var tab = 0
    /**
     * Passed to ClickEventSender.sendWithType for list-item and status-0 refund events, and set on
     * the 170314 event of both share buttons.
     */
    fun setTab(tab: Int) {
        this.tab = tab
    }

    /**
     * Null or empty hides layoutHeader and leaves its old text; otherwise the view is shown and
     * written, which needs layoutHeader to be a TextView or the cast throws.
     */
    fun setSkuDesc(skuDesc: String?) {
        if (TextUtils.isEmpty(skuDesc)) {
            binding.layoutHeader.visibility = View.GONE
        } else {
            binding.layoutHeader.visibility = View.VISIBLE
            (binding.layoutHeader as TextView).text = skuDesc
        }
    }

    /**
     * The null initializer writes the backing field directly without running the custom setter, so
     * binding, unset until init runs, is not touched during construction.
     */
    var marketingLabelImg: String? = null
        set(value) {
            field = value
            // An empty or null URL hides binding.rootView; any other value shows it and loads the
            // image center-cropped without animation, which needs that view to be an ImageView for
            // the cast.
            if (!TextUtils.isEmpty(value)) {
                binding.rootView.visibility = View.VISIBLE
                val load = Glide.with(this).load(value)
                val cLoad = load.centerCrop()
                cLoad.dontAnimate().into(binding.rootView as ImageView)
            } else {
                binding.rootView.visibility = View.GONE
            }
        }

    /**
     *
     * 设置营销标签
     *
     */
    fun setMarketingLabel(label: MarketingLabel?) {
        // Shown only for a non-null label with non-empty typeName; such a label with empty
        // typeName still gets text and background but stays hidden, and a null label hides the
        // view while leaving its old text and background.
        ViewUtils.setVisible(binding.layoutFooter, label != null && ObjectUtils.isNotEmpty(label.typeName))
        if (label != null) {
            (binding.layoutFooter as TextView).text = label.typeName
            try {
                val gradientDrawable = GradientDrawable()
                // 2dp is converted to pixels, so on a screen with density 3 the corner radius is
                // 6px.
                gradientDrawable.cornerRadius = SizeUtils.dp2px(2f).toFloat()
                // typeColor is expected as hex without the leading #, e.g. FF5500 becomes #FF5500;
                // a malformed value makes Color.parseColor throw IllegalArgumentException, which
                // is caught below, and the view keeps its previous background.
                gradientDrawable.setColor(Color.parseColor("#" + label.typeColor)) //背景颜色
                binding.layoutFooter.background = gradientDrawable
            } catch (e: Exception) {
                // A bad color only prints the stack trace; the label text set above remains.
                e.printStackTrace()
            }
        }
    }

    private var extraY = DEFAULT_STATE

    private var extraZ = DEFAULT_STATE


    private val isSizeSpu: Int = 1

    private fun onJumpIntegralClick(it: View) {

    }

    /**
     *
     * 配置布局
     *
     */
    private lateinit var binding: GoodsStatusBinding

    /**
     * brandName travels in the MyLinkGoods payload as designerName.
     */
    fun setBrandName(brandName: String?) {
        this.brandName = brandName
        binding.detailText.text = brandName
    }

    /**
     * Writes only the after-sales title; whether goodsItemHeaderSwitch shows is decided by
     * setOrderStatus, and the cast needs it to be a TextView.
     */
    fun setRefundText(afterSalesTitle: String?) {
        (binding.goodsItemHeaderSwitch as TextView).text = afterSalesTitle
    }

    /**
     * Prepends the money_symbol string with no formatting, so rmb "12.50" shows as the symbol
     * followed by 12.50; the color of this same view is set by setActivityPrice.
     */
    fun setRmbPrice(rmb: String) {
        binding.tagText.text = StringUtils.getString(R.string.money_symbol) + rmb
    }

    /**
     * The deduction text is written as is; null clears it and visibility is not changed here.
     */
    fun setDeduction(deduction: String?) {
        binding.priceText.text = deduction
    }

    /**
     * Without an activity price the regular price in tagText uses the value
     * LoginHelper.queryIntConfig returns for color_031C24; with one, tagText uses color_999999 and
     * originalPriceText appears holding the activity price. Call order with setRmbPrice does not
     * matter because each changes a different property of tagText.
     */
    fun setActivityPrice(activityPrice: String?) {
        binding.tagText.setTextColor(
            if (TextUtils.isEmpty(activityPrice)) LoginHelper.queryIntConfig(R.color.color_031C24) else LoginHelper.queryIntConfig(
                R.color.color_999999
            )
        )
        ViewUtils.setVisible(binding.originalPriceText, !TextUtils.isEmpty(activityPrice))
        binding.originalPriceText.text = activityPrice
    }

    /**
     * Lint's concatenation warning is suppressed because the label is built by joining strings
     * instead of a format resource.
     */
    @SuppressLint("SetTextI18n")
    fun setGoodsCountText(goodsCount: Int) {
        // Joins the number string resource, a space and the count, so 3 gives the resource text, a
        // space, then 3; zero and negative counts are shown unchanged.
        binding.discountText.text = context.getString(R.string.number) + " " + goodsCount
    }

    fun setOrderDetailItem(orderDetailItem: Boolean) {

    }

    /**
     * The listener goes to binding.layoutRoot, not to this card. Children that registered this
     * card in init keep their own click handling.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.layoutRoot.setOnClickListener(listener)
    }

    fun setContId(contentId: String?) {

    }

    /**
     * Declared after all properties, so their initializers have already run when binding is
     * assigned and listeners are set.
     */
    init {
        // Inflating with attachToRoot false and then calling addView places the layout's own root
        // under this card, and that root is the view bindViews searches and casts.
        var view: View =
            LayoutInflater.from(context).inflate(R.layout.view_confirm_co_goods_item_card, this, false)
        addView(view)
        // Every setter that writes a view, and the setOnClickListener override, read this lateinit
        // binding, so it must be assigned before the listener calls below.
        binding = bindViews(view)
        // The card becomes the single handler for these ten views and onClick tells them apart
        // only by view id, so a registered view whose id is missing from its when does nothing
        // after the throttle and network checks.
        binding.mainimage.setOnClickListener(this)
        binding.detailText.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.textTitle.setOnClickListener(this)
        binding.discountText.setOnClickListener(this)
        binding.tagText.setOnClickListener(this)
        binding.layoutHeaderImage.setOnClickListener(this)
        binding.goodsItemHeaderSwitch.setOnClickListener(this)
        binding.layoutHeaderSwitch.setOnClickListener(this)
    }

    /**
     * Guards run in a fixed order: a throttled repeat tap returns silently, then an offline device
     * gets the common_network toast and returns, so neither case navigates or tracks.
     */
    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick(v.rootView)) return
        if (!NetworkUtils2.isConnected(v.context)) {
            ToastUtils2.show(v.context, v.context.getString(R.string.common_network))
            return
        }
        when (v.id) {
            // Seven ids of the goods image and texts share one behaviour, picked by
            // isOrderListItem.
            R.id.co_goods_img,
            R.id.co_brand_name_text,
            R.id.co_brand_name_suffix_text,
            R.id.co_goods_name_text,
            R.id.co_goods_specs_text,
            R.id.co_goods_count_text,
            R.id.co_goods_price_text
            -> {
                if (this.isOrderListItem) {
                    // In the order list, details open only for a non-empty orderId, but event
                    // 170307 is still sent afterwards with the tab, even when orderId is null.
                    if (!TextUtils.isEmpty(orderId)) {
                        OrderRouter.openOrderDetails(orderId, "")
                    }
                    val share_exposure_map = TrackHelper.startEvent("170307", "eventId", "170307")
                    share_exposure_map.setOrderId(orderId)
                    share_exposure_map.setSkuId(skuId)
                    ClickEventSender.sendWithType(tab, share_exposure_map)
                } else {
                    // Outside the list, event 171301 is sent first, keyed by orderStatus rather
                    // than tab, and goods detail opens only for a non-empty spuId with null as
                    // second argument.
                    val purchased_exposure_map = TrackHelper.startEvent("171301", "eventId", "171301")
                    purchased_exposure_map.setOrderId(orderId)
                    purchased_exposure_map.setSkuId(skuId)
                    ClickEventSender.sendWithType(orderStatus, purchased_exposure_map)
                    if (!TextUtils.isEmpty(spuId)) {
                        MallRouter.openGoodsDetail(spuId, null)
                    }
                }
            }

            // While orderItemInfo is null this branch does nothing, not even tracking.
            R.id.tv_refund -> {
                //售后
                if (this.orderItemInfo != null) {
                    // An expired item (isTooOld 1) is blocked only for salesAfterType 0 or 3,
                    // which show tooOldMsg and return before routing and tracking; isTooOld 1 with
                    // salesAfterType 1 passes on and opens the existing refund.
                    if (this.orderItemInfo!!.isTooOld == 1) {//过了售后期
                        if (this.orderItemInfo != null && this.orderItemInfo!!.salesAfterType == 0) {
                            ToastUtils2.show(
                                context, this.orderItemInfo?.tooOldMsg
                            )
                            return
                        } else if (this.orderItemInfo != null && this.orderItemInfo!!.salesAfterType == 3) {
                            ToastUtils2.show(
                                context, this.orderItemInfo?.tooOldMsg
                            )
                            return
                        }
                    }
                    // Routes by salesAfterType; any value outside 0 to 4 opens nothing, yet the
                    // tracking below still runs.
                    when (this.orderItemInfo?.salesAfterType) {
                        //申请售后
                        0 -> {
                            // Type 0 opens the apply screen with the item's refundType and
                            // itemsId.
                            var refundType = 0
                            if (this.orderItemInfo != null) {
                                refundType = this.orderItemInfo!!.refundType
                            }
                            RefundRouter.openApplyRefund(
                                refundType,
                                if (this.orderItemInfo != null) this.orderItemInfo!!.itemsId else null
                            )
                        }

                        // Types 1 and 2 share the refund screen, opened by refundId as is.
                        1, 2 -> {
                            RefundRouter.openRefund(if (this.orderItemInfo != null) this.orderItemInfo!!.refundId else null)
                        }

                        // Type 3 hands the whole OrderItemInfo to the after-sale selection screen.
                        3 -> {
                            RefundRouter.openSelectAfterSale(this.orderItemInfo)
                        }

                        // Type 4 substitutes empty strings for a null refundId or itemsId.
                        4 -> {
                            RefundRouter.openReturns(
                                this.orderItemInfo?.refundId ?: "",
                                this.orderItemInfo?.itemsId ?: ""
                            )
                        }
                    }
                    // Tracking runs after routing and carries salesAfterType; orderStatus 0 with
                    // tab 2 sends 170309 through sendWithType(2, ...), while orderStatus 4 sends
                    // 171306 through sendWithType(4, ...).
                    if (orderStatus == 0) {
                        val share_exposure_map = TrackHelper.startEvent("170309", "eventId", "170309")
                        share_exposure_map.setOrderId(orderId)
                        share_exposure_map.setSkuId(skuId)
                        share_exposure_map.setSalesAfterType(
                            if (orderItemInfo != null) orderItemInfo!!.salesAfterType else null
                        )
                        ClickEventSender.sendWithType(tab, share_exposure_map)
                    } else {
                        val purchased_exposure_map = TrackHelper.startEvent("171306", "eventId", "171306")
                        purchased_exposure_map.setOrderId(orderId)
                        purchased_exposure_map.setSkuId(skuId)
                        purchased_exposure_map.setSalesAfterType(
                            if (orderItemInfo != null) orderItemInfo!!.salesAfterType else null
                        )
                        ClickEventSender.sendWithType(orderStatus, purchased_exposure_map)
                    }
                }
            }
            // Both buttons report the same event and open the publish page with the same
            // payload, built from whatever the setters stored at click time. isSizeSpu is always
            // 1.
            R.id.to_action_btn->{
                // Unlike the other branches, this event gets the tab set on it and is reported
                // directly instead of through ClickEventSender.sendWithType.
                val share_exposure_map = TrackHelper.startEvent("170314", "eventId", "170314")
                share_exposure_map.setOrderId(orderId)
                share_exposure_map.setSkuId(skuId)
                share_exposure_map.setTab(tab)
                share_exposure_map.report()
                // A fresh MyLinkGoods copies the stored fields; a field whose setter was never
                // called stays null, and brandNameSuffix travels as brandSuffix.
                val goods = MyLinkGoods()
                goods.orderId = orderId
                goods.skuId = skuId
                goods.spuId = spuId
                goods.spuName = spuName
                goods.skuSpecs = skuSpecs
                goods.skuImg = skuImg
                goods.designerName = brandName
                goods.brandSuffix = brandNameSuffix
                goods.itemsId = itemsId
                goods.isSizeSpu = isSizeSpu
                // Each tap builds and adds a new MyLinkGoods; within this class the throttle in
                // onClick is the only guard against quick repeats.
                MyLinkGoodsManager.addGoods(context, goods)
            }

            // Same steps as to_action_btn, so any change to the event or payload has to be made in
            // both branches.
            R.id.to_show_btn -> {
                val share_exposure_map = TrackHelper.startEvent("170314", "eventId", "170314")
                share_exposure_map.setOrderId(orderId)
                share_exposure_map.setSkuId(skuId)
                share_exposure_map.setTab(tab)
                share_exposure_map.report()
                val goods = MyLinkGoods()
                goods.orderId = orderId
                goods.skuId = skuId
                goods.spuId = spuId
                goods.spuName = spuName
                goods.skuSpecs = skuSpecs
                goods.skuImg = skuImg
                goods.designerName = brandName
                goods.brandSuffix = brandNameSuffix
                goods.itemsId = itemsId
                goods.isSizeSpu = isSizeSpu
                MyLinkGoodsManager.addGoods(context, goods)
            }
        }
    }

    companion object {
        /**
         * The 0 that extraY and extraZ start from.
         */
        const val DEFAULT_STATE = 0

        /**
         * Checks the network before the fast-click throttle, the reverse of onClick, and returns
         * with no toast when offline; only when both checks pass does it call
         * UserRouter.openMyPoint.
         */
        private fun onDrawableClick(it: View) {
            if (NetworkChecker.checkNetwork()) {
                if (FastClickUtil.isFastClick(it)) return
                UserRouter.openMyPoint()
            }
        }
    }
}
