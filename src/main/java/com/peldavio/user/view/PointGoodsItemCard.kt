/*
 * Shows a goods or order item card with a brand name, an image, a price, an optional marketing
 * overlay and an order-state label. It also turns taps on four of its child views into navigation
 * plus a tracking event. Callers set spuId, orderId, skuId, tab and orderStatus before the user
 * can tap, because onClick reads them at click time. isOrderListItem chooses the route. When it is
 * true, the tap opens order details and the event is tagged with tab. When it is false, the tap
 * opens goods details and the event is tagged with orderStatus. All binding-backed setters depend
 * on the binding that the init block creates.
 */
package com.peldavio.user.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.ClickEventSender
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding5.ItemEventVerticalBinding
import app.click2.ToastUtils2
import app.common.image.GlideLoader
import network.NetworkUtils2
import app.route.MallRouter
import app.route.OrderRouter
import app.route.UserRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import track.TrackEventBuilder
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.user.R

class PointGoodsItemCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Assigned in the init block. The initializer of orderStatus writes its backing field
     * directly, so the setter never sees an unset binding.
     */
    private lateinit var binding: ItemEventVerticalBinding

    var spuId: String? = null// 当前sku所属的spuId
    var orderId: String? = null // 订单id
    var orderStatus = 0
        set(value) {
            field = value
            // Only codes 1 to 7 are handled. Codes 1, 3 and 4 hide the label, and codes 2, 5, 6
            // and 7 show it with a matching string. Any other value leaves the label as it was, so
            // setting 2 and then 8 keeps the "waiting for send" text visible.
            when (orderStatus) {
                1 -> {
                    ViewUtils.setVisible(binding.tvOrderState, false)
                }

                2 -> {
                    // 待发货
                    ViewUtils.setVisible(binding.tvOrderState, true)
                    binding.tvOrderState.text = StringUtils.getString(R.string.waiting_for_send)
                }

                3 -> {
                    ViewUtils.setVisible(binding.tvOrderState, false)
                }

                4 -> {
                    ViewUtils.setVisible(binding.tvOrderState, false)
                }

                5 -> { // 待取件
                    ViewUtils.setVisible(binding.tvOrderState, true)
                    binding.tvOrderState.text = StringUtils.getString(R.string.waiting_for_get)
                }

                6 -> { // 已完成
                    ViewUtils.setVisible(binding.tvOrderState, true)
                    binding.tvOrderState.text = StringUtils.getString(R.string.has_finished)
                }

                7 -> { // 已关闭
                    ViewUtils.setVisible(binding.tvOrderState, true)
                    binding.tvOrderState.text = StringUtils.getString(R.string.has_closed)
                }
            }
        }
    private var isOrderListItem = false
    var tab = 0
    var marketingLabelImg: String? = null
        set(value) {
            field = value
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
            // overlay.
            if (!TextUtils.isEmpty(value)) {
                binding.coGoodsImgMask.visibility = VISIBLE
                // dontAnimate skips Glide's transition, so the overlay appears without a fade.
                Glide.with(this).load(value).centerCrop()
                    .dontAnimate().into(binding.coGoodsImgMask)
            } else {
                binding.coGoodsImgMask.visibility = GONE
            }
        }
    var skuId: String? = null

    /**
     * Listeners set on the card are placed on the inflated root instead of on this
     * ConstraintLayout. The four children wired in init keep this class as their listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.root.setOnClickListener(l)
    }

    init {
        // The layout is inflated without attaching, added by hand and then bound, so binding.root
        // is this inflated view.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_point_goods_item_card, this, false)
        addView(inflate)
        binding = ItemEventVerticalBinding.bind(inflate)
        binding.coGoodsImg.setOnClickListener(this)
        binding.coBrandNameText.setOnClickListener(this)
        binding.coGoodsSpecsText.setOnClickListener(this)
        binding.coGoodsPriceText.setOnClickListener(this)
    }

    private fun onDrawableClick(v: View) {
        // The fast-click check runs only once the network check passes. When the network is down,
        // neither the debounce nor the navigation happens.
        if (NetworkChecker.checkNetwork()) {
            if (FastClickUtil.isFastClick(v)) {
                return
            }
            UserRouter.openMyPoint()
        }
    }

    /**
     * This flag decides which branch onClick takes.
     */
    fun setIsOrderListItem(orderListItem: Boolean) {
        isOrderListItem = orderListItem
    }

    fun setOrderDetailItem(orderDetailItem: Boolean) {}

    override fun onClick(v: View) {
        // The check uses the root view rather than the tapped child.
        if (FastClickUtil.isFastClick(v.rootView)) {
            return
        }

        // When there is no connection, a toast is shown and the method returns before any
        // navigation or tracking event.
        if (!NetworkUtils2.isConnected(v.context)) {
            val text = v.context.getString(R.string.common_network)
            ToastUtils2.show(v.context, text)
            return
        }
        when (v.id) {
            R.id.co_goods_img, R.id.co_brand_name_text, R.id.co_goods_specs_text, R.id.co_goods_price_text -> {
                // In this branch, order details open only when orderId is non-empty, but the
                // tracking event is still sent, tagged with tab.
                if (isOrderListItem) {
                    // 处理订单详情
                    if (!TextUtils.isEmpty(orderId)) {
                        OrderRouter.openOrderDetails(orderId, "")
                    }
                    val trackEvent = TrackEventBuilder("170307")
                    trackEvent.setOrderId(orderId)
                    trackEvent.setSkuId(skuId)
                    ClickEventSender.sendWithType(tab, trackEvent)
                } else {
                    // 处理商品详情
                    // 埋点
                    val trackEvent = TrackEventBuilder("171301")
                    trackEvent.setOrderId(orderId)
                    trackEvent.setSkuId(skuId)
                    ClickEventSender.sendWithType(orderStatus, trackEvent)
                    if (!TextUtils.isEmpty(spuId)) {
                        MallRouter.openGoodsDetail(spuId, null)
                    }
                }
            }

        }
    }

    fun setContId(contId: String?) {}

    fun setBrandNameSuffix(brandNameSuffix: String?) {}

    /**
     * 设置品牌名
     */
    fun setBrandName(brandName: String?) {
        binding.coBrandNameText.text = brandName
    }

    fun setSkuImg(skuImgUrl: String?) {
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.coGoodsImg, skuImgUrl)
    }

    /**
     * rmb价格
     */
    fun setRmbPrice(rmb: String) {
        // The result is the money_symbol string followed by rmb as passed, with no formatting, so
        // "12.50" is shown directly after the symbol.
        binding.coGoodsPriceText.text = StringUtils.getString(R.string.money_symbol) + rmb
    }

    fun setOrderItemInfo(orderItemInfo: OrderItemInfo?) {}

    fun setSkuDesc(skuDesc: String?) {}

    fun setSpuName(spuName: String?) {}

    fun setGoodsCountText(num: Int) {}

    fun setItemId(itemId: String?) {}

    fun setRefundText(afterSalesTitle: String?) {}
}
