/*
 * Dispatches every LiveData emission to a per-screen handler chosen by caseId, casting target and
 * the emitted value to the types that case expects. Ids 0 to 16 each map to one screen, and any
 * other id falls to the last branch, which assumes a UserPageActivity. State is kept on the target
 * rather than here: dedupe lists, paging counters, cursors and cached JSON live in fields the
 * branches read and write. A caller must pair each caseId with the matching target type, because a
 * mismatch fails at the first emission with a ClassCastException.
 */
package com.peldavio.designer.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.designer.DesignerHomeBean
import com.peldavio.common.bean.designer.DesignerHomeModule
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.featured.FeaturedSubjectBean
import com.peldavio.common.bean.mall.ClassifySpuData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.MallSpuListBean
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.mall.refund.RefundInfoBean
import com.peldavio.common.bean.msg.MsgData
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.featured.activity.FeaturedSingleSpuActivity
import com.peldavio.mall.classify.activity.ClassifyLevelOneSpuActivity
import com.peldavio.mall.classify.activity.DesignerSingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsMatchActivity
import com.peldavio.mall.home.fragment.MallAllSpuFragment
import com.peldavio.mall.order.dialog.ConfirmReceiveGoodsDialog
import com.peldavio.mall.order.fragment.AftersaleOrderListFragment
import com.peldavio.mall.order.fragment.BoutiqueOrderFragment
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity
import com.peldavio.message.fragment.MessageFragment
import com.peldavio.pay.activity.PayResultActivity2
import com.peldavio.search.adapter.SearchDesignerAdapter2
import com.peldavio.search.fragment.UserSearchFragment
import com.peldavio.user.page.ui.UserPageActivity
import app.util2.AgreementConfig
import app.click2.ToastUtils2
import app.util4.GsonUtils
import com.peldavio.qiyu.helper.QiyuReportUtil

/**
 * Shared LiveData observer; [caseId] selects which screen [target] is and how the value is handled.
 */
class LiveDataObserverWrapper<T>(val target: Any, val caseId: Int) : Observer<T> {

