/*
 * Applies the cart activity-calculation response to the shopping cart screen. On code 2000, a
 * reply whose eventId equals the activity's requestCount rebuilds the payment rows, schedules the
 * point-activity message, sets the tip and total price, and may slide the order detail up. Every
 * 2000 reply then rebuilds the goods cards from cartInfo, refreshes select-all, the header and an
 * optional scroll target, and finally copies deduction and gift data into the adapter items. Code
 * 4006 leaves edit mode, hides the match and detail views, clears cached cart goods and passes
 * cartInfo to handleCartData; null and other codes only hide the dialog.
 */
package com.peldavio.mall.shoppingcart.activity

import android.animation.ObjectAnimator
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.PostedViewStep
import ui.binding.ShoppingCartBinding
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.cart.ActiveBean
import com.peldavio.mall.R
import com.peldavio.view.order.ItemPayDetailView
import app.util2.AgreementConfig
import viewutil.ViewUtils

/**
 * A callback taking a possibly null ActiveBean; every view and flag it touches belongs to the
 * given activity.
 */
class ActiveListResultHandler(private val activity: ShoppingCartActivity) : Function1<ActiveBean?, Unit> {

    override fun invoke(activeBean: ActiveBean?) {
        // Runs unconditionally, before any code check, so null and error replies also close the
        // loading dialog.
        activity.hideDialog()

        if (activeBean != null && activeBean.code == 2000) {
            val pointActivityContent = activeBean.data.pointActivityContent

            // Only a reply whose eventId equals the current requestCount updates the payment, tip
            // and price views; a reply with another eventId skips this block but still refreshes
            // the goods cards below.
            if (activity.requestCount == activeBean.data.eventId) {
                // Any still queued message with what 999 is cancelled before this reply's delayed
                // message is sent.
                if (activity.messageHandler.hasMessages(999)) {
                    activity.messageHandler.removeMessages(999)
                }

                // Payment rows are rebuilt from scratch: the container is emptied, then one
                // ItemPayDetailView is added per payment entry, in list order.
                val payments = activeBean.data.payment
                (activity.viewBinding as ShoppingCartBinding).payDetailContainer.removeAllViews()

                if (payments != null && payments.size > 0) {
                    val childCount = payments.size
                    var i = 0

                    while (i < childCount) {
                        val paymentBean = payments[i]
                        val detail = ItemPayDetailView(activity, null)
                        detail.setData(paymentBean)
                        (activity.viewBinding as ShoppingCartBinding).payDetailContainer.addView(detail)
                        ++i
                    }
                } else {
                    // A null or empty payment list collapses the order detail and leaves edit
                    // mode, if it was on.
                    if (activity.isEditMode) {
                        activity.collapseOrderDetail()
                        activity.isEditMode = false
                    }
                }

                // pointActivityContent reaches messageHandler 500 ms later, in a message whose
                // what is msgWhat.
                val message = Message.obtain()
                message.what = activity.msgWhat
                message.obj = pointActivityContent
                activity.messageHandler.sendMessageDelayed(message, 500)

                // 会员优惠
                if (ObjectUtils.isNotEmpty(activeBean.data.memberDiscountMoney)) {
                    val tvPriceMemberTip = (activity.viewBinding as ShoppingCartBinding).tvTip
                    ViewUtils.setVisible(tvPriceMemberTip, true)
                    tvPriceMemberTip.text = activeBean.data.memberDiscountMoney
                } else {
                    // Fallback when memberDiscountMoney is empty: tvTip shows moreSameGoodsContent
                    // and is hidden if that is empty too.
                    val memberDiscount = activeBean.data.moreSameGoodsContent
                    val tvPriceMember = (activity.viewBinding as ShoppingCartBinding).tvTip
                    ViewUtils.setVisible(tvPriceMember, ObjectUtils.isNotEmpty(memberDiscount))
                    tvPriceMember.text = memberDiscount
                }

                //合计
                if (activeBean.data.totalPrice.isEmpty()) {
                    (activity.viewBinding as ShoppingCartBinding).tvTotalPrice.text = activity.getString(R.string.money_symbol) + "0"
                } else {
                    (activity.viewBinding as ShoppingCartBinding).tvTotalPrice.text = activity.getString(R.string.money_symbol) + activeBean.data.totalPrice
                }

                // 将订单明细布局移出可见区域
                if (activity.isEditMode) {
                    (activity.viewBinding as ShoppingCartBinding).clOrderDetail.post {
                        // Runs in a post so the panel's height is read after layout. It animates
                        // only when the panel is taller than scrollOffset; for example, height 300
                        // and offset 120 move translationY from -120 to -300 over 200 ms, and the
                        // listener shows the back view at the start.
                        if ((activity.viewBinding as ShoppingCartBinding).clOrderDetail.height.toFloat() > activity.scrollOffset) {
                            val animator = ObjectAnimator.ofFloat(
                                (activity.viewBinding as ShoppingCartBinding).clOrderDetail,
                                "translationY",
                                -activity.scrollOffset.toFloat(),
                                -(activity.viewBinding as ShoppingCartBinding).clOrderDetail.height.toFloat()
                            )
                            animator.setDuration(200)
                            animator.addListener((BackViewAnimatorListener(activity)))
                            animator.start()
                        }
                    }
                }
            }

            // From here on, the code runs for every 2000 reply, whether or not eventId matched.
            val cartInfoBean = activeBean.data.cartInfo

            // 购物车有商品
            if (cartInfoBean.cartGroup.size > 0) {
                val cartInfo = activeBean.data.cartInfo
                if (cartInfo.cartGroup.size > 0) {

                    val activeCartGoodsGroupList = cartInfo.cartGroup

                    // 1.将购物车数据重新加工
                    val cartGoodsCardList = activity.buildCardList(activeCartGoodsGroupList)

                    // The same card objects are kept on the activity, flagged below, and then
                    // handed to the adapter.
                    activity.activityCardList = cartGoodsCardList

                    // header可见
                    (activity.viewBinding as ShoppingCartBinding).bottomClayout.setVisibility(View.VISIBLE)

                    val cartGoods = AgreementConfig.cartGoodsLiveData.value ?: ArrayList()

                    // 订单明细标题可见
                    val tvDetail = (activity.viewBinding as ShoppingCartBinding).clOrderDetailTitle
                    // The order detail title shows only while AgreementConfig.cartCount is
                    // positive, regardless of the cards in this reply.
                    val isCartCountGreaterThanZero = AgreementConfig.cartCount > 0
                    ViewUtils.setVisible(tvDetail, isCartCountGreaterThanZero)

                    // Flags at most one card as the invalid-section title: the first invalid card
                    // (invalidStatus 1) that sits at index 0 or follows a valid card. For example,
                    // statuses 0,0,1,1 flag index 2 and stop. Cards already flagged are passed
                    // over.
                    for (i in cartGoodsCardList.indices) {
                        val card = cartGoodsCardList[i]

                        if (card.invalidStatus == 1) {
                            // 如果是失效商品的第一个
                            if (!card.isShownInvalidTitle) {
                                // 用上一个来判断
                                if (i == 0 || cartGoodsCardList[i - 1].invalidStatus == 0) {
                                    card.isShownInvalidTitle = true
                                    break
                                }
                            }
                        }
                    }

                    // The 搭配购 card (CartMatchCallback) and 猜你喜欢's rows (getGuessLike) stay under the goods.
                    activity.mScAdapter.setData(ArrayList(cartGoodsCardList + activity.mScAdapter.items.filter { it.itemType == 6 || it.itemType == 4 }))

                    // 更新全选按钮状态
                    val binding = activity.viewBinding as ShoppingCartBinding
                    // Select-all status is 2 when every item is selected, otherwise 1.
                    binding.selectAllView.setStatus(if (activity.isAllSelected()) 2 else 1)

                    // 刷新头部提示
                    activity.showServiceHeader(0, cartInfo.serviceDesc)

                    (activity.viewBinding as ShoppingCartBinding).goodsCardRcyView.post(PostedViewStep(activity, 7))

                    // 如果是指定商品，跳转
                    if (!TextUtils.isEmpty(activity.locationIds)) {
                        // locationIds holds comma-separated spuIds. Each found id scrolls to the
                        // first adapter row with that spuId, so when several ids match, the last
                        // one decides the final position.
                        val locationIdArray = activity.locationIds.split(",")
                        for (locationId in locationIdArray) {
                            for ((index, cardInfo) in activity.mScAdapter.items.withIndex()) {
                                if (TextUtils.equals(locationId, cardInfo.spuId)) {
                                    activity.linearLayoutManager.scrollToPositionWithOffset(index, 0)
                                    break
                                }
                            }
                        }
                        // Cleared so that later replies do not scroll again.
                        activity.locationIds = ""
                    }
                } else {
                    activity.mScAdapter.items.clear()
                    activity.resetPaging()
                    activity.showEmptyState()
                }

                (activity.viewBinding as ShoppingCartBinding).refreshLayout.setNoMoreData(true)
            }

            // 刷新满减和赠品部分内容
            (activity.viewBinding as ShoppingCartBinding).goodsCardRcyView.post {
                // Queued behind the posts already waiting on this view, so it sees the items set
                // above. With more than one adapter item, each deduction is copied onto every card
                // with the same cartId, and each gift content onto every card with the same
                // activityId. A null gift list is skipped, and one notifyDataSetChanged shows all
                // changes.
                val immediatelyDeductList = activeBean.data.skuImmediatelyDeductList
                val giftActivityContentVos = activeBean.data.giftActivityContentVos

                val cardList = activity.mScAdapter.items

                if (cardList.size > 1) {
                    // 刷新满减
                    for (deduct in immediatelyDeductList) {
                        for (cartGoodsCard in cardList) {
                            if (deduct.cartId == cartGoodsCard.cartId) {
                                cartGoodsCard.immediatelyDeductContent = deduct.immediatelyDeductContent
                                cartGoodsCard.immediatelyDeductPrice = deduct.immediatelyDeductPrice
                            }
                        }
                    }

                    // 刷新赠品
                    giftActivityContentVos?.let {
                        for (giftGoods in it) {
                            for (cartGoodsCard in cardList) {
                                if (giftGoods.activityId == cartGoodsCard.activityId) {
                                    cartGoodsCard.activityContent = giftGoods
                                }
                            }
                        }
                    }

                    activity.mScAdapter.notifyDataSetChanged()
                }
            }
        } else if (activeBean?.code == 4006) {
            // Code 4006 collapses the detail and leaves edit mode, hides the match view and detail
            // title, and clears the locally cached cart goods before the cart info goes to
            // handleCartData.
            if (activity.isEditMode) {
                activity.collapseOrderDetail()
                activity.isEditMode = false
            }

            val flMatch = (activity.viewBinding as ShoppingCartBinding).flMatch
            ViewUtils.setVisible(flMatch, false)

            val tvDetail = (activity.viewBinding as ShoppingCartBinding).clOrderDetailTitle
            ViewUtils.setVisible(tvDetail, false)

            // 清空本地缓存
            AgreementConfig.clearCartGoods()

            ShoppingCartActivity.handleCartData(activity, activeBean.data.cartInfo)
        }
    }
}
