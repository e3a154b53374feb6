/*
 * Receives observed values and routes each one to a single screen, using the numeric kind fixed at
 * construction to pick the branch that handles it. Each branch casts target to one concrete
 * activity or fragment, and value to the payload type that branch expects. It then updates that
 * screen's adapters, view bindings, paging counters or dialogs. Branches that check a response
 * bean's code act only on 2000, and otherwise show an empty, no-more-data or toast state or leave
 * the screen alone. A mismatched pairing of kind, target and value fails at the first cast, so the
 * handler must be built with the target type its kind expects.
 */
package com.peldavio.designer.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.QueuedScreenStep
import androidx.lifecycle.Observer
import com.peldavio.common.R
import com.peldavio.common.bean.designer.DesignerHomeBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.designer.DesignerSingleCooperationBean
import com.peldavio.common.bean.designer.RotatePicVo
import com.peldavio.common.bean.featured.MatchListBean
import com.peldavio.common.bean.featured.MsgCountBean
import com.peldavio.common.bean.featured.NewArrivalHistoryBean
import com.peldavio.common.bean.featured.NewArrivalHistoryData
import com.peldavio.common.bean.featured.NewArrivalHistoryInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.mall.refund.ReturnWayBean
import com.peldavio.common.bean.mall.refund.ReturnWayData
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.search.SearchDesignerInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.bean.size.SizeData
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.user.FabValueBean
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.common.bean.user.FollowListData
import com.peldavio.designer.adapter.DesignerHomeAdapter
import com.peldavio.designer.adapter.RotatePicAdapter2
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import com.peldavio.featured.R as FeaturedR
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.FeaturedMatchActivity
import com.peldavio.featured.adapter.CampaignAdapter
import com.peldavio.featured.adapter.FeaturedMatchAdapter
import com.peldavio.featured.constant.UnreadCountEvent
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.classify.activity.ClassifyLevelOneSpuActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.home.fragment.MallFragment
import com.peldavio.mall.order.fragment.BoutiqueOrderFragment
import com.peldavio.mall.refund.activity.RefundModeActivity
import com.peldavio.mall.refund.activity.SelectAfterSaleActivity
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.purchase.fragment.PurchaseMallFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.search.adapter.SearchDesignerAdapter
import com.peldavio.search.adapter.SearchDesignerAdapter2
import com.peldavio.search.fragment.DesignerSearchFragment
import com.peldavio.search.fragment.UserSearchFragment
import com.peldavio.user.page.ui.UserFansActivity
import com.peldavio.user.page.ui.UserFollowFragment
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.user.value.activity.MyFabValueActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.unicorn.api.Unicorn
import databinding.UserFollowBinding
import databinding.UserProfileBinding
import app.binding4.ActivityDesignerSingleCooperationBinding
import app.binding4.DesignerBinding
import fabs.ui.AbsFabsListBinding
import app.binding.ActivityFeaturedMatchBinding
import app.binding.NewArrivalHistoryBinding
import app.order.OrderViewModel
import app.purchase.binding.FragmentPurchaseMallBinding
import ui.binding.ActivityRefundModeBinding
import app.click2.ToastUtils2
import viewutil.ViewUtils

/**
 * Shared LiveData observer; [kind] selects which screen handles the emitted value.
 */
