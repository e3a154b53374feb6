/*
 * Routes one LiveData value to whichever screen built the observer, choosing the handling by the
 * case number given at construction. onChanged switches on caseId, casts target to that screen's
 * concrete type and the value to the payload that case expects, then writes the result into the
 * screen's fields, adapters and views. Several cases share a pattern: hide a loading indicator,
 * act only when the response code is 2000, and drop a cached payload when the screen already shows
 * data. Both target and caseId are fixed for the observer's lifetime, so a screen needs one
 * instance per kind of update it listens to.
 */
package com.peldavio.designer.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.login.ui.ActionObserver
import com.peldavio.common.bean.AddressInfo
import com.peldavio.common.bean.designer.DesignerInspirationBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.featured.NewArrivalBean
import com.peldavio.common.bean.featured.NewArrivalData
import com.peldavio.common.bean.login.StyleBean
import com.peldavio.common.bean.mall.MallChannelData
import com.peldavio.common.bean.mall.MallChannelVo
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.address.AddressListBean
import com.peldavio.common.bean.mall.refund.ApplyRefundResultData
import com.peldavio.common.bean.mall.refund.RefundInfoBean
import com.peldavio.common.bean.mine.StyleListData
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.mall.R
import com.peldavio.mall.home.fragment.MallAllSpuFragment
import com.peldavio.mall.home.fragment.MallCategorySpuFragment
import com.peldavio.mall.home.fragment.MallFragmentStateAdapter
import com.peldavio.mall.home.fragment.MallTabConfigurer
import com.peldavio.mall.home.fragment.MallTabSelectedListener
import com.peldavio.mall.home.fragment.MallWebFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.AgreementConfig
import network.NetworkUtils2
import app.util3.AppUtils2
import app.route.RefundRouter
import app.click2.ToastUtils2
import viewutil.ViewUtils
import java.util.ArrayList

/**
 * Observer that handles LiveData updates for several screens; [caseId] selects the screen and [target] is its owner.
 */
