/*
 * Routes LiveData emissions to many screens: each DispatchingObserver holds a target object and an
 * integer kind, and onChanged uses kind to pick a branch. That branch casts target to one screen
 * class and the emitted value to the type it expects. The pairing of kind, target class and value
 * type is fixed in the when, so a mismatch throws ClassCastException at the cast; callers must
 * build the observer with a matching target and register it on a LiveData of the matching type.
 * Any kind outside 0 to 24 falls to else and is handled as WebViewActivity with a String value.
 * Branches read and write the target's public fields and views directly, so the observer shares
 * that screen's state and runs on the main thread, as LiveData observers do.
 */
package app.click

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.api.HomeApi
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.RouteUtils as EventIdChecker
import com.peldavio.account.writeoff.ui.WriteOffCheckPhoneActivity
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.comment.CommentBean
import com.peldavio.common.bean.designer.DesignerConversionBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.featured.NewArrivalTopBean
import com.peldavio.common.bean.featured.NewFeaturedBean
import com.peldavio.common.bean.logistics.LogisticsMoreDetailBean
import com.peldavio.common.bean.mall.refund.ApplyReturnsBean
import com.peldavio.common.bean.mine.AvatarBean
import com.peldavio.common.bean.purchase.PurchaseMainData
import com.peldavio.common.bean.search.ChoiceFilterVo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerConversionActivity
import com.peldavio.designer.fragment.DesignerDynamicFragment
import com.peldavio.designer.fragment.DesignerProductionFragment
import com.peldavio.designer.fragment.SwitchingObserver
import com.peldavio.event.detail.dialog.ConfirmDialogListener
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.R
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.featured.activity.NewArrivalActivity
import com.peldavio.featured.activity.NewArrivalItemClickListener
import com.peldavio.featured.activity.ShortcutClickListener
import com.peldavio.featured.activity.TabPageChangeCallback
import com.peldavio.featured.adapter.FeaturedFragmentAdapter
import com.peldavio.featured.adapter.NewArrivalTopAdapter
import com.peldavio.featured.fragment.NewArrivalFragment
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.mall.logistics.dialog.DialogMoreLogisticsDetail
import com.peldavio.mall.order.activity.SimilarSingleSpuActivity
import com.peldavio.mall.order.fragment.AllOrderFragment
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.message.fragment.MessageFragment
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.purchase.activity.PurchaseConfirmOrderActivity
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.activity.PurchaseMainActivity
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.search.activity.SearchFilterColorActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.webview.WebViewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.util2.AgreementConfig
import app.common.image.GlideLoader
import app.network.ApiClient
import app.router.Router
import app.util.dpToPx
import viewutil.ViewUtils
import app.click2.ToastUtils2
import app.binding3.WriteOffCheckPhoneBinding
import app.route.SearchRouter
import app.purchase.binding.FragmentPurchaseMallBinding

/**
 * One instance serves one screen for its whole life, since target and kind are both vals. Target
 * is kept as Any and is only cast inside onChanged. The reference keeps that screen reachable for
 * as long as the LiveData holds this observer.
 */
