/*
 * Dispatches one LiveData value to whichever screen or fragment created this observer, choosing
 * the handling by the integer case number given at construction. Each branch casts the untyped
 * target and value to the types that case expects, so a mismatched pairing fails with a
 * ClassCastException at the first cast. Most branches read or mutate public state on the target
 * (lists, adapters, dialogs, page counters) and then ask it to redraw. Several branches consume
 * network response beans, where code 2000 marks success and anything else leads to a toast or an
 * end-of-list state.
 */
package com.peldavio.account.login.ui

import com.peldavio.common.bean.mall.SpuInfo
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.featured.NewArrivalBean
import com.peldavio.common.bean.featured.NewArrivalHistoryBean
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.login.QuestionnaireItem
import com.peldavio.common.bean.mall.MallChannelData
import com.peldavio.common.bean.mall.refund.RefundInfoBean
import com.peldavio.common.bean.mall.refund.ReturnsInfoBean
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.user.FollowListData
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.event.detail.activity.LotteryHistoryCallback2
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.featured.constant.UnreadCountEvent
import com.peldavio.featured.fragment.NewArrivalFragment
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsMatchActivity
import com.peldavio.mall.detail.dialog.FootprintDismissHandler
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.favorite.activity.WishListOrFootprintDialogCallback
import com.peldavio.mall.footprint.FootprintSizeSelectListener
import com.peldavio.mall.footprint.FootprintSizeSelectListener2
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.mall.home.fragment.MallFragment
import com.peldavio.mall.order.fragment.AftersaleOrderListFragment
import com.peldavio.mall.refund.activity.RefundActivity
import com.peldavio.mall.refund.activity.ReturnsActivity
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.user.coupon.activity.UseCouponActivity
import com.peldavio.user.page.ui.UserFollowActivity
import com.peldavio.user.point.ui.MyPointActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.network.ApiClient
import app.net.AppHelper
import app.event.api.EventApiService
import app.arrival.NewArrivalGrouper
import app.click2.ToastUtils2
import log.Logger
import org.json.JSONObject

/**
 * Shared LiveData observer; [caseId] selects which screen [target] is and how it handles the value.
 */
class ActionObserver<T>(val target: Any?, val caseId: Int) : Observer<T> {

