/*
 * A single View.OnClickListener serves several screens. The int type selects a branch, and view1
 * and view2 carry whichever objects that branch casts them to, so a caller must pass the pair its
 * branch expects or the cast throws. The branches cover the points-dialog link, toggling a
 * matched-purchase item, folding and unfolding an image-text list, opening a cart item's detail, a
 * pay-result order click, a full-size image, and a gift card. Any other type is treated as the
 * login popup. Several branches drop the click when FastClickUtil reports a rapid repeat or
 * NetworkChecker reports no network.
 */
package com.peldavio.mall.detail.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.account.sign.MultiCallback
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.user.GiftCardInfo
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.GoodsDetailFoldHolder
import com.peldavio.mall.detail.holder.GoodsDetailMatchCartViewHolder
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import com.peldavio.pay.PayResultTopHolder
import com.peldavio.purchase.holder.SpuViewHolder
import giftcard.GiftCardViewHolder
import account.login.OneKeyLoginHelper
import app.popup.LoginPopupWindow
import app.route.MallRouter
import app.router.Router
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import track.TrackEventBuilder

/**
 * 定义自己的点击效果都在这里，type由各自业务区分
 */
class ClickHandler(private val type: Int, private val view1: Any, private val view2: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // 积分 框的跳转
            0 -> {
                // Type 0 expects the dialog and a TextView, which is how IntegralDetailDialog
                // wires its go-detail link.
                val dialog = view1 as IntegralDetailDialog
                val tv = view2 as TextView
                // Returning here skips both the tracking event and the navigation.
                if (FastClickUtil.isFastClick(v) || !NetworkChecker.checkNetwork()) return
                android.support.v4.media.TrackHelper.startEvent("171104", "eventId", "171104").apply {
                    itemId(dialog.spuId)
                    skuId(dialog.skuId)
                    pageType(dialog.eventTag)
                }.upload()
                // The TextView's context has to be an Activity, because startForResult needs one;
                // the request code is 0.
                val activity = tv.context as Activity
                Router.route("/user/MyPointActivity").startForResult(activity, 0)
            }
            // 搭配购商品的选中
            1 -> {
                val item = view1 as ShoppingCartGoodsCard
                val holder = view2 as GoodsDetailMatchCartViewHolder
                // Taps on items with zero stock or marked sold out are ignored, and the selection
                // stays as it was.
                if (item.stockNum == 0 || item.isSaleOut == 1) return
                holder.viewModel.isEditing = false
                // The list currently held in the LiveData is changed in place, or a new list is
                // started when it holds null.
                val selectedList =
                    holder.viewModel.guessLikeGoodsData.value ?: ArrayList()
                // Switch status 1 becomes 2 and adds the item; status 2 becomes 1 and removes it.
                // Any other status leaves the item and the list unchanged, but the list is still
                // posted.
                when (holder.binding.goodsStatusSwBtn.status) {
                    1 -> {
                        holder.binding.goodsStatusSwBtn.status = 2
                        selectedList.add(item)
                        item.isSelected = true
                    }
                    2 -> {
                        holder.binding.goodsStatusSwBtn.status = 1
                        selectedList.remove(item)
                        item.isSelected = false
                    }
                }
                // postValue hands the whole list to observers on the main thread, even when it was
                // changed in place.
                holder.viewModel.guessLikeGoodsData.postValue(selectedList)
            }
            // 折叠/展开
            2 -> {
                val realViewHolder = view1 as GoodsDetailFoldHolder
                val realFold = view2 as ArrayList<GoodsElementImageText>
                // The button label decides the direction: when it reads the unfold string, the
                // full list realFold is shown and the state is set to 2.
                val isUnfold = TextUtils.equals(
                    realViewHolder.binding.textView.text,
                    StringUtils.getString(R.string.unfold)
                )
                when {
                    isUnfold -> {
                        realViewHolder.adapter.elements = realFold
                        realViewHolder.adapter.notifyDataSetChanged()
                        GoodsDetailFoldHolder.setFoldState(2, realViewHolder.binding)
                    }
                    else -> {
                        // When folding, the state code depends on the item count: 1 item gives 3,
                        // 2 items give 4, and any other count gives 1. The adapter then goes back
                        // to the holder's items.
                        when (realViewHolder.items.size) {
                            1 -> GoodsDetailFoldHolder.setFoldState(3, realViewHolder.binding)
                            2 -> GoodsDetailFoldHolder.setFoldState(4, realViewHolder.binding)
                            else -> GoodsDetailFoldHolder.setFoldState(1, realViewHolder.binding)
                        }
                        realViewHolder.adapter.elements = realViewHolder.items
                        realViewHolder.adapter.notifyDataSetChanged()
                    }
                }
            }
            // 购物车里商品条目的跳转
            3 -> {
                val item = view1 as ShoppingCartGoodsCard
                val realViewHolder = view2 as ShoppingCartViewHolder
                // When offline, neither the tracking event nor the navigation happens.
                if (NetworkChecker.checkNetwork()) {
                    android.support.v4.media.TrackHelper.startEvent("170201", "eventId", "170201").apply {
                        spuId(item.spuId)
                        pageType(realViewHolder.pageType)
                        subjectId(item.subjectId)
                    }.upload()
                    MallRouter.openGoodsDetailBySubject(
                        item.spuId, item.preAddCart == 1, item.subjectId,
                        -1, item.rci)
                }

            }

            4 -> {
                val content = view1 as String
                val listener = view2 as PayResultTopHolder.OnPayResultTopClickListener
                PayResultTopHolder.handleOrderDetailTrack(content, listener, v)
            }

            // 查看大图
            5 -> {
                val item = view1 as GoodsModuleElement
                val viewHolder = view2 as SpuViewHolder
                if (FastClickUtil.isFastClick(v)) return
                // Element 1 of images must exist and be a VideoInfo; otherwise indexing or the
                // cast throws.
                val url = (item.images[1] as VideoInfo).src
                // Falls back to src when there is no originalImage, so both URLs are the same in
                // that case.
                val url_big = (item.images[1] as VideoInfo).originalImage ?: (item.images[1] as VideoInfo).src
                val spuInfo = viewHolder.spuInfo
                MallRouter.openImageFull(url, url_big, spuInfo, viewHolder.binding.root.context as Activity)
            }

            // 礼品卡点击
            6 -> {
                val holder = view1 as GiftCardViewHolder
                val item = view2 as GiftCardInfo
                // The card listener runs only when the device is online and the tap is not a rapid
                // repeat.
                if (NetworkChecker.checkNetwork() &&
                    !FastClickUtil.isFastClick(v)
                ) {
                    holder.listener.onCardClick(item)
                }
            }

            // 点击登录
            else -> {
                // Reached for any type other than 0 to 6. view2 must also be an Activity, because
                // it is cast to one below.
                val loginPopupWindow = view1 as LoginPopupWindow
                val context = view2 as Context

                // Each optional field goes into the event only when it is non-empty.
                val builder = TrackEventBuilder("110105")
                if (!TextUtils.isEmpty(loginPopupWindow.eventValue)) {
                    builder.subjectId(loginPopupWindow.eventValue)
                }
                if (!TextUtils.isEmpty(loginPopupWindow.pageTag)) {
                    builder.pageTag(loginPopupWindow.pageTag)
                }
                if (!TextUtils.isEmpty(loginPopupWindow.extraInfo)) {
                    builder.spuId(loginPopupWindow.extraInfo)
                }
                builder.upload()
                val helper = OneKeyLoginHelper.instance
                helper.openOneKeyLogin(context as Activity, MultiCallback(context, 5))
                // The listener is assigned after openOneKeyLogin has been called.
                helper.listener = CallbackDispatcher2(loginPopupWindow, 13)
            }
        }
    }
}