class CaseDispatchObserver<T>(val target: Any, val caseId: Int) : androidx.lifecycle.Observer<T> {
    /**
     * Each branch casts target and the value without a check, so pairing a caseId with a different
     * screen type or payload type throws ClassCastException on the first delivery.
     */
    override fun onChanged(it: T) {
        when (caseId) {
            // Designer inspiration page: shows the title, share button and inspiration list from a
            // successful response.
            0 -> {
                val activity = target as com.peldavio.designer.activity.DesignerInspirationActivity
                // The cast allows null, and a null payload only hides the empty view, leaving the
                // rest of the page as it was.
                val designerInspirationBean = it as DesignerInspirationBean?
                activity.baseBinding.noDataView.hide()
                // Code 2000 is the success check here and in later cases; any other code leaves
                // the title, share info and list unchanged.
                if (designerInspirationBean != null && designerInspirationBean.code == 2000) {
                    activity.shareBean = designerInspirationBean.data.shareInfo
                    // The share button is shown only when showShare equals 1; every other value
                    // hides it.
                    if (designerInspirationBean.data.showShare == 1) {
                        activity.baseBinding.titleBar.setShareVisibility(View.VISIBLE)
                    } else {
                        activity.baseBinding.titleBar.setShareVisibility(View.GONE)
                    }
                    activity.baseBinding.titleBar.setTitle(designerInspirationBean.data.title)
                    activity.viewBinding.tvTitle.text = designerInspirationBean.data.title
                    // The new list replaces the adapter's data entirely, so nothing from an
                    // earlier delivery is kept; with no adapter yet the list is not shown.
                    activity.adapter?.let {
                        it.dataList = designerInspirationBean.data.inspirationList
                        it.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                val fragment = target as com.peldavio.designer.fragment.DesignerFragment
                fragment.refreshData()
            }
            // Shows the notification prompt, configured with type 3, only when system
            // notifications are turned off; otherwise the value is ignored.
            2 -> {
                val activity = target as com.peldavio.event.detail.activity.LotteryActivity
                if (!AppUtils2.areNotificationsEnabled()) {
                    activity.viewBinding.notificationWindow.applyType(3)
                    ViewUtils.setVisible(activity.viewBinding.notificationWindow, true)
                }
            }
            // Main screen: a string command picks a bottom tab, for example "mall" selects tab 1
            // and "mine" selects tab 3; unknown or null commands do nothing.
            3 -> {
                val activity = target as com.peldavio.fabrique.main.activity.MainActivity
                val command = it as String?
                if (TextUtils.equals(command, "main")) {
                    activity.selectTab(0)
                    // The recommend page is shown only when the home fragment exists and is
                    // attached, and only after a 100 ms delay following the tab switch to index 0.
                    if (activity.homeFragment != null && activity.homeFragment!!.isAdded) {
                        val homeFragment = activity.homeFragment!!
                        homeFragment.postDelayed({
                            homeFragment.showRecommendFragment()
                        }, 100L)
                    }
                } else if (TextUtils.equals(command, "mall")) {
                    activity.selectTab(1)
                } else if (TextUtils.equals(command, "mine")) {
                    activity.selectTab(3)
                }
            }
            4 -> {
                val activity = target as com.peldavio.fabs.activity.AbsFabsListActivity
                // A null item is ignored; otherwise the adapter updates the follow state it shows
                // for that designer.
                val dressListInfo = it as DesignerItemInfo?
                if (dressListInfo != null) {
                    activity.adapter?.updateFollowState(dressListInfo)
                }
            }
            5 -> {
                val activity = target as com.peldavio.fabs.activity.TalkListActivity
                val designerItemInfo = it as DesignerItemInfo?
                designerItemInfo?.let { info ->
                    activity.adapter?.let { adapte ->
                        val count = adapte.dataList
                        // Matches items by contId and updates only those whose like flag differs
                        // from the incoming one, so repeated deliveries cause no redraw.
                        if (count != null && count.size > 0) {
                            val size = count.size
                            for (i in 0 until size) {
                                val temp = count[i]
                                if (TextUtils.equals(temp.contId, info.contId)) {
                                    if (temp.isLike != info.isLike) {
                                        temp.isLike = info.isLike
                                        temp.cntLike = designerItemInfo.cntLike
                                        // The wrapper adapter's positions sit one above dataList
                                        // indexes, so the item at index 0 is redrawn at position
                                        // 1, index 4 at position 5.
                                        activity.wrapperAdapter?.notifyItemChanged(i + 1)
                                    }
                                }
                            }
                        }

                    }
                }
            }
            6 -> {
                val fragment = target as com.peldavio.featured.fragment.NewArrivalFragment
                // New arrivals page: the value may be a cached or a network result, and cache
                // decides both whether it is used and whether the page advances.
                val newArrivalBeans = it as NewArrivalBean

                fragment.hostActivity.hideDialogForPage()
                fragment.viewBinding.noDataView.hide()
                // A cached result is dropped when the list already holds items, so cache fills
                // only an empty page and never overwrites network data.
                if (newArrivalBeans.cache && fragment.mAdapter.dataList.isNotEmpty()) {
                    return
                }
                val newArrivalData: NewArrivalData = newArrivalBeans.data
                // Network results are de-duplicated against fragment.itemIds, the set of spuIds
                // already shown across pages.
                if (!newArrivalBeans.cache) {
                    newArrivalData.newTopicItemList?.let { data ->
                        val minSize = Math.min(data.size, data.size)
                        var i = 0
                        // The bound is fixed at the starting size while items are removed, so the
                        // inner size check guards index reads; for spuIds [a, b, a] with itemIds
                        // empty, a and b are added, the second a is removed and the loop then
                        // ends.
                        while (i < minSize) {
                            if (i < data.size) {
                                if (fragment.itemIds.contains(data[i].spuId)) {
                                    data.remove(data[i])
                                    // Stepping i back after a removal makes the next pass read the
                                    // element that shifted into the removed slot.
                                    i--
                                } else {
                                    fragment.itemIds.add(data[i].spuId)
                                }
                            }
                            i++
                        }
                    }
                }
                // On the first page load-more is re-enabled and the no-more flag reset, so a list
                // that ran out earlier can page again after a refresh.
                if (fragment.pageNumber == 1) {
                    fragment.viewBinding.refreshLayout.setEnableLoadMore(true)
                    fragment.viewBinding.refreshLayout.resetNoMoreData()
                    fragment.viewBinding.refreshLayout.setNoMoreData(false)
                    // isRefresh is true only when a banner with a non-empty title arrived; it
                    // drives both the top banner item and how the adapter lays out the list.
                    fragment.isRefresh = newArrivalData.banner != null && !TextUtils.isEmpty(newArrivalData.banner?.bannerTitle)
                }
                // pageType 2 marks every item with uiType 2, changing how the adapter draws them.
                if (fragment.pageType == 2) {
                    for (info in newArrivalData.newTopicItemList) {
                        info.uiType = 2
                    }
                }
                if (fragment.pageNumber == 1) {
                    if (fragment.isRefresh) {
                        // The banner becomes an extra first item with uiType 3, carrying title,
                        // image and link from the banner fields.
                        val topInfo = MallSpuInfo()
                        topInfo.uiType = 3
                        topInfo.mainTitle = newArrivalData.banner?.bannerTitle
                        topInfo.videoSrcInfo = newArrivalData.banner?.bannerImage
                        topInfo.appUrl = newArrivalData.banner?.bannerSchema
                        newArrivalData.newTopicItemList.add(0, topInfo)
                    }
                    // Page 1 replaces the adapter data and marks the fragment loaded; later pages
                    // are appended.
                    fragment.mAdapter.setData(newArrivalData.newTopicItemList, fragment.isRefresh)
                    fragment.isLoaded = true
                } else {
                    fragment.mAdapter.appendData(newArrivalData.newTopicItemList, fragment.isRefresh)
                }
                if (fragment.mAdapter.dataList.isNotEmpty()) {
                    val bottomInfo: MallSpuInfo = fragment.mAdapter.dataList.last()
                    // The footer card (type 1) is added only for network results and only when the
                    // last item is not already a footer, so appending pages adds it once.
                    if (!newArrivalBeans.cache && bottomInfo.type != 1) {
                        newArrivalData.contTopicNewItemEnterpriseWechatVo?.let { itemEnd ->
                            val bottomTip = MallSpuInfo()
                            bottomTip.type = 1
                            bottomTip.mainTitle = itemEnd.title
                            bottomTip.subTitle = itemEnd.subTitle
                            bottomTip.appUrl = itemEnd.appUrl
                            bottomTip.topicImage = itemEnd.image
                            // The footer is appended straight to the adapter's list followed by a
                            // full refresh rather than through appendData.
                            fragment.mAdapter.dataList.add(bottomTip)
                            fragment.mAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Only network responses advance pageNumber. Cached data never uses up a page.
                if (!newArrivalBeans.cache) {
                    fragment.pageNumber++
                }
                // Load-more finishes on every delivery, including a dropped cache result, so the
                // loading footer does not hang.
                fragment.viewBinding.refreshLayout.finishLoadMore()
            }
            7 -> {
                val activity = target as com.peldavio.mall.address.activity.MyAddressListActivity
                val myAddressListBean = it as AddressListBean
                activity.hideDialog()
                // As in the new arrivals case, cached addresses are ignored when the adapter
                // already holds addresses.
                if (myAddressListBean.cache && !activity.adapter?.addresses.isNullOrEmpty()) {
                    return
                }
                // The adapter receives the same list object stored in addressList, so changes made
                // through either reference show up in both.
                activity.addressList = myAddressListBean.data as ArrayList<AddressInfo>
                activity.adapter?.let { adapter ->
                    adapter.addresses = activity.addressList
                    adapter.notifyDataSetChanged()
                }
                // The empty view follows the new list: shown for zero addresses, hidden otherwise.
                if (activity.addressList.size == 0) {
                    activity.viewBinding.noDataView.show()
                } else {
                    activity.viewBinding.noDataView.hide()
                }
            }
            8 -> {
                val activity = target as com.peldavio.mall.classify.activity.ClassifySingleSpuActivity
                val command = it as String?
                if (TextUtils.equals(command, "event_login_success")) {
                    activity.reloadSpuList()
                }
            }
            9 -> {
                val activity = target as com.peldavio.mall.detail.activity.GoodsMatchActivity
                // A size picked for one product is copied onto every match card and valid goods
                // entry whose spuId matches.
                val sizeLength = it as SizeLength?
                sizeLength?.let { length ->
                    for (spu in activity.matchCards) {
                        if (spu.spuId == length.spuId) {
                            spu.selectSkuId = length.skuId

                            // Label example: with isSizeSpu 0, skuDesc "Black" and size "M" the
                            // label becomes "Black M"; with isSizeSpu 1 the rule_size string
                            // replaces skuDesc.
                            spu.showSizeName =
                                "" + (if (length.isSizeSpu == 1) {
                                    activity.getString(R.string.rule_size)
                                } else length.skuDesc) + " " + length.size
                            spu.deliverDesc = length.deliverDesc
                            spu.deliverDescToast = length.deliverDescToast
                            spu.jumpType = length.jumpType
                            spu.skuInventoryType = length.skuInventoryType
                            // Picking a size clears the red warning text on that card.
                            spu.showRedText = false
                            spu.recommendedSizeStr = activity.sizeInfo?.recommendedSizeStr.orEmpty()
                            // The cart adapter is refreshed for each matching card, so two
                            // matching spuIds cause two full refreshes.
                            activity.cartAdapter?.notifyDataSetChanged()
                        }
                    }
                    // The same update runs over the view model's valid goods list, which is kept
                    // apart from matchCards; an empty or null list is skipped.
                    if (activity.getMatchViewModel().validGoodsData.value != null && activity.getMatchViewModel().validGoodsData.value!!.isNotEmpty()) {
                        for (spu in activity.getMatchViewModel().validGoodsData.value ?: arrayListOf()) {
                            if (spu.spuId == length.spuId) {
                                spu.selectSkuId = length.skuId

                                spu.showSizeName =
                                    "" + (if (length.isSizeSpu == 1) {
                                        activity.getString(R.string.rule_size)
                                    } else length.skuDesc) + " " + length.size
                                spu.deliverDesc = length.deliverDesc
                                spu.deliverDescToast = length.deliverDescToast
                                spu.jumpType = length.jumpType
                                spu.skuInventoryType = length.skuInventoryType
                                spu.showRedText = false
                                spu.recommendedSizeStr = activity.sizeInfo?.recommendedSizeStr.orEmpty()
                                activity.cartAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            10 -> {
                val fragment = target as com.peldavio.mall.home.fragment.MallFragment
                // Mall home: rebuilds channel tabs and pages from the channel list.
                val channelData = it as MallChannelData
                fragment.hideLoadingDialog()
                // Cached channels are only shown when there is no network connection
                if (!channelData.cache || !NetworkUtils2.isConnected(fragment.context)) {
                    fragment.channelData = channelData
                    fragment.viewBinding.pager.visibility = View.VISIBLE
                    fragment.viewBinding.noDataView.hide()
                    fragment.channelList = channelData.data
                    val channelDataList: ArrayList<MallChannelVo> = channelData.data
                    val isCache: Boolean = channelData.cache
                    val channelNamList: ArrayList<String?> = java.util.ArrayList<String?>()
                    // The shared fragments list is emptied before rebuilding, so a second delivery
                    // does not add pages to the old ones.
                    fragment.fragments.clear()
                    val fragments: ArrayList<Fragment> = fragment.fragments
                    fragment.channelList?.let {
                        // pendingPage is set to the count of channels passed before the first
                        // channel whose id equals channelId; it stays unchanged when none match.
                        var i = 0
                        for (vo in it) {
                            if (fragment.channelId == vo.channelId) {
                                fragment.pendingPage = i
                                continue
                            }
                            i++
                        }

                    }
                    fragment.viewBinding.tabLayout.setSelectedTabIndicatorHeight(0)
                    // Each channel adds one tab and at most one page: type 0 an all-products page,
                    // types 1 and 3 a category page, type 2 a web page loading the channel's
                    // param; other types add a tab with no page.
                    for ((index, channelVo) in channelDataList.withIndex()) {
                        fragment.viewBinding.tabLayout.addTab(fragment.viewBinding.tabLayout.newTab())
                        channelNamList.add(channelVo.channelName)
                        when (channelVo.type) {
                            0 -> {
                                val channelId = channelVo.channelId
                                val channelName = channelVo.channelName
                                fragments.add(MallAllSpuFragment().also {
                                    it.arguments = Bundle().apply {
                                        putString("channelName", channelName)
                                        putString("channelId", channelId)
                                        putBoolean("isCache", isCache)
                                        putInt("fragmentIndex", index)
                                    }
                                })
                            }
                            1, 3 -> {
                                val channelId = channelVo.channelId
                                val channelName = channelVo.channelName
                                // Category pages receive pendingPage as read at this point;
                                // channels handled earlier in the list get the value computed
                                // above, which is final because that loop has already finished.
                                val selectSelection: Int = fragment.pendingPage
                                fragments.add(MallCategorySpuFragment().also {
                                    it.arguments = Bundle().apply {
                                        putString("channelId", channelId)
                                        putString("channelName", channelName)
                                        putBoolean("isCache", isCache)
                                        putInt("fragmentIndex", index)
                                        putInt("selectSelection", selectSelection)
                                    }
                                })
                            }
                            2 -> {
                                val channelName = channelVo.param
                                fragments.add(MallWebFragment().also {
                                    it.arguments =
                                        Bundle().apply { putString("url", channelName) }
                                })
                            }
                        }
                    }

                    // A new adapter built over the rebuilt list replaces any earlier pager
                    // adapter.
                    fragment.viewBinding.pager.adapter = MallFragmentStateAdapter(
                        fragment.childFragmentManager,
                        fragment.lifecycle,
                        fragments
                    )
                    // The limit equals the page count, but never less than one, so every channel
                    // page is kept alive once created.
                    fragment.viewBinding.pager.offscreenPageLimit =
                        fragments.size.coerceAtLeast(1)
                    // The mediator links tab positions to pager pages, with MallTabConfigurer
                    // setting up each tab from channelDataList.
                    TabLayoutMediator(
                        fragment.viewBinding.tabLayout,
                        fragment.viewBinding.pager,
                        MallTabConfigurer(fragment, channelDataList)
                    ).attach()
                    // Clearing listeners first keeps tab-select listeners from piling up when
                    // channels are delivered more than once.
                    fragment.viewBinding.tabLayout.clearOnTabSelectedListeners()
                    fragment.viewBinding.tabLayout.addOnTabSelectedListener(
                        MallTabSelectedListener(
                            fragment,
                            channelDataList
                        )
                    )
                    // appVersion takes the first channel's id, or an empty string when there are
                    // no channels.
                    AgreementConfig.appVersion = fragment.channelList?.getOrNull(0)?.channelId ?: ""
                }
            }
            11 -> {
                val activity = target as com.peldavio.mall.order.activity.ConfirmOrderActivity
                // Any delivery triggers cipherQuery; the value itself is not read.
                activity.cipherQuery()
            }
            12 -> {
                val activity = target as com.peldavio.mall.refund.activity.ApplyRefundActivity
                val applyRefundResultBean = it as ApplyRefundResultData?
                activity.hideDialog()
                // A null result only hides the dialog; code 2000 broadcasts the refund change and
                // opens the refund page, other codes show the server message.
                if (applyRefundResultBean != null) {
                    if (applyRefundResultBean.code == 2000) {
                        // Other screens listening on "event_syna_refund_state" receive this
                        // screen's itemsId so they can update their refund state.
                        LiveEventBus.get("event_syna_refund_state", String::class.java).post(activity.itemsId)
                        val refundId = applyRefundResultBean.data
                        // With an empty refund id the screen stays open and no refund page is
                        // opened, even though the state event was already posted.
                        if (!TextUtils.isEmpty(refundId)) {
                            RefundRouter.openRefund(refundId)
                            activity.finish()
                        }
                    } else {
                        ToastUtils2.show(activity, applyRefundResultBean.msg)
                    }
                }
            }
            13 -> {
                val fragment = target as com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
                val refundInfoBean = it as RefundInfoBean?
                fragment.hideLoadingDialog()
                if (refundInfoBean != null) {
                    // Success needs code 2000 and a refund status above zero; a null status counts
                    // as 0, so it goes to the message branch.
                    if (refundInfoBean.code == 2000 && refundInfoBean.data?.refundStatus ?: 0 > 0) {
                        // The event carries the itemsId of the first refund item; with a null data
                        // or item list it posts null.
                        LiveEventBus.get("event_syna_refund_state", String::class.java).post(refundInfoBean.data?.itemsList?.get(0)?.itemsId)
                        fragment.countdownTimer?.cancel()
                        fragment.refundInfo = refundInfoBean.data
                        fragment.updateView(refundInfoBean.data)
                    } else if (refundInfoBean.code == 3042) {
                        fragment.countdownTimer?.cancel()
                        // On code 3042 the countdown stops and the detail is fetched again with
                        // the stored refund id, or an empty id when none is stored, observed
                        // through ActionObserver with case 13.
                        fragment.viewModel.getRefundDetail(fragment.refundInfo?.refundId ?: "").observe(fragment, ActionObserver(fragment, 13))
                        ToastUtils2.show(fragment.context, refundInfoBean.msg)
                    } else {
                        ToastUtils2.show(fragment.context, refundInfoBean.msg)
                    }
                }
            }
            14 -> {
                val activity = target as com.peldavio.search.activity.SearchFilterCategoryActivity
                // Removing a chosen category: it is dropped from the selected adapter, the id list
                // and the selected set before the tree is updated.
                val secondCategoryVo = it as SecondCategoryVo
                activity.selectedAdapter?.let { adapter ->
                    adapter.secondCategoryList.remove(secondCategoryVo)
                    adapter.notifyDataSetChanged()
                }
                activity.categoryIdList.remove(secondCategoryVo.secondCategoryId)
                activity.selectedCategories.remove(secondCategoryVo)
                // The selected-items row stays visible only while some category id remains.
                ViewUtils.setVisible(activity.viewBinding.recyclerSelect, ObjectUtils.isNotEmpty(activity.categoryIdList))
                for ((index, spuFilterCategoryVo) in activity.mSpuFilterCategoryVoList.withIndex()) {
                    for ((selectIndex, vo) in spuFilterCategoryVo.secondCategoryVoList.withIndex()) {
                        // Matching uses equals; at the first match both that entry and the first
                        // entry of its group are deselected, only that group is refreshed, and
                        // return ends the handler.
                        if (vo == secondCategoryVo) {
                            spuFilterCategoryVo.secondCategoryVoList[0].isSelect = false
                            vo.isSelect = false
                            activity.categoryAdapter?.refreshNestedAdapter(index)
                            activity.updateConfirmText()
                            return
                        }
                    }
                }
            }
            15 -> {
                val activity = target as com.peldavio.user.page.ui.DressStyleActivity
                val baseDt = it as StyleListData?
                if (baseDt != null && baseDt.code == 2000) {
                    val data: List<StyleBean> = baseDt.data
                    if (data.isNotEmpty()) {
                        if (activity.styles.size > 0) {
                            for (bean in activity.styles) {
                                // Previously chosen styles are matched by equals; for example a
                                // saved style equal to data[2] marks data[2] selected before
                                // display.
                                val index = data.indexOf(bean)
                                if (index >= 0) {
                                    data[index].selected = true
                                }
                            }
                        }
                        // The list is copied into a new mutable list before being handed to the
                        // adapter.
                        activity.adapter.setData(data.toMutableList<Any?>(), false)
                    }
                }
            }
            else -> {
                // Every caseId not handled above, including negative ones, reaches this branch,
                // which reloads user info with the argument false and ignores the value.
                val activity = target as com.peldavio.user.page.ui.UserInfoActivity
                activity.fetchUserInfo(false)
            }
        }
    }
}