    /**
     * Runs on each LiveData emission; any caseId not matched below, including negative numbers,
     * falls through to the MyPointActivity branch at the end.
     */
    override fun onChanged(value: T) {
        when (caseId) {
            0 -> {
                // Mirrors one toggled questionnaire choice into the activity's own nested list.
                val questionnaireActivity = target as QuestionnaireActivity
                val questionnaireBean = value as QuestionnaireItem
                // Every item in every group whose preferId matches takes the new isSelect, so a
                // preferId listed in two groups changes in both.
                questionnaireActivity.questionnaireList.forEach { it1 ->
                    it1.itemList.forEach { it2 ->
                        if (it2.preferId == questionnaireBean.preferId) {
                            it2.isSelect = questionnaireBean.isSelect
                        }
                    }
                }
                // Runs after the loops so the submit state is computed from the updated
                // selections.
                questionnaireActivity.updateSubmitState()
            }
            1 -> {
                // Ignores the emitted value; the emission only triggers a detail reload and a
                // history request.
                val lotteryActivity = target as LotteryActivity
                val isReceiveInfo = value as Int?
                lotteryActivity.getActivityDetail()
                val eventService = ApiClient.getInstance().create(EventApiService::class.java)
                // The request body is a JSON object holding this event's eventId and the logged-in
                // user's uid.
                val historyData = AppHelper.jsonObjectToBody(
                    JSONObject()
                        .put("eventId", lotteryActivity.eventId)
                        .put("uid", LoginInfo.getInstance().uid)
                )
                // The request is asynchronous; its result is handled by LotteryHistoryCallback2,
                // not by this observer.
                eventService.getLotteryHistory(historyData).enqueue(LotteryHistoryCallback2(lotteryActivity))
            }
            2 -> {
                val activity = target as MainActivity
                // A null event leaves the badge unchanged.
                val data = value as UnreadCountEvent?
                data?.let { activity.setUnreadBadge(it.count) }
            }
            3 -> {
                val absFabsListActivity = target as AbsFabsListActivity
                // Syncs a like change made elsewhere into this list without reloading it.
                val designerItemInfo = value as DesignerItemInfo?
                val adapter = absFabsListActivity.adapter
                if (designerItemInfo != null && adapter != null) {
                    val dataList = adapter.dataList
                    if (dataList != null && dataList.size > 0) {
                        val size = dataList.size
                        for (index in 0 until size) {
                            val item = dataList[index]
                            // Only rows whose like flag actually differs are touched, so repeated
                            // identical events cause no redraws; every matching row is updated,
                            // not just the first.
                            if (TextUtils.equals(item.contId, designerItemInfo.contId) && item.isLike != designerItemInfo.isLike) {
                                item.isLike = designerItemInfo.isLike
                                item.cntLike = designerItemInfo.cntLike
                                // Refreshes only the changed row, so scroll position and other
                                // rows are kept.
                                absFabsListActivity.adapter?.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            // The emitted value is not read; any emission reloads the talk list with false as its
            // argument.
            4 -> {
                (target as TalkListActivity).loadTalks(false)
            }
            5 -> {
                val newArrivalFragment = target as NewArrivalFragment
                // The value is cast but not read; every emission ends the loading state.
                val newArrivalData = value as NewArrivalBean?
                newArrivalFragment.attachActivity.hideDialogForPage()
                // On the first page this shows the empty view and disables paging; on a later page
                // it marks the list as having no more data.
                if (newArrivalFragment.pageNumber == 1) {
                    newArrivalFragment.viewBinding.noDataView.show()
                    newArrivalFragment.viewBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    newArrivalFragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            6 -> {
                val newArrivalHistoryFragment = target as NewArrivalHistoryFragment
                // Handles one page of history; success needs code 2000 and a non-empty
                // newTopicItemList.
                val newArrivalHistoryBean = value as NewArrivalHistoryBean?
                if (newArrivalHistoryBean?.code == 2000 && newArrivalHistoryBean.data?.newTopicItemList != null && (newArrivalHistoryBean.data?.newTopicItemList?.size ?: 0) > 0) {
                    // Appends the date-grouped items at the end (addData direction 1).
                    newArrivalHistoryFragment.adapter?.addData(1, NewArrivalGrouper.groupByDate(newArrivalHistoryBean.data!!.newTopicItemList))
                    val newTopicItemList = newArrivalHistoryBean.data!!.newTopicItemList
                    if (newTopicItemList.isNullOrEmpty()) {
                        newArrivalHistoryFragment.viewBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        // Keeps the shelvesTime of the last item in the page, e.g. the third of
                        // three items, on the fragment.
                        newArrivalHistoryFragment.loadEndTime = newTopicItemList[newTopicItemList.size - 1].shelvesTime
                    }
                    newArrivalHistoryFragment.viewBinding.refreshLayout.finishLoadMore()
                    // Returning here skips the no-more-data calls below, which run for a null
                    // value, a non-2000 code or an empty list.
                    return
                }
                newArrivalHistoryFragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                newArrivalHistoryFragment.viewBinding.refreshLayout.setNoMoreData(true)
            }
            7 -> {
                val goodsMatchActivity = target as GoodsMatchActivity
                // The value is a size label to preselect in the open size dialog.
                val str = value as String?
                goodsMatchActivity.sizeInfo?.let { sizeInfoBean ->
                    if (goodsMatchActivity.sizeDialog != null) {
                        // A null tileData is treated as empty, so nothing is chosen.
                        val tileData = sizeInfoBean.tileData ?: ArrayList()
                        val size = tileData.size
                        for (index in 0 until size) {
                            val skuList = tileData[index].skuList
                            val size2 = skuList.size
                            for (index2 in 0 until size2) {
                                val sizeLength = skuList[index2]
                                // Each SKU is stamped with its row and column position while
                                // scanning, so the dialog can locate the chosen entry; only
                                // entries up to the match are stamped.
                                sizeLength.sizeCircumferenceIndex = index
                                sizeLength.sizeLengthIndex = index2
                                if (sizeLength.skuSize == str) {
                                    goodsMatchActivity.sizeDialog?.chooseSize(sizeLength)
                                    // Returns from onChanged on the first SKU whose skuSize equals
                                    // the label, so only one size is chosen.
                                    return
                                }
                            }
                        }
                    }
                }
            }
            8 -> {
                val footprintActivity = target as MyFootprintActivity
                // Handles the size-info response for an item picked on the footprint screen and
                // opens the matching selection dialog.
                val sizeInfoData = value as SizeInfoData?
                footprintActivity.hideDialog()
                if (sizeInfoData?.code == 2000) {
                    // A 2000 response with null data throws here instead of continuing.
                    footprintActivity.sizeInfo = sizeInfoData.data ?: throw UninitializedPropertyAccessException("sizeInfo")
                    val skuInfoVoList = footprintActivity.sizeInfo.skuInfoVoList
                    if (skuInfoVoList != null && skuInfoVoList.isNotEmpty()) {
                        // isSizeSpu equal to 1 opens the size dialog; any other value opens the
                        // goods dialog.
                        if (footprintActivity.sizeInfo.isSizeSpu == 1) {
                            if (footprintActivity.sizeInfo.tileData.isEmpty()) {
                                ToastUtils2.show(StringUtils.getString(R.string.no_size_info), false)
                                return
                            }
                            val sizeList = footprintActivity.sizeInfo.tileData
                            val size = sizeList.size
                            var isHavedDefaultSize = false
                            // Looks for the SKU whose size equals recommendedSize, stamping each
                            // SKU with its row and column index on the way.
                            for (circumferenceIndex in 0 until size) {
                                val skuList = sizeList[circumferenceIndex].skuList
                                val size2 = skuList.size
                                for (lengthIndex in 0 until size2) {
                                    val sizeLength = skuList[lengthIndex]
                                    sizeLength.sizeCircumferenceIndex = circumferenceIndex
                                    sizeLength.sizeLengthIndex = lengthIndex
                                    if (sizeLength.size == footprintActivity.sizeInfo.recommendedSize) {
                                        footprintActivity.sizeLength = sizeLength
                                        isHavedDefaultSize = true
                                        // This break leaves only the inner loop, so later rows are
                                        // still scanned and stamped, and a match in a later row
                                        // replaces an earlier one.
                                        break
                                    }
                                }
                            }
                            // Fall back to the first size when the recommended one is not listed
                            if (!isHavedDefaultSize) {
                                // tileData is known to be non-empty here, but its first row's
                                // skuList must also be non-empty or this index throws.
                                footprintActivity.sizeLength = sizeList[0].skuList[0]
                            }
                            val sizeSelectDialog = SizeSelectDialog(footprintActivity)
                            sizeSelectDialog.isPreorder = true
                            sizeSelectDialog.isNoStockAllowed = false
                            // The dialog is wired to the activity's listener, the footprint
                            // listener and a dismiss callback before refreshState, so its first
                            // drawn state reflects the preorder and stock flags set above.
                            sizeSelectDialog.dismissListener = footprintActivity.sizeListener
                            sizeSelectDialog.mSpuInfo = footprintActivity.spuInfo ?: SpuInfo()
                            sizeSelectDialog.setSizeInfo(footprintActivity.sizeInfo)
                            val footprintSizeSelectListener = FootprintSizeSelectListener(footprintActivity)
                            sizeSelectDialog.eventHandler = footprintSizeSelectListener
                            sizeSelectDialog.setDismissCallback(WishListOrFootprintDialogCallback(1))
                            sizeSelectDialog.selectedTileIndex = 2
                            sizeSelectDialog.refreshState()
                            // Stored on the activity so later events, such as case 7 on another
                            // screen, can reach an open dialog.
                            footprintActivity.sizeDialog = sizeSelectDialog
                            Logger.d("xyzxyzxyz", "sizeLength = ${footprintActivity.sizeLength?.size}")
                            footprintActivity.sizeDialog?.show()
                        } else {
                            val skuInfoVoList2 = footprintActivity.sizeInfo.skuInfoVoList
                            if (skuInfoVoList2 != null && skuInfoVoList2.isNotEmpty()) {
                                // Products without a size grid use the goods dialog, which shows
                                // the buy button but hides add-to-cart.
                                val goodsSelectDialog = GoodsSelectDialog(footprintActivity)
                                goodsSelectDialog.isBuyVisible = true
                                goodsSelectDialog.isCartVisible = false
                                goodsSelectDialog.spuInfo = footprintActivity.spuInfo ?: SpuInfo()
                                goodsSelectDialog.mSizeInfo = footprintActivity.sizeInfo
                                goodsSelectDialog.selectListener = footprintActivity.skuListener
                                val footprintSizeSelectListener2 = FootprintSizeSelectListener2(footprintActivity)
                                goodsSelectDialog.listener = footprintSizeSelectListener2
                                goodsSelectDialog.setDismissCallback(FootprintDismissHandler(1))
                                // updateSizeList runs after mSizeInfo is assigned, since it reads
                                // the size data from the dialog.
                                goodsSelectDialog.updateSizeList()
                                goodsSelectDialog.show()
                            } else {
                                ToastUtils2.show(StringUtils.getString(R.string.no_size_info2), false)
                            }
                        }
                    } else {
                        ToastUtils2.show(StringUtils.getString(R.string.no_size_info), false)
                    }
                } else {
                    // Any non-2000 or null response is reported as a slow connection, after the
                    // dialog has already been hidden.
                    ToastUtils2.show(footprintActivity.getActivity(), footprintActivity.getString(R.string.network_connection_slow_please_repty))
                }
            }
            9 -> {
                val mallFragment = target as MallFragment
                // The value is not read; every emission hides the empty view.
                val channelData = value as MallChannelData?
                mallFragment.viewBinding.noDataView.hide()
            }
            10 -> {
                // Delegates to a companion helper; the value must be a non-null String or the cast
                // throws.
                AftersaleOrderListFragment.observeOrderItemRefresh(
                    target as AftersaleOrderListFragment,
                    value as String
                )
            }
            11 -> {
                // Delegates to a companion helper with a nullable String.
                RefundActivity.resetRefundState(
                    target as RefundActivity,
                    value as String?
                )
            }
            12 -> {
                val returnsActivity = target as ReturnsActivity
                val returnsInfoBean = value as ReturnsInfoBean?
                returnsActivity.hideDialog()
                // Success needs code 2000 and non-null data; the data is stored before the UI is
                // drawn from it.
                if (returnsInfoBean?.code == 2000 && returnsInfoBean.data != null) {
                    returnsActivity.returnsInfo = returnsInfoBean.data
                    returnsActivity.refreshUi(returnsInfoBean.data)
                } else if (returnsInfoBean == null || returnsInfoBean.code != 3047) {
                    ToastUtils2.show(returnsActivity, returnsInfoBean?.msg ?: returnsActivity.getString(R.string.network_connection_slow_please_repty))
                } else {
                    // Code 3047 shows the message, broadcasts the item id on the refund-state bus
                    // so other screens can resync, and closes this screen.
                    ToastUtils2.show(returnsActivity, returnsInfoBean.msg)
                    LiveEventBus.get("event_syna_refund_state", String::class.java).post(returnsActivity.itemsId)
                    returnsActivity.finish()
                }
            }
            13 -> {
                val refundReturnDetailFragment = target as RefundReturnDetailFragment
                val refundInfoBean = value as RefundInfoBean?
                refundReturnDetailFragment.hideLoadingDialog()
                if (refundInfoBean != null) {
                    // A null refundStatus counts as 0, so a missing status, a non-positive status,
                    // a non-2000 code or null data all end in a toast with no view update.
                    if (refundInfoBean.code != 2000 || refundInfoBean.data == null || (refundInfoBean.data?.refundStatus
                            ?: 0) <= 0
                    ) {
                        ToastUtils2.show(refundReturnDetailFragment.activity, refundInfoBean.msg)
                        return
                    }
                    refundReturnDetailFragment.refundInfo = refundInfoBean.data
                    refundReturnDetailFragment.updateView(refundInfoBean.data)
                }
            }
            14 -> {
                val fullGoodsBuyActivity = target as FullGoodsBuyActivity
                // Applies a size chosen in the dialog to every card of the same product, in both
                // the valid and the invalid goods lists.
                val sizeLength = value as SizeLength?
                if (sizeLength != null) {
                    fullGoodsBuyActivity.collocationList.forEach { shoppingCartGoodsCard ->
                        if (shoppingCartGoodsCard.spuId == sizeLength.spuId) {
                            shoppingCartGoodsCard.selectSkuId = sizeLength.skuId
                            // The label is the rule_size string when isSizeSpu is 1, else skuDesc,
                            // followed by a space and the size; e.g. skuDesc "Color" and size "M"
                            // give "Color M".
                            shoppingCartGoodsCard.showSizeName =
                                "${if (sizeLength.isSizeSpu == 1) fullGoodsBuyActivity.getString(
                                    R.string.rule_size
                                ) else sizeLength.skuDesc} ${sizeLength.size}"
                            shoppingCartGoodsCard.deliverDesc = sizeLength.deliverDesc
                            shoppingCartGoodsCard.deliverDescToast = sizeLength.deliverDescToast
                            shoppingCartGoodsCard.jumpType = sizeLength.jumpType
                            shoppingCartGoodsCard.skuInventoryType =
                                sizeLength.skuInventoryType
                            // Clearing showRedText drops any warning state once a size has been
                            // picked.
                            shoppingCartGoodsCard.showRedText = false
                            shoppingCartGoodsCard.recommendedSizeStr =
                                fullGoodsBuyActivity.selectedSize?.recommendedSizeStr ?: ""
                            // Called once per matching card, so N matches redraw the whole list N
                            // times.
                            fullGoodsBuyActivity.cartAdapter.notifyDataSetChanged()
                        }
                    }
                    // Invalid goods live in the view model's LiveData; its items are mutated in
                    // place, so no new value is posted and observers of that LiveData are not
                    // notified.
                    val value2 = fullGoodsBuyActivity.fullBuyViewModel.invalidGoodsData.value
                    if (!value2.isNullOrEmpty()) {
                        fullGoodsBuyActivity.fullBuyViewModel.invalidGoodsData.value?.forEach {
                            if (it.spuId == sizeLength.spuId) {
                                it.selectSkuId = sizeLength.skuId
                                it.showSizeName =
                                    "${if (sizeLength.isSizeSpu == 1) fullGoodsBuyActivity.getString(
                                        R.string.rule_size
                                    ) else sizeLength.skuDesc} ${sizeLength.size}"
                                it.deliverDesc = sizeLength.deliverDesc
                                it.deliverDescToast = sizeLength.deliverDescToast
                                it.jumpType = sizeLength.jumpType
                                it.skuInventoryType = sizeLength.skuInventoryType
                                it.showRedText = false
                                it.recommendedSizeStr =
                                    fullGoodsBuyActivity.selectedSize?.recommendedSizeStr
                                        ?: ""
                                fullGoodsBuyActivity.cartAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            15 -> {
                (target as PaymentPlatformActivity).onOrderDetailLoaded(value as OrderDetailsBean?)
            }
            16 -> {
                val useCouponActivity = target as UseCouponActivity
                // Both keys are required: a non-null map missing either coupon_id or
                // before_coupon_id throws on the not-null assertion.
                val couponMap = value as HashMap<String, String>?
                couponMap?.let {
                    useCouponActivity.selectCouponId = couponMap["coupon_id"]!!
                    useCouponActivity.beforeCouponId = couponMap["before_coupon_id"]!!
                }
            }
            17 -> {
                val userFollowActivity = target as UserFollowActivity
                val followListData = value as FollowListData?
                userFollowActivity.viewBinding.refreshLayout.finishLoadMore()
                userFollowActivity.viewBinding.refreshLayout.finishRefresh()
                // A non-2000 or null response only stops the spinners and leaves the list as it
                // was.
                if (followListData?.code == 2000) {
                    val userFollowList = followListData.data
                    if (!userFollowList.isNullOrEmpty()) {
                        // Drop users that are already shown and remember the new ones
                        var size = userFollowList.size - 1
                        if (size >= 0) {
                            while (true) {
                                val i = size - 1
                                // userList holds every uid shown so far and filters duplicates
                                // across pages.
                                if (userFollowActivity.userList.contains(userFollowList[size].uid)) {
                                    userFollowList.remove(userFollowList[size])
                                } else {
                                    userFollowActivity.userList.add(userFollowList[size].uid)
                                }
                                // The loop ends after index 0 has been handled, since i is then
                                // -1.
                                if (i < 0) {
                                    break
                                } else {
                                    size = i
                                }
                            }
                        }
                        userFollowActivity.viewBinding.actionText.setVisibility(View.GONE)
                        // Page 1 passes false and later pages pass true, so the first page and
                        // later pages are handed to the adapter differently.
                        if (userFollowActivity.page == 1) {
                            userFollowActivity.adapter.setData(
                                userFollowList as List<Any?>,
                                false
                            )
                        } else {
                            userFollowActivity.adapter.setData(
                                userFollowList as List<Any?>,
                                true
                            )
                        }
                        // The page counter advances even when de-duplication left the page empty.
                        userFollowActivity.page++
                    } else {
                        // An empty first page clears any old rows, shows the server message and
                        // disables paging; an empty later page marks the list as complete.
                        if (userFollowActivity.page == 1) {
                            if (userFollowActivity.adapter.itemCount > 0) {
                                userFollowActivity.adapter.dataList.clear()
                                userFollowActivity.adapter.notifyDataSetChanged()
                            }
                            userFollowActivity.viewBinding.actionText.setVisibility(View.VISIBLE)
                            userFollowActivity.viewBinding.actionText.setText(followListData.msg)
                            userFollowActivity.viewBinding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            userFollowActivity.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            userFollowActivity.viewBinding.refreshLayout.setNoMoreData(true)
                        }
                    }
                }
            }
            else -> {
                // Reached for caseId 18 and above and for any other id not listed.
                val myPointActivity = target as MyPointActivity
                val pointListBean = value as PointListBean?
                if (pointListBean == null || pointListBean.code != 2000) {
                    ToastUtils2.show(com.peldavio.user.R.string.common_network)
                } else {
                    myPointActivity.bindPointInfo(pointListBean)
                }
            }
        }
    }
}
