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
import databinding.MemberValueBinding
import databinding.MyPointBinding
import databinding.ReportBinding
import databinding.UserFollowBinding
import orderapi.OrderRepository
import ui.binding.ActivityMallSearchClassifyBinding
import ui.binding.GoodsDetailBinding

/**
 * One Observer class serves many screens. The id picks the branch and fixes what target and value
 * must be, so a mismatched pair throws at the first cast.
 */
class ObserverDispatcher(val target: Any?, val id: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Every id not listed here, including negative ones, falls into the else branch and is
        // treated as a MyPointActivity.
        when (id) {
            0 -> {
                val activity = target as WriteOffAccountConditionActivity
                val data = value as WriteOffConditionData?
                activity.hideDialog()
                if (data != null) {
                    // 2000 is the success code checked in every branch. Any other code only shows
                    // data.msg as a toast.
                    if (data.code == 2000) {
                        val listData = data.data
                        if (listData != null) {
                            activity.phone = listData.phone
                            activity.countryCode = listData.countryCode
                            val items = listData.items
                            if (items != null && !items.isEmpty()) {
                                val binding = activity.viewBinding as WriteOffAccountBinding
                                // Rows are cleared first so that a repeated delivery does not
                                // stack duplicate condition rows.
                                binding.conditionLayout.removeAllViews()
                                for (i in 0 until items.size) {
                                    val bean = items[i]
                                    if (bean != null) {
                                        // This only ever sets the flag to false, never back to
                                        // true, so it keeps its earlier value unless a result of 0
                                        // arrives. Null beans are skipped and cannot clear it.
                                        if (bean.result == 0) {
                                            activity.allConditionsMet = false
                                        }
                                        val view: View = LayoutInflater.from(activity)
                                            .inflate(R.layout.layout_wirte_off_condition_view, binding.conditionLayout, false)
                                        val stateView = view.findViewById<ImageView>(R.id.iv_condition_stat)
                                        val titleView = view.findViewById<TextView>(R.id.tv_condition)
                                        // A result of 1 shows the selected icon. Any other value,
                                        // including 0, shows the disabled circle.
                                        stateView.setImageResource(
                                            if (bean.result == 1) R.mipmap.icon_selected else R.mipmap.img_circle_disable
                                        )
                                        titleView.text = bean.title
                                        binding.conditionLayout.addView(view)
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils2.showToast(activity, data.msg)
                    }
                }
            }
            1 -> {
                val activity = target as DesignerCooperationActivity
                val info = value as DesignerItemInfo?
                if (info != null) {
                    val adapter = activity.mAdapter
                    val isFollow = info.isFollow
                    val uid = info.uid
                    val items = adapter.items
                    if (items != null) {
                        // update the follow state of every entry of this designer
                        for (item in items) {
                            // TextUtils.equals treats two nulls as equal, so a null uid matches
                            // entries whose uid is also null.
                            if (item != null && TextUtils.equals(item.uid, uid)) {
                                item.setFollow(isFollow)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            2 -> {
                val activity = target as FeaturedSingleSpuActivity
                val map = value as HashMap<String, Any>
                // Paging is reset and the list cleared before the tab check, so any tab other than
                // 5 empties the list without reloading.
                activity.pageIndex = 0
                activity.pageCursor = null
                activity.resetList()
                // The map must hold statistics_tab and each list key below. A missing key makes
                // its cast throw.
                if (map["statistics_tab"] as Int == 5) {
                    val bean = map["filter_data"] as SearchFilterBean?
                    activity.filterBean = bean
                    activity.spotStatus = bean?.spotStatus ?: 0
                    activity.cactivityIdList = map["cactivity_id_list"] as ArrayList<String>
                    activity.specsValIdList = map["specsval_id_list"] as ArrayList<String>
                    activity.colorIdList = map["color_id_list"] as ArrayList<String>
                    activity.categoryIdList = map["category_id_list"] as ArrayList<String>
                    activity.designerUidList = map["designer_uid_list"] as ArrayList<String>
                    activity.fabricList = map["fabric_list"] as ArrayList<String>
                    activity.loadData()
                }
            }
            3 -> (target as TigerFeaturedFragment).refreshData()
            4 -> {
                val activity = target as MallClassifySearchActivity
                val bean = value as DesignerCooperationBean?
                val binding = activity.viewBinding as ActivityMallSearchClassifyBinding
                // Anything short of a successful response with at least one designer shows
                // tvShelves instead.
                if (bean != null && bean.code == 2000 && bean.data.designerList.size > 0) {
                    ViewUtils.setVisible(binding.tvShelves, false)
                    ViewUtils.setVisible(binding.designerLayout, true)
                    activity.classificationBanner = bean.data.classificationBanner
                    activity.refreshBanner()
                    val list = ArrayList<DesignerCooperationValue>()
                    // The values of every group are flattened into one list in group order. For
                    // example, groups of 3 and 2 values give 5 entries.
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
                val visible = value as Boolean
                val binding = activity.viewBinding as GoodsDetailBinding
                if (visible) {
                    binding.maskView.visibility = View.VISIBLE
                } else {
                    binding.maskView.visibility = View.GONE
                }
            }
            6 -> {
                val activity = target as GoodsDetailMatchBuyActivity
                val size = value as String?
                val sizeInfo = activity.sizeInfo
                if (sizeInfo != null && activity.sizeDialog != null) {
                    // A null tileData is treated as empty, so nothing is selected.
                    val tileData = sizeInfo.tileData ?: ArrayList<TileData>()
                    for (i in 0 until tileData.size) {
                        val skuList = tileData[i].skuList
                        for (j in 0 until skuList.size) {
                            // The indexes are written on every sku visited up to the match. Skus
                            // after it keep whatever indexes they had.
                            val length = skuList[j] as SizeLength
                            length.setSizeCircumferenceIndex(i)
                            length.setSizeLengthIndex(j)
                            // select the first sku matching the chosen size
                            if (length.skuSize == size) {
                                activity.sizeDialog?.selectSize(length)
                                // This return leaves onChanged entirely, so only the first
                                // matching sku is selected. A null size matches skus whose skuSize
                                // is null.
                                return
                            }
                        }
                    }
                }
            }
            7 -> {
                val activity = target as WishListActivity
                activity.needRefresh = true
                activity.hasRefreshed = false
            }
            8 -> {
                val activity = target as OrderDetailsActivity
                val info = value as OrdersItemInfo
                // Only from == 1 triggers confirmation. Other values do nothing.
                if (info.from == 1) {
                    val list = ArrayList<String>()
                    var points = 0
                    // A null itemList gives an empty id list and 0 points.
                    val items = activity.viewModel.itemList.value as ArrayList<OrderItemInfo>?
                    if (items != null) {
                        for (item in items) {
                            list.add(item.itemsId)
                            // For example, two items with acquirePoint 10 and 5 give 15 points and
                            // both itemsIds.
                            points += item.acquirePoint
                        }
                    }
                    activity.onOrderConfirmed(info.orderId, list, points)
                }
            }
            9 -> {
                val fragment = target as OrderListFragment
                val info = value as DesignerItemInfo?
                val orderList = fragment.orderList
                if (orderList != null && orderList.size != 0 && info != null) {
                    for (i in 0 until orderList.size) {
                        val order = orderList[i] as OrdersItemInfo
                        for (j in 0 until order.orderItems.size) {
                            val item = order.orderItems[j] as OrderItemInfo
                            // Only the first matching item across all orders is cleared. The
                            // return below stops the search.
                            if (TextUtils.equals(item.contId, info.contId)) {
                                item.setContFlag(0)
                                item.setContId("0")
                                val orderItems = order.orderItems
                                orderItems[j] = item
                                order.setOrderItems(orderItems)
                                fragment.orderAdapter.updateItem(i, orderList)
                                return
                            }
                        }
                    }
                }
            }
            10 -> {
                val fragment = target as OrderListFragment2
                val orderId = value as String?
                OrderRepository.queryOrder(orderId).observe(fragment, OrderItemObserver(fragment))
            }
            11 -> {
                val activity = target as ApplyReturnsActivity
                val data = value as SizeInfoData?
                if (data != null && data.code == 2000) {
                    activity.sizeInfo = data.data
                }
            }
            12 -> ReturnsActivity.onRequestResult(target as ReturnsActivity, value as ReturnsInfoBean?)
            13 -> (target as ShoppingCartFragment).refreshCart()
            14 -> {
                val activity = target as SearchFilterActivityNew
                val vo = value as PartDesignerFilterVo
                if (vo.isSelect) {
                    activity.designerUidList.add(vo.uid)
                } else {
                    activity.designerUidList.remove(vo.uid)
                }
                // This runs on both select and deselect.
                activity.onFilterChanged()
            }
            15 -> {
                val fragment = target as SearchSingleFragment
                val event = value as String?
                if (TextUtils.equals(event, "event_login_success")) {
                    fragment.page = 1
                    fragment.idList?.clear()
                    fragment.loadData(1, 0, fragment.keyword)
                    val binding = fragment.binding as SearchSingleBinding?
                    if (binding != null) {
                        val sortTitleView = binding.sortTitleView
                        if (sortTitleView != null) {
                            sortTitleView.refreshState(
                                fragment.sortFilter, fragment.categoryIds, fragment.colorIds, fragment.sizeIds,
                                fragment.designerIds, fragment.fabricIds, fragment.activityIds, fragment.spotStatus,
                                priceRange = fragment.priceRange,
                                minPrice = fragment.minPrice,
                                maxPrice = fragment.maxPrice
                            )
                        }
                    }
                }
            }
            16 -> {
                val activity = target as MemberValueDetailActivity
                val bean = value as MemberValueBean?
                activity.hideDialog()
                val binding = activity.viewBinding as MemberValueBinding
                if (bean != null && bean.data != null && bean.code == 2000) {
                    binding.tvGrowthValue.text = "" + bean.data.myGrowthValue
                    activity.growthValue = bean.data.myGrowthValue
                    activity.growthAdapter?.updateData(bean.data.growthList)
                } else {
                    // On failure the value shows 0 and the adapter gets null.
                    binding.tvGrowthValue.text = "0"
                    activity.growthAdapter?.updateData(null)
                }
            }
            17 -> {
                val activity = target as ReportActivity
                val data = value as ReportReasonListData?
                activity.hideDialog()
                // Failure shows the error view and leaves the root view's visibility as it was.
                if (data != null && data.code == 2000) {
                    ViewUtils.setVisible((activity.viewBinding as ReportBinding).rootView, true)
                    activity.baseBinding.noDataView.hide()
                    activity.reportAdapter.setData(data.data, false)
                } else {
                    activity.baseBinding.noDataView.showError()
                }
            }
            18 -> {
                val fragment = target as UserFansFragment
                val data = value as FollowListData?
                val binding = fragment.binding as UserFollowBinding
                // Both indicators stop before the result is checked, so they end even when data is
                // null or unsuccessful.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (data != null && data.code == 2000) {
                    val list = data.data
                    if (list != null && !list.isEmpty()) {
                        // drop users already shown on earlier pages
                        for (i in list.size - 1 downTo 0) {
                            val uidList = fragment.uidList
                            if (uidList.contains(list[i].uid)) {
                                list.remove(list[i])
                            } else {
                                uidList.add(list[i].uid)
                            }
                        }
                        binding.tvEmpty.visibility = View.GONE
                        // Page 1 replaces the adapter's rows. Later pages append.
                        if (fragment.page == 1) {
                            fragment.adapter.setData(list, false)
                        } else {
                            fragment.adapter.setData(list, true)
                        }
                        fragment.page++
                    } else if (fragment.page == 1) {
                        if (fragment.adapter.itemCount > 0) {
                            fragment.adapter.dataList.clear()
                            fragment.adapter.notifyDataSetChanged()
                        }
                        binding.tvEmpty.visibility = View.VISIBLE
                        binding.tvEmpty.text = data.msg
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        binding.refreshLayout.mFooterNoMoreData = true
                    }
                }
            }
            else -> {
                val activity = target as MyPointActivity
                val bean = value as PointListBean?
                if (bean != null && bean.data != null && bean.code == 2000) {
                    val binding = activity.viewBinding as MyPointBinding
                    binding.tvPointBalance.text = "" + bean.data.pointBalance
                    binding.tvArriveCash.text =
                        "(" + activity.getString(UserR.string.arrive_cash) + bean.data.justAbleAmount + ")"
                    activity.pointBalance = bean.data.pointBalance
                    if (bean.data.willExpirePointValue > 0) {
                        // fromHtml parses the font tag that colors the expiring value.
                        // willExpirePointMsg is parsed as HTML too.
                        binding.tvExpirePoint.text = Html.fromHtml(
                            bean.data.willExpirePointMsg + "<font color='#E88C73'> " +
                                bean.data.willExpirePointValue + " </font>" +
                                activity.getString(UserR.string.common_integral)
                        )
                    } else {
                        // String templating turns a null message into the text "null".
                        binding.tvExpirePoint.text = "${bean.data.willExpirePointMsg}"
                    }
                }
            }
        }
    }

}
