/*
 * Routes each value emitted to this observer to handling for one particular screen, picked by the
 * integer branch given in the constructor. Each branch casts target to one specific activity or
 * fragment and casts the value to the type that screen expects, then updates that screen's fields,
 * adapter or views. Only the caller keeps branch, target type and value type matched; a mismatch
 * throws ClassCastException on the first emission. Branches share no state, and any branch number
 * not listed falls through to the coupon handling at the end.
 */
package com.peldavio.account.sign

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.peldavio.base.bean.CommonBaseBean
import com.peldavio.comment.activity.DelayedAction
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerHomeBean
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.designer.DesignerSingleCooperationFilterBean
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.common.bean.sign.CalendarItemInfo
import com.peldavio.common.bean.size.SizeData
import com.peldavio.common.bean.user.PointListBean
import com.peldavio.designer.activity.DesignerSingleCooperationActivity
import com.peldavio.designer.fragment.DesignerDynamicFragment
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.mall.R
import com.peldavio.mall.classify.activity.DesignerSingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.home.fragment.MallFragment
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.search.activity.SearchFilterColorActivity
import com.peldavio.search.fragment.DesignerSearchFragment
import com.peldavio.user.page.ui.UserPageActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.tracking.HomeFragment
import points.CouponFragment
import app.ui.tasks.DispatchRunnable
import app.click2.ToastUtils2
import viewutil.ViewUtils

/**
 * 按 branch 将观察到的数据分发给 target 对应页面的处理逻辑
 */
class SwitchObserver<T>(val target: Any ,val branch : Int) : Observer<T> {

