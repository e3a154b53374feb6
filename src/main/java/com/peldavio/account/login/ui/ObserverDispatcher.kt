/*
 * Routes LiveData emissions to per-screen handling: one Observer class serves many screens, and
 * the `kind` fixed at construction picks which branch of onChanged runs. Each branch casts
 * `target` to one specific activity or fragment and `value` to that branch's payload type. It then
 * updates that screen's fields and adapters, shows toasts or dialogs, starts reloads, or posts
 * further LiveEventBus events. A `kind` paired with the wrong target or payload type fails with
 * ClassCastException on the first emission. Any `kind` outside 0 to 21 falls to the last branch,
 * which expects a UserFansFragment.
 */
package com.peldavio.account.login.ui

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.mall.classify.activity.DeferredUiTask
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.search.adapter.HotSearchTopicAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.binding.GoodsDetailBinding
import ui.binding.GoodsListBinding
import app.route.RefundRouter
import app.points.SearchActivityBinding
import app.points.SearchSingleBinding
import app.click2.ToastUtils2 as ToastHelper
import viewutil.ViewUtils

/**
 * 按 kind 将 LiveData 回调分发到 target 对应页面的处理逻辑。
 */
class ObserverDispatcher<T>(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Observer<T> {

    /**
     * Casts written as `as X?` let a null emission through to the branch's own null check. The
     * non-null casts in kinds 8, 10, 20 and 21 throw if LiveData emits null.
     */
    override fun onChanged(value: T) {
        when (kind) {
        0 -> {
            // Kind 0: a success code 2000 with a non-empty country list stores the data on the
            // activity and opens the area-code dialog, with AreaCodeSelectedCallback receiving the
            // choice. An empty list or any other code shows the server message as a toast. A null
            // value does nothing.
            val activity = target as com.peldavio.account.login.ui.LoginActivity
            val t = value as com.peldavio.common.bean.common.CountryCodeBean?
            if (t != null && t.code == 2000) {
                val data = t.data
                if (data.countryCodeList.size > 0) {
                    activity.countryCodeData = data
                    val builder = com.peldavio.common.dialog.AreaCodeSelectDialog.Builder(
                        activity, com.peldavio.account.login.ui.AreaCodeSelectedCallback(activity)
                    )
                    builder.setCountryData(data)
                    builder.show()
                }
                else ToastHelper.show(activity, t.msg)
            }
            else if (t != null) ToastHelper.show(activity, t.msg)
            Unit
        }
        // Kind 1: only a non-null bean with code 2000 calls finishAndNavigate. Every other result
        // is ignored without feedback.
        1 -> {
            val act = target as StyleActivity
            val t = value as com.peldavio.base.bean.CommonBaseBean?
            if (t != null && t.code == 2000) act.finishAndNavigate()
            else Unit
        }
        // Kind 2: TextUtils.equals accepts null, so any value other than the exact string
        // "login_out", null included, leaves the fragment alone.
        2 -> {
            val frag = target as com.peldavio.designer.fragment.DesignerFragment
            val event = value as String?
            if (TextUtils.equals(event, "login_out")) frag.refreshData()
        }
        // Kind 3: copies like state from the emitted item onto every adapter item with the same
        // content id. isLike and cntLike are written only when isLike differs, so an emission that
        // changes only the count is dropped.
        3 -> {
            val frag = target as com.peldavio.designer.fragment.DesignerSignFragment
            val t = value as com.peldavio.common.bean.designer.DesignerItemInfo?
            if (t != null) {
                val adapter = frag.adapter
                if (adapter != null) {
                    val data = adapter.items
                    if (data != null && data.size > 0) {
                        for (item in data) {
                            // Every adapter item must be a DesignerItemInfo or null, otherwise
                            // this cast throws.
                            val info = item as com.peldavio.common.bean.designer.DesignerItemInfo?
                            if (info != null && TextUtils.equals(info.getContId(), t.getContId())) {
                                if (info.isLike != t.isLike) {
                                    info.isLike = t.isLike
                                    info.cntLike = t.cntLike
                                }
                            }
                        }
                    }
                }
            }
        }
        // Kind 4: the Boolean payload is not read, so every emission, whether true, false or null,
        // triggers reloadData.
        4 -> {
            val frag = target as com.peldavio.featured.fragment.TigerFeaturedFragment
            val load = value as Boolean?
            frag.reloadData()
        }
        // Kind 5: on success with data, it stores the category list, picks one category by the
        // activity's type, marks it selected and opens the tab for that category's type. A null
        // result, a non-2000 code or an empty list shows the network-error view instead.
        5 -> {
            val act = target as com.peldavio.mall.classify.activity.MallClassifySearchActivity
            val result = value as com.peldavio.common.bean.mall.MallClassifyData?
            if (result != null && result.code == 2000 && result.data.size > 0) {
                act.baseBinding!!.noDataView.hide()
                val list = result.data
                result.data.let { act.mallCategoryList = it }
                if (list.isNotEmpty()) {
                    val type = act.type
                    var cateBean: com.peldavio.common.bean.mall.MallCategoryVo
                    when (type) {
                        0 -> {
                            cateBean = list[0]
                        }
                        // The loop has no break, so the last match wins. For example, with type 2
                        // and list types [1, 2, 3, 2], index 3 is chosen.
                        1, 2 -> {
                            // 取最后一个类型匹配的分类，没有则取第一个
                            cateBean = list[0]
                            for ((idx, v) in list.withIndex()) {
                                if (v.type == type) {
                                    cateBean = v
                                }
                            }
                        }
                        // Type 3 matches on categoryId instead, again keeping the last match, and
                        // falls back to the first entry when the id is empty or nothing matches.
                        3 -> {
                            if (act.categoryId.isEmpty()) {
                                cateBean = list[0]
                            }
                            else {
                                cateBean = list[0]
                                for ((idx, v) in list.withIndex()) {
                                    if (v.categoryId == act.categoryId) {
                                        cateBean = v
                                    }
                                }
                            }
                        }
                        else -> {
                            cateBean = list[0]
                        }
                    }
                    // The flag is set before the list is handed to the label adapter, so the list
                    // it receives already carries the selection. Types outside 1 to 4 open no tab.
                    cateBean.hasSelect = true
                    act.classifyLabelAdapterter.setItems(list, false)
                    if (cateBean.type == 1) {
                        act.choicenessAdapter.setItems(ArrayList<Any>(cateBean.channelInfoVoList), false)
                        act.showChoicenessTab()
                    }
                    else if (cateBean.type == 2) {
                        act.showDesignerTab()
                    }
                    else if (cateBean.type == 3) {
                        act.showSpuCategoryTab(cateBean)
                    }
                    else if (cateBean.type == 4) {
                        act.showSceneTab()
                    }
                    // When the chosen category is not type 1, the choiceness adapter may still be
                    // empty. setItems is then called for each type-1 category in list order, so
                    // the last one set remains.
                    if (act.choicenessAdapter.getItemCount() <= 0) {
                        for (v in list) {
                            if (v.type == 1) {
                                act.choicenessAdapter.setItems(ArrayList<Any>(v.channelInfoVoList), false)
                            }
                        }
                    }
                }
            }
            else act.baseBinding!!.noDataView.showNetworkError()
        }
        // Kind 6: only the designer-scroll event key reacts. It scrolls to section 0 and selects
        // the first designer tab; getTabAt can return null, hence the safe call.
        6 -> {
            val act = target as com.peldavio.mall.detail.activity.GoodsDetailActivity
            val eventKey = value as String?
            if (TextUtils.equals("event_sscroll_to_designer", eventKey)) {
                act.scrollToSection(0)
                val tab = (act.viewBinding as GoodsDetailBinding).indicatorDesigner.getTabAt(0)
                tab?.select()
            }
        }
        // Kind 7: applies the chosen SKU to every card with the same spuId, first in goodsCards
        // and then in the view model's valid goods list. Both collections hold cards that need the
        // same fields.
        7 -> {
            val act = target as com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity
            val sizeLength = value as com.peldavio.common.bean.size.SizeLength?
            if (sizeLength != null) {
                for (card in act.goodsCards) {
                    if (card.spuId == sizeLength.spuId) {
                        card.selectSkuId = sizeLength.skuId
                        var sizeStr = ""
                        // The label is the rule_size string when isSizeSpu is 1, otherwise
                        // skuDesc, followed by a space and the size. For example, skuDesc "Blue"
                        // and size "M" give "Blue M".
                        sizeStr = if (sizeLength.isSizeSpu == 1) act.getString(com.peldavio.mall.R.string.rule_size)
                                  else sizeLength.skuDesc
                        card.showSizeName = "$sizeStr ${sizeLength.size}"
                        card.deliverDesc = sizeLength.deliverDesc
                        card.deliverDescToast = sizeLength.deliverDescToast
                        card.jumpType = sizeLength.jumpType
                        card.skuInventoryType = sizeLength.skuInventoryType
                        card.showRedText = false
                        card.recommendedSizeStr = act.sizeInfo?.recommendedSizeStr ?: ""
                        // The adapter is refreshed once per matching card, not once per emission.
                        act.cartAdapter.notifyDataSetChanged()
                    }
                }
                val cards = act.goodsViewModel.validGoodsData.value
                if (!cards.isNullOrEmpty()) {
                    for (card in act.goodsViewModel.validGoodsData.value ?: arrayListOf()) {
                        if (card.spuId == sizeLength.spuId) {
                            card.selectSkuId = sizeLength.skuId
                            var sizeStr = ""
                            sizeStr = if (sizeLength.isSizeSpu == 1) act.getString(com.peldavio.mall.R.string.rule_size)
                                      else sizeLength.skuDesc
                            card.showSizeName = "$sizeStr ${sizeLength.size}"
                            card.deliverDesc = sizeLength.deliverDesc
                            card.deliverDescToast = sizeLength.deliverDescToast
                            card.jumpType = sizeLength.jumpType
                            card.skuInventoryType = sizeLength.skuInventoryType
                            card.showRedText = false
                            card.recommendedSizeStr = act.sizeInfo?.recommendedSizeStr ?: ""
                            act.cartAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Kind 8: the payload map is shared with other tabs, and only statistics_tab 3 belongs
        // here. A missing tab key makes the Int cast throw, and each list key must hold an
        // ArrayList<String>.
        8 -> {
            val act = target as com.peldavio.mall.favorite.activity.WishListActivity
            val data = value as HashMap<String, Any?>
            if (data["statistics_tab"] as Int != 3) return
            act.searchFilter = data["filter_data"] as com.peldavio.common.bean.search.SearchFilterBean?
            act.pageSize = act.searchFilter?.spotStatus ?: 0
            act.priceFilterList = data["cactivity_id_list"] as ArrayList<String>
            act.categoryFilterList = data["specsval_id_list"] as ArrayList<String>
            act.styleFilterList = data["color_id_list"] as ArrayList<String>
            act.sizeFilterList = data["designer_uid_list"] as ArrayList<String>
            act.brandFilterList = data["category_id_list"] as ArrayList<String>
            act.colorFilterList = data["fabric_list"] as ArrayList<String>
            // Both flags are set before the filter bar update, so a reload is requested even when
            // the bar shows no change.
            act.refreshData = true
            act.reloadOnResume = true
            // emptyType 3 means no filter at all, with spotStatus 0 and all six lists empty. One
            // active filter of any kind gives 4.
            if (act.pageSize == 0 && act.categoryFilterList.isEmpty()
                && act.styleFilterList.isEmpty() && act.sizeFilterList.isEmpty()
                && act.brandFilterList.isEmpty() && act.colorFilterList.isEmpty()
                && act.priceFilterList.isEmpty()) {
                act.emptyType = 3
            } else {
                act.emptyType = 4
            }
            (act.viewBinding as GoodsListBinding).sortView.updateFilterParams(
                act.searchFilter, act.categoryFilterList, act.styleFilterList,
                act.sizeFilterList, act.pageSize, act.filterTag, act.searchQuery, "",
                categoryIdList = act.brandFilterList,
                fabricList = act.colorFilterList,
                activityIdList = act.priceFilterList
            )
        }
        // Kind 9: the list is refreshed only for the login-success event string.
        9 -> {
            val frag = target as com.peldavio.mall.fullgift.FullGiftListActivity
            val event = value as String?
            if (TextUtils.equals(event, "event_login_success")) frag.refreshList()
        }
        // Kind 10: only results with from == 0 open the confirm-receipt dialog, with the ids and
        // summed points of the current order items. For example, items earning 10 and 5 points
        // pass 15. A null item list passes an empty id list and 0.
        10 -> {
            val act = target as com.peldavio.mall.order.activity.MyOrdersListActivity
            val result = value as com.peldavio.common.bean.mall.order.OrdersItemInfo
            if (result.from == 0) {
                val itemIds = ArrayList<String>()
                var getPoints = 0
                val items = act.viewModel.orderItems.value
                if (items != null) {
                    for (item in items) {
                        itemIds.add(item.itemsId)
                        getPoints += item.acquirePoint
                    }
                }
                act.showConfirmReceiveDialog(result, itemIds, getPoints)
            }
        }
        // Kind 11: the MyLinkGoods payload is not read. Any emission reloads details for the
        // activity's current orderId.
        11 -> {
            val act = target as com.peldavio.mall.order.activity.OrderDetailsActivity
            val bean = value as MyLinkGoods?
            act.loadOrderDetails(act.orderId)
        }
        // Kind 12: only the order-close event reloads, passing true to loadOrders.
        12 -> {
            val frag = target as com.peldavio.mall.order.fragment.OrderListFragment
            val eventKey = value as String?
            if (TextUtils.equals("event_order_close", eventKey)) frag.loadOrders(true)
        }
        // Kind 13: finishes on the confirm-return-way event. Kind 14 posts that same event after a
        // successful submit, so the refund application screen closes behind the refund mode
        // screen.
        13 -> {
            val act = target as com.peldavio.mall.refund.activity.ApplyRefundActivity
            val event = value as String?
            if (TextUtils.equals("event_confirm_return_way", event)) act.finish()
        }
        // Kind 14: code 2000 with a non-empty data string syncs the refund state and closes the
        // apply screen through two bus events. It then routes by refundType and finishes. Refund
        // types other than 1 to 3 finish without routing. Code 2000 with empty data does nothing.
        14 -> {
            val act = target as com.peldavio.mall.refund.activity.RefundModeActivity
            val result = value as com.peldavio.common.bean.mall.refund.ApplyReturnsWayBean?
            if (result != null) {
                if (result.code == 2000 && result.data != null) {
                    val data = result.data
                    if (!TextUtils.isEmpty(data)) {
                        LiveEventBus.get("event_syna_refund_state", String::class.java).post(act.itemsId)
                        LiveEventBus.get("event_confirm_return_way", String::class.java).post("event_confirm_return_way")
                        when (act.refundType) {
                            1, 2 -> RefundRouter.openRefund(data)
                            3 -> RefundRouter.openReturns(data, act.itemsId)
                        }
                        act.finish()
                    }
                }
                else if (result.code == 6014) {
                    act.submitRefund()
                    ToastHelper.show(act, result.msg)
                }
                else ToastHelper.show(act, result.msg)
            }
        }
        // Kind 15: the value is a size string. The branch exits early when the fragment has no
        // size info, no open size dialog or no tile data.
        15 -> {
            val frag = target as com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
            val eventKey = value as String?
            val sizeInfo = frag.sizeInfo ?: return
            if (frag.sizeDialog == null) return
            if (sizeInfo.tileData == null) return
            // Every visited SKU gets its group index and position written before the comparison.
            // The walk stops at the first skuSize equal to the event, so entries after the match
            // keep their old indices. For example, a match at group 1, position 2 carries indices
            // (1, 2).
            for (ci in sizeInfo.tileData.indices) {
                val sizeLengthList = sizeInfo.tileData[ci].skuList
                for (si in sizeLengthList.indices) {
                    val sizeLength = sizeLengthList[si]
                    sizeLength.sizeCircumferenceIndex = ci
                    sizeLength.sizeLengthIndex = si
                    if (sizeLength.skuSize == eventKey) {
                        frag.sizeDialog?.chooseSize(sizeLength)
                        return
                    }
                }
            }
        }
        // Kind 16 hands the order status, possibly null, straight to the activity.
        16 -> {
            (target as PayResultActivity).handleOrderStatus(value as com.peldavio.common.bean.order.OrderStatusBean?)
        }
        // Kind 17: the payload is not read. A tracking event with the activity's spuId is sent
        // only while the collect switch state is 1.
        17 -> {
            val act = target as com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
            val eventKey = value as String?
            if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
                val trackBuilder = android.support.v4.media.TrackHelper.startEvent("150635", "eventId", "150635")
                trackBuilder.setSource(0)
                trackBuilder.setSpuId(act.spuId)
                trackBuilder.track()
            }
        }
        // Kind 18: the payload is not read, and any emission refetches the cart list.
        18 -> {
            val frag = target as com.peldavio.purchase.fragment.PurchaseShoppingCartFragment
            val eventKey = value as String?
            frag.getShoppingCartListInfo()
        }
        // Kind 19: on success it fills the search hint and the hot words, defers one UI task, and
        // rebuilds the topic list. Any failure hides the hot-search block. The history and
        // scroll-view steps at the end run in both cases.
        19 -> {
            val act = target as com.peldavio.search.activity.SearchActivity
            val result = value as com.peldavio.common.bean.search.HotSearchData?
            if (result != null && result.code == 2000 && result.data != null) {
                val preSearchWord = result.data.preSearchWord
                val binding = act.viewBinding as SearchActivityBinding
                // An empty preset word shows the default search string as the hint, yet hintString
                // still stores the empty name.
                binding.etSearch.hint = if (TextUtils.isEmpty(preSearchWord.wordName))
                    act.getString(com.peldavio.search.R.string.search) else preSearchWord.wordName
                act.hintString = preSearchWord.wordName
                act.mHotSearchBean = result.data
                // When hot words are empty, the hot category list is bound in their place.
                if (ObjectUtils.isNotEmpty(result.data.hotSearchWords))
                    act.bindHotSearchWords(result.data.hotSearchWords)
                else
                    act.bindHotSearchWords(result.data.hotCategoryList)
                // View.post queues the task on the UI thread after the current pass, so it runs
                // after the words just bound.
                binding.flowSearchHot.post(DeferredUiTask(1, act, result))
                binding.tvTopicTitle.text = result.data.moduleName
                val hotTalkList = result.data.hotTalkList
                if (hotTalkList != null) {
                    // The topic block is shown only when the list has entries. A new adapter and
                    // layout manager are attached on every successful emission.
                    ViewUtils.setVisible(binding.clTopic, hotTalkList.isNotEmpty())
                    act.flowResultAdapter = HotSearchTopicAdapter()
                    binding.rvTopic.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(act)
                    binding.rvTopic.adapter = act.flowResultAdapter
                    val topicAdapter = act.flowResultAdapter
                    if (topicAdapter != null) {
                        topicAdapter.items = hotTalkList
                        topicAdapter.notifyDataSetChanged()
                    }
                }
            }
            else ViewUtils.setVisible((act.viewBinding as SearchActivityBinding).clSearchHot, false)
            if (act.isShowHistory)
                ViewUtils.setVisible((act.viewBinding as SearchActivityBinding).clSearchHistory, true)
            // While the results pager is visible, the suggestion scroll view stays hidden.
            if ((act.viewBinding as SearchActivityBinding).viewPagerSearch.visibility == View.VISIBLE)
                ViewUtils.setVisible((act.viewBinding as SearchActivityBinding).scrollview, false)
        }
        // Kind 20: a selected category id is added and a deselected one removed, and then the
        // matching-goods count is reloaded.
        20 -> {
            val act = target as com.peldavio.search.activity.SearchFilterActivityNew
            val info = value as com.peldavio.common.bean.search.SecondCategoryVo
            if (info.isSelect) act.categoryIdList.add(info.secondCategoryId)
            else act.categoryIdList.remove(info.secondCategoryId)
            act.loadFilterCount()
        }
        // Kind 21: the same filter map as kind 8, but only statistics_tab 0 applies. The filters
        // are copied, searching restarts at page 1 with shownSpuIds cleared, and the filter bar is
        // updated only when the binding is still present.
        21 -> {
            val frag = target as com.peldavio.search.fragment.SearchSingleFragment
            val data = value as HashMap<String, Any?>
            if (data["statistics_tab"] as Int == 0) {
                frag.searchFilter = data["filter_data"] as com.peldavio.common.bean.search.SearchFilterBean?
                frag.spotStatus = frag.searchFilter?.spotStatus ?: 0
                frag.activityIdList = data["cactivity_id_list"] as ArrayList<String>
                frag.specsValueIdList = data["specsval_id_list"] as ArrayList<String>
                frag.colorIdList = data["color_id_list"] as ArrayList<String>
                frag.designerUidList = data["designer_uid_list"] as ArrayList<String>
                frag.categoryIdList = data["category_id_list"] as ArrayList<String>
                frag.fabricIdList = data["fabric_list"] as ArrayList<String>
                frag.pageNum = 1
                frag.shownSpuIds.clear()
                frag.searchGoods(1, 0, frag.keyword)
                val vb = frag.viewBinding as SearchSingleBinding?
                vb?.sortView?.updateFilterParams(
                    frag.searchFilter, frag.specsValueIdList,
                    frag.colorIdList, frag.designerUidList, frag.spotStatus,
                    frag.emptyTitle, frag.emptySubtitle, frag.currentKeyword,
                    categoryIdList = frag.categoryIdList,
                    fabricList = frag.fabricIdList,
                    activityIdList = frag.activityIdList
                )
            }
        }
        else -> {
            // Fallback for every kind not matched above: a non-null DesignerItemInfo updates
            // follow state in the fans list.
            val frag = target as com.peldavio.user.page.ui.UserFansFragment
            val event = value as com.peldavio.common.bean.designer.DesignerItemInfo?
            if (event != null) frag.adapter.updateFollowState(event)
        }
    }
    }
}
