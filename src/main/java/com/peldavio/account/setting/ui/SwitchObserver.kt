/*
 * One LiveData observer class serves many screens. Its onChanged chooses a branch by the
 * constructor's kind number, casts target to that branch's activity or fragment type and value to
 * the payload type that branch expects, then updates that screen. The object keeps no state beyond
 * target and kind. A kind that does not match the payload throws on the cast. Several list
 * branches share a paging pattern: a cursor or page field on the screen tells a first load from a
 * later one. A first load replaces the adapter's list, a later load appends to it, and a short
 * page turns load-more off.
 */
package com.peldavio.account.setting.ui

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.comment.R
import com.peldavio.comment.activity.DispatchObserver
import com.peldavio.common.bean.comment.CommentBean
import com.peldavio.common.bean.featured.SpecialTopicListBean
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.bean.mall.MallSpuListBean
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.user.FabValueDetailBean
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.designer.activity.DesignerCooperationActivity
import com.peldavio.designer.activity.AddFooterAdapterTask
import com.peldavio.designer.adapter.DesignerCooperationHeaderAdapter
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.featured.activity.SpecialTopicListActivity
import com.peldavio.featured.adapter.SpecialTopicAdapter
import com.peldavio.indexablerv.DesignerCooperationBean
import com.peldavio.indexablerv.DesignerCooperationInfo
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.indexablerv.SimpleFooterAdapter
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.mall.home.fragment.MallCategorySpuFragment
import com.peldavio.mall.order.fragment.OrderItemUpdateObserver
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.mall.order.fragment.OrderListFragment2
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.search.activity.SearchFilterSizeActivity
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.point.ui.MyPointActivity
import com.peldavio.user.value.activity.MyFabValueDetailActivity

import app.binding2.CommentActivityBinding
import app.comment.ui.CommentScrollRunnable
import app.binding4.DesignerCooperationBinding
import app.binding.SpecialTopicBinding
import ui.binding.FragmentMallBinding
import app.order.OrderViewModel
import app.points.SearchFilterSizeBinding
import app.click2.ToastUtils2
import databinding.FabValueDetailBinding
import databinding.ReportBinding

import log.Logger
import network.NetworkUtils2
import viewutil.ViewUtils

import org.json.JSONObject

/**
 * Observer shared by several screens; [kind] selects which screen's handler runs for [target].
 */
class SwitchObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Branches with a non-null cast (8, 9, 10, 16, 17, 19) throw when value is null. The branches
     * with nullable casts (`as String?`, `as CommentBean?` and so on) accept null and handle it
     * themselves.
     */
    override fun onChanged(value: Any?) {
      when (kind) {

          0 ->{
              // Kind 0 reloads the user bundle info only when the event equals
              // "event_apply_writeoff_success". TextUtils.equals returns false for null, so a null
              // event or any other string does nothing.
              val activity = target as com.peldavio.account.setting.ui.AccountSafeActivity
              val event =
                  value as String?
              if (TextUtils.equals(event, "event_apply_writeoff_success")) {
                  activity.loadUserBundleInfo()
              }
              return
          }

          1 ->{
              // Kind 1 reacts to the same write-off event as kind 0, but here it closes the
              // screen.
              val activity = target as com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
              val event =
                  value as String?
              if (TextUtils.equals(event, "event_apply_writeoff_success")) {
                  activity.finish()
              }
              return
          }

          2 ->{
              // Kind 2 handles a page of comments. activity.createTime is the paging cursor, and
              // the value "0" marks the first page.
              val activity = target as com.peldavio.comment.activity.CommentActivity
              val responseBean =
                  value as CommentBean?
              activity.hideDialog()
              (activity.viewBinding as CommentActivityBinding).refreshLayout.finishLoadMore()
              // && binds tighter than ||, so this is the error path for a null response or a code
              // outside {2000, 4002, 4004}. For example, code 5000 comes here, while 4002 goes to
              // the data path below.
              if (responseBean == null || responseBean.code != 2000 && responseBean.code != 4002 && responseBean.code != 4004) {
                  // When the first page fails, the empty view is shown and load-more is turned
                  // off. When a later page fails, the list already shown stays and only a network
                  // toast appears.
                  if (activity.createTime == "0") {
                      ViewUtils.setVisible((activity.viewBinding as CommentActivityBinding).tvEmpty, true)
                      (activity.viewBinding as CommentActivityBinding).refreshLayout.setEnableLoadMore(false)
                  } else {
                      ToastUtils2.show(
                          activity,
                          activity.getString(R.string.common_network)
                      )
                  }
              } else {
                  // Codes 4002 and 4004 still render the returned data. They show a toast and
                  // clear commentId, so the scroll step below is skipped for the deleted target.
                  if (responseBean.code == 4002) {
                      ToastUtils2.show(
                          activity.activity,
                          activity.getString(R.string.this_comment_already_delete)
                      )
                      activity.commentId = ""
                  }
                  if (responseBean.code == 4004) {
                      ToastUtils2.show(
                          activity.activity,
                          activity.getString(R.string.this_conversation_already_delete)
                      )
                      activity.commentId = ""
                  }
                  val commentInfoList = responseBean.data.commentIndexVos
                  if (commentInfoList.size > 0) {
                      if (activity.createTime == "0") {
                          // A first page with fewer than 29 items counts as the whole list. For
                          // example, 28 items turn load-more off and set showLogo, while 29 items
                          // leave load-more on.
                          if (commentInfoList.size < 29) {
                              (activity.viewBinding as CommentActivityBinding).refreshLayout.setEnableLoadMore(false)
                              activity.mAdapter.showLogo = true
                          }
                          val adapter = activity.mAdapter
                          // On a first page the adapter's list is replaced by the received list,
                          // not merged with it.
                          adapter.comments = commentInfoList
                          adapter.notifyDataSetChanged()
                          // A scroll is queued only while commentId is non-empty, which is why the
                          // 4002 and 4004 branches above clear it first.
                          if (activity.commentId.isNotEmpty()) {
                              val commentId = activity.commentId
                              val rvComments = (activity.viewBinding as CommentActivityBinding).rvComments
                              val layoutManager = activity.layoutManager
                              // scroll to the requested comment once the list has been laid out
                              synchronized(adapter) {
                                  rvComments.post(
                                      CommentScrollRunnable(adapter, commentId, layoutManager, rvComments)
                                  )
                              }
                          }
                      } else {
                          val adapter = activity.mAdapter
                          // Later pages are appended to the comments already held by the adapter.
                          adapter.comments.addAll(commentInfoList)
                          adapter.notifyDataSetChanged()
                      }
                      // The cursor moves to the createTime of the last received item, and the next
                      // request uses it as its starting point.
                      activity.createTime =
                          commentInfoList[commentInfoList.size - 1].createTime
                      // The count is saved on the activity and shown as the number followed by the
                      // localized suffix string.
                      activity.commentCount = responseBean.data.commentNum
                      responseBean.data.commentNum
                      (activity.viewBinding as CommentActivityBinding).tvCommentCount.text =
                          responseBean.data.commentNum.toString() + activity.getString(
                              R.string.common_item_comment
                          )
                  } else {
                      // An empty page has two outcomes. On the first page, the server's msg goes
                      // into the empty view. On a later page, load-more is turned off and only the
                      // last row is refreshed, so it can show the logo.
                      if (activity.createTime == "0") {
                          ViewUtils.setVisible((activity.viewBinding as CommentActivityBinding).tvEmpty, true)
                          (activity.viewBinding as CommentActivityBinding).tvEmpty.text =
                              responseBean.msg
                          (activity.viewBinding as CommentActivityBinding).refreshLayout.setEnableLoadMore(
                              false
                          )
                      } else {
                          (activity.viewBinding as CommentActivityBinding).refreshLayout.setEnableLoadMore(
                              false
                          )
                          activity.mAdapter.showLogo = true
                          activity.mAdapter.notifyItemChanged(activity.mAdapter.comments.size - 1)
                      }
                  }
              }
              return
          }

          3 ->{
              // Kind 3 builds the designer list. It needs code 2000 and a non-empty designerList.
              // Otherwise the list layout is hidden, the shelves text is shown and the title bar's
              // right items are hidden.
              val activity = target as DesignerCooperationActivity
              val bean =
                  value as DesignerCooperationBean?
              activity.hideDialog()
              if (bean != null && bean.code == 2000 && bean.data.designerList.size > 0) {
                  activity.baseBinding.noDataView.hide()
                  val designerList: List<DesignerCooperationInfo> = bean.data.designerList
                  val list: MutableList<DesignerCooperationValue> = java.util.ArrayList<DesignerCooperationValue>()
                  // The values of groups keyed other than "#" are flattened into one list in
                  // order. The "#" group becomes a footer adapter instead. For example, groups A,
                  // B and # give a list of A's values then B's values, with #'s values in the
                  // footer.
                  for (dataInfo in designerList) {
                      if (!TextUtils.equals("#", dataInfo.key)) {
                          list.addAll(dataInfo.values)
                      } else {
                          (activity.viewBinding as DesignerCooperationBinding).designerLayout.addFooterAdapter(
                              SimpleFooterAdapter(
                                  activity.mAdapter,
                                  "#",
                                  "#",
                                  dataInfo.values
                              )
                          )
                      }
                  }
                  activity.mAdapter.setDatas(list)
                  val title = bean.data.title
                  val headerTitles = java.util.ArrayList<String>()
                  // The header holds a single title, and an empty string when the title is null.
                  // The same list is passed to the task posted below.
                  headerTitles.add(title ?: "")
                  val headerAdapter =
                      DesignerCooperationHeaderAdapter(activity.activity, headerTitles)
                  (activity.viewBinding as DesignerCooperationBinding).designerLayout.addHeaderAdapter(
                      headerAdapter
                  )
                  (activity.viewBinding as DesignerCooperationBinding).designerLayout.post(
                      AddFooterAdapterTask(
                          activity,
                          headerTitles
                      )
                  )
                  activity.shareBean = bean.data.shareInfo
                  // The title bar keeps its current title unless the response title is non-empty.
                  if (!TextUtils.isEmpty(bean.data.title)) {
                      activity.baseBinding.titleBar.setTitle(bean.data.title)
                  }
                  activity.presenter?.trackExposure()
              } else {
                  // On failure nothing is added to the adapters. Only visibility changes.
                  ViewUtils.setVisible((activity.viewBinding as DesignerCooperationBinding).designerLayout, false)
                  ViewUtils.setVisible((activity.viewBinding as DesignerCooperationBinding).tvShelves, true)
                  activity.baseBinding.titleBar.setRightTextVisibility(View.GONE)
                  activity.baseBinding.titleBar.setRightIconVisibility(View.GONE)
              }
              return
          }

          4 ->{
              // Kind 4 passes the event, including null, straight to handleRefreshEvent.
              val activity = target as LotteryActivity
              val event =
                  value as String?

              activity.handleRefreshEvent(event)
              return
          }

          5 ->{
              // Kind 5 refreshes only on "event_login_success". Other events are ignored.
              val activity = target as com.peldavio.featured.activity.FeaturedSingleSpuActivity
              val event =
                  value as String?
              if (TextUtils.equals(event, "event_login_success")) {
                  activity.refreshData()
              }
              return
          }

          6 ->{
              // Kind 6 fills the special topic list. The base no-data view is hidden first. On
              // failure the binding's own noDataView shows the server msg, or an empty string when
              // the response is null.
              val activity = target as SpecialTopicListActivity
              val responseBody =
                  value as SpecialTopicListBean?
              activity.baseBinding.noDataView.hide()
              if (responseBody == null || responseBody.code != 2000) {
                  ViewUtils.setVisible((activity.viewBinding as SpecialTopicBinding).refreshLayout, false)
                  activity.baseBinding.titleBar.setRightIconVisibility(View.GONE)
                  (activity.viewBinding as SpecialTopicBinding).noDataView.text =
                      responseBody?.msg ?: ""
                  (activity.viewBinding as SpecialTopicBinding).noDataView.visibility = View.VISIBLE
              } else {
                  activity.shareBean = responseBody.data.shareModel
                  // The share icon is visible only when showShare is exactly 1. Any other value
                  // hides it.
                  if (responseBody.data.showShare == 1) {
                      activity.baseBinding.titleBar.setRightIconVisibility(View.VISIBLE)
                  } else {
                      activity.baseBinding.titleBar.setRightIconVisibility(View.GONE)
                  }
                  activity.baseBinding.titleBar.setTitle(responseBody.data.title)
                  (activity.viewBinding as SpecialTopicBinding).tvPageTitle.text =
                      responseBody.data.title
                  // The topic list is replaced only when the adapter exists. With a null adapter,
                  // the title and share data are still applied.
                  if (activity.specialTopicAdapter != null) {
                      val adapter = activity.specialTopicAdapter as SpecialTopicAdapter
                      adapter.dataList = responseBody.data.specialList
                      adapter.notifyDataSetChanged()
                  }
              }
              return
          }

          7 ->{
              // Kind 7 never reads the payload. It always clears selectSize. Only while a network
              // is connected does it show the dialog and request size info for mSpuId, and the
              // result goes to a DispatchObserver built with this activity and 5.
              val activity = target as GoodsSizeTileActivity
              val data =
                  value as String?
              activity.selectSize = ""
              if (NetworkUtils2.isConnected(activity)) {
                  activity.showDialog()
                  activity.viewModel.getSizeInfo(activity.mSpuId).observe(
                      activity,
                      DispatchObserver(activity, 5)
                  )
              }
              return
          }

          8 ->{
              // Kinds 8 and 9 run the same steps for two screens. The stored product's image list
              // is replaced by a list of one entry, the cover image, which may be null.
              val activity = target as WishListActivity
              val spuInfo =
                  value as SpuInfo
              val spuId = spuInfo.spuId
              activity.spuInfo = spuInfo
              val images: MutableList<String?> = java.util.ArrayList<String?>()
              images.add(spuInfo.coverImage)
              activity.spuInfo?.spuImagesUrlList = java.util.ArrayList(images)
              activity.showDialog()
              // The view model's spuId is set before handleResponse is called with a JSON object
              // holding the same id.
              with(activity.goodsSizeViewModel) {
                  this.spuId = spuId
                  val jo: JSONObject = JSONObject()
                  jo.put("spuId", spuId)
                  handleResponse(jo)
              }
              return
          }

          9 ->{
              // Kind 9 repeats kind 8 for the footprint screen, with the same single-cover image
              // list and the same spuId-then-handleResponse order.
              val activity = target as MyFootprintActivity
              val spuInfo =
                  value as SpuInfo
              val spuId = spuInfo.spuId
              activity.spuInfo = spuInfo
              val images: MutableList<String?> = java.util.ArrayList<String?>()
              images.add(spuInfo.coverImage)
              activity.spuInfo?.spuImagesUrlList = java.util.ArrayList(images)
              activity.showDialog()
              with(activity.goodsSizeViewModel) {
                  this.spuId = spuId
                  val jo: JSONObject = JSONObject()
                  jo.put("spuId", spuId)
                  handleResponse(jo)
              }
              return
          }

          10 ->{
              // Kind 10 fills one category's product grid. fragment.page counts network pages, and
              // fragment.cache records where the shown data came from.
              val fragment = target as MallCategorySpuFragment
              val responseBean =
                  value as MallSpuListBean
              // cached data never replaces a list that is already shown
              if (responseBean.cache && fragment.adapter?.dataList?.isNotEmpty() == true) {
                  return
              }
              fragment.cache = responseBean.cache
              fragment.hideLoadingDialog()
              (fragment.viewBinding as FragmentMallBinding).noDataView.hide()
              (fragment.viewBinding as FragmentMallBinding).refreshLayout.finishLoadMore()
              // When data is null, the adapter is left as it is. The refresh layout is still
              // reset, and page still advances for network responses.
              val data = responseBean.data
              val spuList: MutableList<MallSpuInfo> = java.util.ArrayList()
              data?.let {
                  spuList.addAll(it)
                  // The loop reads the copy in spuList while removing from data, so removals never
                  // shift the indices being read. Items whose spuId is already in fragment.spuIds
                  // are dropped, so a product never appears twice across pages. Every new id is
                  // recorded. Page 1 starts spuIds afresh, since it replaces the whole list.
                  if (fragment.page == 1) {
                      fragment.spuIds.clear()
                  }
                  // Worked example: spuIds holds A and page 2 returns [A, B, B]. A is removed, B
                  // is recorded, and the second B is removed (remove drops the first equal
                  // element), leaving data as [B].
                  for (i in 0 until spuList.size) {
                      if (fragment.spuIds.contains(spuList[i].spuId)) {
                          data.remove(spuList[i])
                      } else {
                          fragment.spuIds.add(spuList[i].spuId)
                      }
                  }
              }
              // Page 1 replaces the adapter's list with the deduplicated data. Later pages append
              // it only when something is left after deduplication.
              if (fragment.page == 1) {
                  fragment.adapter?.run {
                      data?.let {
                          dataList?.run {
                              clear()
                              addAll(it)
                          }
                          notifyDataSetChanged()
                      }
                  }
              } else {
                  fragment.adapter?.run {
                      data?.let {
                          if (it.size > 0) {
                              dataList?.addAll(it)
                              notifyDataSetChanged()
                          }
                      }
                  }
              }
              (fragment.viewBinding as FragmentMallBinding).refreshLayout.finishRefresh()
              (fragment.viewBinding as FragmentMallBinding).refreshLayout.setNoMoreData(false)
              (fragment.viewBinding as FragmentMallBinding).refreshLayout.setEnableLoadMore(true)
              // Only network data moves the page forward. For example, a cached page 1 followed by
              // a network page 1 leaves page at 1 after the cache and at 2 after the network.
              if (!fragment.cache) {
                  fragment.page++
              }
              return
          }

          11 ->{
              // Kind 11 passes the key to checkItemsStock. When that returns null, nothing is
              // observed. Otherwise the result goes to an OrderItemUpdateObserver tied to the
              // fragment's lifecycle.
              val fragment = target as OrderListFragment
              val key =
                  value as String?
              OrderViewModel.checkItemsStock(key)?.observe(
                  fragment,
                  OrderItemUpdateObserver(fragment)
              )
              return
          }

          12 ->{
              // Kind 12 ignores the event content. Every emission reloads the orders with true.
              val fragment = target as OrderListFragment2
              val event =
                  value as String?
              fragment.loadOrders(true)
              return
          }

          13 ->{
              // Kind 13 also ignores the event content. Every emission is logged and reloads the
              // cart list.
              val fragment = target as ShoppingCartFragment
              val event =
                  value as String?
              Logger.d("cartlog", "notify refresh getShoppingCartListInfo")
              fragment.loadList()
              return
          }

          14 ->{
              (target as PaymentPlatformActivity).onPayStatusUpdate(value as Int?)
              return
          }

          15 ->{
              // A status change re-checks the order, which leads on to the result page.
              (target as PurchasePaymentPlatformActivity).checkOrderStatus()
              return
          }

          16 ->{
              // Kind 16 receives a position. The right list puts that position at the top with
              // offset 0, and the matching left item is selected. skipLeftSync is false during
              // both calls and always ends as true.
              val activity = target as SearchFilterActivityNew
              val index = value as Int
              activity.skipLeftSync = false
              activity.rightLayoutManager?.scrollToPositionWithOffset(index, 0)
              activity.selectLeftItem(index)
              activity.skipLeftSync = true
              return
          }

          17 ->{
              val activity = target as SearchFilterSizeActivity
              val data =
                  value as JSONObject
              // The JSON carries parentPosition (the group index) and position (the item index
              // inside that group). An index out of range, or a null list under !!, throws here.
              activity.spuFilterSizeVoList!![data.getInt("parentPosition")].sizeItemVoList!![data.getInt(
                  "position"
              )]
                  .isSelect = true
              val selectAdapter = activity.adapterSizeSelect
              val sizeBean = activity.spuFilterSizeVoList!![data.getInt("parentPosition")].sizeItemVoList!![data.getInt(
                  "position"
              )]
              // selectedSizes only grows by appending, so the inserted index is always its last
              // position.
              selectAdapter.selectedSizes.add(sizeBean)
              selectAdapter.notifyItemInserted(selectAdapter.selectedSizes.size - 1)
              // The same size item's specsvalId is appended to specsValIds, so the ids follow the
              // order in which sizes were picked.
              activity.specsValIds.add(activity.spuFilterSizeVoList!![data.getInt("parentPosition")].sizeItemVoList!![data.getInt(
                  "position"
              )]
                  .specsvalId)
              // The selected-sizes row is made visible on every pick, and then the confirm text is
              // updated.
              ViewUtils.setVisible((activity.viewBinding as SearchFilterSizeBinding).rvSizeSelect, true)
              activity.updateConfirmText()
              return
          }

          18 ->{
              // Kind 18 finishes a report submission. Whatever the result, the dialog is hidden
              // and the commit button enabled again. A null response does nothing more.
              val activity = target as ReportActivity
              val commonBaseBean =
                  value as CommonBaseBean?
              activity.hideDialog()
              (activity.viewBinding as ReportBinding).tvCommit.isEnabled = true
              if (commonBaseBean != null) {
                  // Code 2000 shows the completion toast and closes the screen. Any other code
                  // shows the server msg instead.
                  if (commonBaseBean.code == 2000) {
                      ToastUtils2.show(com.peldavio.user.R.string.submit_complete)
                      activity.finish()
                  } else {
                      ToastUtils2.show(commonBaseBean.msg, false)
                  }
              }
              return
          }

          19 ->{
              // Kind 19 hands the point list to the activity without any checks.
              val activity = target as MyPointActivity
              val pointListBean =
                  value as PointListBean
              activity.bindPointInfo(pointListBean)
              return
          }

          else -> {
              // Every kind other than 0 to 19, such as 20 or -1, lands here. Value detail pages
              // hold 20 items, and each page is appended, never replaced.
              val activity = target as MyFabValueDetailActivity
              val responseVo =
                  value as FabValueDetailBean?
              (activity.viewBinding as FabValueDetailBinding).refreshLayout.finishLoadMore()
              if (responseVo != null && responseVo.code == 2000) {
                  val detailAdapter = activity.adapter
                  val data =
                      responseVo.data.items
                  // A non-empty page is appended, and fewer than 20 items also adds the footer. An
                  // empty page adds the footer only when items are already shown. An empty first
                  // page changes nothing.
                  if (data.isNotEmpty()) {
                      if (data.size < 20) {
                          detailAdapter.hasFooter = true
                      }
                      detailAdapter.items.addAll(data)
                      detailAdapter.notifyDataSetChanged()
                  } else if (detailAdapter.items.size > 0) {
                      detailAdapter.hasFooter = true
                      detailAdapter.notifyDataSetChanged()
                  }
                  // Any page under 20 items turns load-more off. For example, 7 items stop paging,
                  // while 20 leave it on. A null response or a non-2000 code only ends the
                  // load-more spinner.
                  if (responseVo.data.items.size < 20 || responseVo.data.items.isEmpty()) {
                      (activity.viewBinding as FabValueDetailBinding).refreshLayout.setEnableLoadMore(false)
                  }
              }
              return
          }
      }
    }
}
