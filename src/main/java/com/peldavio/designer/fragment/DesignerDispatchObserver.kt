/*
 * Routes each LiveData emission to one of many screens: the caseIndex given at construction picks
 * a branch, target is cast to that branch's activity or fragment, and the value is cast to the
 * payload that branch expects. No state is kept between calls, and each branch reads or changes
 * fields or calls methods on its target. Any caseIndex other than 0 to 16 falls to the final
 * branch. A target or value of the wrong type for the chosen index fails with a ClassCastException
 * at its cast.
 */
package com.peldavio.designer.fragment

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import app.util2.AgreementConfig

import viewutil.ViewUtils

import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.coupon.CouponItemData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.event.EventVoteBean
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.user.InvitationRuleBean
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.event.detail.activity.LotteryCountdownTimer
import com.peldavio.event.detail.dialog.VoteGiftCouponDialog
import com.peldavio.fabs.R
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.mall.classify.activity.ClassifySingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.mall.order.fragment.OrderListFragment2
import com.peldavio.mall.refund.activity.ReturnsActivity
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.search.activity.SearchFilterSizeActivity
import com.peldavio.user.gift.activity.MyGiftCardActivity
import com.peldavio.user.invitation.activity.InvitationActivity
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.point.ui.MyPointActivity

import org.json.JSONObject

/**
 * target is held as Any and only cast inside onChanged, so whoever builds this observer must pair
 * caseIndex with the matching target type; nothing checks the pairing earlier.
 */
class DesignerDispatchObserver<T>(private val target: Any, val caseIndex: Int): Observer<T> {

