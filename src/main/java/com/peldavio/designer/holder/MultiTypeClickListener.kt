/*
 * Routes clicks from many list rows through one View.OnClickListener. type picks a branch, 0 to 7
 * or else, and first and second are cast inside that branch to the classes it expects, so pairing
 * a type with the wrong objects throws ClassCastException on click. Branches 0, 1, 5 and else
 * ignore clicks that FastClickUtil.isFastClick flags. Branches 1 and 5 also queue a tracker bean
 * when collection is enabled. Branches 2 and 3 toggle a switch status between 1 and 2 and mirror
 * it in the item's isSelected.
 */
package com.peldavio.designer.holder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.EventCollectSwitch
import app.click2.ToastUtils2
import app.route.DesignerRouter
import app.route.UserRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.RouteUtils as TrackerEventUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.designer.RelationSpuInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.member.MemberHomePageData
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.holder.ContentViewHolder
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder
import com.peldavio.pay.PayResultTopHolder
import com.peldavio.user.member.holder.MemberHomeTopHolder
import com.peldavio.user.point.ui.MyPointDetailNewActivity
import com.peldavio.view.fabs.adapter.MatchViewHolder
import points.CouponFragment
import holder.RefundGoodsViewHolder

class MultiTypeClickListener(
    val type: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type outside 0 to 7, negatives included, reaches the else branch.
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
                    // returns false for these fixed arguments; the page below opens either way.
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
                    // isDesigner 1 opens the designer page; any other value, 0 included, opens the
                    // user page for the same uid.
                    if (data.isDesigner == 1) {
                        DesignerRouter.openDesigner(0, data.uid)
                    } else {
                        UserRouter.openUserPage(data.uid, 0)
                    }

                }
            }

            2 -> {
                val viewHolder = first as RefundGoodsViewHolder
                val childItem = second as OrderItemInfo
                // The row at layout position 0 cannot be toggled: the user gets a toast, and
                // neither the switch nor childItem changes.
                if (viewHolder.layoutPosition == 0) {
                    ToastUtils2.show("不能取消该选项", false)
                } else {
                    // Status 1 becomes 2 with childItem selected, and 2 becomes 1 with it
                    // deselected; any other status leaves both untouched.
                    if ((viewHolder.binding.goodsStatusSwBtn as GoodsStatusSwitchButton).status == 1) {
                        (viewHolder.binding.goodsStatusSwBtn as GoodsStatusSwitchButton).status = 2
                        childItem.isSelected = true
                    } else if ((viewHolder.binding.goodsStatusSwBtn as GoodsStatusSwitchButton).status == 2) {
                        (viewHolder.binding.goodsStatusSwBtn as GoodsStatusSwitchButton).status = 1
                        childItem.isSelected = false
                    }
                }
            }
            3 -> {
                val dataInfo = first as ShoppingCartGoodsCard
                val holder = second as CartFullBuyViewHolder
                // Items with stockNum 0 or isSaleOut 1 ignore the click entirely, with no change
                // to editing state, the switch or the list.
                if (dataInfo.stockNum != 0 && dataInfo.isSaleOut != 1) {
                    holder.viewModel.isEditing = false
                    // Uses the LiveData's current list, or a new empty one, mutates it in place
                    // and posts it back.
                    val dataList = holder.viewModel.invalidGoodsData.value ?: ArrayList()
                    if (holder.binding.statusSwitch.status == 1) {
                        holder.binding.statusSwitch.status = 2
                        dataList.add(dataInfo)
                        dataInfo.isSelected = true

                    } else if (holder.binding.statusSwitch.status == 2) {
                        holder.binding.statusSwitch.status = 1
                        // remove drops only the first element equal to dataInfo.
                        dataList.remove(dataInfo)
                        dataInfo.isSelected = false
                    }
                    // The list is posted even when the status was neither 1 nor 2, so observers
                    // still receive the unchanged list.
                    holder.viewModel.invalidGoodsData.postValue(dataList)
                }
            }
            4 -> {
                val orderId = first as String
                val listener = second as PayResultTopHolder.OnPayResultTopClickListener
                // All handling is delegated to PayResultTopHolder.handleContactServerTrack; this
                // branch applies no fast-click check.
                PayResultTopHolder.handleContactServerTrack(orderId, listener, v)
            }
            5 -> {
                val data = first as MemberHomePageData
                val holder = second as MemberHomeTopHolder
                // Both a non-fast click and a logged-in user are required; otherwise nothing is
                // tracked or opened.
                if (!FastClickUtil.isFastClick(v) && LoginInfo.getInstance().isLogin) {
                    val trackerData = TrackerDataManager.createTrackerData().apply {
                        if (!TextUtils.isEmpty(data.ruleUrl)) {
                            appUrl = data.ruleUrl
                        }
                    }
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
                    // Unlike the tracker copy above, ruleUrl is parsed and opened without an
                    // emptiness check.
                    val uri = Uri.parse(data.ruleUrl)
                    com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(holder.binding.root, "binding.root.context", uri)
                }
            }
            6 -> {
                val view = first as AppCompatTextView
                val activity = second as CouponFragment
                // The view's text is read at click time, so the fragment gets whatever the view
                // shows at that moment.
                activity.applyText(view.text.toString())
            }
            7 -> {
                val activity = first as AppCompatTextView
                val viewHolder = second as MyPointDetailNewActivity
                // Works the same as type 6, but the text goes to the activity's searchPoints.
                viewHolder.searchPoints(activity.text.toString())

            }
            else -> {
                val matchViewHolder = first as MatchViewHolder
                val item = second as RelationSpuInfo
                // Requires a non-fast click and a passing network check; a null listener makes the
                // call do nothing.
                if (!FastClickUtil.isFastClick(v) && NetworkChecker.checkNetwork()) {
                    matchViewHolder.listener?.onItemClick(item)
                }
            }
        }
    }
}
