/*
 * Routes each value emitted to an Observer to one of many screens, choosing the branch by the
 * integer id given at construction and casting both the target and the value to the types that
 * branch expects. The target and id are fixed for the observer's life, so a target whose type does
 * not match its id fails with a cast exception on the first emission. Most branches treat a
 * response code of 2000 as success, then copy fields into public state on the target and update
 * its views or adapter. Other branches only call a reload or refresh method on the target, or set
 * flags on it. Any id outside 0 to 18 falls to the last branch, which treats the target as
 * MyPointActivity.
 */
package app.click

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding3.WriteOffAccountBinding
import app.click2.ToastUtils2
import app.points.SearchSingleBinding
import viewutil.ViewUtils
import com.peldavio.account.R
import com.peldavio.account.writeoff.ui.WriteOffAccountConditionActivity
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.mall.refund.ReturnsInfoBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.search.PartDesignerFilterVo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.size.SizeInfoData
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.bean.size.TileData
import com.peldavio.common.bean.user.FollowListData
import com.peldavio.common.bean.user.MemberValueBean
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.common.bean.user.ReportReasonListData
import com.peldavio.common.bean.writeoff.WriteOffConditionData
import com.peldavio.designer.activity.DesignerCooperationActivity
import com.peldavio.featured.activity.FeaturedSingleSpuActivity
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.indexablerv.DesignerCooperationBean
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.mall.classify.activity.MallClassifySearchActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.order.fragment.OrderItemObserver
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.mall.order.fragment.OrderListFragment2
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.mall.refund.activity.ReturnsActivity
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.search.fragment.SearchSingleFragment
import com.peldavio.user.R as UserR
import com.peldavio.user.member.activity.MemberValueDetailActivity
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.page.ui.UserFansFragment
import com.peldavio.user.point.ui.MyPointActivity
import binding.ActivityMemberGrowUpDetailLayoutBinding as MemberValueBinding
import databinding.MyPointBinding
import databinding.ReportBinding
import databinding.UserFollowBinding
import app.order.OrderViewModel
import ui.binding.ActivityMallSearchClassifyBinding
import ui.binding.GoodsDetailBinding

/**
 * A single class serves every screen, so callers pick the id that matches the target they pass; a
 * null target makes any branch that casts it throw.
 */