    /**
     * The branch is chosen only from caseIndex, never from the runtime type of the emitted value.
     */
    override fun onChanged(it: T) {
        when (caseIndex) {
            0 -> {
                (target as DesignerFragment).apply {
                    // Null values are skipped, and the adapter check avoids updating before the
                    // list exists; the safe call on the next line repeats that guard.
                    if (it != null && adapter != null) {
                        adapter?.updateFollowState(it as DesignerItemInfo)
                    }
                }
            }
            1 -> {
                (target as LotteryActivity).apply {
                    // A null emission fails at this cast. getActivityDetail runs on every
                    // emission, before the coupon check, so the detail refreshes even when no
                    // coupons arrive.
                    val info = it as EventVoteBean
                    getActivityDetail()
                    // Only a non-empty coupon list opens the dialog and starts the countdown
                    // timer; keeping the dialog in taskDialog lets the activity reach it later.
                    if (info.data.couponList.isNotEmpty()) {
                        val couponList: ArrayList<CouponItemData> = info.data.couponList
                        val title = info.data.title
                        val dialog = VoteGiftCouponDialog(this)
                        // A new ArrayList<Any> is built from the coupons, so the dialog gets its
                        // own list rather than the event's.
                        dialog.showCoupons(title, ArrayList<Any>(couponList))
                        taskDialog = dialog
                        dialog.showDialog()
                        LotteryCountdownTimer(this).start()
                    }
                }
            }
            2 -> {
                (target as LinkGoodsActivity).apply {
                    // The emitted list replaces mainGoods outright, and selectedGoods is cleared
                    // first so it never keeps entries from an earlier emission.
                    val list = it as ArrayList<MyLinkGoods>
                    mainGoods = list
                    selectedGoods.clear()
                    // Main goods are tagged type 0 and added first, then other goods are tagged
                    // type 1, so two main and one other give [main, main, other].
                    mainGoods.forEachIndexed { _, goods ->
                        goods.type = 0
                        selectedGoods.add(goods)
                    }
                    otherGoods.forEachIndexed { _, goods ->
                        goods.type = 1
                        selectedGoods.add(goods)
                    }
                    // currentTab is reset to 0 only when main goods exist; with none, the earlier
                    // tab stays.
                    if (mainGoods.size > 0) {
                        currentTab = 0
                    }
                    // The confirm button shows the combined count, so two main plus one other
                    // gives the confirm label followed by （3）; with both lists empty only the
                    // label shows.
                    if (mainGoods.size > 0 || otherGoods.size > 0) {
                        viewBinding.tvEnter.text =
                            "${getString(R.string.common_confirm)}（${mainGoods.size + otherGoods.size}）"
                    } else {
                        viewBinding.tvEnter.text = getString(R.string.common_confirm)
                    }
                }
            }
            3 -> {
                (target as ClassifySingleSpuActivity).apply {
                    // statistics_tab must hold an Int or the cast fails, and only the value 1
                    // applies the filters and reloads.
                    val map = it as HashMap<String, Any>
                    val statisticsTab: Int = map["statistics_tab"] as Int
                    if (statisticsTab == 1) {
                        val filterBean = map["filter_data"] as SearchFilterBean?
                        searchFilter = filterBean
                        // A missing filter bean leaves searchFilter null and levelType 0.
                        levelType = filterBean?.spotStatus ?: 0
                        // These six lists are cast without a null check, so every key must be
                        // present once statistics_tab is 1; reloadSpuList then runs with the new
                        // filters.
                        brandIds = map["cactivity_id_list"] as ArrayList<String>
                        colorIds = map["specsval_id_list"] as ArrayList<String>
                        sizeIds = map["color_id_list"] as ArrayList<String>
                        materialIds = map["designer_uid_list"] as ArrayList<String>
                        styleIds = map["category_id_list"] as ArrayList<String>
                        priceRanges = map["fabric_list"] as ArrayList<String>
                        reloadSpuList()
                    }
                }
            }
            4 -> {
                (target as GoodsDetailActivity).apply {
                    // Only the login-success key requests ranking info; null and other keys are
                    // ignored.
                    it?.let { key ->
                        if (TextUtils.equals(key as String, "event_login_success")) {
                            requestRankingInfo()
                        }
                    }
                }
            }
            5 -> {
                (target as WishListActivity).apply {
                    // The value is the size text to preselect; sizeInfo is walked with i as the
                    // tile row and j as the sku within that row.
                    val size = it as String?
                    val info = sizeInfo
                    var index = false
                    // The search runs only while a size dialog exists. Each visited sku gets its
                    // row and column stored, so skus after the match keep whatever indices they
                    // had.
                    if (sizeDialog != null) {
                        for (i in info.tileData.indices) {
                            for (j in info.tileData[i].skuList.indices) {
                                info.tileData[i].skuList[j].sizeCircumferenceIndex = i
                                info.tileData[i].skuList[j].sizeLengthIndex = j
                                // On the first match the dialog's selectedSize is set and index
                                // turns true; the inner break ends this row and the outer check
                                // ends the scan, so a match at row 1, column 2 leaves rows 2
                                // onward unvisited.
                                if (info.tileData[i].skuList[j].skuSize == size) {
                                    sizeDialog?.selectedSize = info.tileData[i].skuList[j]
                                    index = !index
                                    break
                                }
                            }
                            if (index) {
                                break
                            }
                        }
                    }
                }
            }
            6 -> {
                (target as MyFootprintActivity).apply {
                    // Same size preselection as the wish list branch, applied to this screen's
                    // sizeInfo and dialog.
                    val size = it as String?
                    val info = sizeInfo
                    var index = false
                    if (sizeDialog != null) {
                        for (i in info.tileData.indices) {
                            for (j in info.tileData[i].skuList.indices) {
                                info.tileData[i].skuList[j].sizeCircumferenceIndex = i
                                info.tileData[i].skuList[j].sizeLengthIndex = j
                                if (info.tileData[i].skuList[j].skuSize == size) {
                                    sizeDialog?.selectedSize = info.tileData[i].skuList[j]
                                    index = !index
                                    break
                                }
                            }
                            if (index) {
                                break
                            }
                        }
                    }
                }
            }
            7 -> {
                (target as ConfirmOrderActivity).apply {
                    // The emitted value is not read; any emission reruns cipherQuery.
                    cipherQuery()
                }
            }
            8 -> {
                (target as OrderListFragment).apply {
                    // The value is ignored; each emission reloads the order list with true passed
                    // to loadOrders.
                    loadOrders(true)
                }
            }
            9 -> {
                (target as OrderListFragment2).apply {
                    val designerItemInfo = it as DesignerItemInfo?
                    val orderList = orders
                    // Runs only with a non-empty order list and a non-null designer item, scanning
                    // every order's items for one whose contId matches.
                    if (!(orderList == null || orderList.size == 0) && designerItemInfo != null) {
                        for (i in orderList.indices) {
                            val ordersItemInfo: OrdersItemInfo = orderList[i]
                            for (j in ordersItemInfo.orderItems.indices) {
                                val orderItemInfo: OrderItemInfo =
                                    ordersItemInfo.orderItems[j]
                                if (TextUtils.equals(
                                        orderItemInfo.contId,
                                        designerItemInfo.contId
                                    )
                                ) {
                                    // The matched item is reset to flag 0 and id "0", written back
                                    // into its order's item list, and the adapter is told to
                                    // update order position i.
                                    orderItemInfo.contFlag = 0
                                    orderItemInfo.contId = "0"
                                    val orderItems = ordersItemInfo.orderItems
                                    orderItems[j] = orderItemInfo
                                    ordersItemInfo.orderItems = orderItems
                                    orderAdapter.updateItemAt(i, orderList)
                                    // Returning here ends onChanged after the first match, so a
                                    // later item with the same contId stays unchanged.
                                    return
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                (target as ReturnsActivity).apply {
                    // The return-way confirmation key closes the activity; null and other keys are
                    // ignored.
                    it?.let { key ->
                        if (TextUtils.equals("event_confirm_return_way", key as String)) {
                            finish()
                        }
                    }
                }
            }
            11 -> {
                (target as ShoppingCartFragment).apply {
                    // The value is not read; the cart list comes from
                    // AgreementConfig.cartGoodsLiveData at call time, with an empty list used when
                    // it holds null.
                    refreshActiveList(AgreementConfig.cartGoodsLiveData.value ?: ArrayList())
                }
            }
            12 -> {
                // A null emission reaches the else branch below, since null is never equal to 1.
                val activity = target as PurchasePaymentPlatformActivity
                // Success (1) opens the result page; failure or cancel checks the order status.
                if (it as Int? == 1) {
                    activity.checkOrderPaySuccessStatus()
                } else {
                    activity.checkOrderStatus()
                }
            }
            13 -> {
                (target as SearchFilterSizeActivity).apply {
                    // parentPosition picks the size group and position the size within it; getInt
                    // throws when a key is missing, and the list lookups throw when an index is
                    // out of range.
                    val json = it as JSONObject
                    // The same size item is looked up three times from the JSON positions: it is
                    // deselected, dropped from the adapter's selected set, and its specsvalId
                    // removed from specsValIds.
                    spuFilterSizeVoList[json.getInt("parentPosition")].sizeItemVoList[json.getInt(
                        "position"
                    )].isSelect = false
                    val sizeBean = spuFilterSizeVoList[json.getInt("parentPosition")].sizeItemVoList[json.getInt(
                        "position"
                    )]
                    adapterSizeSelect.selectedSizes.remove(sizeBean)
                    adapterSizeSelect.notifyDataSetChanged()
                    specsValIds.remove(
                        spuFilterSizeVoList[json.getInt("parentPosition")].sizeItemVoList[json.getInt(
                            "position"
                        )].specsvalId
                    )
                    // The selected-size row stays visible only while selectedSizes is non-empty,
                    // then the confirm text is refreshed.
                    ViewUtils.setVisible(
                        viewBinding.rvSizeSelect,
                        ObjectUtils.isNotEmpty(selectedSizes)
                    )
                    updateConfirmText()
                }
            }
            14 -> {
                (target as MyGiftCardActivity).apply {
                    // Only the fragment behind the selected tab is refreshed; a position outside 0
                    // to 2 or a null fragment does nothing.
                    when (viewBinding.tab.selectedTabPosition) {
                        0 -> {
                            usableFragment?.refreshData()
                        }
                        1 -> {
                            pendingFragment?.refreshData()
                        }
                        2 -> {
                            unusableFragment?.refreshData()
                        }

                    }
                }
            }
            15 -> {
                // The payload must be a non-null InvitationRuleBean, passed with the activity to
                // bindInviteShare on InvitationActivity.
                InvitationActivity.bindInviteShare(
                    target as InvitationActivity,
                    it as InvitationRuleBean
                )
            }
            16 -> {
                (target as MineFragment).apply {
                    // The logout key resets the screen: label shown, other data refetched with
                    // null, paging restarted at page 1 and fabs reloaded. The scroll to top is
                    // posted so it runs after the current work.
                    it?.let { key ->
                        if (TextUtils.equals(key as String, "login_out")) {
                            viewBinding.labelText5.visibility = View.VISIBLE
                            mainMineOtherViewModel.fetchData(null)
                            pageNum = 1
                            loadHomeFabs()
                            viewBinding.recyclerView2.post {
                                viewBinding.recyclerView2.scrollToPosition(0)
                            }
                        }
                    }
                }
            }
            else -> {
                (target as MyPointActivity).apply {
                    // Any caseIndex not handled above lands here; the value is ignored and the
                    // point list reloads from page 1.
                    pageNum = 1
                    getBrivoTiaList()
                }
            }
        }
    }
}
