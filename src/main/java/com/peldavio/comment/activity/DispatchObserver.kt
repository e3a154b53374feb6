/*
 * Updates one screen or dialog each time an observed value arrives, with the branch chosen by
 * kind. Each branch casts target to the type it expects and data to the payload it expects, then
 * writes fields, refreshes adapters or views, or starts a request on that target. Some branches
 * ignore data entirely and act on any emission. The observer keeps no state of its own between
 * calls.
 */
package com.peldavio.comment.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.search.ChoiceFilterVo
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.common.bean.user.FollowListData
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.featured.activity.NewArrivalActivity
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.logistics.dialog.DialogMoreLogisticsDetail
import com.peldavio.mall.order.fragment.AllOrderFragment
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.activity.PurchaseMainActivity
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.user.member.activity.MemberHomeActivity
import com.peldavio.user.page.ui.UserFansActivity
import com.peldavio.webview.WebViewActivity
import databinding.UserFollowBinding
import network.NetworkUtils2
import app.click2.ToastUtils2

/**
 * target is what the value updates and kind picks the branch. One instance serves one pairing, and
 * if kind and target do not match, casting target throws ClassCastException.
 */
class DispatchObserver<T>(private val target: Any, private val kind: Int) : Observer<T> {

    /**
     * Runs once per emitted value and acts only on target's current fields. Several branches end
     * with return, which leaves onChanged entirely, not just the loop it sits in.
     */
    override fun onChanged(data: T) {
        when (kind) {

            0 -> {
                val activity = target as SelectMoreGoodsActivity
                val dataList = data as ArrayList<MallSpuInfo>
                activity.spuInfoList = dataList
                // Shows how many goods were chosen; for example, a list of three items gives "3".
                activity.viewBinding.tvEnter.setText(dataList.size.toString())
            }

            1 -> {
                val fabsFragment = target as FabsFragment
                val event = data as String?
                if (TextUtils.equals(event, "event_login_success")) {
                    // Only the login-success event rebuilds the list. It then scrolls to the top
                    // so the reset list starts at its first designer.
                    fabsFragment.resetList()
                    fabsFragment.viewBinding.recyclerViewDesigner.scrollToPosition(0)
                }
            }

            2 -> {
                val featuredActivity = target as FeaturedFabsListActivity
                val like = data as DesignerItemInfo?
                if (like != null) {
                    val adapter = featuredActivity.adapter
                    if (adapter != null) {
                        val mList = adapter.items
                        if (mList != null && mList.size > 0) {
                            // Copies a like change into this list. Only items with the same contId
                            // whose isLike differs are updated, so an item that already matches
                            // causes no redraw. For example, like {contId a, isLike true, cntLike
                            // 5} against item a with isLike false sets both fields and refreshes
                            // only that row.
                            mList.forEachIndexed { index, any ->
                                val vos = any as DesignerItemInfo?
                                if (vos != null && TextUtils.equals(vos.contId, like.contId)
                                    && vos.isLike != like.isLike
                                ) {
                                    vos.isLike = like.isLike
                                    vos.cntLike = like.cntLike
                                    featuredActivity.adapter?.notifyItemChanged(index) // 通知指定位置更新
                                }
                            }
                        }
                    }
                }
            }

            3 -> {
                val activity = target as NewArrivalActivity
                // Ignores data; any emission just hides the no-data view.
                activity.baseBinding.noDataView.hide()
            }

            4 -> {
                val activity = target as GoodsDetailActivity
                val type = data as String?
                activity.hideDialog()
                activity.scrollToSection(0)
                // The flag is true only for the event_update_size_dialog string. That case also
                // refreshes the open bottom dialog, if there is one, before reloading size data,
                // and every other string reloads with the first argument false.
                activity.isStatusBarHidden = TextUtils.equals("event_update_size_dialog", type)
                if (activity.isStatusBarHidden) {
                    activity.viewBinding.bottomView.dialog?.refreshState()
                    activity.requestSizeData(true, false, false, false)
                } else {
                    activity.requestSizeData(false, false, false, false)
                }
            }

            5 -> {
                val sizeActivity = target as GoodsSizeTileActivity
                val tileData = data as SizeInfoData?
                sizeActivity.hideDialog()
                // The size views are filled only for a non-null result with code 2000. Otherwise
                // the loading dialog is hidden and nothing else changes.
                if (tileData != null && tileData.code == 2000) {
                    sizeActivity.mSizeInfo = tileData.data
                    sizeActivity.showSizeHint()
                    sizeActivity.showSizeTables()
                    sizeActivity.showUserSize()
                    sizeActivity.showTryOnReport()
                }
            }

            6 -> {
                val logisticsDialog = target as DialogMoreLogisticsDetail
                val result = data as OrderDetailsBean?
                if (result != null && result.data != null) {
                    val resultData = result.data
                    // The null check above guarantees the data is present. It is tagged with the
                    // multi-logistic page string before the service report, a step kind 9 does not
                    // take.
                    resultData!!.pageFrom = logisticsDialog.getString(R.string.multi_logistic_page)
                    // When offline, only a network toast appears and no report is made.
                    if (!NetworkUtils2.isConnected(logisticsDialog.context)) {
                        ToastUtils2.show(logisticsDialog.context, logisticsDialog.getString(R.string.common_network))
                    } else {
                        QiyuReportUtil.orderService(logisticsDialog.context, resultData)
                    }
                }
            }

            7 -> {
                val fragment = target as AllOrderFragment
                val userCollection = data as DesignerItemInfo?
                val ordersItemInfoList = fragment.orders
                if (ordersItemInfoList != null && ordersItemInfoList.size != 0 && userCollection != null) {
                    // Finds the first order item whose contId equals the collected item's. It
                    // resets contFlag to 0 and contId to "0", stores the item back and refreshes
                    // row i. The return then ends onChanged, so any later matches stay unchanged.
                    for (i in ordersItemInfoList.indices) {
                        val ordersItemInfo = ordersItemInfoList[i] as OrdersItemInfo
                        for (j in ordersItemInfo.orderItems.indices) {
                            val orderItemInfo = ordersItemInfo.orderItems[j] as OrderItemInfo
                            if (TextUtils.equals(orderItemInfo.contId, userCollection.contId)) {
                                orderItemInfo.contFlag = 0
                                orderItemInfo.contId = "0"
                                // Writes the same, already changed object back into orderItems and
                                // then reassigns the list.
                                val orderItems = ordersItemInfo.orderItems.apply {
                                    this[j] = orderItemInfo
                                }
                                ordersItemInfo.orderItems = orderItems
                                fragment.orderAdapter.updateItemAt(i, ordersItemInfoList)
                                return
                            }
                        }
                    }
                }
            }

            8 -> {
                val cartActivity = target as ShoppingCartActivity
                // Ignores data and reloads the active list from the current card list.
                cartActivity.fetchActiveList(cartActivity.cardList)
            }

            9 -> {
                // The order details for the service chat: offline only a toast shows.
                val activity = target as PayResultActivity
                val bean = data as OrderDetailsBean?
                if (bean != null && bean.data != null) {
                    if (!NetworkUtils2.isConnected(activity)) {
                        ToastUtils2.show(activity, activity.getString(R.string.common_network))
                    } else {
                        QiyuReportUtil.orderService(activity, bean.data)
                    }
                }
            }

            10 -> {
                (target as PaymentPlatformActivity).onCheckOrderStatusResult(data as OrderStatusBean?)
            }

            11 -> {
                (target as PurchasePaymentPlatformActivity).onPayCancelEvent(data as String?)
            }

            12 -> {
                val sizeActivity = target as PurchaseGoodsDetailActivity
                val sizeStr = data as String
                val sizeInfo = sizeActivity.sizeInfo
                val tileDataList = sizeInfo?.tileData
                // Walks every tile's skuList and stamps each visited sku with its tile index and
                // its position in that list, stopping once a skuSize equals the incoming string.
                // The return ends onChanged there, so skus after the match keep their old indices.
                // For example, a match at tile 1, sku 2 stamps all of tile 0 and then skus 0 to 2
                // of tile 1.
                tileDataList?.forEachIndexed { circumferenceIndex, tileData ->
                    tileData.skuList.forEachIndexed { lengthIndex, sizeData ->
                        sizeData.sizeCircumferenceIndex = circumferenceIndex
                        sizeData.sizeLengthIndex = lengthIndex
                        if (sizeData.skuSize == sizeStr) return
                    }
                }
            }

            13 -> {
                val purchaseMainActivity = target as PurchaseMainActivity
                // Ignores data and switches to the first tab.
                purchaseMainActivity.selectTab(0)
            }

            14 -> {
                val filterActivity = target as SearchFilterActivityNew
                val selectFilterVo = data as ChoiceFilterVo
                // A selected filter adds its subtitle to the labels and a deselected one removes
                // it. The count is reloaded after either change.
                if (selectFilterVo.isSelect) {
                    filterActivity.activityLabels.add(selectFilterVo.subTitle)
                } else {
                    filterActivity.activityLabels.remove(selectFilterVo.subTitle)
                }
                filterActivity.loadFilterCount()
            }

            15 -> {
                val memberHomeActivity = target as MemberHomeActivity
                val birthday = data as String
                memberHomeActivity.birthday = birthday
                // The new birthday is copied into the entry at index 1 of the adapter's list, and
                // the whole list is then redrawn.
                val memberHomeData = memberHomeActivity.adapter?.memberHomeDataList?.get(1)
                memberHomeData?.birthDay = memberHomeActivity.birthday
                memberHomeActivity.adapter?.notifyDataSetChanged()
            }

            16 -> {
                val userFansActivity = target as UserFansActivity
                val userFollowBinding = data as FollowListData?
                val viewBinding = userFansActivity.viewBinding as UserFollowBinding
                // Both the refresh and load-more indicators are stopped first, whatever the
                // result, including a null value or a code other than 2000.
                viewBinding.refreshLayout.finishLoadMore()
                viewBinding.refreshLayout.finishRefresh()
                if (userFollowBinding != null && userFollowBinding.code == 2000) {
                    val list = userFollowBinding.data
                    if (list != null && list.isNotEmpty()) {
                        val filter = list
                        // filter is the same list object as list, so removals here also shrink
                        // what the adapter receives. Scanning from the end keeps unvisited indices
                        // valid while entries are removed. For example, uids [u1, u2, u1] with
                        // none shown yet: k=2 records u1, k=1 records u2, k=0 finds u1 already
                        // recorded and removes it, leaving [u2, u1].
                        var k = filter.size - 1
                        // drop users already shown, remember the new ones
                        while (k >= 0) {
                            if (userFansActivity.items.contains(filter[k].uid)) {
                                filter.remove(filter[k])
                            } else {
                                userFansActivity.items.add(filter[k].uid)
                            }
                            k--
                        }
                        viewBinding.actionText.visibility = View.GONE
                        // Page 1 calls setData with false and later pages call it with true.
                        // pageIndex advances only after a non-empty page.
                        if (userFansActivity.pageIndex == 1) {
                            userFansActivity.adapter.setData(ArrayList<Any?>(list), false)
                        } else {
                            userFansActivity.adapter.setData(ArrayList<Any?>(list), true)
                        }
                        userFansActivity.pageIndex++
                    } else {
                        // An empty first page clears existing rows, shows the server msg and
                        // disables load more. An empty later page marks the end of the data
                        // instead.
                        if (userFansActivity.pageIndex == 1) {
                            if (userFansActivity.adapter.itemCount > 0) {
                                userFansActivity.adapter.dataList.clear()
                                userFansActivity.adapter.notifyDataSetChanged()
                            }
                            viewBinding.actionText.visibility = View.VISIBLE
                            viewBinding.actionText.text = userFollowBinding.msg
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            viewBinding.refreshLayout.setNoMoreData(true)
                        }
                    }
                }
            }

            else -> {
                // An order was submitted: the page reloads to show it.
                (target as WebViewActivity).viewBinding.webview.reload()
            }
        }
    }
}