    /**
     * Each emission runs exactly one branch, so one observer instance serves one screen for its
     * whole life.
     */
    override fun onChanged(it: T) {
        when (branch) {
            0 -> {
                (target as SignCalendarActivityNew).run {
                    val currentPosition = it as Int
                    // The emitted value is a grid index that counts leading blank cells;
                    // subtracting emptyDayCount gives the pager's day index, e.g. grid index 9
                    // with 3 blank cells selects page 6.
                    val newPosition = currentPosition - emptyDayCount
                    selectedPosition = newPosition
                    // Passing false makes the pager jump straight to the page without a
                    // smooth-scroll animation.
                    viewBinding.vp2.setCurrentItem(newPosition, false)
                    // 先重置已选中的项，再选中当前项
                    calendarAdapter?.items?.forEachIndexed { index, item ->
                        val dataItem = item as CalendarItemInfo
                        // Only cells whose selected flag actually changes are redrawn, so a
                        // selection change touches the old and new cells rather than the whole
                        // grid.
                        if (dataItem.selected) {
                            dataItem.selected = false
                            calendarAdapter?.notifyItemChanged(index)
                        }
                        // The adapter's items include the blank cells, so the raw grid index is
                        // compared here, not the shifted pager index.
                        dataItem.selected = index == currentPosition
                        if (index == currentPosition) calendarAdapter?.notifyItemChanged(index)
                    }
                }
            }

            1 -> {
                // A null value, or any code other than 2000, leaves designerList unchanged.
                val bean = it as DesignerSingleCooperationFilterBean?
                if (bean?.code == 2000) {
                    (target as DesignerSingleCooperationActivity).run {
                        designerList = bean.data.designerList
                    }
                }
            }

            2 -> {
                // Destructuring follows CommentNumData's component order: the comment count first,
                // then the content id.
                val (cntComment, contId) = (it as CommentNumData)
                (target as DesignerDynamicFragment).run {
                    // With no adapter an empty list is scanned, so the event changes nothing.
                    val contentList: ArrayList<DesignerItemInfo> = adapter?.items
                        ?: ArrayList()
                    // Every item whose contId matches is updated and redrawn, not just the first
                    // one.
                    contentList.forEachIndexed { index, designerItemInfo ->
                        if (contId == designerItemInfo.contId) {
                            designerItemInfo.cntComment = cntComment
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }

            3 -> {
                (target as DesignerFragment).run {
                    val bean = it as DesignerHomeBean?
                    stopRefreshing()
                    // A non-empty keyword shows the list footer and turns off load-more; an empty
                    // keyword shows the state layout instead.
                    if (keyword.isNotEmpty()) {
                        adapter?.apply {
                            showFooter = true
                            notifyDataSetChanged()
                        }
                        viewBinding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        viewBinding.stateLayout.show()
                    }
                }
            }

            4 -> {
                (target as MainActivity).run {
                    val action = it as String
                    // The event is dropped unless the home fragment is currently attached.
                    if (homeFragment?.isAdded == true) {
                        (homeFragment as HomeFragment).run {
                            // The dispatch is posted with a 100 ms delay instead of running at
                            // once.
                            postDelayed(DispatchRunnable(this, 2), 100L)
                        }
                    }
                }
            }

            5 -> {
                (target as AbsFabsListActivity).run {
                    val videoIndex = it as Int
                    // The video index is passed on only while visibilityState equals 1; in any
                    // other state it is ignored.
                    if (visibilityState == 1)
                        adapter?.notifyVideo(videoIndex)
                }
            }

            6 -> {
                (target as FabsFragment).run {
                    val (cntComment, contId) = (it as CommentNumData)
                    adapter?.run {
                        for (index in 0 until designerList.size) {
                            if (contId == designerList[index].contId) {
                                // The matching item is removed and put back at the same index
                                // after its count is set, so the list's size and order stay the
                                // same and the loop's range remains valid.
                                designerList.removeAt(index).also { item ->
                                    item.cntComment = cntComment
                                }.let { item ->
                                    designerList.add(index, item)
                                }
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

            7 -> {
                val data = it as HashMap<String, Any>
                (target as DesignerSingleSpuActivity).run {
                    // Only tab 2 applies the filters; if statistics_tab is missing, the non-null
                    // cast throws.
                    val tab = data["statistics_tab"] as Int
                    if (tab == 2) {
                        searchFilter = data["filter_data"] as SearchFilterBean?
                        filterIndex = searchFilter?.spotStatus ?: 0
                        selectedFilters = data["cactivity_id_list"] as ArrayList<String>
                        colorFilters = data["specsval_id_list"] as ArrayList<String>
                        sizeFilters = data["color_id_list"] as ArrayList<String>
                        priceFilters = data["designer_uid_list"] as ArrayList<String>
                        materialFilters = data["category_id_list"] as ArrayList<String>
                        tagFilters = data["fabric_list"] as ArrayList<String>
                        // The list is reloaded once, after every filter field has been assigned
                        // from the map.
                        refreshList()
                    }
                }
            }

            8 ->{
                (target as GoodsMeasureActivity).run {
                    val sizeData = it as SizeData?
                    if (sizeData?.data != null && sizeData.code == 2000) {
                        bindSizeBean(sizeData.data)
                        val imageUrl = sizeData.data.sizeImage
                    }
                }
            }

            9 -> {
                (target as WishListActivity).run {
                    val baseBean = it as CommonBaseBean?
                    baseBean?.let { bean ->
                        if (bean.code == 2000) {
                            ToastUtils2.show(R.string.has_add_to_cart)
                            LiveEventBus.get("refresh_shopping_cart", String::class.java).post("refresh_shopping_cart")
                            cartView?.refreshCartNum()
                        } else if(bean.code == 3033){
                            ToastUtils2.show(bean.msg, false)
                        }else {
                            ToastUtils2.show(bean.msg, false)
                        }
                    }
                }
            }

            10 -> {
                (target as MallFragment).run {
                    val jumpData = it as String
                    // Only the exact string event_to_mall moves the pager to its first page.
                    if (TextUtils.equals(jumpData, "event_to_mall")) {
                        viewBinding.pager.currentItem = 0
                    }
                }
            }

            11 -> {
                val tip = it as String
                (target as ShoppingCartActivity).run {
                    // The scan goes through the size grid row by row. Each sku gets its row and
                    // column indices written before it is compared, so a match at row 1, column 2
                    // reaches chooseSize carrying indices 1 and 2.
                    sizeInfo?.tileData?.let { datas ->
                        sizeSelectDialog?.let { dialog ->
                            for (i in datas.indices) {
                                val skuList = datas[i].skuList
                                for (j in skuList.indices) {
                                    val sizeLength = skuList[j]
                                    sizeLength.sizeCircumferenceIndex = i
                                    sizeLength.sizeLengthIndex = j
                                    if (sizeLength.skuSize == tip) {
                                        dialog.chooseSize(sizeLength)
                                        // Returning from the inner let ends both loops at the
                                        // first sku whose size equals the tip. If nothing matches,
                                        // no size is chosen.
                                        return@let
                                    }
                                }
                            }
                        }
                    }
                }
            }

            12 ->{
                (target as PaymentPlatformActivity).run {
                    // The emitted string is passed as-is to the page's payment-failure handler.
                    onPayFailureEvent(it as String)
                }
            }

            13 ->{
                (target as SearchFilterColorActivity).run {
                    // The index refers to the activity's full colorList. That color is marked
                    // selected, appended to the selection adapter, and its id is recorded.
                    val index = it as Int
                    colorList[index].isSelect = true
                    adapterColorSelect.apply {
                        colorList.add(this@run.colorList[index])
                        // The new entry is always added at the end, so the insertion is reported
                        // at the last position.
                        notifyItemInserted(colorList.size - 1)
                    }
                    colorIdList.add(colorList[index].colorId)
                    viewBinding.rvColorSelect.visibility = View.VISIBLE
                    updateConfirmText()
                }
            }

            14 ->{
                (target as DesignerSearchFragment).run {
                    val uid = it as String
                    adapter?.apply {
                        for (designerInfo in dataList) {
                            if (TextUtils.equals(designerInfo.uid, uid)) {
                                // indexOf returns the position of the first element equal to
                                // designerInfo. Only a redraw is requested; the item's data is not
                                // changed here.
                                val index = dataList.indexOf(designerInfo)
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

            15 ->{
                val message = it as String
                // Any emission closes the find-user view through UserPageActivity's companion
                // function, whatever text it carries.
                UserPageActivity.closeFindUser(target as UserPageActivity)
            }
            else -> {
                // Every branch number not matched above lands here and is treated as a point-list
                // result.
                val result = it as PointListBean?
                (target as CouponFragment).run {
                    // The loading dialog is hidden on success and on failure alike.
                    hideLoadingDialog()
                    if ( result?.data !=null && result.code == 2000){
                        // On success, the result is forwarded on refresh_my_point_header so the
                        // header can update, the empty view is hidden, and the points are shown.
                        LiveEventBus.get("refresh_my_point_header", PointListBean::class.java).post(result)
                        ViewUtils.setVisible(viewBinding.clNoData, false)
                        showPoints(result.data.points)
                        // The DelayedAction is queued on the recycler view, so it runs on a later
                        // main-loop pass rather than immediately.
                        viewBinding.recyclerView.post(DelayedAction(this, 8))
                    } else {
                        // A null result, null data or a non-2000 code calls showPoints with null.
                        showPoints(null)
                    }
                }
            }
        }
    }


}
