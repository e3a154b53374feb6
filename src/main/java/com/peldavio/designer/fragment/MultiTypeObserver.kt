/*
 * Routes LiveData emissions to one of many screens, choosing the screen by the integer type given
 * at construction. Each observer is built with a target screen object and a type code, and
 * onChanged casts the target and the emitted value to the pair that code expects before updating
 * that screen's views, adapters and paging state. Codes 0 to 17 each drive one screen, and any
 * other code falls through to upload-progress handling for the user page. The observer holds no
 * state of its own: page numbers, dedupe lists and adapters all live on the target. Target and
 * type must therefore agree when the observer is registered, or the casts throw
 * ClassCastException.
 */
package com.peldavio.designer.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.arrival.NewArrivalGrouper
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.comment.activity.ActionRunnable
import com.peldavio.comment.activity.DelayedAction
import com.peldavio.common.R
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.designer.DesignerBean
import com.peldavio.common.bean.designer.DesignerHomeBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.featured.NewArrivalHistoryInfo
import com.peldavio.common.bean.mall.MallChannelData
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.refund.RefundInfoBean
import com.peldavio.common.bean.mine.AvatarBean
import com.peldavio.common.bean.search.SearchRecommendBean
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.size.TileData
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.view.DeferredActionRunnable
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.easyphotos.ui.ConfirmClickListener
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.mall.R as MallR
import com.peldavio.mall.refund.fragment.RefundDetailFragment
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.oss.bean.UploadStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import app.common.image.GlideLoader
import app.click2.ToastUtils2
import com.peldavio.common.bean.featured.NewArrivalHistoryBean as HistoryBean
import com.peldavio.common.bean.featured.NewArrivalBean as ArrivalBean
import com.peldavio.featured.fragment.NewArrivalHistoryFragment as HistoryFragment
import com.peldavio.designer.fragment.DesignerFragment as DesignerPage
import com.peldavio.fabs.activity.AbsFabsListActivity as AbsFabs
import com.peldavio.user.page.ui.FindUserActivity as FindUser
import com.peldavio.user.page.ui.UserFollowFragment as FollowFragment
import com.peldavio.mall.detail.activity.AllMatchActivity as AllMatch
import com.peldavio.mall.detail.activity.GoodsMatchActivity as GoodsMatch
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity as FullBuy
import com.peldavio.user.page.ui.UserPageActivity as UserPage
import com.peldavio.featured.fragment.NewArrivalFragment as ArrivalFragment
import com.peldavio.mall.home.fragment.MallFragment as HomeMallFragment
import com.peldavio.mall.refund.activity.RefundActivity as Refund
import com.peldavio.mall.refund.activity.ReturnsActivity as Returns
import com.peldavio.mall.order.fragment.AftersaleOrderListFragment as Aftersale
import com.peldavio.mall.home.fragment.MallAllSpuFragment as AllSpu
import com.peldavio.fabrique.main.activity.MainActivity as Main
import com.peldavio.fabs.fragment.FabsFragment as Fabs2
import com.peldavio.user.page.ui.UserBigAvatarActivity as BigAvatar

/**
 * 多种布局观察者
 */
class MultiTypeObserver<T>(@JvmField val target: Any, @JvmField val type: Int) : Observer<T> {

