/*
 * A single Observer routes each emitted value to one of many screens. The index given at
 * construction picks a branch. That branch casts the held target to a concrete fragment or
 * activity and casts the value to the type it expects, then works inside run so that bare names
 * resolve against that target. The observer keeps no state of its own; every field read or written
 * belongs to the target. If the index and target do not match, or the value has the wrong type,
 * the cast throws, and any index not listed falls through to the point-detail branch.
 */
package com.peldavio.designer.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.sign.EventObserver
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.mall.refund.ApplyRefundWayBean
import com.peldavio.common.bean.mall.refund.RefundInfoBean
import com.peldavio.common.bean.search.MaterialFilterVo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.user.InvitationRuleBean
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.fabs.R
import com.peldavio.fabs.activity.DesignerLikeFabsListActivity
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.fullgift.FullGiftListActivity
import com.peldavio.mall.order.activity.MyOrdersListActivity
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.order.dialog.ConfirmReceiveGoodsDialog
import com.peldavio.mall.refund.activity.RefundModeActivity
import com.peldavio.mall.refund.fragment.RefundDetailFragment
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.fragment.PurchaseShoppingCartFragment
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.user.invitation.activity.InvitationActivity
import com.peldavio.user.point.ui.MyPointDetailNewActivity
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import app.network.ApiClient
import app.designer2.DesignerApi2
import request.RequestBodyUtil as RequestBodyHelper
import app.click2.ToastUtils2
import viewutil.ViewUtils
import log.Logger
import app.record.ContentRecorder
import app.route.RefundRouter
import points.CouponFragment
import mapper.PointItemMapper

/**
 * Shared observer; [index] selects which screen [t] is and how the emitted value is handled.
 */
class TargetObserver<T>(private val t: Any, private val index: Int) : Observer<T> {