class ImageClickHandler<T>(
    val target: Any?,
    val kind: Int,
) : Observer<T> {

    /**
     * The lint suppression covers the full-list notifyDataSetChanged refreshes that several
     * branches use after changing adapter data in place.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: T) {
        // Every branch ends in return, so exactly one screen handles each value. Any kind outside
        // 0 to 23 falls to the else branch and is treated as a MyFabValueActivity update.
        when (kind) {
            0 -> {
                val activity = target as com.peldavio.designer.activity.DesignerSingleCooperationActivity
                // A null bean or a code other than 2000 leaves the screen unchanged.
                val it = value as DesignerSingleCooperationBean?
                if (it != null && it.code == 2000) {
                    (activity.viewBinding as ActivityDesignerSingleCooperationBinding).titleText.text =
                        it.data.title
                    activity.baseBinding.titleBar.title = it.data.title
                    activity.shareBean = it.data.shareInfo
                    // The title bar's right-hand button shows only when showShare is 1; any other
                    // value, including 0, hides it.
                    val showShare: Int = it.data.showShare
                    if (showShare == 1) {
                        activity.baseBinding.titleBar.setRightVisibility(View.VISIBLE)
                    } else {
                        activity.baseBinding.titleBar.setRightVisibility(View.GONE)
                    }
                    activity.rotatePicList = it.data.cooperationVoList
                    // If the adapter does not exist yet, only rotatePicList is stored and no extra
                    // entry is appended.
                    val adapter: RotatePicAdapter2? = activity.adapter
                    if (adapter != null) {
                        val list: ArrayList<RotatePicVo> = it.data.cooperationVoList
                        // One RotatePicVo with type 1 is appended after the loaded items, so three
                        // cooperation items reach the adapter as four entries.
                        list.add(RotatePicVo(type = 1))
                        adapter.dataList = list
                        adapter.notifyDataSetChanged()
                    }
                }
                return
            }
            1 -> {
                val fragment = target as DesignerFragment
                // stopRefreshing runs before anything else. A non-empty keyword then turns on the
                // adapter footer and disables load-more, while an empty keyword only switches the
                // state layout to its content view.
                val it = value as DesignerHomeBean?
                fragment.stopRefreshing()
                if (fragment.keyword.length > 0) {
                    val adapter: DesignerHomeAdapter? = fragment.adapter
                    if (adapter != null) {
                        adapter.showFooter = true
                        adapter.notifyDataSetChanged()
                    }
                    (fragment.viewBinding as DesignerBinding).refreshLayout.setEnableLoadMore(false)
                } else {
                    (fragment.viewBinding as DesignerBinding).stateLayout.showContent()
                }
                return
            }
            2 -> {
                val fragment = target as EventFragment
                // Only the exact string event_login_success triggers refreshData; TextUtils.equals
                // treats null as unequal, so a null value is ignored.
                val eventName = value as String?
                if (TextUtils.equals(eventName, "event_login_success")) {
                    fragment.refreshData()
                }
                return
            }
            3 -> {
                val activity = target as MainActivity
                // Tab 1 is selected only for the event_to_mall string; every other string is
                // ignored.
                val eventName = value as String?
                if (TextUtils.equals(eventName, "event_to_mall")) {
                    activity.selectTab(1)
                }
                return
            }
            4 -> {
                val activity = target as AbsFabsListActivity
                // The cast is non-null, so a null emission for this kind throws here.
                val event = value as DesignerItemInfo
                val contId: String? = event.contId
                val adapter: DesignerVideoAdapter? = activity.adapter
                // With no adapter the list is null and size becomes 0, so the loop is skipped and
                // nothing is removed or reloaded.
                val dataList: ArrayList<DesignerItemInfo>? =
                    if (adapter != null) adapter.dataList else null
                val size: Int = if (dataList != null) dataList.size else 0
                // The loop breaks after the first item whose contId equals the event's, so each
                // event removes at most one entry. The comparison uses Kotlin ==, so two null
                // contIds also count as a match.
                for (i in 0 until size) {
                    val itemContId: String? = dataList?.get(i)?.contId
                    if (contId != itemContId) {
                        continue
                    }
                    dataList?.removeAt(i)
                    val adapter2: DesignerVideoAdapter? = activity.adapter
                    adapter2?.notifyDataSetChanged()
                    break
                }
                // Once a removal empties the list, paging restarts: loadedContIds is cleared,
                // pageNumber goes back to 1 and currentPage to 0, llLayout is hidden, and
                // loadData(false) fetches again with those reset counters.
                if (dataList != null && dataList.size == 0) {
                    val loadedContIds: MutableList<String>? = activity.loadedContIds
                    loadedContIds?.clear()
                    activity.pageNumber = 1
                    activity.currentPage = 0
                    val llLayout: LinearLayout =
                        (activity.viewBinding as AbsFabsListBinding).llLayout
                    ViewUtils.setVisible(llLayout, false)
                    activity.loadData(false)
                }
                return
            }
            5 -> {
                val activity = target as CampaignActivity
                // The string is not compared with anything. Every emission closes an open bottom
                // panel, reloads the campaign detail and resets the adapter's paging and selection
                // fields.
                val eventName = value as String?
                val bottomPanel: PopupWindow? = activity.bottomPanel
                if (bottomPanel != null) {
                    bottomPanel.dismiss()
                }
                activity.loadCampaignDetail()
                val adapter3: CampaignAdapter = activity.mAdapter
                adapter3.showFooter = false
                // These assignments put the adapter fields back to fixed starting values:
                // currentIndex -1, parentIndex and goodsStyle 0, empty text, and both loading
                // flags false. This way no paging or selection state from before the reload
                // carries over.
                adapter3.currentIndex = -1
                adapter3.emptyText = ""
                adapter3.isLoadingMore = false
                adapter3.isEndReached = false
                adapter3.parentIndex = 0
                adapter3.goodsStyle = 0
                return
            }
            6 -> {
                val activity = target as FeaturedMatchActivity
                // The dialog is hidden and the refresh indicator finished before the payload is
                // checked, so both stop even on a null or failed response.
                val it = value as MatchListBean?
                activity.hideDialog()
                (activity.viewBinding as ActivityFeaturedMatchBinding).refreshLayout.finishRefresh()
                // A result counts as a page only with code 2000 and at least one collectionVos
                // entry. Anything else goes to the no-data branch below.
                if (it != null && it.code == 2000 && it.data.collectionVos.size > 0) {
                    activity.baseBinding.titleBar.title = it.data.title
                    // When pageNum is 1, the adapter list and title are replaced; later pages
                    // append instead. For example, the first delivery replaces the list and raises
                    // pageNum to 2, and the next one appends and raises it to 3.
                    if (activity.pageNum == 1) {
                        val adapter: FeaturedMatchAdapter? = activity.adapter
                        if (adapter != null) {
                            adapter.dataList = it.data.collectionVos
                            adapter.notifyDataSetChanged()
                        }
                        val adapter2: FeaturedMatchAdapter? = activity.adapter
                        if (adapter2 != null) {
                            adapter2.title = it.data.title
                        }
                    } else {
                        val adapter3: FeaturedMatchAdapter? = activity.adapter
                        if (adapter3 != null) {
                            adapter3.dataList.addAll(it.data.collectionVos)
                            adapter3.notifyDataSetChanged()
                        }
                    }
                    // shareBean is read from the response only on the first page, so later pages
                    // decide the share button from the first page's share data.
                    if (activity.pageNum == 1) {
                        activity.shareBean = it.data?.shareInfo
                    }
                    val shareBean: ShareBean? = activity.shareBean
                    // The right-hand button shows only when a share bean exists and its path is
                    // non-empty.
                    if (shareBean != null) {
                        val path: String? = shareBean.path
                        if (path != null && path.length > 0) {
                            activity.baseBinding.titleBar.setRightVisibility(View.VISIBLE)
                        } else {
                            activity.baseBinding.titleBar.setRightVisibility(View.GONE)
                        }
                    } else {
                        activity.baseBinding.titleBar.setRightVisibility(View.GONE)
                    }
                    activity.pageNum++
                    (activity.viewBinding as ActivityFeaturedMatchBinding).refreshLayout.setEnableLoadMore(
                        true
                    )
                } else {
                    // Past the first page, an empty or failed result finishes load-more and marks
                    // no more data. On the first page it instead shows tvShelves with the
                    // no-matching-goods text and disables load-more.
                    if (activity.pageNum != 1) {
                        (activity.viewBinding as ActivityFeaturedMatchBinding).refreshLayout.finishLoadMore()
                        (activity.viewBinding as ActivityFeaturedMatchBinding).refreshLayout.setNoMoreData(true)
                    } else {
                        val tvShelves: AppCompatTextView =
                            (activity.viewBinding as ActivityFeaturedMatchBinding).tvShelves
                        ViewUtils.setVisible(tvShelves, true)
                        (activity.viewBinding as ActivityFeaturedMatchBinding).tvShelves.text =
                            activity.getString(FeaturedR.string.sorry_no_matching_goods)
                        (activity.viewBinding as ActivityFeaturedMatchBinding).refreshLayout.setEnableLoadMore(
                            false
                        )
                    }
                }
                return
            }
            7 -> {
                val fragment = target as NewArrivalHistoryFragment
                // On every delivery, before the payload is examined, pull-to-refresh is disabled
                // and both auto load-more and load-more are enabled.
                val it = value as NewArrivalHistoryBean?
                fragment.hideLoadingDialog()
                (fragment.viewBinding as NewArrivalHistoryBinding).refreshLayout.setEnableRefresh(false)
                val refreshLayout: SmartRefreshLayout =
                    (fragment.viewBinding as NewArrivalHistoryBinding).refreshLayout
                refreshLayout.setEnableAutoLoadMore(true)
                refreshLayout.setEnableLoadMore(true)
                val data: NewArrivalHistoryData? = it?.data
                var dataList: List<NewArrivalHistoryInfo>? = null
                if (data != null) {
                    dataList = data.newTopicItemList
                }
                // Data is used only when the list is non-empty and the code is 2000; otherwise
                // onHistoryLoaded receives null.
                if (dataList != null && dataList.isNotEmpty() && it?.code == 2000) {
                    ViewUtils.setVisible(
                        (fragment.viewBinding as NewArrivalHistoryBinding).clNoData,
                        false
                    )
                    // The first and last items' shelvesTime bound the loaded range: for items
                    // shelved at times a, b and c, loadStartTime becomes a and loadEndTime becomes
                    // c.
                    fragment.loadStartTime = dataList[0].shelvesTime
                    fragment.loadEndTime = dataList[dataList.size - 1].shelvesTime
                    // The fragment gets a new ArrayList holding the same items. A QueuedScreenStep
                    // for this fragment is then posted to the RecyclerView, so it runs later on
                    // the main thread instead of inline.
                    fragment.onHistoryLoaded(ArrayList(dataList))
                    (fragment.viewBinding as NewArrivalHistoryBinding).recyclerView.post(
                        QueuedScreenStep(
                            fragment,
                            5
                        )
                    )
                } else {
                    fragment.onHistoryLoaded(null)
                }
                return
            }
            8 -> {
                val fragment = target as TigerFeaturedFragment
                val it = value as MsgCountBean?
                if (it != null && it.code == 2000) {
                    // A total is posted only when the server count differs from the stored
                    // retryCount and Unicorn is initialized. retryCount then holds the server
                    // count, so the same count arriving again posts nothing.
                    val data: Int = it.data
                    if (fragment.retryCount != data && Unicorn.isInit()) {
                        // The posted total adds Unicorn's own unread count to the server count: 3
                        // unread there plus 2 from the bean posts UnreadCountEvent(5).
                        val size: Int = Unicorn.getUnreadCount() + data
                        LiveEventBus.get(UnreadCountEvent::class.java).post(
                            UnreadCountEvent(
                                size
                            )
                        )
                        fragment.retryCount = data
                    }
                }
                return
            }
            9 -> {
                val activity = target as ClassifyLevelOneSpuActivity
                // Only event_login_success triggers refresh; a null or any other string is
                // ignored.
                val eventName = value as String?
                if (TextUtils.equals(eventName, "event_login_success")) {
                    activity.refresh()
                }
                return
            }
            10 -> {
                val activity = target as GoodsMeasureActivity
                // Size data is bound only when data is present and the code is 2000.
                val it = value as SizeData?
                if (it?.data != null && it.code == 2000) {
                    activity.bindSizeBean(it.data)
                    val image = it.data?.sizeImage
                    val advice: String? = it.data?.adviceSize
                    val size2: String? = it.data?.adviceSize
                }
                return
            }
            11 -> {
                val fragment = target as MallFragment
                // Every emission reloads the channel data, whatever the Boolean holds.
                val it = value as Boolean?
                fragment.loadChannelData()
                return
            }
            12 -> {
                val fragment = target as BoutiqueOrderFragment
                val itemInfo = value as OrdersItemInfo
                // Only items whose from is 0 open the confirm-receive dialog; every other value is
                // ignored.
                if (itemInfo.from == 0) {
                    val itemIds = ArrayList<String>()
                    // A null orderItems value is treated as an empty list, which gives the dialog
                    // no ids and a total of 0.
                    val items: MutableList<OrderItemInfo> =
                        fragment.orderViewModel.orderItems.value
                            ?: ArrayList()
                    var facesValue = 0
                    // Each item adds its itemsId and its acquirePoint, so two items worth 10 and 5
                    // pass a facesValue of 15 to the dialog.
                    for (item in items) {
                        itemIds.add(item.itemsId)
                        facesValue += item.acquirePoint
                    }
                    fragment.showConfirmReceiveDialog(itemInfo, itemIds, facesValue)
                }
                return
            }
            13 -> {
                val activity = target as RefundModeActivity
                // A null payload does nothing. Code 2000 stores the return way, fills the adapter,
                // sets the non-member tip and calls showTakeInfo; any other code shows its msg as
                // a toast.
                val refundWayData = value as ReturnWayData?
                if (refundWayData != null) {
                    if (refundWayData.code == 2000) {
                        activity.returnWay = refundWayData.data
                        val returnWay: ReturnWayBean = refundWayData.data
                        val wayAdapter = activity.wayAdapter
                        if (wayAdapter != null) {
                            wayAdapter.mDataList = returnWay.wayList
                            wayAdapter.notifyDataSetChanged()
                        }
                        val nonMemberTip = (activity.viewBinding as ActivityRefundModeBinding).tvTips
                        nonMemberTip.text = returnWay.nonMemberReturnCopywriting
                        activity.showTakeInfo()
                    } else {
                        ToastUtils2.show(activity, refundWayData.msg)
                    }
                }
                return
            }
            14 -> {
                val activity = target as SelectAfterSaleActivity
                // Only event_confirm_return_way closes this screen; the string is passed first to
                // TextUtils.equals, so order does not matter and null is ignored.
                val b = value as String?
                if (TextUtils.equals("event_confirm_return_way", b)) {
                    activity.finish()
                }
                return
            }
            15 -> {
                val activity = target as ShoppingCartActivity
                // Every emission hides the dialog and redraws the whole cart list. The size dialog
                // gets the new size info only when both sizeInfo and the dialog exist.
                val it = value as String?
                activity.hideDialog()
                activity.mScAdapter.notifyDataSetChanged()
                val sizeInfo: SizeInfo? = activity.sizeInfo
                if (sizeInfo != null) {
                    val sizeSelectDialog: SizeSelectDialog? = activity.sizeSelectDialog
                    if (sizeSelectDialog != null) {
                        sizeSelectDialog.setSizeInfo(sizeInfo)
                    }
                }
                return
            }
            // Any emission triggers the payment status check; the payload is not examined.
            16 -> {
                (target as PaymentPlatformActivity).checkOrderPaySuccessStatus()
                return
            }
            // As for kind 16, any emission triggers the purchase payment status check.
            17 -> {
                (target as PurchasePaymentPlatformActivity).checkOrderPaySuccessStatus()
                return
            }
            18 -> {
                val fragment = target as PurchaseMallFragment
                // The map must hold statistics_tab as an Int, because a missing key or another
                // type makes this cast throw. Filter state is applied only for tab 7.
                val map = value as HashMap<String?, Any?>
                val statisticsTab = map["statistics_tab"] as Int
                if (statisticsTab == 7) {
                    val filterBean = map["filter_data"] as SearchFilterBean?
                    fragment.filterBean = filterBean
                    fragment.spotStatus = filterBean?.spotStatus ?: 0
                    // For tab 7 all four id lists must be present as ArrayLists, since each cast
                    // is non-null; a missing filter_data only resets spotStatus to 0.
                    fragment.specsvalIdList = map["specsval_id_list"] as ArrayList<String>
                    fragment.colorIdList = map["color_id_list"] as ArrayList<String>
                    fragment.designerUidList = map["designer_uid_list"] as ArrayList<String>
                    fragment.categoryIdList = map["category_id_list"] as ArrayList<String>
                    // resetAndRefresh runs before requestData(true), so the request starts from
                    // reset fragment state with the filters just stored.
                    fragment.resetAndRefresh()
                    // The plain filter icon shows only when all four lists are empty and
                    // spotStatus is not 1. Any selected id, or spotStatus 1, shows the selected
                    // icon.
                    fragment.requestData(true)
                    (fragment.viewBinding as FragmentPurchaseMallBinding).ivFilter.setBackgroundResource(
                        if ((fragment.specsvalIdList.isEmpty() && fragment.colorIdList.isEmpty() && fragment.designerUidList.isEmpty() && fragment.categoryIdList.isEmpty() && fragment.spotStatus != 1)) R.mipmap.icon_search_filter else R.mipmap.icon_search_filter_select
                    )
                }
                return
            }
            19 -> {
                val fragment = target as DesignerSearchFragment
                // A null event or a missing adapter is ignored.
                val event = value as DesignerItemInfo?
                if (event != null) {
                    val adapter: SearchDesignerAdapter? = fragment.adapter
                    if (adapter != null) {
                        val iterator: Iterator<SearchDesignerInfo> =
                            adapter.dataList.iterator()
                        while (iterator.hasNext()) {
                            val designer = iterator.next()
                            // Every designer with a matching uid gets the event's follow flags,
                            // has fansNum raised by one on follow or lowered by one on unfollow,
                            // and triggers a full refresh.
                            if (TextUtils.equals(designer.uid, event.uid)) {
                                designer.follow = event.isFollow
                                designer.followed = event.isFollowed
                                designer.fansNum =
                                    if (event.isFollow == 1) designer.fansNum + 1 else designer.fansNum - 1
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                return
            }
            20 -> {
                val fragment = target as UserSearchFragment
                val event = value as String?
                val adapter: SearchDesignerAdapter2? = fragment.adapter
                // Each designer whose uid equals the emitted string is redrawn by
                // notifyItemChanged at the position indexOf returns, with no full-list refresh.
                if (adapter != null) {
                    val list: MutableList<SearchDesignerInfo> = adapter.designers
                    val iterator: Iterator<SearchDesignerInfo> = list.iterator()
                    while (iterator.hasNext()) {
                        val designer = iterator.next()
                        if (TextUtils.equals(designer.uid, event)) {
                            adapter.notifyItemChanged(list.indexOf(designer))
                        }
                    }
                }
                return
            }
            21 -> {
                val activity = target as UserFansActivity
                // Updating the follow state is left to the adapter; null payloads are ignored.
                val designerInfo = value as DesignerItemInfo?
                if (designerInfo != null) {
                    activity.adapter.updateFollowState(designerInfo)
                }
                return
            }
            22 -> {
                val fragment = target as UserFollowFragment
                // finishRefresh runs before any check, so the indicator stops even when the
                // payload is null or its code is not 2000. In those two cases nothing else
                // changes.
                val userInfo = value as FollowListData?
                (fragment.viewBinding as UserFollowBinding).refreshLayout.finishRefresh()
                if (userInfo != null) {
                    if (userInfo.code == 2000) {
                        val list: ArrayList<FollowBean>? = userInfo.data
                        if (list != null && list.isNotEmpty()) {
                            // Walking from the end means a removal never shifts the indexes still
                            // to be visited. Items whose uid is already in userList, from this
                            // page or an earlier one, are dropped, and new uids are recorded.
                            for (i in list.indices.reversed()) {
                                if (fragment.userList.contains(list[i].uid)) {
                                    list.remove(list[i])
                                } else {
                                    fragment.userList.add(list[i].uid)
                                }
                            }
                            (fragment.viewBinding as UserFollowBinding).actionText.visibility =
                                View.GONE
                            fragment.adapter.items.addAll(list)
                            fragment.adapter.notifyDataSetChanged()
                            // page advances after every non-empty page. For the current user's own
                            // list, a page left with fewer than 20 items after dropping duplicates
                            // triggers another load right away. For example, 20 returned with 3
                            // duplicates leaves 17 and loads more.
                            fragment.page++
                            if (list.size < 20 && DesignerHelperCallbacks.isCurrentUser(fragment.uid)) {
                                fragment.loading = true
                                fragment.loadFollowList()
                            }
                        } else {
                            // For the current user, an empty page appends one placeholder
                            // FollowBean and calls loadFollowList. For other users, an empty first
                            // page shows the response msg and disables load-more, and an empty
                            // later page finishes load-more with no more data.
                            fragment.loading = true
                            if (DesignerHelperCallbacks.isCurrentUser(fragment.uid)) {
                                val emptyList = ArrayList<FollowBean>()
                                emptyList.add(FollowBean("", "", 0, "", -1, -1, -1, "", "", 2))
                                fragment.adapter.items.addAll(emptyList)
                                fragment.adapter.notifyDataSetChanged()
                                fragment.loadFollowList()
                            } else if (fragment.page == 1) {
                                (fragment.viewBinding as UserFollowBinding).actionText.visibility =
                                    View.VISIBLE
                                (fragment.viewBinding as UserFollowBinding).actionText.text =
                                    userInfo.msg
                                (fragment.viewBinding as UserFollowBinding).refreshLayout.setEnableLoadMore(
                                    false
                                )
                            } else {
                                (fragment.viewBinding as UserFollowBinding).refreshLayout.finishLoadMore()
                                (fragment.viewBinding as UserFollowBinding).refreshLayout.setNoMoreData(
                                    true)
                            }
                        }
                    }
                }
                return
            }
            23 -> {
                // Every emission collapses the app bar without animation, then refreshes the
                // upload list.
                val activity = target as UserPageActivity
                val value2 = value as String?
                (activity.viewBinding as UserProfileBinding).appBarLayout.setExpanded(
                    false,
                    false
                )
                activity.refreshUploadList()
                return
            }
            else -> {
                // Any kind not matched above lands here, so target must be a MyFabValueActivity.
                val activity = target as MyFabValueActivity
                // The dialog is hidden first. With code 2000, the privileges refill the adapter,
                // and fab is stored and shown as text in tvValue; otherwise the no-data view
                // switches to its content view.
                val bean = value as FabValueBean?
                activity.hideDialog()
                if (bean != null && bean.code == 2000) {
                    val adapter = activity.adapter
                    adapter.privileges = bean.data.privilege
                    adapter.notifyDataSetChanged()
                    activity.fabValue = bean.data.fab
                    activity.viewBinding.tvValue.text =
                        bean.data.fab.toString()
                } else {
                    activity.baseBinding.noDataView.showContent()
                }
                return
            }
        }
    }
}