class DispatchingObserver<T>(
    val target: Any,
    val kind: Int
) : Observer<T> {

    /**
     * value is typed T, but each branch casts it itself. Nullable casts such as as CommonBaseBean?
     * let a null emission through to the branch's own null check. Non-null casts such as as Int,
     * as String or as Boolean throw on a null emission.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> { // WriteOffCheckPhoneActivity
                val activity = target as WriteOffCheckPhoneActivity
                // A null bean does nothing. Code 2000 posts the broadcast, opens the next route
                // and closes this screen. Code 2034 hands msg to the view model's error dialog.
                // Any other code shows msg in tvCodeMsg.
                val bean = value as CommonBaseBean?
                if (bean != null) {
                    if (bean.code == 2000) {
                        // The payload string equals the key. It is posted before finish, so
                        // observers of this key hear it while this screen is still alive.
                        LiveEventBus.get("event_apply_writeoff_success", String::class.java).post("event_apply_writeoff_success")
                        Router.route("/account/WriteOffApplySuccessActivity").navigate(true)
                        // finish runs after the route call, so the opened screen stays on top and
                        // this one leaves the back stack.
                        activity.finish()
                    } else if (bean.code == 2034) {
                        activity.viewModel.showErrorDialog(activity, bean.msg)
                    } else {
                        (activity.viewBinding as WriteOffCheckPhoneBinding).tvCodeMsg.text = bean.msg
                        (activity.viewBinding as WriteOffCheckPhoneBinding).tvCodeMsg.visibility = View.VISIBLE
                    }
                }
            }
            1 -> { // DesignerConversionActivity
                val activity = target as DesignerConversionActivity
                val bean = value as DesignerConversionBean?
                activity.baseBinding.noDataView.hide()
                if (bean != null && bean.code == 2000) {
                    // shareBean is stored whatever showShare holds. Only showShare equal to 1
                    // shows the title bar's right view; any other value hides it with GONE.
                    activity.shareBean = bean.data.shareInfo
                    if (bean.data.showShare == 1) {
                        activity.baseBinding.titleBar.setRightVisibility(View.VISIBLE)
                    } else {
                        activity.baseBinding.titleBar.setRightVisibility(View.GONE)
                    }
                    activity.baseBinding.titleBar.setTitleText(bean.data.title)
                    activity.viewBinding.titleView.text = bean.data.title

                    // adapter is nullable. If it is not created yet, pageId and imgVideoList are
                    // dropped and no notify happens; they are not kept for later.
                    activity.adapter?.subjectId = bean.data.pageId
                    activity.adapter?.videoList = bean.data.imgVideoList
                    activity.adapter?.notifyDataSetChanged()
                }
            }
            2 -> { // DesignerDynamicFragment
                val fragment = target as DesignerDynamicFragment
                // A null emission throws here, because the cast is to non-null Int.
                val playPosition = value as Int
                // The position is applied only while lifecycleState equals 1. In any other state
                // it is ignored, not queued.
                if (fragment.lifecycleState == 1) {
                    fragment.adapter?.notifyVideo(playPosition)
                }
            }
            3 -> { // DesignerProductionFragment
                val fragment = target as DesignerProductionFragment
                val event = value as String?
                if (TextUtils.equals(event, "event_login_success")) {
                    // pageNum is reset to 1 before requestSkuList, so the list reloads from the
                    // first page rather than appending to the old one.
                    fragment.pageNum = 1
                    fragment.requestSkuList()
                }
            }
            4 -> { // FabsFragment
                val fragment = target as FabsFragment
                val value1 = value as DesignerItemInfo?
                if (value1 != null && fragment.designerList.isNotEmpty()) {
                    for (info in fragment.designerList) {
                        if (TextUtils.equals(info.contId, value1.contId)) {
                            info.isLike = value1.isLike
                            info.cntLike = value1.cntLike
                        }
                    }
                }
            }
            5 -> { // CampaignActivity
                val activity = target as CampaignActivity
                val bean = value as CommentBean?
                activity.viewBinding.refreshLayout.finishLoadMore()
                if (bean != null && bean.code == 2000 && !bean.data.commentIndexVos.isEmpty()) {
                    // createTime is taken from the last entry of this page before page is
                    // incremented. For example, with 3 entries it reads index 2.
                    activity.lastCommentTime = bean.data.commentIndexVos[bean.data.commentIndexVos.size - 1].createTime
                    activity.page++
                    if (bean.data.isLast) {
                        activity.mAdapter.showFooter = true
                        activity.viewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                    val commentIndexVos = bean.data.commentIndexVos
                    val commentHolder = activity.mAdapter.subjectCommentHolder
                    // page was already incremented above, so if the comment holder or its adapter
                    // is null, the page counts as loaded while its entries are not added.
                    if (commentHolder != null) {
                        val commentAdapter = commentHolder.adapter
                        if (commentAdapter != null) {
                            commentAdapter.dataList.addAll(commentIndexVos)
                            commentAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    // A null bean, a non-2000 code and an empty list all end paging the same way:
                    // footer shown, load-more disabled and a full refresh.
                    activity.mAdapter.showFooter = true
                    activity.viewBinding.refreshLayout.setEnableLoadMore(false)
                    activity.mAdapter.notifyDataSetChanged()
                }
            }
            6 -> { // FeaturedFabsListActivity
                val activity = target as FeaturedFabsListActivity
                val value1 = value as DesignerItemInfo?
                val adapter = activity.adapter
                if (value1 != null && adapter != null) {
                    // items may hold null entries; they are skipped.
                    for (info in adapter.items) {
                        if (info != null) {
                            // An entry is matched on targetUid when that is non-empty, otherwise
                            // on uid. Each match calls notifyDataSetChanged, so two matching
                            // entries refresh the whole list twice.
                            if (!TextUtils.isEmpty(info.targetUid)) {
                                if (TextUtils.equals(info.targetUid, value1.uid)) {
                                    info.isFollow = value1.isFollow
                                    adapter.notifyDataSetChanged()
                                }
                            } else if (TextUtils.equals(info.uid, value1.uid)) {
                                info.isFollow = value1.isFollow
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            7 -> { // NewArrivalActivity
                val activity = target as NewArrivalActivity
                val bean = value as NewArrivalTopBean
                // Fresh data (cache false) always goes through. Cached data goes through only
                // while topAdapter is null or its list is empty, so a cached bean never replaces a
                // list that is already filled.
                if (!bean.cache || activity.topAdapter == null || activity.topAdapter.dataList.isEmpty()) {
                    // Title bar icons are added only for fresh data. Each is guarded by its own
                    // null check, so repeated fresh emissions do not add a second copy.
                    if (!bean.cache) {
                        // The calendar icon is created only when calendarSwitch is 1. Its click
                        // goes to ShortcutClickListener(0).
                        if (bean.data.calendarSwitch == 1 && activity.topImage == null) {
                            activity.topImage = ImageView(activity)
                            val params = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.rightMargin = dpToPx(20.0f)
                            activity.topImage?.layoutParams = params
                            activity.topImage?.setImageDrawable(ContextCompat.getDrawable(activity.getActivity(), R.mipmap.icon_sign_calendar))
                            activity.topImage?.setOnClickListener(ShortcutClickListener(0))
                            activity.baseBinding.titleBar.addRightView(activity.topImage)
                        }

                        if (activity.bottomImage == null) {
                            activity.bottomImage = ImageView(activity)
                            val bottomParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Both icons get 20 dp margins. topImage converts with dpToPx, while
                            // bottomImage converts with SizeUtils.dp2px on both sides.
                            bottomParams.rightMargin = SizeUtils.dp2px(20.0f)
                            bottomParams.leftMargin = SizeUtils.dp2px(20.0f)
                            activity.bottomImage?.layoutParams = bottomParams
                            activity.baseBinding.titleBar.setTitleText(activity.getString(R.string.new_arrival_calendar))
                            activity.bottomImage?.setImageDrawable(ContextCompat.getDrawable(activity.getActivity(), R.drawable.selector_search))
                            activity.baseBinding.titleBar.addRightView(activity.bottomImage)
                            // The right click listener is set only together with bottomImage. It
                            // calls SearchRouter.openSearch with 0 and null.
                            activity.baseBinding.titleBar.setOnRightClickListener { SearchRouter.openSearch(0, null) }
                        }
                    }

                    // The grid's span count equals the number of topic heads, so every head sits
                    // on one row. For example, 4 heads give 4 columns.
                    val gridSize = bean.data.topicHeadList.size
                    val manager = GridLayoutManager(activity, gridSize)
                    activity.viewBinding.topRecycler.setHasFixedSize(true)
                    activity.viewBinding.topRecycler.setLayoutManager(manager)
                    // A new top adapter is built and attached on each pass through this block,
                    // replacing the one set before.
                    activity.topAdapter = NewArrivalTopAdapter(activity)
                    activity.viewBinding.topRecycler.setAdapter(activity.topAdapter)
                    activity.topAdapter.setOnItemClickListener(NewArrivalItemClickListener(activity))

                    val topicHeadList = bean.data.topicHeadList
                    activity.viewBinding.viewPager.setOffscreenPageLimit(1)
                    activity.viewBinding.viewPager.setUserInputEnabled(true)
                    val adapter = FeaturedFragmentAdapter(activity.getActivity())
                    activity.viewBinding.viewPager.setAdapter(adapter)
                    val fragmentList = ArrayList<Fragment>()
                    // The fragment class is chosen by type. Type 4 makes a history page, type 3 a
                    // season page with page_id, and any other type a NewArrivalFragment that also
                    // gets pool_id. Every page gets page_type and its index i as page_index.
                    for (i in 0 until topicHeadList.size) {
                        if (4 == topicHeadList[i].type) {
                            val fragment = NewArrivalHistoryFragment()
                            val bundle = Bundle()
                            bundle.putInt("page_type", topicHeadList[i].type)
                            bundle.putInt("page_index", i)
                            fragment.arguments = bundle
                            fragmentList.add(fragment)
                        } else if (3 == topicHeadList[i].type) {
                            // A null subjectId is stored as an empty page_id.
                            val id = topicHeadList[i].subjectId ?: ""
                            val fragment = NewArrivalSeasonFragment()
                            val bundle = Bundle()
                            bundle.putString("page_id", id)
                            bundle.putInt("page_type", topicHeadList[i].type)
                            bundle.putInt("page_index", i)
                            fragment.arguments = bundle
                            fragmentList.add(fragment)
                        } else {
                            val id = topicHeadList[i].subjectId ?: ""
                            val fragment = NewArrivalFragment()
                            val bundle = Bundle()
                            bundle.putString("page_id", id)
                            bundle.putInt("page_type", topicHeadList[i].type)
                            bundle.putInt("page_index", i)
                            bundle.putString("pool_id", activity.poolId)
                            fragment.arguments = bundle
                            fragmentList.add(fragment)
                        }
                    }
                    // The fragment list is given to the pager adapter before the page callback is
                    // registered, so the callback and the adapter share the same list.
                    adapter.fragments = fragmentList
                    adapter.notifyDataSetChanged()
                    // Each pass registers a further callback; this branch does not remove earlier
                    // ones.
                    activity.viewBinding.viewPager.registerOnPageChangeCallback(TabPageChangeCallback(activity, fragmentList))
                    // The pager returns to activity.currentTab instead of starting at the first
                    // page.
                    activity.viewBinding.viewPager.setCurrentItem(activity.currentTab)
                    val topAdapter = activity.topAdapter
                    // The head list is cleared and refilled from this bean, so a fresh bean
                    // replaces any cached heads.
                    topAdapter.dataList.clear()
                    topAdapter.dataList.addAll(bean.data.topicHeadList)
                    topAdapter.notifyDataSetChanged()
                    val selectAdapter = activity.topAdapter
                    // selectedPosition is set to 1 after the data is loaded, and notify is called
                    // again so the selection is drawn.
                    selectAdapter.selectedPosition = 1
                    selectAdapter.notifyDataSetChanged()
                }
            }
            8 -> { // TigerFeaturedFragment
                val fragment = target as TigerFeaturedFragment
                val bean = value as NewFeaturedBean?
                fragment.hideLoadingDialog()
                fragment.finishRefreshing()
                // A page is shown only with non-null data, code 2000 and a non-empty
                // subjectVoList. Anything else shows the no-data view and turns load-more off.
                if (bean?.data != null && bean.code == 2000 && bean.data.subjectVoList.size > 0) {
                    // A cached bean is dropped when the list already has items. The return also
                    // skips the notice request below.
                    if (bean.cache && !fragment.adapter.dataList.isEmpty()) return
                    fragment.viewBinding.noDataView.hide()
                    // needRefresh copies the cache flag. Cached data clears the scroll boundary
                    // decider and leaves pageNum alone; fresh data installs refreshScrollListener
                    // and advances pageNum.
                    fragment.needRefresh = bean.cache
                    val dataList = bean.data.subjectVoList
                    if (!dataList.isEmpty()) {
                        fragment.viewBinding.refreshLayout.setNoMoreData(false)
                        fragment.viewBinding.refreshLayout.setEnableLoadMore(true)
                    } else {
                        fragment.viewBinding.noDataView.showNoData()
                        fragment.viewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                    if (fragment.needRefresh) {
                        fragment.viewBinding.refreshLayout.setScrollBoundaryDecider(null)
                    } else {
                        fragment.viewBinding.refreshLayout.setScrollBoundaryDecider(fragment.refreshScrollListener)
                        fragment.pageNum++
                    }
                    // The list is replaced, not appended, so this handler always shows the first
                    // page of subjects.
                    fragment.adapter.dataList.clear()
                    fragment.adapter.dataList.addAll(dataList)
                    fragment.adapter.notifyDataSetChanged()
                    // Load-more is turned off when the last subject has type 99, even though the
                    // lines above just turned it on.
                    if (dataList[dataList.size - 1].type == 99) {
                        fragment.viewBinding.refreshLayout.setEnableLoadMore(false)
                    }

                    // Notices are requested after each accepted page. They are observed with the
                    // fragment as lifecycle owner through SwitchingObserver kind 5; a null
                    // LiveData registers nothing.
                    val data = ApiClient.getInstance().create(HomeApi::class.java).getNotices()
                    data?.observe(fragment, SwitchingObserver(fragment, 5))
                    // preloadHelper is nullable, so the visible-items report is skipped when it is
                    // absent.
                    fragment.preloadHelper?.reportVisibleItems(fragment.visibleToUser)
                } else {
                    fragment.viewBinding.noDataView.showNoData()
                    fragment.viewBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
            9 -> { // GoodsDetailActivity
                val activity = target as GoodsDetailActivity
                val value1 = value as DesignerItemInfo?
                val fabsList = activity.designerList
                // This works like the FabsFragment branch, but designerList may be null here and
                // is walked by index. Again no notify follows.
                if (value1 != null && fabsList != null && !fabsList.isEmpty()) {
                    for (i in 0 until fabsList.size) {
                        val info = fabsList[i]
                        if (TextUtils.equals(info.contId, value1.contId)) {
                            info.isLike = value1.isLike
                            info.cntLike = value1.cntLike
                        }
                    }
                }
            }
            10 -> { // MyFootprintActivity
                val activity = target as MyFootprintActivity
                val bean = value as CommonBaseBean?
                if (bean != null) {
                    if (bean.code == 2000) {
                        ToastUtils2.show(com.peldavio.mall.R.string.has_add_to_cart)
                        // The cart refresh broadcast is posted before the cart icon updates its
                        // own count.
                        LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                        activity.viewBinding.ivCart.refreshCartNum()
                    } else if (bean.code == 3033) {
                        ToastUtils2.show(bean.msg, false)
                    } else {
                        ToastUtils2.show(bean.msg, false)
                    }
                }
            }
            11 -> { // DialogMoreLogisticsDetail
                val dialog = target as DialogMoreLogisticsDetail
                val bean = value as LogisticsMoreDetailBean?
                if (null != dialog.loadingDialog && dialog.loadingDialog!!.isShowing) {
                    dialog.loadingDialog?.dismiss()
                }
                if (bean != null && bean.code == 2000) {
                    val logistics = bean.data.logistics
                    // logistics is copied into a new ArrayList of Any? before it is handed to
                    // setItems, with false as the second argument.
                    dialog.mAdapter.setItems(ArrayList<Any?>(logistics), false)
                } else {
                    // On a null or non-2000 bean, the no-data view is shown and the adapter keeps
                    // whatever items it had.
                    dialog.binding.noData.showNoData()
                }
            }
            12 -> { // SimilarSingleSpuActivity
                val activity = target as SimilarSingleSpuActivity
                // The value must be a map. Only statistics_tab 6 acts; other tabs are ignored. A
                // missing key or a wrong type throws at its cast, except filter_data, which may be
                // null.
                val maps_goods = value as HashMap<String, Any>
                val statistics_tab = maps_goods["statistics_tab"] as Int
                if (statistics_tab == 6) {
                    activity.searchFilter = maps_goods["filter_data"] as SearchFilterBean?
                    activity.spotStatus = activity.searchFilter?.spotStatus ?: 0
                    // The ids are read under the key cactivity_id_list, so the emitter must use
                    // that exact spelling.
                    activity.activityIdList = maps_goods["cactivity_id_list"] as ArrayList<String>
                    activity.specsvalIdList = maps_goods["specsval_id_list"] as ArrayList<String>
                    activity.colorIdList = maps_goods["color_id_list"] as ArrayList<String>
                    activity.designerUidList = maps_goods["designer_uid_list"] as ArrayList<String>
                    activity.categoryIdList = maps_goods["category_id_list"] as ArrayList<String>
                    activity.fabricList = maps_goods["fabric_list"] as ArrayList<String>

                    // The app bar is expanded and the list scrolled to the top, so the new results
                    // start in view.
                    activity.viewBinding.appBarLayout.setExpanded(true, true)
                    activity.viewBinding.recyclerview.smoothScrollToPosition(0)

                    // The list, page number, selection and no-more-data state are all reset before
                    // loadData, so results for the new filter start fresh from page 1.
                    activity.adapter.setSpuList(null)
                    activity.pageNum = 1
                    activity.selectedIdList.clear()
                    activity.viewBinding.refreshLayout.setEnableLoadMore(true)
                    activity.viewBinding.refreshLayout.setNoMoreData(false)
                    activity.viewBinding.refreshLayout.resetNoMoreData()
                    activity.loadData()
                    // The sort view gets the same filter values that loadData was just started
                    // with, keeping its display in step with the request.
                    activity.viewBinding.sortView.updateFilterParams(
                        activity.searchFilter,
                        activity.specsvalIdList,
                        activity.colorIdList,
                        activity.designerUidList,
                        activity.spotStatus,
                        activity.categoryId,
                        activity.designerUid,
                        activity.keyword,
                        spuId = activity.spuId,
                        categoryIdList = activity.categoryIdList,
                        fabricList = activity.fabricList,
                        activityIdList = activity.activityIdList
                    )
                }
            }
            // The emitted value is ignored; any emission reloads the orders with true.
            13 -> { // AllOrderFragment
                (target as AllOrderFragment).loadOrders(true)
            }
            14 -> { // ApplyReturnsActivity
                // Handling goes to the activity's static helper, which receives the bean possibly
                // null.
                ApplyReturnsActivity.onApplyRefundResult(target as ApplyReturnsActivity, value as ApplyReturnsBean?)
            }
            // The emitted value is ignored; any emission reloads the cart list.
            15 -> { // ShoppingCartActivity
                (target as ShoppingCartActivity).loadShoppingCartList()
            }
            16 -> { // ShoppingCartFragment
                val fragment = target as ShoppingCartFragment
                val listBeans = value as ArrayList<ShoppingCartGoodsCard>
                // cartCount is set from the list size on every emission, before the flag check
                // below.
                AgreementConfig.cartCount = listBeans.size
                // First pass: every item of type 2 with invalidStatus 0 is deselected.
                fragment.mScAdapter.items.forEach {
                    if (it.itemType == 2) {
                        if (it.invalidStatus == 0) {
                            it.isSelected = false
                        }
                    }
                }
                // Second pass: such an item is selected again, taking num from the bean, when a
                // bean has the same cartId and preAddCart 0. Items missing from listBeans stay
                // deselected. For example, 3 beans and 10 items make 30 comparisons.
                listBeans.forEach { v1 ->
                    fragment.mScAdapter.items.forEach { v2 ->
                        if (v2.itemType == 2) {
                            if (v2.invalidStatus == 0) {
                                if (TextUtils.equals(v1.cartId, v2.cartId)) {
                                    if (v1.preAddCart == 0) {
                                        v2.isSelected = true
                                        v2.num = v1.num
                                    }
                                }
                            }
                        }
                    }
                }
                fragment.mScAdapter.notifyDataSetChanged()
                // The select-all view gets status 2 when isAllSelected holds, otherwise 1.
                fragment.viewBinding.selectAllView.setStatus(if (!fragment.isAllSelected()) 1 else 2)

                // When isFlagSet is set, the flag is consumed and the count event, active list,
                // buy text and goodsCards are skipped for this one emission. The selection above
                // is still applied and cartCount is still set.
                if (fragment.isFlagSet) {
                    fragment.isFlagSet = false
                } else {
                    // The posted count is the full list size, including beans whose preAddCart is
                    // not 0.
                    LiveEventBus.get("refresh_main_cart_count", Int::class.java).post(listBeans.size)
                    fragment.refreshActiveList(listBeans)
                    fragment.updateToBuyText(listBeans)
                    if (listBeans.size > 0) {
                        ViewUtils.setVisible(fragment.viewBinding.flMatch, true)
                        ViewUtils.setVisible(fragment.viewBinding.clOrderDetailTitle, true)
                    } else {
                        ViewUtils.setVisible(fragment.viewBinding.flMatch, false)
                        ViewUtils.setVisible(fragment.viewBinding.clOrderDetailTitle, false)
                    }
                    // goodsCards1 is stored last, after the list UI has been updated from the same
                    // beans.
                    fragment.goodsCards1 = listBeans
                }
            }
            17 -> { // MessageFragment
                val fragment = target as MessageFragment
                // Only "login_out" hides the unread badge; other strings and null are ignored.
                // unreadView is cast to TextView.
                val event = value as String?
                if (TextUtils.equals(event, "login_out")) {
                    (fragment.viewBinding.titleLayout.messageTab.unreadView as TextView).visibility = View.GONE
                }
            }
            // The value is passed on as a non-null String.
            18 -> { // PurchasePaymentPlatformActivity
                (target as PurchasePaymentPlatformActivity).onPayFailureEvent(value as String)
            }
            // The emitted value is ignored; any emission closes the screen.
            19 -> { // PurchaseConfirmOrderActivity
                (target as PurchaseConfirmOrderActivity).finish()
            }
            20 -> { // PurchaseGoodsDetailActivity
                val activity = target as PurchaseGoodsDetailActivity
                // true shows the bottom bar; false removes it from layout with GONE.
                val flag = value as Boolean
                if (flag) {
                    activity.viewBinding.flBottom.visibility = View.VISIBLE
                } else {
                    activity.viewBinding.flBottom.visibility = View.GONE
                }
            }
            21 -> { // PurchaseMainActivity
                val activity = target as PurchaseMainActivity
                val mainData = value as PurchaseMainData
                // mainData is replaced first, so the subject and description below come from this
                // emission.
                activity.mainData = mainData
                val activitySubject = activity.mainData.activitySubject
                val explainDesc = activity.mainData.explainDesc
                (activity.mallFragment.viewBinding as FragmentPurchaseMallBinding).tvTitle.text = activitySubject
                activity.mallFragment.explainDesc = explainDesc
                // Starts an automatic refresh of the mall list; it runs 400 ms later while the
                // layout is not yet attached to a window, and only from the idle state.
                (activity.mallFragment.viewBinding as FragmentPurchaseMallBinding).refreshLayout.autoRefresh()
                // Cart info is requested after the mall refresh has been started. Both child
                // fragments must already exist on the activity.
                activity.cartFragment.getShoppingCartListInfo()
            }
            22 -> { // SearchFilterActivityNew
                val activity = target as SearchFilterActivityNew
                val choiceFilterVo = value as ChoiceFilterVo
                // spotStatus becomes 1 when the choice is selected and 0 otherwise, then the
                // filter count is reloaded.
                activity.spotStatus = if (choiceFilterVo.isSelect) 1 else 0
                activity.loadFilterCount()
            }
            23 -> { // SearchFilterColorActivity
                val activity = target as SearchFilterColorActivity
                val spuFilterColorVo = value as SpuFilterColorVo
                // The color leaves the selected list by equals, before the full list is checked at
                // all.
                activity.adapterColorSelect.colorList.remove(spuFilterColorVo)
                activity.adapterColorSelect.notifyDataSetChanged()
                // If the color is not in the full list, nothing else changes. Otherwise,
                // deselection applies to the first entry with the same colorId, while
                // notifyItemChanged uses the index found by equals.
                val index = activity.colorList.indexOf(spuFilterColorVo)
                if (index != -1) {
                    val matched = activity.colorList?.firstOrNull { it.colorId == spuFilterColorVo.colorId }
                    if (matched != null) {
                        matched.isSelect = false
                        activity.adapterColor.notifyItemChanged(index)
                        // The colorId is removed from the id list and the confirm text is
                        // refreshed to match.
                        activity.colorIdList.remove(spuFilterColorVo.colorId)
                        activity.updateConfirmText()
                    }
                }
            }
            24 -> { // UserInfoActivity
                val activity = target as UserInfoActivity
                val bean = value as AvatarBean?
                activity.hideDialog()
                if (bean != null) {
                    if (bean.code == 2000) {
                        // The tracker upload happens only when EventCollectSwitch.state is 1 and the checker does not
                        // block the event.
                        if (EventCollectSwitch.state == 1 && !EventIdChecker.equalsParams("171809", "eventId", "171809", "eventId", "171809", "0")) {
                            val trackerBean = TrackerDataManager.createTrackerBean(2, "171809", null)
                            FBTrackerUploadManager.upload(trackerBean)
                        }
                        // If data is null, the avatar stays as it was, but the tracker upload
                        // above has already run.
                        val url = bean.data
                        if (url != null) {
                            // The new URL is stored, drawn as a circle, and announced so other
                            // screens can refresh the profile.
                            activity.avatarUrl = url
                            GlideLoader.loadCircle(activity, activity.viewBinding.ivAvatar, url)
                            LiveEventBus.get("event_update_profile_success", String::class.java).post("event_update_profile_success")
                        }
                    } else if (bean.code == 2058) {
                        // Code 2058 opens a retry dialog whose confirm is handled by
                        // ConfirmDialogListener(activity, 1).
                        val dialog = MessageDialog(activity)
                        dialog.titleView.text = activity.getString(com.peldavio.user.R.string.avatar_audit_failed)
                        dialog.messageView.text = activity.getString(com.peldavio.user.R.string.retry_upload_img)
                        dialog.confirmView.text = activity.getString(com.peldavio.user.R.string.retry_upload)
                        dialog.listener = ConfirmDialogListener(activity, 1)
                        dialog.show()
                    } else {
                        // Other codes show the same retry toast as a null bean does.
                        ToastUtils2.show(activity, activity.getString(com.peldavio.user.R.string.avatar_upload_failed_retry))
                    }
                } else {
                    ToastUtils2.show(activity, activity.getString(com.peldavio.user.R.string.avatar_upload_failed_retry))
                }
            }
            else -> { // WebViewActivity
                (target as WebViewActivity).onLoginSuccess(value as String)
            }
        }
    }
}