    /**
     * Called for every emission of the observed LiveData. The index fixed in the constructor
     * decides the handling, so one instance always serves one screen.
     */
    override fun onChanged(response: T) {
        when (index) {

            // Designer follow result, handled by DesignerFragment.
            0 -> {
                ((t as DesignerFragment).run {
                    // The cast allows null, and a null value does nothing.
                    val designerInfo = response as DesignerItemInfo?
                    if (designerInfo != null) {
                        // The adapter's follow state changes locally first, before any request
                        // goes out.
                        adapter?.updateFollowState(designerInfo)
                        // Sends the logged-in uid as a JSON body to followOrRecommendLive. A
                        // nested EventObserver with index 3 observes the reply, tied to the host
                        // activity's lifecycle.
                        val requestBody = RequestBodyHelper.toRequestBody(JSONObject().put("uid", LoginInfo.getInstance().uid))
                        ApiClient.getInstance().create(DesignerApi2::class.java)
                            .followOrRecommendLive(requestBody)
                            ?.observe(activity, EventObserver(this, 3))
                    }
                })
            }

            // One page of a designer's liked-fabric list, loaded into
            // DesignerLikeFabsListActivity.
            2 -> {
                ((t as DesignerLikeFabsListActivity).run {
                    val designerBean = response as DesignerBean?
                    finishRefreshAndLoad()
                    hideDialog()
                    // There are three outcomes. Code 2000 fills or extends the list, code 4001
                    // replaces the list with tvShelves, and anything else, including a null bean,
                    // only ends loading.
                    if (designerBean?.code == 2000) {
                        // The !! cannot fail here, because a code of 2000 means the bean is
                        // non-null.
                        val fabsItemInfoList = designerBean!!.data
                        if (fabsItemInfoList.size > 0) {
                            if (baseBinding.noDataView.isShown) {
                                baseBinding.noDataView.hide()
                            }
                            // The list goes through removeDuplicateItems before the adapter or the
                            // keyword checks below see it.
                            removeDuplicateItems(fabsItemInfoList)
                            // Page 1 replaces the adapter's data, and later pages append to it.
                            if (pageNumber == 1) {
                                // itemCount is read before setData, so the first item is recorded
                                // only on a reload over an adapter that already held rows, not on
                                // the very first load.
                                if (adapter?.itemCount?:0 > 0) {
                                    ContentRecorder.record(7, fabsItemInfoList[0].contId)
                                }
                                adapter?.setData(fabsItemInfoList)
                                // With a page title set, the first item opens only if its contId
                                // equals keyword. For example, keyword "A" with first contId "B"
                                // shows the expired-message toast instead.
                                if (pageTitle.isNotEmpty()) {
                                    if (keyword == fabsItemInfoList[0].contId) {
                                        onItemAction(fabsItemInfoList[0])
                                    } else {
                                        // 消息失效
                                        ToastUtils2.show(activity, getString(R.string.already_message_is_timeout))
                                    }
                                } else if (!TextUtils.isEmpty(keyword) && keyword != fabsItemInfoList[0].contId) {
                                    // 消息失效
                                    ToastUtils2.show(activity, getString(R.string.already_message_is_timeout))
                                }
                                hideDialog()
                                ViewUtils.setVisible(viewBinding.frameLayout, false)
                                // A saved position above zero collapses the app bar without
                                // animation and jumps the list there. For example, currentPage 5
                                // scrolls to row 5.
                                if (currentPage > 0) {
                                    viewBinding.appBarLayout.setExpanded(false, false)
                                    viewBinding.recyclerView.scrollToPosition(currentPage)
                                }
                            } else {
                                // A later page: the loading overlay and dialog close, header
                                // tracking stops, and the rows are appended.
                                viewBinding.frameLayout?.let { ViewUtils.setVisible(it, false) }
                                hideDialog()
                                headerHelper?.onTrackingStop()
                                adapter?.addData(fabsItemInfoList)
                            }
                            // The page number advances only after a non-empty page, so an empty
                            // reply leaves it unchanged and the next request asks for the same
                            // page.
                            pageNumber++
                        } else {
                            viewBinding.frameLayout?.let { ViewUtils.setVisible(it, false) }
                            hideDialog()
                            // An empty first page turns off loading more. An empty later page
                            // restarts header tracking and marks the footer as having no more
                            // data.
                            if (pageNumber == 1) {
                                viewBinding.refreshLayout?.setEnableLoadMore(false)
                                viewBinding.refreshLayout?.setEnableAutoLoadMore(false)
                            } else {
                                headerHelper?.onTrackingStart()
                                viewBinding.refreshLayout?.finishLoadMoreWithNoMoreData()
                                viewBinding.refreshLayout?.setEnableFooterFollowWhenNoMoreData(true)
                            }
                        }
                    } else if (designerBean?.code == 4001) {
                        viewBinding.frameLayout?.let { ViewUtils.setVisible(it, false) }
                        hideDialog()
                        viewBinding.recyclerView?.let { ViewUtils.setVisible(it, false) }
                        viewBinding.tvShelves?.let { ViewUtils.setVisible(it, true) }
                        viewBinding.refreshLayout?.setEnableLoadMore(false)
                        viewBinding.refreshLayout?.setEnableAutoLoadMore(false)
                        // Setting the first app bar child's scrollFlags to 0 stops it from
                        // scrolling or collapsing with the list.
                        val view = viewBinding.appBarLayout.getChildAt(0);
                        val params = view.layoutParams as AppBarLayout.LayoutParams
                        params.scrollFlags = 0
                    } else {
                        viewBinding.frameLayout?.let { ViewUtils.setVisible(it, false) }
                        hideDialog()
                        // On the first page, any other code hides both the no-data view and
                        // tvShelves, so neither empty message shows.
                        if (pageNumber == 1) {
                            viewBinding.refreshLayout?.setEnableLoadMore(false)
                            viewBinding.refreshLayout?.setEnableAutoLoadMore(false)
                            baseBinding.noDataView.visibility = View.GONE
                            viewBinding.tvShelves?.visibility = View.GONE
                        }
                    }
                })
            }

            // CampaignActivity tab selection.
            3 -> {
                ((t as CampaignActivity).run {
                    val success = response as Boolean
                    Logger.d("tabdebug", "tab select, result = $success")
                    // The tab layout's enabled state is the inverse of the result, so true
                    // disables it and false enables it again.
                    viewBinding.tabLayout.isEnabled = !success
                })
            }

            // Video notification for FeaturedFabsListActivity.
            4 -> {
                ((t as FeaturedFabsListActivity).run {
                    val num = response as Int
                    // The position reaches the adapter only while activityState is 1; in any other
                    // state the value is dropped.
                    if (activityState == 1) {
                        adapter?.notifyVideo(num)
                    }
                })
            }

            // Search filter results for NewArrivalSeasonFragment.
            5 -> {
                ((t as NewArrivalSeasonFragment).run {
                    val map = response as HashMap<String, Any>
                    // A non-null Int cast, so a map without statistics_tab throws. Only tab 9 is
                    // handled here.
                    val statisticsTab = map["statistics_tab"] as Int
                    if (statisticsTab == 9) {
                        searchFilter = map["filter_data"] as? SearchFilterBean
                        // spotStatus comes from the filter bean through toInt, and falls back to 0
                        // when the filter or its spotStatus is null.
                        spotStatus = if(null != searchFilter && null != searchFilter!!.spotStatus){ searchFilter!!.spotStatus!!.toInt() }else{0}
                        activityIdList = map["cactivity_id_list"] as ArrayList<String>
                        specialIdList = map["specsval_id_list"] as ArrayList<String>
                        colorIdList = map["color_id_list"] as ArrayList<String>
                        designerUidList = map["designer_uid_list"] as ArrayList<String>
                        categoryIdList = map["category_id_list"] as ArrayList<String>
                        fabricList = map["fabric_list"] as ArrayList<String>
                        // The page number and the shown-SPU set are reset before
                        // loadNewArrivalList, so the new filter starts from the first page with
                        // nothing filtered out as already shown.
                        pageNum = 1
                        shownSpuIds.clear()
                        loadNewArrivalList()
                        // The sort view receives the same lists just applied, plus the fragment's
                        // own categoryId and designerUid, with an empty string in the eighth
                        // position.
                        viewBinding.sortView.updateFilterParams(
                            searchFilter,
                            specialIdList,
                            colorIdList,
                            designerUidList,
                            spotStatus,
                            categoryId,
                            designerUid,
                            "",
                            categoryIdList = categoryIdList,
                            fabricList = fabricList,
                            activityIdList = activityIdList
                        )
                    }
                })
            }

            // Any emission reloads TigerFeaturedFragment, and the value itself is ignored.
            6 -> {
                ((t as TigerFeaturedFragment).run {
                    reloadData()
                })
            }

            // The same filter map as index 5, but for FullGiftListActivity and accepted only for
            // tab 4.
            7 -> {
                ((t as FullGiftListActivity).run {
                    val map = response as HashMap<String, Any>
                    val statisticsTab = map["statistics_tab"] as Int
                    if (statisticsTab == 4) {
                        searchFilter = map["filter_data"] as? SearchFilterBean
                        spotStatus = if(null != searchFilter && null != searchFilter!!.spotStatus){ searchFilter!!.spotStatus!!.toInt() }else{0}
                        // The keys map onto differently named fields here: cactivity_id_list goes
                        // to activityLabels, and fabric_list goes to materialIdList.
                        activityLabels = map["cactivity_id_list"] as ArrayList<String>
                        specsvalIdList = map["specsval_id_list"] as ArrayList<String>
                        colorIdList = map["color_id_list"] as ArrayList<String>
                        designerUidList = map["designer_uid_list"] as ArrayList<String>
                        categoryIdList = map["category_id_list"] as ArrayList<String>
                        materialIdList = map["fabric_list"] as ArrayList<String>
                        refreshList()
                    }
                })
            }

            // Confirm-receipt request from MyOrdersListActivity.
            8 -> {
                ((t as MyOrdersListActivity).run {
                    var ordersItem = response as OrdersItemInfo
                    // An order with exactly one item is confirmed directly for that item's
                    // itemsId, along with the order's acquirePoint.
                    if (!ordersItem.orderItems.isNullOrEmpty() && ordersItem.orderItems.size == 1) {
                        showConfirmReceiveDialog(ordersItem, arrayListOf(ordersItem.orderItems[0].itemsId), ordersItem.acquirePoint)
                    } else if (ordersItem.waitingReceiveItemsCount > 0) {
                        // several items still waiting: let the user pick them in the dialog
                        val builder = ConfirmReceiveGoodsDialog.Builder(this)
                        builder.ordersItemInfo = ordersItem
                        builder.fromPage = 0
                        // sourceType is the index of the currently selected orders tab.
                        builder.sourceType = viewBinding.myOrdersViewPager.currentItem
                        builder.setModel(viewModel)
                        // The dialog loads order info itself; the builder is kept in
                        // confirmReceiveDialog.
                        builder.loadOrderDetail(ordersItem.orderId)
                        confirmReceiveDialog = builder
                        builder.show()
                    } else {
                        // Neither a single item nor any waiting items: this branch still reads
                        // orderItems[0].
                        showConfirmReceiveDialog(ordersItem, arrayListOf(ordersItem.orderItems[0].itemsId), ordersItem.acquirePoint)
                    }
                })
            }

            // Refund result for OrderDetailsActivity.
            9 -> {
                ((t as OrderDetailsActivity).run {
                    var refundState = response as String?
                    if (TextUtils.equals(refundState,"success")){
                        // Only the exact string "success" reloads the order. Null or any other
                        // string is ignored, since TextUtils.equals accepts null.
                        loadOrderDetails(orderId)
                    }
                })
            }

            // Refund-way submission result for RefundModeActivity.
            10 -> {
                ((t as RefundModeActivity).run {
                    val bean = response as ApplyRefundWayBean?
                    if (bean != null) {
                        if (bean.code == 2000 && bean.data != null) {
                            val data = bean.data!!
                            // A blank refundId leaves the screen open and shows nothing.
                            if (!TextUtils.isEmpty(data.refundId)) {
                                // Both bus events go out before routing and finish. The first
                                // carries this screen's itemsId, and the second carries its own
                                // event name as its payload.
                                LiveEventBus.get("event_syna_refund_state", String::class.java).post(itemsId)
                                LiveEventBus.get("event_confirm_return_way", String::class.java).post("event_confirm_return_way")
                                // Refund types 1 and 2 open the refund page, and type 3 opens
                                // returns with itemsId. Any other type opens nothing but still
                                // finishes.
                                when (refundType) {
                                    1, 2 -> RefundRouter.openRefund(data.refundId)
                                    3 -> RefundRouter.openReturns(data.refundId, itemsId)
                                }
                                finish()
                            }

                        } else if (bean.code == 6014) {
                            // Code 6014 calls submitRefund again and also shows the server
                            // message.
                            submitRefund()
                            ToastUtils2.show(this, bean.msg)
                        } else {
                            ToastUtils2.show(this, bean.msg)
                        }
                    }
                })
            }

            // Refund detail reply for RefundDetailFragment.
            11 -> {
                ((t as RefundDetailFragment).run {
                    val typeID = response as RefundInfoBean?
                    hideLoadingDialog()
                    if (typeID != null && typeID.code == 2000 && typeID.data != null) {
                        // Success needs code 2000, data, and a refundStatus above 0. The sync
                        // event carries the first item's itemsId (null if there are no items),
                        // then the data is stored and shown, and return skips the toasts below.
                        if ((typeID.data?.refundStatus ?: 0) > 0) {
                            LiveEventBus.get("event_syna_refund_state", String::class.java).post(typeID.data?.itemsList?.get(0)?.itemsId)
                            refundInfo = typeID.data?.also { showRefundInfo(it) }
                            return
                        }
                    }
                    // Code 3039 shows the server's message. Every other failure, including a null
                    // bean or a status of 0, shows the generic cancel-failed text.
                    if (typeID != null && typeID.code == 3039) {
                        ToastUtils2.show(context, typeID.msg)
                    } else {
                        ToastUtils2.show(context, getString(com.peldavio.mall.R.string.cancel_refund_fail_retry))
                    }
                })
            }

            // Any emission ends loading in ShoppingCartFragment and redraws its adapter. If
            // sizeInfo is set, it is also passed to the size dialog.
            12 -> {
                ((t as ShoppingCartFragment).run {
                    hideLoadingDialog()
                    mScAdapter.notifyDataSetChanged()
                    sizeInfo?.let {
                        sizeDialog?.setSizeInfo(it)
                    }
                })
            }

            13 -> {
                ((t as PurchaseGoodsDetailActivity).run {
                    val recyclerView = viewBinding.recycleView
                    // canScrollVertically(-1) is true only when the list is not already at the
                    // top.
                    if (recyclerView.canScrollVertically(-1)) {
                        // The layout manager first jumps to row 0, then a smooth scroll to the
                        // same row follows.
                        recyclerView.getLayoutManager()?.scrollToPosition(0)
                        recyclerView.smoothScrollToPosition(0)
                    }
                })
            }

            // Selection toggle for a card in PurchaseShoppingCartFragment.
            14 -> {
                ((t as PurchaseShoppingCartFragment).run {
                    var card = response as ShoppingCartGoodsCard
                    if (card.isSelected) {
                        // A selected card is appended. A deselected one removes every entry with
                        // the same cartId, so matching is by id, not by object.
                        selectedCards.add(card)
                    } else {
                        selectedCards?.removeAll { TextUtils.equals(card.cartId, it.cartId) }
                    }
                    // The select-all control shows status 2 when everything is selected and 1
                    // otherwise.
                    if (isAllSelected()) {
                        viewBinding.allGoodsStatusBtn.setStatus(2)
                    } else {
                        viewBinding.allGoodsStatusBtn.setStatus(1)
                    }
                    // Buying is possible only while at least one card is selected.
                    viewBinding.btnToBuy.isEnabled = ObjectUtils.isNotEmpty(selectedCards)
                    updateBuyButtonText(selectedCards)
                })
            }

            // Material filter toggle in SearchFilterActivityNew. Selecting adds the id,
            // deselecting removes one occurrence, and the result count then reloads.
            15 -> {
                ((t as SearchFilterActivityNew).run {
                    var materialFilterVo = response as MaterialFilterVo
                    if (materialFilterVo.isSelect) {
                        materialIdList.add(materialFilterVo.materialId)
                    } else {
                        materialIdList.remove(materialFilterVo.materialId)
                    }
                    loadFilterCount()
                })
            }

            16 -> {
                // The nullable bean is passed straight to the static bindInviteDetail along with
                // the activity.
                var invitationRuleBean = response as InvitationRuleBean?
                InvitationActivity.bindInviteDetail(t as InvitationActivity, invitationRuleBean)
            }

            // Paged point records for CouponFragment, fetched with a cursor made of the last
            // record's createDate and id.
            17 -> {
                ((t as CouponFragment).run {
                    var pointListBean = response as PointListBean?
                    viewBinding.refreshLayout.finishRefresh()
                    if (pointListBean != null && pointListBean.code == 2000) {
                        LiveEventBus.get("refresh_my_point_header", PointListBean::class.java).post(pointListBean)
                        // Rows are appended before checking for emptiness. An empty or missing
                        // list then turns off loading more, and the cursor keeps its last value.
                        adapter.appendData(PointItemMapper.map(pointListBean.data.points))
                        if (pointListBean?.data?.points == null || pointListBean?.data?.points!!.isEmpty()) {
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            // The cursor comes from the last element. For example, with 3 points,
                            // index 2 supplies both lastCreateDate and lastId.
                            lastCreateDate = pointListBean?.data?.points!![pointListBean?.data?.points!!.size - 1].createDate
                            lastId = pointListBean?.data?.points!![pointListBean?.data?.points!!.size - 1].id
                        }
                    } else {
                        // A null bean or any code other than 2000 shows the common network toast,
                        // and the list stays unchanged.
                        ToastUtils2.show(context, getString(com.peldavio.user.R.string.common_network))
                    }
                })
            }

            else -> {
                ((t as MyPointDetailNewActivity).run {
                    // Point detail for MyPointDetailNewActivity. Every index not listed above
                    // reaches this branch.
                    val pointListBean = response as PointListBean?
                    hideDialog()
                    if (pointListBean == null || pointListBean.data == null || pointListBean.code != 2000) {
                        // A failed or empty reply still calls updatePoints, with null.
                        updatePoints(null)
                    } else {
                        LiveEventBus.get("refresh_my_point_header", PointListBean::class.java).post(pointListBean)
                        ViewUtils.setVisible(viewBinding.clNoData, false)
                        // showHistory is copied both into the adapter's detailPosition and into
                        // the activity.
                        adapter.detailPosition = pointListBean.data.showHistory
                        showHistory = pointListBean.data.showHistory
                        updatePoints(pointListBean.data.points)
                        refreshHeader()
                        // The scroll to the top is posted, so it runs after the list and header
                        // updates above have returned.
                        viewBinding.recyclerView.post {
                            viewBinding.recyclerView.scrollToPosition(0)
                        }
                    }
                })
            }
        }
    }
}