    /**
     * Each branch casts both target and value before touching either, so a wrong pairing of
     * caseId, target and value type throws here rather than at construction.
     */
    override fun onChanged(it: T) {
        when (caseId) {
            0 -> {
                val activity = target as DesignerFragment
                val result = it as DesignerHomeBean
                // Refreshing is stopped before the empty check, so the spinner ends for both a
                // filled page and an empty one.
                activity.stopRefreshing()
                if (result.data.moduleList.isNotEmpty()) {
                    val moduleList: ArrayList<DesignerHomeModule>? = result.data.moduleList
                    val finalModuleList =
                        moduleList?.let check@{ preList ->
                            val finalList: ArrayList<DesignerHomeModule> = ArrayList()
                            // pendingIds is created once and then kept on the fragment, so contIds
                            // seen on earlier pages keep filtering later pages.
                            if (activity.pendingIds == null) {
                                activity.pendingIds = ArrayList()
                            }
                            // Example: pendingIds holds [A] and the page brings modules with
                            // contIds [A, B, B]; A is skipped, the first B is added to both lists,
                            // and the second B is skipped because it is now in pendingIds, so
                            // finalList is [B].
                            for (i in 0 until preList.size) {
                                if (i >= preList.size) return@check preList
                                if (activity.pendingIds == null || activity.pendingIds!!.contains(
                                        preList[i].designerDynamicInfo.contId
                                    )
                                ) {
                                    continue
                                }
                                activity.pendingIds?.add(preList[i].designerDynamicInfo.contId)
                                finalList.add(preList[i])
                            }
                            return@check finalList
                        } ?: ArrayList()
                    // isFirst is set only while keyword is still empty and the first surviving
                    // module has type 4; once keyword holds a non-empty publishTime, later pages
                    // leave isFirst unset.
                    if (TextUtils.isEmpty(activity.keyword) && finalModuleList.isNotEmpty() && finalModuleList[0].type == 4) {
                        finalModuleList[0].isFirst = true
                    }
                    // The footer is hidden here and shown only by the empty-page branch below.
                    activity.adapter?.showFooter = false
                    activity.adapter?.modules?.addAll(finalModuleList)
                    activity.adapter?.notifyDataSetChanged()
                    // keyword comes from the last module of the unfiltered list, so it advances
                    // even when every module on the page was a duplicate.
                    activity.keyword =
                        result.data.moduleList[result.data.moduleList.size - 1].designerDynamicInfo.publishTime
                } else {
                    // An empty module list shows the footer and turns off load-more, so no further
                    // pages are requested from the refresh layout.
                    activity.adapter?.let { adapter ->
                        adapter.showFooter = true
                        adapter.notifyDataSetChanged()
                    }
                    activity.viewBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
            1 -> {
                // The emitted string is not read; any emission scrolls to the top and reloads.
                val activity = target as EventFragment
                val result = it as String?
                activity.viewBinding.recyclerView.scrollToPosition(0)
                activity.refreshData()
            }
            2 -> {
                val activity = target as MainActivity
                // Example: 3 shows the badge with text "3", while 0 or a negative count hides it.
                val any = it as Int
                if (any > 0) {
                    activity.viewBinding.tvBadge.visibility = View.VISIBLE
                    activity.viewBinding.tvBadge.text = (any).toString() + ""
                } else {
                    activity.viewBinding.tvBadge.visibility = View.GONE
                }
            }
            3 -> {
                // The emitted value is ignored; any emission only dismisses the presenter.
                val activity = target as AbsFabsListActivity
                val title = it as String?
                activity.presenter?.dismiss()
            }
            4 -> {
                val activity = target as TalkListActivity
                val value = it as Int
                // The video notification is passed on only when resumeState is 1 and is dropped
                // for every other state.
                if (activity.resumeState == 1) {
                    activity.adapter?.notifyVideo(value)
                }
            }
            5 -> {
                val activity = target as FeaturedSingleSpuActivity
                val bean = it as FeaturedSubjectBean
                activity.handleSubjectResult(activity, bean)
            }
            6 -> {
                val activity = target as ClassifyLevelOneSpuActivity
                val value = it as HashMap<String, Any>
                val index = value["statistics_tab"] as Int
                // Only a map whose statistics_tab is 10 changes the filters; any other tab is
                // ignored.
                if (index == 10) {
                    activity.searchFilterBean = value["filter_data"] as SearchFilterBean?
                    activity.spotStatus = activity.searchFilterBean?.spotStatus ?: 0
                    // Each list key must be present, because casting a missing entry to a non-null
                    // ArrayList throws.
                    activity.activityIdList = value["cactivity_id_list"] as ArrayList<String>
                    activity.specsvalIdList = value["specsval_id_list"] as ArrayList<String>
                    activity.colorIdList = value["color_id_list"] as ArrayList<String>
                    activity.designerUidList = value["designer_uid_list"] as ArrayList<String>
                    activity.categoryIdList = value["category_id_list"] as ArrayList<String>
                    activity.materialIdList = value["fabric_list"] as ArrayList<String>
                    // refresh runs only after all six lists and the filter bean are assigned, so
                    // it reads a complete filter set.
                    activity.refresh()
                }
            }
            7 -> {
                val activity = target as DesignerSingleSpuActivity
                val data = it as ClassifySpuData
                activity.handleSpuData(data)
            }
            8 -> {
                val activity = target as GoodsMatchActivity
                val result = it as ArrayList<ShoppingCartGoodsCard>?
                if (!activity.getMatchViewModel().isEditing) {
                    var selectedCnt = 0
                    // Example: cards [sold out, stock 2, stock 0, stock 5] give selectedCnt 2;
                    // with 3 valid goods validCheckedData becomes false, and with 2 it becomes
                    // true.
                    for (index in 0 until activity.cartAdapter.goodsCards.size) {
                        if (activity.cartAdapter.goodsCards[index].isSaleOut == 1) {
                            continue
                        }
                        if (activity.cartAdapter.goodsCards[index].stockNum > 0) {
                            selectedCnt++
                        }
                    }
                    activity.getMatchViewModel().validCheckedData.value =
                        (ObjectUtils.isNotEmpty(activity.getMatchViewModel().validGoodsData.value)
                                && activity.getMatchViewModel().validGoodsData.value?.size == selectedCnt)
                }
            }
            9 -> {
                val activity = target as MallAllSpuFragment
                val result = it as MallSpuListBean
                // A cached result is dropped once the adapter already shows data, so a late cache
                // cannot overwrite fresher items.
                if (result.cache && !activity.categoryAdapter?.dataList.isNullOrEmpty()) {
                    return
                }

                activity.viewBinding.noDataView.showContent()
                activity.viewBinding.refreshLayout.finishRefresh()
                activity.viewBinding.refreshLayout.finishLoadMore()
                activity.viewBinding.refreshLayout.setEnableLoadMore(true)

                // Iterating over a copy lets duplicates be removed from result.data without
                // changing the list being looped over. spuIdList keeps growing across pages, so a
                // spuId shown earlier is removed from every later page.
                if (result.data != null) {
                    val cache = ArrayList<MallSpuInfo>()
                    cache.addAll(result.data)
                    for (i in 0 until cache.size) {
                        if (activity.spuIdList.contains(cache[i].spuId)) {
                            result.data.remove(cache[i])
                        } else {
                            activity.spuIdList.add(cache[i].spuId)
                        }
                    }
                }

                // Page 1 replaces the adapter contents and resets the no-more-data flag, while
                // later pages only append, and an empty later page leaves the adapter untouched.
                if (activity.pageNum == 1) {
                    activity.categoryAdapter?.apply {
                        val list = result.data as ArrayList<MallSpuInfo>? ?: ArrayList()
                        dataList.clear()
                        dataList.addAll(list)
                        notifyDataSetChanged()
                    }
                    activity.viewBinding.refreshLayout.setNoMoreData(false)
                } else {
                    activity.categoryAdapter?.apply {
                        val list = result.data as ArrayList<MallSpuInfo>? ?: ArrayList()
                        if (list.size > 0) {
                            dataList.addAll(list)
                            notifyDataSetChanged()
                        }
                    }
                }

                // pageNum advances only for non-cached results, so a cached first page and the
                // network response after it are both handled as page 1.
                if (!result.cache) {
                    activity.pageNum++
                }
                activity.isCache = result.cache
            }
            10 -> {
                val activity = target as AftersaleOrderListFragment
                // The emitted string is ignored; any emission reloads the order list with true.
                val result = it as String?
                activity.loadOrdersData(true)
            }
            11 -> {
                val activity = target as BoutiqueOrderFragment
                val result = it as OrdersItemInfo
                // An order with exactly one item opens the simple dialog for that single itemsId.
                if (result.orderItems != null
                    && result.orderItems.isNotEmpty()
                    && result.orderItems.size == 1
                ) {
                    activity.showConfirmReceiveDialog(
                        result,
                        arrayListOf(result.orderItems[0].itemsId),
                        result.acquirePoint
                    )
                } else {
                    // With several items and at least one still waiting for receipt, a builder
                    // dialog is created instead. It is given the view model and loads the order
                    // detail by orderId, and sourceType records the pager's current tab.
                    if (result.waitingReceiveItemsCount > 0) {
                        activity.confirmReceiveDialog =
                            ConfirmReceiveGoodsDialog.Builder(activity.activity)
                                .apply {
                                    pageName = result.orderId
                                    ordersItemInfo = result
                                    fromPage = 0
                                    sourceType =
                                        activity.viewBinding.myOrdersViewPager.currentItem
                                    setModel(activity.orderViewModel)
                                    loadOrderDetail(pageName)
                                }
                        activity.confirmReceiveDialog?.show()
                    } else {
                        // Otherwise the simple dialog is opened with the first item's itemsId.
                        activity.showConfirmReceiveDialog(
                            result,
                            arrayListOf(result.orderItems[0].itemsId),
                            result.acquirePoint
                        )
                    }
                }
            }
            12 -> {
                val activity = target as RefundReturnDetailFragment
                val result = it as RefundInfoBean?
                activity.hideLoadingDialog()
                result?.let {
                    // Only code 2000 with non-null data updates the view; any other response shows
                    // its msg as a toast.
                    if (it.code == 2000 && it.data != null) {
                        activity.updateView(it.data)
                    } else {
                        ToastUtils2.show(it.msg, false)
                    }
                }
            }
            13 -> {
                val activity = target as FullGoodsBuyActivity
                // The emitted text is not read; any emission finishes the activity.
                val cartTip = it as String?
                activity.finish()
            }
            14 -> {
                val activity = target as MessageFragment
                val bean = it as MsgData
                // The loading view is hidden before anything else, so it also closes when the data
                // below is unchanged.
                activity.binding.loadingView.hide()
                // A non-null stylistAvatar is written to the global AgreementConfig, and then
                // msgInfo is stored and the unread count is posted.
                if (bean.data.stylistAvatar != null) {
                    AgreementConfig.serviceAvatar = bean.data.stylistAvatar
                    activity.msgInfo = bean.data
                    activity.postUnreadCount()
                }

                // The message views are rebuilt only when the bean's JSON differs from cachedText,
                // so an identical emission costs one serialization and no view updates.
                if (TextUtils.isEmpty(activity.cachedText) || !TextUtils.equals(
                        activity.cachedText,
                        GsonUtils.toJson(bean)
                    )
                ) {
                    // Each section view is shown and filled only when its part of the data is
                    // non-null, and hidden otherwise.
                    val systemNewsBean = bean.data.msgSysVo
                    val orderTracking = bean.data.msgTransportVo
                    val msgGoodService = bean.data.msgActionVo
                    val msgFeedbackVo = bean.data.msgFeedbackVo
                    val enterpriseWechatGuideCard =
                        bean.data.enterpriseWechatGuideCard
                    // 系统消息
                    if (systemNewsBean != null) {
                        activity.binding.sysMsgView.visibility = View.VISIBLE
                        activity.binding.sysMsgView.setData(
                            2,
                            bean.data
                        )
                    } else {
                        activity.binding.sysMsgView.visibility = View.GONE
                    }
                    // 物流消息
                    if (orderTracking != null) {
                        activity.binding.transportMsgView.visibility = View.VISIBLE
                        activity.binding.transportMsgView.setData(3, bean.data)
                    } else {
                        activity.binding.transportMsgView.visibility = View.GONE
                    }
                    if (msgGoodService != null) {
                        activity.binding.actionMsgView.visibility = View.VISIBLE
                        activity.binding.actionMsgView.setData(4, bean.data)
                    } else {
                        activity.binding.actionMsgView.visibility = View.GONE
                    }
                    // 聊天
                    activity.binding.chatMsgView.visibility = View.VISIBLE
                    activity.binding.chatMsgView.setData(1, bean.data)
                    // 企业微信引导
                    if (enterpriseWechatGuideCard != null) {
                        activity.binding.wechatGuideView.visibility = View.VISIBLE
                        activity.binding.wechatGuideView.setData(
                            6,
                            bean.data
                        )
                    } else {
                        activity.binding.wechatGuideView.visibility = View.GONE
                    }
                    // 反馈消息
                    if (msgFeedbackVo != null) {
                        activity.binding.feedbackMsgView.visibility = View.VISIBLE
                        activity.binding.feedbackMsgView.setData(
                            5,
                            bean.data
                        )
                    } else {
                        activity.binding.feedbackMsgView.visibility = View.GONE
                    }
                    // cachedText is stored after the views are filled, and it is the value the
                    // next emission is compared against.
                    activity.cachedText = GsonUtils.toJson(bean)
                }
            }
            15 -> {
                val activity = target as PayResultActivity2
                val result = it as OrderDetailsBean
                // Nothing is reported when the order details carry no data.
                result.data?.let { QiyuReportUtil.orderService(activity, it) }
            }
            16 -> {
                val activity = target as UserSearchFragment
                val bean = it as DesignerItemInfo?
                if (bean == null) {
                    return
                }
                if (activity.adapter != null) {
                    // Every designer in the adapter with a matching uid gets the new follow flags,
                    // and the adapter is notified once per match.
                    for (designer in
                    (activity.adapter as SearchDesignerAdapter2).designers) {
                        if (TextUtils.equals(designer.uid, bean.uid)) {
                            designer.follow = bean.isFollow
                            designer.followed = bean.isFollowed
                            // Example: isFollow 1 turns fansNum 10 into 11, and any other value
                            // turns it into 9.
                            if (bean.isFollow == 1) {
                                designer.fansNum = designer.fansNum + 1
                            } else {
                                designer.fansNum = designer.fansNum - 1
                            }
                            activity.adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                val activity = target as UserPageActivity
                val result = it as String?
                if (TextUtils.equals(result, "event_update_profile_success")) {
                    activity.loadUserInfo()
                    activity.loadFeed(true)
                }
            }
        }
    }
}
