/*
 * Routes clicks from order, cart, logistics, share and designer rows through one
 * View.OnClickListener. type picks a branch, 0 to 7 or else, and first and second are cast there
 * to the classes that branch expects, so a mismatched pair throws ClassCastException on click.
 * Branch 6 reads and reposts AgreementConfig.cartGoodsLiveData, a selection list held outside this
 * class. Branch 5 hands all of its work to CartFullBuyViewHolder.handleItemClick.
 */
package com.peldavio.designer.holder

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.click2.ToastUtils2
import app.route.DesignerRouter
import app.route.FabsRouter
import app.route.MallRouter
import app.route.UserRouter
import app.util2.AgreementConfig
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils as TrackerEventUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.holder.ContentViewHolder
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.mall.R
import com.peldavio.mall.logistics.dialog.DialogMoreLogisticsDetail
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import com.peldavio.pay.PayResultTopHolder
import com.peldavio.webview.WebViewActivity
import track.TrackEventBuilder
import com.peldavio.common.share.ShareUtils

class SwitchClickListener(
    val type: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type outside 0 to 7 reaches the else branch, which expects a ShareBean and a
        // WebViewActivity.
        when (type) {
            0 -> {
                val holder = first as DesignerCooperationViewHolder
                val data = second as DesignerCooperationValue
                if (!FastClickUtil.isFastClick(v)) {
                    DesignerRouter.openDesigner(0, data.uid)
                }
            }
            1 -> {
                val holder = first as ContentViewHolder
                val data = second as CommentPrimaryData
                if (!FastClickUtil.isFastClick(v)) {
                    val location = holder.text
                    val trackerData = TrackerDataManager.createTrackerData().apply {
                        if (!TextUtils.isEmpty(location)) {
                            subjectId = location
                        }
                        if (!TextUtils.isEmpty(data.uid)) {
                            to_uid = data.uid
                        }
                    }
                    // Tracking is queued only when EventCollectSwitch.state is 1 and equalsParams
                    // returns false; the page below opens either way.
                    if (EventCollectSwitch.state == 1 && !TrackerEventUtils.equalsParams(
                            "",
                            "eventId",
                            "",
                            "eventId",
                            "",
                            "0"
                        )
                    ) {
                        FBTrackerUploadManager.addTracker(
                            TrackerDataManager.createTrackerBean(
                                2,
                                "",
                                trackerData
                            )
                        )
                    }
                    // isDesigner 1 opens the designer page; any other value opens the user page.
                    if (data.isDesigner == 1) {
                        DesignerRouter.openDesigner(0, data.uid)
                    } else {
                        UserRouter.openUserPage(data.uid, 0)
                    }

                }
            }
            2 -> {
                val tabLayout = first as DialogMoreLogisticsDetail
                val expressNo = second as String
                // The noData view is hidden before the details for expressNo are requested.
                tabLayout.binding.noData.hide()
                tabLayout.loadLogisticsDetail(expressNo)
            }
            3 -> {
                val activity = first as OrderDetailsActivity
                val data = second as OrderDetailsBean.OrderDetailInfo
                // checkNetwork runs first, so isFastClick is not evaluated while the network check
                // fails.
                if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(v)) {
                    MallRouter.openDialogMatch(
                        activityId = "",
                        orderId = activity.orderId,
                        tab = data.orderStatus,
                    )
                }
            }
            4 ->  {
                val data = first as OrderItemInfo
                val holder = second as OrderListAdapter
                // unboxingState 0 opens the linked goods through the adapter; any other value
                // opens FabsRouter's goods page for this line's orderId, skuId and contId.
                if (holder.unboxingState == 0) {
                    holder.openLinkGoods(data)
                } else {
                    FabsRouter.openGoGoodsFabs(
                        orderId = data.orderId,
                        skuId = data.skuId,
                        contId = data.contId,
                    )
                }
            }
            5 -> {
                val holder = first as CartFullBuyViewHolder
                val data = second as ShoppingCartGoodsCard
                // There is no fast-click check here; the holder's static helper does all the work.
                CartFullBuyViewHolder.handleItemClick(v, data, holder)
            }
            6 -> {
                val holder = first as ShoppingCartViewHolder
                val data = second as ShoppingCartGoodsCard
                // Editing mode is cleared even when the item is rejected just below.
                holder.viewModel.isEditing = false
                // A num of 0 shows the understock_pls_reselect toast and returns before the shared
                // list is touched or reposted.
                if (data.num == 0) {
                    ToastUtils2.show(R.string.understock_pls_reselect)
                    return
                }
                // Works on the shared list itself, or on a new empty one when it holds none, and
                // posts it back at the end.
                val selectedGoods = AgreementConfig.cartGoodsLiveData.value ?: ArrayList()
                val pageType = holder.pageType
                // Status 1 becomes 2, which selects and adds the item and tracks position 1;
                // status 2 becomes 1, which deselects and removes it and tracks position 0.
                if (holder.binding.sbtnGoods.status == 1) {
                    holder.binding.sbtnGoods.status = 2
                    data.isSelected = true
                    selectedGoods.add(data)
                    val event = TrackEventBuilder("")
                    event.setSkuId(data.skuId)
                    event.setPosition(1)
                    event.setPageType(pageType)
                    event.track()
                } else if (holder.binding.sbtnGoods.status == 2) {
                    holder.binding.sbtnGoods.status = 1
                    data.isSelected = false
                    // Removal matches on cartId rather than object identity and keeps the last
                    // matching index: for cartIds [a, b, a], removing a drops index 2 only.
                    var removeIndex = -1
                    selectedGoods.forEachIndexed { index, item ->
                        if (TextUtils.equals(item.cartId, data.cartId)) {
                            removeIndex = index
                        }
                    }
                    if (removeIndex >= 0) {
                        selectedGoods.removeAt(removeIndex)
                    }
                    val event = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                    event.setSkuId(data.skuId)
                    event.setPosition(0)
                    event.setPageType(pageType)
                    event.track()
                }
                // The list is posted even when the status was neither 1 nor 2, in which case it is
                // unchanged.
                AgreementConfig.cartGoodsLiveData.postValue(selectedGoods)

            }
            7 -> {
                val listener = first as PayResultTopHolder.OnPayResultTopClickListener
                val orderId = second as String
                // Navigation to the order detail goes through the listener, after the fast-click
                // guard.
                if (!FastClickUtil.isFastClick(v)) {
                    listener.jumpOrderDetail(orderId)
                }
            }
            else -> {
                val data = first as ShareBean
                val activity = second as WebViewActivity
                // Shares only for a non-fast click with a non-empty miniId; otherwise the click
                // does nothing.
                if (!FastClickUtil.isFastClick(v) && !TextUtils.isEmpty(data.miniId)) {
                    ShareUtils.share(activity, data)
                }
            }

        }
    }
}
