/*
 * Applies an active-list response to the shopping cart screen. On code 2000 it first handles the
 * pay block, but only when fragment.requestCount equals data.eventId. That block rebuilds the
 * payment rows, posts a delayed handler message carrying pointActivityContent, fills the tip and
 * total price, and may slide the settle layout up. Cart info and the posted patch of deduction and
 * gift data into adapter items run for every 2000 response, matched or not. On code 4006 it closes
 * the order detail, hides the match and detail-title views, clears the stored cart goods and
 * reloads the list.
 */
package com.peldavio.mall.shoppingcart.fragment

import android.animation.ObjectAnimator
import android.os.Message
import android.view.View
import androidx.appcompat.app.PostedViewStep
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.cart.ActiveBean
import log.Logger
import viewutil.ViewUtils
import com.peldavio.mall.R
import com.peldavio.view.order.ItemPayDetailView
import app.util2.AgreementConfig
import ui.binding.ShoppingCartBinding

class ActiveListCallback(
    private val fragment: ShoppingCartFragment
) : Function1<ActiveBean?, Unit> {

    override fun invoke(bean: ActiveBean?) {
        // The loading dialog is hidden for every call, including null or unhandled codes, which
        // change nothing else.
        fragment.hideLoadingDialog()

        val binding = fragment.viewBinding as ShoppingCartBinding

        if (bean != null && bean.code == 2000) {
            val jumpAppRoute = bean.data.pointActivityContent

            // Responses from older requests fail this check and skip the pay block, but still
            // update the cart list below.
            if (fragment.requestCount == bean.data.eventId) {
                // Clears any pending message with what 999 before the new delayed message is sent
                // further down.
                if (fragment.messageHandler.hasMessages(999)) {
                    fragment.messageHandler.removeMessages(999)
                }

                val paymentList = bean.data.payment
                // Cleared on every matching response so payment rows never pile up across calls.
                binding.payDetailContainer.removeAllViews()

                if (paymentList != null && paymentList.size > 0) {
                    val size = paymentList.size
                    for (i in 0 until size) {
                        val payment = paymentList[i]
                        val itemPayDetailView = ItemPayDetailView(fragment.requireContext(), null)
                        itemPayDetailView.setData(payment)
                        binding.payDetailContainer.addView(itemPayDetailView)
                    }
                } else {
                    // With no payment rows, an open order detail is closed and the flag reset so
                    // it is not closed twice.
                    if (fragment.isFlagSet) {
                        fragment.hideOrderDetail()
                        fragment.isFlagSet = false
                    }
                }

                val msg = Message.obtain()
                msg.what = fragment.messageWhat
                msg.obj = jumpAppRoute
                // The message reaches messageHandler after 500 ms.
                fragment.messageHandler.sendMessageDelayed(msg, 500)

                // A member discount text wins; otherwise the tip shows moreSameGoodsContent and is
                // hidden when that is empty.
                if (ObjectUtils.isNotEmpty(bean.data.memberDiscountMoney)) {
                    ViewUtils.setVisible(binding.tvTip, true)
                    binding.tvTip.text = bean.data.memberDiscountMoney
                } else {
                    ViewUtils.setVisible(binding.tvTip, ObjectUtils.isNotEmpty(bean.data.moreSameGoodsContent))
                    binding.tvTip.text = bean.data.moreSameGoodsContent
                }

                // An empty totalPrice renders as the money symbol followed by "0" rather than the
                // bare symbol.
                binding.tvTotalPrice.text = if (bean.data.totalPrice.isEmpty()) {
                    "${fragment.getString(R.string.money_symbol)}0"
                } else {
                    fragment.getString(R.string.money_symbol) + bean.data.totalPrice
                }

                if (fragment.isFlagSet) {
                    // Posted so settleLayout has been measured and height is not zero.
                    binding.settleLayout.post {
                        val settleHeight = binding.settleLayout.height.toFloat()
                        // For example, with offsetY 100 and height 160 the layout moves from -100
                        // to -160 in 200 ms; when height is 100 or less nothing animates.
                        if (settleHeight > fragment.offsetY) {
                            val binding = fragment.viewBinding as ShoppingCartBinding
                            val animator: ObjectAnimator = ObjectAnimator.ofFloat(binding.settleLayout,
                                "translationY",
                                -fragment.offsetY,
                                -(binding.settleLayout.height).toFloat()
                            )

                            animator.duration = 200
                            animator.addListener(ShowBackAnimatorListener(fragment))
                            animator.start()
                        }
                    }
                }
            }

            if (ObjectUtils.isNotEmpty(bean.data.cartInfo)) {
                val response = bean.data.cartInfo
                if (response.cartGroup.size > 0) {
                    fragment.goodsCards1 = fragment.getAllGoodsCardList(response.cartGroup)
                    binding.contentLayout.visibility = View.VISIBLE

                    ViewUtils.setVisible(binding.clOrderDetailTitle, AgreementConfig.cartCount > 0)

                    // Show the invalid-goods title on the first invalid card only
                    val size = fragment.goodsCards1.size
                    for (i in 0 until size) {
                        val goodsCard = fragment.goodsCards1[i]
                        if (goodsCard.invalidStatus == 1 && !goodsCard.isShownInvalidTitle) {
                            // A card qualifies when it starts a run of invalid cards; with
                            // statuses [0, 1, 1], index 1 gets the title and the loop stops.
                            if (i == 0 || fragment.goodsCards1[i - 1].invalidStatus == 0) {
                                goodsCard.isShownInvalidTitle = true
                                break
                            }
                        }
                    }

                    // 猜你喜欢's rows (loadGuessLike adds them under the goods, whichever answer comes first) stay under them.
                    fragment.mScAdapter.setData(ArrayList(fragment.goodsCards1 + fragment.mScAdapter.items.filter { it.itemType == 4 }))
                    // Status 2 when every item is selected, otherwise 1.
                    binding.statusLayout.setStatus(
                        if (fragment.isAllSelected()) {
                            2
                        } else {
                            1
                        }
                    )
                    // Puts a header card with serviceDesc at adapter position 0.
                    fragment.addHeaderCard(0, response.serviceDesc)

                    binding.cartListView.post(PostedViewStep(fragment, 8))
                    // The cart list is complete in one response, so paging for more is turned off.
                    binding.refreshLayout.setNoMoreData(true)
                } else {
                    // The goods go; 猜你喜欢's rows and their paging stay, as above.
                    fragment.mScAdapter.setData(ArrayList(fragment.mScAdapter.items.filter { it.itemType == 4 || it.itemType == 100 }))
                    // With no cart groups, the footer card is added after the kept rows.
                    fragment.addFooterCard()
                }
            }

            // Posted so it reads adapter items after the setData calls above have taken effect.
            binding.cartListView.post {
                val skuImmediatelyDeductBeans = bean.data.skuImmediatelyDeductList
                val giftActivityContentVos = bean.data.giftActivityContentVos

                val items = fragment.mScAdapter.items
                // With one item or fewer the patch and the refresh are skipped.
                if (items.size > 1) {
                    // Each deduction entry is matched against every item by cartId, so all items
                    // sharing a cartId get the same content and price.
                    for (skuImmediatelyDeductBean in skuImmediatelyDeductBeans) {
                        for (item in items) {
                            if (skuImmediatelyDeductBean.cartId == item.cartId) {
                                item.immediatelyDeductContent = skuImmediatelyDeductBean.immediatelyDeductContent
                                item.immediatelyDeductPrice = skuImmediatelyDeductBean.immediatelyDeductPrice
                            }
                        }
                    }

                    // Gift activity content is copied onto every item whose activityId matches.
                    if (giftActivityContentVos != null) {
                        for (giftActivityBean in giftActivityContentVos) {
                            for (item in items) {
                                if (giftActivityBean.activityId == item.activityId) {
                                    item.activityContent = giftActivityBean
                                }
                            }
                        }
                    }

                    // A full refresh, since the changed items are not tracked.
                    fragment.mScAdapter.notifyDataSetChanged()
                }
            }
        } else if (bean != null && bean.code == 4006) {
            if (fragment.isFlagSet) {
                fragment.hideOrderDetail()
                fragment.isFlagSet = false
            }

            ViewUtils.setVisible(binding.flMatch, false)

            ViewUtils.setVisible(binding.clOrderDetailTitle, false)
            Logger.d("cjycjycjy", "getActiveList getShoppingCartListInfo")
            // Stored cart goods are cleared before the reload so the new list starts from empty.
            AgreementConfig.clearCartGoods()
            fragment.loadList()
        }
    }
}