class ObserverDispatcher<T>(val target: Any?, val id: Int) : Observer<T> {
    /**
     * Needed because the HashMap and ArrayList casts below cannot be checked at runtime once
     * generics are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (id) {
            0 -> {
                val activity = target as WriteOffAccountConditionActivity
                val data = value as WriteOffConditionData?
                activity.hideDialog()
                if (data != null) {
                    // A null value does nothing past hiding the dialog; a non-null value with any
                    // other code shows its message as a toast.
                    if (data.code == 2000) {
                        val listData = data.data
                        if (listData != null) {
                            activity.phoneNum = listData.phone
                            activity.countryCode = listData.countryCode
                            val items = listData.items
                            if (items != null && !items.isEmpty()) {
                                val binding = activity.viewBinding as WriteOffAccountBinding
                                // Old rows are removed first so that a second emission replaces
                                // the condition list instead of stacking under it.
                                binding.conditionLayout.removeAllViews()
                                for (i in 0 until items.size) {
                                    val bean = items[i]
                                    if (bean != null) {
                                        // isCheck is only ever cleared here, never set back to
                                        // true, so it keeps whatever value it had unless some item
                                        // has result 0. For results [1, 0, 1] it ends false.
                                        if (bean.result == 0) {
                                            activity.isCheck = false
                                        }
                                        val view: View = LayoutInflater.from(activity)
                                            .inflate(R.layout.layout_wirte_off_condition_view, binding.conditionLayout, false)
                                        val stateView = view.findViewById<ImageView>(R.id.iv_condition_stat)
                                        val titleView = view.findViewById<TextView>(R.id.tv_condition)
                                        // Result 1 shows the selected icon; any other value,
                                        // including 0, shows the disabled circle.
                                        stateView!!.setImageResource(
                                            if (bean.result == 1) R.mipmap.icon_selected else R.mipmap.img_circle_disable
                                        )
                                        titleView!!.text = bean.title
                                        binding.conditionLayout.addView(view)
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils2.show(activity, data.msg)
                    }
                }
            }
            1 -> {
                val activity = target as DesignerCooperationActivity
                val info = value as DesignerItemInfo?
                if (info != null) {
                    // Every adapter entry with the same uid gets the new follow state, because one
                    // designer can appear more than once.
                    val adapter = activity.mAdapter
                    val isFollow = info.isFollow
                    val uid = info.uid
                    val items = adapter.items
                    if (items != null) {
                        // update the follow state of every entry of this designer
                        for (item in items) {
                            if (item != null && TextUtils.equals(item.uid, uid)) {
                                item.isFollow = isFollow
                                // The adapter is notified once per matching entry, so a designer
                                // listed three times triggers three full refreshes.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            2 -> {
                val activity = target as FeaturedSingleSpuActivity
                val map = value as HashMap<String, Any>
                // The map must hold statistics_tab and each list key below. A missing key makes
                // its cast throw. Paging is reset only for tab 5, which reloads the list.
                if (map["statistics_tab"] as Int == 5) {
                    // Resetting the page to 1 and clearing the seen ids makes the reload start
                    // from the first page without filtering out items shown under the old filter.
                    activity.pageNum = 1
                    activity.seenSpuIds.clear()
                    val bean = map["filter_data"] as SearchFilterBean?
                    activity.searchFilter = bean
                    // With no filter bean the spot status falls back to 0.
                    activity.spotStatus = bean?.spotStatus ?: 0
                    activity.activityIdList = map["cactivity_id_list"] as ArrayList<String>
                    activity.specsIdList = map["specsval_id_list"] as ArrayList<String>
                    activity.colorIdList = map["color_id_list"] as ArrayList<String>
                    activity.categoryIdList = map["category_id_list"] as ArrayList<String>
                    activity.designerUidList = map["designer_uid_list"] as ArrayList<String>
                    activity.materialIdList = map["fabric_list"] as ArrayList<String>
                    // Called only after every filter list has been replaced, so the reload uses
                    // the new filter as a whole.
                    activity.refreshData()
                }
            }
            // The emitted value is ignored; any emission reloads the fragment.
            3 -> (target as TigerFeaturedFragment).reloadData()
            4 -> {
                val activity = target as MallClassifySearchActivity
                val bean = value as DesignerCooperationBean?
                val binding = activity.viewBinding as ActivityMallSearchClassifyBinding
                // The designer area is shown only for code 2000 with at least one designer group;
                // a null bean, another code or an empty list shows the shelves text instead.
                if (bean != null && bean.code == 2000 && bean.data.designerList.size > 0) {
                    ViewUtils.setVisible(binding.tvShelves, false)
                    ViewUtils.setVisible(binding.designerLayout, true)
                    activity.classificationBanner = bean.data.classificationBanner
                    activity.refreshDesignerHeader()
                    // Each designer group's values are flattened into one list, so groups of 3 and
                    // 2 values give the adapter 5 items.
                    val list = ArrayList<DesignerCooperationValue>()
                    for (info in bean.data.designerList) {
                        list.addAll(info.values)
                    }
                    activity.designerClassifyAdapter.setDatas(list)
                } else {
                    ViewUtils.setVisible(binding.designerLayout, false)
                    ViewUtils.setVisible(binding.tvShelves, true)
                }
            }
            5 -> {
                val activity = target as GoodsDetailActivity
                // A null value here would fail the cast, since Boolean is non-nullable.
                val visible = value as Boolean
                val binding = activity.viewBinding as GoodsDetailBinding
                if (visible) {
                    binding.guideView.visibility = View.VISIBLE
                } else {
                    binding.guideView.visibility = View.GONE
                }
            }
            6 -> {
                val activity = target as GoodsDetailMatchBuyActivity
                val size = value as String?
                val sizeInfo = activity.sizeInfo
                if (sizeInfo != null && activity.sizeDialog != null) {
                    // A null tile list is treated as empty, so nothing is selected.
                    val tileData = sizeInfo.tileData ?: ArrayList<TileData>()
                    for (i in 0 until tileData.size) {
                        val skuList = tileData[i].skuList
                        for (j in 0 until skuList.size) {
                            // Each sku visited is stamped with its tile index and its position in
                            // that tile. With a match at tile 1, sku 0, every sku of tile 0 is
                            // stamped, then that one gets (1, 0).
                            val length = skuList[j] as SizeLength
                            length.sizeCircumferenceIndex = i
                            length.sizeLengthIndex = j
                            // select the first sku matching the chosen size
                            if (length.skuSize == size) {
                                activity.sizeDialog?.chooseSize(length)
                                // Returning stops the scan at the first match, so later skus keep
                                // their earlier indices.
                                return
                            }
                        }
                    }
                }
            }
            7 -> {
                val activity = target as WishListActivity
                // The value is ignored; the two flags are set on every emission.
                activity.refreshData = true
                activity.reloadOnResume = false
            }
            8 -> {
                val activity = target as OrderDetailsActivity
                val info = value as OrdersItemInfo
                // Only an order with from equal to 1 opens the receive dialog; any other value
                // does nothing.
                if (info.from == 1) {
                    val list = ArrayList<String>()
                    var points = 0
                    // Item ids and points come from the view model's current order items, not from
                    // the emitted order. Two items worth 10 and 5 points give a total of 15; with
                    // no items the list is empty and the total is 0.
                    val items = activity.viewModel.orderItems.value
                    if (items != null) {
                        for (item in items) {
                            list.add(item.itemsId)
                            points += item.acquirePoint
                        }
                    }
                    activity.showReceiveDialog(info.orderId, list, points)
                }
            }
            9 -> {
                val fragment = target as OrderListFragment
                val info = value as DesignerItemInfo?
                val orderList = fragment.orders
                // Nothing happens for a null or empty order list or a null value.
                if (orderList != null && orderList.size != 0 && info != null) {
                    for (i in 0 until orderList.size) {
                        val order = orderList[i] as OrdersItemInfo
                        for (j in 0 until order.orderItems.size) {
                            val item = order.orderItems[j] as OrderItemInfo
                            // The first order item whose contId equals the emitted one has its
                            // flag cleared to 0 and its id set to "0", and is written back into
                            // its order.
                            if (TextUtils.equals(item.contId, info.contId)) {
                                item.setContFlag(0)
                                item.setContId("0")
                                val orderItems = order.orderItems
                                orderItems[j] = item
                                order.setOrderItems(orderItems)
                                // Only order index i is refreshed in the adapter, and the return
                                // keeps any later matches unchanged.
                                fragment.orderAdapter.updateItemAt(i, orderList)
                                return
                            }
                        }
                    }
                }
            }
            10 -> {
                val fragment = target as OrderListFragment2
                val orderId = value as String?
                OrderViewModel.checkItemsStock(orderId)?.observe(fragment, OrderItemObserver(fragment))
            }
            11 -> {
                val activity = target as ApplyReturnsActivity
                val data = value as SizeInfoData?
                if (data != null && data.code == 2000) {
                    activity.sizeInfo = data.data
                }
            }
            // The raw value, even null, is handed to the activity to handle.
            12 -> (target as ReturnsActivity).onRequestResult(value as ReturnsInfoBean?)
            // Any emission reloads the cart list; the value is ignored.
            13 -> (target as ShoppingCartFragment).loadList()
            14 -> {
                val activity = target as SearchFilterActivityNew
                val vo = value as PartDesignerFilterVo
                // A selected designer's uid is added and a deselected one is removed, and the
                // filter count is recalculated after each toggle.
                if (vo.isSelect) {
                    activity.designerUidList.add(vo.uid)
                } else {
                    activity.designerUidList.remove(vo.uid)
                }
                activity.loadFilterCount()
            }
            15 -> {
                val fragment = target as SearchSingleFragment
                val event = value as String?
                if (TextUtils.equals(event, "event_login_success")) {
                    // Paging and the shown ids are reset before searching so results start again
                    // from page 1.
                    fragment.pageNum = 1
                    fragment.shownSpuIds.clear()
                    fragment.searchGoods(1, 0, fragment.keyword)
                    val binding = fragment.viewBinding as SearchSingleBinding?
                    binding?.sortView?.updateFilterParams(
                        fragment.searchFilter, fragment.specsValueIdList, fragment.colorIdList,
                        fragment.designerUidList, fragment.spotStatus, "", "", fragment.keyword,
                        categoryIdList = fragment.categoryIdList,
                        fabricList = fragment.fabricIdList,
                        activityIdList = fragment.activityIdList
                    )
                }
            }
            16 -> {
                val activity = target as MemberValueDetailActivity
                val bean = value as MemberValueBean?
                activity.hideDialog()
                val binding = activity.viewBinding as MemberValueBinding
                if (bean != null && bean.data != null && bean.code == 2000) {
                    // Concatenating with the empty string turns the number into its text form.
                    binding.tvPoint.text = "" + bean.data.myGrowthValue
                    activity.point = bean.data.myGrowthValue
                    activity.allFragment?.adapter?.apply {
                        dataList.clear()
                        dataList.addAll(bean.data.growthList)
                        notifyDataSetChanged()
                    }
                } else {
                    // On failure the value shows 0 and the list is emptied.
                    binding.tvPoint.text = "0"
                    activity.allFragment?.adapter?.apply {
                        dataList.clear()
                        notifyDataSetChanged()
                    }
                }
            }
            17 -> {
                val activity = target as ReportActivity
                val data = value as ReportReasonListData?
                activity.hideDialog()
                if (data != null && data.code == 2000) {
                    // On success the content is made visible and the empty view is hidden before
                    // the reasons are loaded.
                    ViewUtils.setVisible((activity.viewBinding as ReportBinding).root, true)
                    activity.baseBinding.noDataView.hide()
                    activity.reportAdapter.setData(ArrayList<Any?>(data.data), false)
                } else {
                    activity.baseBinding.noDataView.showNetworkError()
                }
            }
            18 -> {
                val fragment = target as UserFansFragment
                val data = value as FollowListData?
                val binding = fragment.viewBinding
                // Refresh and load-more are both finished on every emission, so the spinners stop
                // even when the data is null and nothing else happens.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (data != null && data.code == 2000) {
                    val list = data.data
                    // The empty check runs before duplicates are removed, so a page whose users
                    // were all shown already still advances the page and passes an empty list to
                    // the adapter.
                    if (list != null && !list.isEmpty()) {
                        // drop users already shown on earlier pages
                        for (i in list.size - 1 downTo 0) {
                            val uidList = fragment.userIds
                            if (uidList.contains(list[i].uid)) {
                                list.remove(list[i])
                            } else {
                                uidList.add(list[i].uid)
                            }
                        }
                        binding.actionText.visibility = View.GONE
                        // Page 1 replaces the adapter's data; later pages append to it.
                        if (fragment.page == 1) {
                            fragment.adapter.setData(ArrayList<Any?>(list), false)
                        } else {
                            fragment.adapter.setData(ArrayList<Any?>(list), true)
                        }
                        // The page counter moves on only after a non-empty page.
                        fragment.page++
                    } else if (fragment.page == 1) {
                        // An empty first page clears any old rows, shows the server message and
                        // turns off load-more.
                        if (fragment.adapter.itemCount > 0) {
                            fragment.adapter.dataList.clear()
                            fragment.adapter.notifyDataSetChanged()
                        }
                        binding.actionText.visibility = View.VISIBLE
                        binding.actionText.text = data.msg
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        // An empty later page marks the list as having no more data.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        binding.refreshLayout.setNoMoreData(true)
                    }
                }
            }
            else -> {
                // Every id not handled above lands here, so this branch assumes a points screen.
                val activity = target as MyPointActivity
                val bean = value as PointListBean?
                if (bean != null && bean.data != null && bean.code == 2000) {
                    val binding = activity.viewBinding as MyPointBinding
                    binding.tvPoint.text = "" + bean.data.pointBalance
                    binding.tvPointMoney.text =
                        "(" + activity.getString(UserR.string.arrive_cash) + bean.data.justAbleAmount + ")"
                    activity.pointBalance = bean.data.pointBalance
                    // A positive expiring value is shown as HTML with the value in color after the
                    // message; otherwise only the message is shown.
                    if (bean.data.willExpirePointValue > 0) {
                        binding.tvExpired.text = Html.fromHtml(
                            bean.data.willExpirePointMsg + "<font color='#E88C73'> " +
                                bean.data.willExpirePointValue + " </font>" +
                                activity.getString(UserR.string.common_integral)
                        )
                    } else {
                        // The string template turns a null message into the text "null".
                        binding.tvExpired.text = "${bean.data.willExpirePointMsg}"
                    }
                }
            }
        }
    }

}
