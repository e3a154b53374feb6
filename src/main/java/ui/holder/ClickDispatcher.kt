/*
 * Handles clicks for several unrelated views through one listener, where the integer type picks
 * how host and item are cast and which action runs. The actions cover forwarding a questionnaire
 * choice, opening a designer, reporting a photo grid position, tracking a payment tap, routing
 * order after-sale actions, toggling cart selection and uploading a subscription tracker before
 * opening app settings. Both host and item must be the types the chosen branch expects, or the
 * cast throws ClassCastException. Any type not listed falls through to b_2.b with the host, the
 * item and the view.
 */
package ui.holder

import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.runtime.ClickEventSender
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.QuestionnaireItem
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.user.SubscriptionSwitchData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.holder.DesignerItemHolder
import com.peldavio.fabs.adapter.PhotoGridAdapter
import com.peldavio.mall.R
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.purchase.holder.PurchaseShoppingCartViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.FastClickUtil
import network.NetworkUtils2
import app.route.DesignerRouter
import app.route.RefundRouter
import com.blankj.utilcode.util.AppUtils
import subscription.SubscriptionSwitchViewHolder
import app.click2.ToastUtils2
import track.TrackEventBuilder

class ClickDispatcher(
    private val type: Int,
    private val host: Any?,
    private val item: Any?
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                with(host as SizedItemHolder) {
                    with(item as QuestionnaireItem) {
                        // Passes the item's isSelect to the holder's listener, and does nothing if
                        // no listener is set.
                        listener?.invoke(this.isSelect)
                    }
                }
            }
            1 -> {
                with(host as DesignerItemHolder) {
                    with(item as DesignerItemInfo) {
                        // When isFastClick reports this tap, the click ends with no tracking and
                        // no routing.
                        if (FastClickUtil.isFastClick(v)) {
                            return
                        }
                        trackItemShow()
                        DesignerRouter.openDesigner(2, this.uid)
                    }
                }
            }
            2 -> {
                val holder = host as PhotoGridAdapter.PhotoViewHolder
                with(item as PhotoGridAdapter) {
                    // adapterPosition is read at click time, so it reflects where the holder sits
                    // now; RecyclerView gives NO_POSITION (-1) for a detached holder.
                    onItemClickListener?.onItemClick(holder.adapterPosition, v)
                }
            }
            3 -> {
                with(host as ConfirmOrderActivity) {
                    with(item as OrderDetailsBean.Payment) {
                        //埋点
                        val builder = TrackEventBuilder("")
                        // The event carries the order id, the sku ids and event type 8, and it is
                        // tracked before the payment's titleToast is shown.
                        builder.orderId(orderInfo.orderId)
                        builder.skuIds(getSkuIds())
                        builder.eventType(8)
                        builder.track()
                        ToastUtils2.show(titleToast, false)
                    }
                }
            }
            4 -> {
                val orderInfo = host as OrdersItemInfo
                with(item as OrderListAdapter) {
                    if (FastClickUtil.isFastClick(v)) {
                        return
                    }
                    // Without a connection only a network toast is shown, and neither routing nor
                    // tracking happens.
                    if (!NetworkUtils2.isConnected(v.context)) {
                        ToastUtils2.show(
                            v.context,
                            v.context.getString(R.string.common_network)
                        )
                    } else {
                        // Only the first order item is consulted in this branch, so orderItems
                        // must be non-empty. A too-old item blocks just salesAfterType 0 and 3.
                        // For example, isTooOld 1 with type 3 only shows tooOldMsg, while the same
                        // item with type 1 still opens the refund.
                        if (orderInfo.orderItems[0].isTooOld == 1 && (orderInfo.orderItems[0].salesAfterType == 0 || orderInfo.orderItems[0].salesAfterType == 3)) {
                            ToastUtils2.show(activity, orderInfo.orderItems[0].tooOldMsg)
                            return
                        }
                        // A salesAfterType outside 0 to 4 opens no screen, but the tracking below
                        // is still sent.
                        when (orderInfo.orderItems[0].salesAfterType) {
                            0 -> RefundRouter.openApplyRefund(
                                orderInfo.orderItems[0].refundType,
                                orderInfo.orderItems[0].itemsId
                            )
                            1, 2 -> RefundRouter.openRefund(
                                orderInfo.orderItems[0].refundId
                            )
                            3 -> RefundRouter.openSelectAfterSale(
                                orderInfo.orderItems[0]
                            )
                            4 -> {
                                val refundId = orderInfo.orderItems[0].refundId
                                val itemsId = orderInfo.orderItems[0].itemsId
                                RefundRouter.openReturns(refundId, itemsId)
                            }
                            else -> {
                            }
                        }
                        val builder = TrackEventBuilder("")
                        builder.salesAfterType(orderInfo.orderItems[0].salesAfterType)
                        builder.skuId(orderInfo.orderItems[0].skuId)
                        builder.orderId(orderInfo.orderId)
                        // The event is sent under the adapter's tab.
                        ClickEventSender.sendWithType(tab, builder)
                    }
                }
            }
            5 -> {
                val card = host as ShoppingCartGoodsCard
                with(item as PurchaseShoppingCartViewHolder) {
                    // A card with zero stock shows a reselect toast, and its selection and status
                    // stay unchanged.
                    if (card.num == 0) {
                        ToastUtils2.show(com.peldavio.purchase.R.string.understock_pls_reselect)
                        return
                    }

                    // Status 1 and 2 flip into each other, and card.isSelected follows, true for
                    // 2. Each flip posts the card on "purchase_cart_state_changed". Any other
                    // status does nothing.
                    if (binding.statusSwitch.status == 1) {
                        //点击状态，将status反转
                        binding.statusSwitch.status = 2
                        card.isSelected = true
                        LiveEventBus
                            .get("purchase_cart_state_changed", ShoppingCartGoodsCard::class.java)
                            .post(card)
                    } else if (binding.statusSwitch.status == 2) {
                        binding.statusSwitch.status = 1
                        card.isSelected = false
                        LiveEventBus
                            .get("purchase_cart_state_changed", ShoppingCartGoodsCard::class.java)
                            .post(card)
                    }
                }
            }
            6 -> {
                val data = host as SubscriptionSwitchData
                with(item as SubscriptionSwitchViewHolder) {
                    if (FastClickUtil.isFastClick(v)) {
                        return
                    }

                    val switchType = data.type
                    val trackerData = TrackerDataManager.createTrackerData()
                    // The tracker type is overwritten only when the switch data has a non-null
                    // type.
                    if (switchType != null) {
                        trackerData.type = switchType
                    }
                    // A tracker bean with the constant 2 is queued for upload only when the
                    // collect switch state is 1 and equalsParams returns false.
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams(
                                "",
                                "eventId",
                                "",
                                "eventId",
                                "",
                                "0"
                            )
                        ) {
                            val filterData =
                                TrackerDataManager.createTrackerBean(
                                    2,
                                    "",
                                    trackerData
                                )
                            FBTrackerUploadManager.addTracker(filterData)
                        }
                    }
                    // The app's details settings open whether or not a tracker was queued.
                    AppUtils.launchAppDetailsSettings()
                }
            }
            else -> com.qiyukf.unicorn.ui.viewholder.b_2.b(
                host as com.qiyukf.unicorn.ui.viewholder.b_2,
                item as com.qiyukf.unicorn.h.a.d.c_2.b_2,
                v
            )

        }
    }

}