    /**
     * Receives each emitted value and runs exactly one branch. Several branches return early, so
     * code after a branch's early return never runs for that emission.
     */
    override fun onChanged(value: T) {
        when(type){
            0->{
                // Type 0 handles the designer home modules: it clears the empty-state view, stops
                // the refresh spinner, installs the module list and then asks for the next content
                // page.
                val fragment = target as DesignerPage
                val info = value as DesignerHomeBean
                fragment.viewBinding.noDataView.showContent()
                fragment.stopRefreshing()
                // The elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0. A
                // cached emission is dropped only when modules are already shown, so stale cache
                // never overwrites live data but can still fill an empty screen.
                if (info.cache==true && fragment.adapter?.modules?.size ?:0>0){
                    return
                }
                for (i in 0 until  info.data.moduleList.size){
                    val module = info.data.moduleList[i]
                    if (module.type==2){
                        // For every module of type 2, the whole cooperationVoList is appended 50
                        // times to cooperationShowVoList. For example, 3 cooperation entries add
                        // 150 entries to the shown list.
                        for (i in 0 until 50){
                            module.cooperation.cooperationShowVoList.addAll(module.cooperation.cooperationVoList.toList())
                        }
                    }
                }
                if (null != fragment.adapter){
                    // The adapter takes the list itself, so later changes to info.data.moduleList
                    // are seen by the adapter.
                    fragment.adapter!!.modules = info.data.moduleList
                    fragment.adapter!!.notifyDataSetChanged()
                }
                // Requests the next content list only after the modules are in place, using the
                // fragment's current keyword to build the request.
                fragment.viewModel.getMoreDesignerContList(fragment.viewModel.buildRequestParams(fragment.keyword))
            }
            1->{
                val activity = target as Main
                // Type 1 sets the main screen's unread badge. A null count is shown as 0.
                val count = value as Int?
                activity.setUnreadBadge(count ?: 0)
            }
            2->{
                val activity = target as AbsFabs
                // Type 2 ignores the emitted value and uses the emission only as a signal to
                // reload designer data.
                activity.getDesignerData()
            }
            3->{
                val activity = target as TalkListActivity
                val itemInfo= value as DesignerItemInfo
                // Type 3 removes the first list entry whose contId matches the emitted item. The
                // loop breaks right after the removal, so the size read before the loop is never
                // used against the shortened list.
                var contId = itemInfo.contId
                val adapter = activity.adapter
                val list: ArrayList<DesignerItemInfo>? = adapter?.dataList
                var i: Int = 0
                val size: Int = list?.size ?: 0

                while (i < size) {
                    val userId = list?.get(i)?.contId
                    if (contId == userId) {
                        list?.removeAt(i)
                        // When the last entry is removed, the wrapper's headers are cleared and
                        // the header is made fully transparent, so no header floats over an empty
                        // list.
                        if (list != null && list.size == 0) {
                            activity.wrapperAdapter?.headers?.clear()
                            activity.setHeaderAlpha(0f)
                        }
                        activity.wrapperAdapter?.notifyDataSetChanged()
                        break
                    }
                    i++
                }
            }
            4->{
                val fragment = target as Fabs2
                // Type 4 builds the designer feed in groups of six items, with paging, cross-page
                // dedupe and a carry-over of partial groups.
                val info = value as DesignerBean
                fragment.viewBinding.noDataView.showContent()
                fragment.viewBinding.recyclerViewDesigner.visibility = View.VISIBLE
                val cache = info.cache
                // As in type 0, a cached value is ignored once the adapter already has rows.
                if (cache && fragment.adapter?.dataList?.size ?:0>0){
                    return
                }
                fragment.viewBinding.refreshLayout.setEnableAutoLoadMore(true)
                fragment.viewBinding.refreshLayout.setEnableLoadMore(true)
                val page = fragment.pageNum
                val ids = fragment.designerIdList
                val cacheList = fragment.designerList
                // The first page resets three lists: the accumulated item list, the contId dedupe
                // list and the carry-over list of leftover items.
                if (page == 1) {
                    ids.clear()
                    fragment.cachedList?.clear()
                    cacheList.clear()
                }
                val data = info.data
                if (data != null && data.isNotEmpty()) {
                    if (fragment.cachedList == null) {
                        fragment.cachedList = ArrayList()
                    }
                    // Walks backwards so that removing an element does not shift the indices still
                    // to visit. Only items with fabsType 0 are deduplicated. A contId already
                    // recorded, on this page or an earlier page since the last reset, causes the
                    // item to be removed.
                    for (i in data.size-1 downTo 0) {
                        val itemInfo = data[i]
                        if (itemInfo.fabsType == 0) {
                            if (fragment.cachedList != null && fragment.cachedList!!.contains(itemInfo.contId)) {
                                data.remove(itemInfo)
                            } else {
                                if (fragment.cachedList != null){
                                    fragment.cachedList!!.add(itemInfo.contId!!)
                                }
                            }
                        }
                    }
                }
                fragment.finishRefreshing()
                // Adds this page's deduplicated items to the running list and mirrors the whole
                // running list into the adapter's designerList. This runs before the carried-over
                // items are prepended below.
                ids.addAll(info.data)
                if (null != fragment.adapter) {
                    if (ids.isNotEmpty()) {
                        fragment.adapter!!.designerList.clear()
                        fragment.adapter!!.designerList.addAll(ids)
                    }
                }
                // userVisible follows the cache flag. For a non-cached response, it makes the
                // DelayedAction below be posted to the RecyclerView.
                fragment.userVisible = info.cache
                if (cacheList.size > 0) {
                    // Items left over from the previous page, fewer than six, go in front of this
                    // page so they can complete a group.
                    info.data.addAll(0, cacheList)
                    cacheList.clear()
                }
                val dataSize = info.data?.size?:0
                // Ceiling division by 6. For example, 14 items give (14 + 5) / 6 = 3 ranges: 0–6,
                // 6–12 and 12–14.
                val pageNumFloor = (dataSize + 6 - 1) / 6 //每页6条数据，有数据的页数
                val fabsList = java.util.ArrayList<FabsBean>(pageNumFloor)
                var index = 0
                while (index < pageNumFloor) {
                    val start = 6 * index
                    val end = (6 * (index + 1)).coerceAtMost(dataSize)
                    val fabs = FabsBean()
                    val list = info.data?.subList(start, end)
                    // Only full ranges of six become a FabsBean, and listType alternates 0, 1, 0
                    // across them. A short range, such as the 2 items in the example, is copied
                    // into cacheList and shown with the next page instead.
                    if (list != null && list.size == 6) {
                        fabs.dataList = list
                        fabs.type = fragment.listType
                        fragment.listType = (fragment.listType + 1) % 2
                        fabsList.add(fabs)
                    } else if (list != null) {
                        //加载更多情况，当数据不足6条时，不做处理(不移除)，保留现有数据
                        cacheList.addAll(list)
                    }
                    index++
                }
                // Appends the new groups when the adapter already has rows and this is not the
                // first page. Otherwise it replaces the adapter contents and redraws everything.
                if (fragment.adapter?.dataList?.size ?:0 >0 && fragment.pageNum > 1) {
                    fragment.adapter!!.addData(fabsList)
                } else {
                    if (null != fragment.adapter){
                        val dataList = fragment.adapter!!.dataList
                        dataList.clear()
                        dataList.addAll(fabsList)
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                }
                if (!fragment.userVisible) {
                    // Posting to the RecyclerView defers the action until the queued layout pass
                    // has run.
                    fragment.viewBinding.recyclerViewDesigner.post(DelayedAction(fragment, 2))
                }
                fragment.isRefreshing = false

                fragment.viewBinding.refreshLayout.finishRefresh()
                // pageNum advances only for network data, so a cached emission does not skip a
                // page.
                if (info.cache!=true){
                    fragment.pageNum++
                }
            }
            5->{
                val fragment = target as ArrivalFragment
                // Type 5 updates the new-arrival list and hides the page's loading dialog first.
                val data = value as ArrivalBean?
                fragment.activity.hideDialogForPage()
                // When pageType is 1, the screen only shows its content and turns off load-more.
                // Nothing is appended from this value.
                if (fragment.pageType == 1){
                    fragment.viewBinding.noDataView.showContent()
                    fragment.viewBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    if (!fragment.mAdapter.dataList.isNullOrEmpty()) {
                        val lastItem = fragment.mAdapter.dataList.last()
                        // Appends only when the adapter already has rows, the value is not cached
                        // and the last row is not the closing item of type 1. That last check
                        // stops a second page of items being added after the closing row.
                        if (!data!!.cache && lastItem.type != 1) {
                            val arrivalData = data.data
                            val contTopicNewItemEnterpriseWechatVo = arrivalData.contTopicNewItemEnterpriseWechatVo
                            if (null != contTopicNewItemEnterpriseWechatVo){
                                // When the response carries a closing card, it is converted into a
                                // MallSpuInfo of type 1 and placed after the new items.
                                val endItem = MallSpuInfo()
                                endItem.type = 1
                                endItem.mainTitle = contTopicNewItemEnterpriseWechatVo.title
                                endItem.subTitle = contTopicNewItemEnterpriseWechatVo.subTitle
                                endItem.appUrl = contTopicNewItemEnterpriseWechatVo.appUrl
                                endItem.topicImage = contTopicNewItemEnterpriseWechatVo.image
                                arrivalData.newTopicItemList.add(endItem)
                            }
                            fragment.mAdapter.appendData(arrivalData.newTopicItemList, false)
                        }
                    }
                    fragment.viewBinding.refreshLayout.setEnableLoadMore(true)
                    // After this branch, the footer always reports that no more data exists and
                    // follows the list.
                    fragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    fragment.viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                }
            }
            6->{
                val fragment = target as HistoryFragment
                // Type 6 adds a page of arrival history. The load-more spinner stops whatever the
                // result.
                val info = value as HistoryBean?

                fragment.viewBinding.refreshLayout.finishLoadMore()
                // A code of 2000 is treated as success. Any other code, or a null value, adds
                // nothing.
                if (info != null && info.code == 2000) {
                    var infoList: MutableList<NewArrivalHistoryInfo>? = null
                    if (info.data != null) {
                        infoList = info.data.newTopicItemList
                    }
                    if (infoList != null) {
                        val pageSize = info.data?.newTopicItemList?.size ?:0
                        if (pageSize > 0) {
                            // Items are grouped by date before being passed to addData with 2.
                            // loadEndTime then takes the shelvesTime of the first item in the
                            // response list.
                            fragment.adapter?.addData(2, NewArrivalGrouper.groupByDate(info.data.newTopicItemList))
                            fragment.loadEndTime =info.data.newTopicItemList.get(0).shelvesTime
                        }
                    }
                }
            }
            7->{
                val activity = target as AllMatch
                // Type 7 loads matching goods with paging. The dialog, refresh spinner and
                // load-more spinner are stopped before the result is checked.
                val obj = value as SearchRecommendBean?
                activity.hideDialog()
                activity.viewBinding.refreshLayout.finishRefresh()
                activity.viewBinding.refreshLayout.finishLoadMore()
                if (obj != null && obj.code == 2000 && obj.data != null && obj.data.isNotEmpty()) {
                    if (activity.pageNum == 1) {
                        // On the first page, every item's isSearchData flag is reset before the
                        // list is shown.
                        val beanList: ArrayList<MallSpuInfo> = obj.data
                        //重新设置数据时先做重置
                        for (commonSearch in beanList) {
                            commonSearch.isSearchData = false
                        }
                        if (activity.selectedIds == null) {
                            activity.selectedIds = ArrayList()
                        }
                        // Walks backwards, as in type 4, and removes type 0 items whose spuId is
                        // already in selectedIds. New spuIds are added to selectedIds. The list is
                        // created if missing and is not cleared in this branch.
                        for (i in beanList.size-1 downTo 0) {
                            val commonSearch = beanList[i]
                            if (commonSearch.type == 0) {
                                if (activity.selectedIds != null && activity.selectedIds!!.contains(commonSearch.spuId)) {
                                    beanList.remove(commonSearch)
                                } else {
                                    if (activity.selectedIds != null){
                                        activity.selectedIds!!.add(beanList[i].spuId)
                                    }
                                }
                            }
                        }
                        if (null != activity.matchSingleAdapter) {
                            val dataList = activity.matchSingleAdapter!!.dataList
                            if (dataList.size > 0) {
                                dataList.clear()
                            }
                            dataList.addAll(beanList)
                            activity.matchSingleAdapter!!.notifyDataSetChanged()
                        }
                        activity.viewBinding.recyclerView?.scrollToPosition(0)
                        // After scrolling to the top, ActionRunnable(3) is posted so it runs after
                        // that scroll has been queued.
                        activity.viewBinding.recyclerView?.post(ActionRunnable(3))

                        activity.viewBinding.refreshLayout.setEnableLoadMore(true)
                        activity.viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
                        // Resets the footer so that a new first page can load more again.
                        activity.viewBinding.refreshLayout.setNoMoreData(false)
                    } else {
                        if (null != activity.matchSingleAdapter) {
                            // Later pages are appended as received, without the spuId dedupe.
                            activity.matchSingleAdapter!!.dataList.addAll(obj.data)
                            activity.matchSingleAdapter!!.notifyDataSetChanged()
                        }
                    }
                    // The page number advances on every successful, non-empty response.
                    activity.pageNum++
                } else {
                    // A failed, null or empty response ends paging and shows the no-more-data
                    // footer.
                    activity.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    //没有更多数据,显示没有更多数据布局
                    activity.viewBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
                }
            }
            8->{
                val activity = target as GoodsMatch
                // Type 8 reads entries from the emitted map and then reloads the match data.
                val map = value as HashMap<String, Any>
                val status = map[""] as String?
                val dataSize = map["status"] as Int
                activity.loadMatchData()
            }
            9->{
                val fragment = target as AllSpu
                // Type 9 reloads the first page only for the login-success event string. Any other
                // string is ignored.
                val info = value as String?
                if (TextUtils.equals(info, "event_login_success")) {
                    fragment.loadFirstPage()
                }
            }
            10->{
                val fragment = target as HomeMallFragment
                // Type 10 only hides the loading view and shows the content. The channel data
                // itself is not applied here.
                val data = value as MallChannelData?
                fragment.viewBinding.noDataView.hideLoadingView()
                fragment.viewBinding.noDataView.showContent()
            }
            11->{
                val fragment = target as Aftersale
                // Type 11 reloads the order list with true for any emission, whatever its value.
                val obj = value as String?
                fragment.loadOrdersData(true)
            }
            12->{
                val activity = target as Refund
                // Type 12 shows refund details once the refund exists. A refundStatus above 0 with
                // code 2000 counts as existing.
                val info = value as RefundInfoBean?
                activity.hideDialog()
                if (info != null) {
                    if (info.code == 2000 && info.data != null && (info.data?.refundStatus ?: 0)>0) {
                        val type = info.data?.type
                        val fragment: CommonFragment<*>
                        // Refund type 1 opens RefundDetailFragment, and types 2 and 3 open
                        // RefundReturnDetailFragment. Both receive the refund data under the key
                        // "refund_info".
                        if (null != type && type ==1) {
                            fragment = RefundDetailFragment()
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "refund_info",
                                info.data
                            )
                            fragment.setArguments(bundle)
                        } else if (type != null && (type == 2|| type == 3)) {
                            fragment = RefundReturnDetailFragment()
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "refund_info",
                                info.data
                            )
                            fragment.setArguments(bundle)
                        }else{
                            // Any other type shows the plain content view and adds no fragment.
                            activity.baseBinding.noDataView.showContent()
                            return
                        }
                        activity.fragment  = fragment
                        // The chosen fragment is stored on the activity and added into
                        // fragment_layout. Returning afterwards skips the error toast.
                        activity.supportFragmentManager
                            .beginTransaction()
                            .add(MallR.id.fragment_layout, activity.fragment, "")
                            .commit()
                        return
                    }
                    // A non-null response without a usable refund shows its message. A null
                    // response only hides the dialog.
                    ToastUtils2.show(activity.activity, info.msg)
                }
            }
            13->{
                val activity = target as Returns
                // Type 13 handles the outcome of submitting a return, using the same success test
                // as type 12.
                val info = value as RefundInfoBean?
                activity.hideDialog()
                if (info != null && info.code == 2000 && info.data != null && (info.data?.refundStatus ?: 0) >0) {
                    // On success, the first item's itemsId is broadcast on the refund-state
                    // channel so other screens can update, and the activity closes.
                    LiveEventBus.get(
                        "event_syna_refund_state",String::class.java).post(info.data?.itemsList?.get(0)?.itemsId)
                    activity.finish()
                } else if (info != null) {
                    ToastUtils2.show(activity.activity, info.msg)
                }
            }
            14->{
                val activity = target as FullBuy
                val info = value as String?
                val selectedSize: SizeInfo = activity.selectedSize?:return
                if (activity.sizeSelectDialog == null) return
                // A missing tileData is treated as an empty list, so the loops below do nothing.
                val tileData = if (selectedSize.tileData != null) selectedSize.tileData else ArrayList<TileData>()
                for (i in 0 until tileData.size){
                    val skuList = tileData[i].skuList
                    for (j in 0 until skuList.size){
                        val skuLength = skuList[j] as SizeLength
                        // Each visited SKU is stamped with its tile index and its index within
                        // that tile. SKUs after the match are not stamped. For example, a match at
                        // tile 1, SKU 2 records indices 1 and 2 on the chosen SKU.
                        skuLength.sizeCircumferenceIndex = i
                        skuLength.sizeLengthIndex = j
                        if (skuLength.skuSize == info) {
                            activity.sizeSelectDialog?.selectedSize = skuLength
                            return
                        }
                    }
                }
            }
            15->{
                val activity = target as FindUser
                // Type 15 applies a follow or unfollow to every row in the search list whose uid
                // matches.
                val info = value as DesignerItemInfo?
                if (null != info && activity.adapter !=null){
                    val userList = activity.adapter!!.list
                    for (object1 in userList){
                        if (null != object1&& TextUtils.equals(object1.uid, info.uid)){
                            object1.follow = info.isFollow
                            object1.followed = info.isFollowed
                            // The fan count goes up by one when isFollow is 1 and down by one for
                            // any other value. Each changed row is then rebound at its own index.
                            object1.fansNum = if (info.isFollow ==1) object1.fansNum + 1 else object1.fansNum -1
                            activity.adapter!!.notifyItemChanged(userList.indexOf(object1))
                        }
                    }
                }

            }
            16->{
                val activity = target as BigAvatar
                // Type 16 handles the result of an avatar upload and hides the progress dialog
                // first.
                val avatarBean = value as AvatarBean?
                activity.hideDialog()
                if (null != avatarBean){
                    if (avatarBean.code == 2000){
                        // When the event-collection state is 1 and the route check passes, a
                        // tracker event is queued for upload before the avatar is shown.
                        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val fbTrackerBean = TrackerDataManager.createTrackerBean(2, "", null)
                            FBTrackerUploadManager.addTracker(fbTrackerBean)
                        }
                        if (null != avatarBean.data){
                            GlideLoader.loadAvatar(activity,(activity.viewBinding as app.binding6.ActivityContentBinding).avatarImage,avatarBean.data)
                            // The new avatar is loaded and a profile-updated event is broadcast so
                            // other screens can refresh.
                            LiveEventBus.get("event_update_profile_success", String::class.java).post("event_update_profile_success")
                        }
                    }else if (avatarBean.code ==2058){
                        // Code 2058 means the avatar failed review. A dialog offers a retry, and
                        // its confirm button is handled by ConfirmClickListener with code 1.
                        val view = MessageDialog(activity)
                        view.titleView.text = activity.getString(R.string.avatar_audit_failed)
                        view.messageView.text = activity.getString(R.string.retry_upload_img)
                        view.confirmView.text = activity.getString(R.string.retry_upload)
                        view.listener = ConfirmClickListener(activity,1)
                        view.showDialog()
                    }
                }else{
                    // A null result means the upload itself failed, so only a retry toast is
                    // shown.
                    ToastUtils2.show(
                        activity,
                        activity.getString(R.string.avatar_upload_failed_retry)
                    )                }
            }
            17->{
                val fragment = target as FollowFragment
                // Type 17 applies the same follow update as type 15 to the rows of the follow
                // list.
                val info = value as DesignerItemInfo?
                if (null != info){
                    val dataList = fragment.adapter.items
                    for (designerItemInfo in dataList){
                        if (null != designerItemInfo&& TextUtils.equals(designerItemInfo.uid, info.uid)){
                            designerItemInfo.follow = info.isFollow
                            designerItemInfo.followed = info.isFollowed
                            designerItemInfo.fansNum =
                                if (info.isFollow == 1) designerItemInfo.fansNum + 1 else designerItemInfo.fansNum - 1
                            fragment.adapter.notifyItemChanged(dataList.indexOf(designerItemInfo))
                        }
                    }
                }
            }
            else -> {
                val activity = target as UserPage
                // Any other type tracks upload progress on the user page. Each emitted
                // UploadStatus adds, moves or replaces a row in the upload list depending on its
                // state.
                val uploadStatus = value as UploadStatus?
                if (uploadStatus != null) {
                    val state = uploadStatus.state
                    if (state == 100) {
                        if (activity.uploadAdapter != null) {
                            // State 100 puts a new upload at the top. The range change after the
                            // insert rebinds every row, because each old row's position has moved
                            // down by one.
                            activity.uploadAdapter!!.items.add(0, uploadStatus)
                            activity.uploadAdapter!!.notifyItemInserted(0)
                            activity.uploadAdapter!!.notifyItemRangeChanged(0, activity.uploadAdapter!!.itemCount)
                        }
                        // The upload list is hidden when it is empty and shown only on the user's
                        // own page.
                        if (activity.uploadAdapter?.items?.isEmpty() == true) {
                            activity.viewBinding.recyclerUpload.visibility = View.GONE
                        } else if (activity.isSelf()) {
                            activity.viewBinding.recyclerUpload.visibility = View.VISIBLE
                        } else {
                            activity.viewBinding.recyclerUpload.visibility = View.GONE
                        }
                    }
                    when (uploadStatus.state) {
                        101 -> if (activity.uploadAdapter != null) {
                            // State 101 moves an existing upload to the top. For example, from
                            // index 3 the move animates 3 to 0, and the range change (0, 3)
                            // rebinds positions 0 to 2, which have shifted down. An upload that is
                            // not found is ignored.
                            val index: Int = activity.uploadAdapter!!.indexOfStatus(uploadStatus)
                            if (index != -1) {
                                val items = activity.uploadAdapter!!.items
                                items.removeAt(index)
                                items.add(0, uploadStatus)
                                activity.uploadAdapter!!.notifyItemMoved(index, 0)
                                //刷新改变的item之前的item
                                activity.uploadAdapter!!.notifyItemRangeChanged(0, index)
                            }
                        }
                        102 -> {
                            // the list is left unchanged for this state
                        }
                        // State 301 replaces the upload's row in place, then fills a fresh
                        // MyLinkGoods from the upload's params.
                        301 -> {
                            if (activity.uploadAdapter != null) {
                                val index: Int = activity.uploadAdapter!!.indexOfStatus(uploadStatus)
                                if (index != -1) {
                                    val items: MutableList<UploadStatus> = activity.uploadAdapter!!.items
                                    items[index] = uploadStatus
                                    activity.uploadAdapter!!.notifyItemChanged(index)
                                }
                            }
                            activity.myLinkGoods = MyLinkGoods()
                            activity.myLinkGoods?.orderId = uploadStatus.params?.orderId
                            if (null != activity.myLinkGoods) activity.myLinkGoods?.skuId = uploadStatus.params?.skuId
                            activity.myLinkGoods?.itemsId = uploadStatus.params.itemsId
                            activity.myLinkGoods?.contId = uploadStatus.params.contId
                            activity.myLinkGoods?.relationSpuList = uploadStatus.params.relationSpuList
                            // A Handler created with no arguments uses the calling thread's
                            // Looper. The follow-up action for this upload runs 1000 ms later.
                            Handler().postDelayed(DeferredActionRunnable(
                                1,
                                activity,
                                uploadStatus
                            ), 1000)
                        }
                        else -> if (activity.uploadAdapter != null) {
                            // Every other state replaces the matching row in place and rebinds
                            // only that row.
                            val index: Int = activity.uploadAdapter!!.indexOfStatus(uploadStatus)
                            if (index != -1) {
                                val items = activity.uploadAdapter!!.items
                                items[index] = uploadStatus
                                activity.uploadAdapter!!.notifyItemChanged(index)
                            }
                        }
                    }

                    //当queue为空时候，直接隐藏
                    if (activity.uploadAdapter?.items?.isEmpty() == true) {
                        // Visibility is checked again after each state change, because any state
                        // may have emptied the list.
                        activity.viewBinding.recyclerUpload.visibility = View.GONE
                    } else if (activity.isSelf()) {
                        activity.viewBinding.recyclerUpload.visibility = View.VISIBLE
                    } else {
                        activity.viewBinding.recyclerUpload.visibility = View.GONE
                    }
                }
            }
        }
    }
}
