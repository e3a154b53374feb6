/*
 * Receives LiveData values and applies each one to a single screen, chosen by the fixed caseId.
 * Each branch casts owner to the screen type for its case and value to the payload type that case
 * expects, then changes that screen's state and rebinds its adapter or reloads its data. The
 * caseId, the owner and the emitted type must match when the observer is built, because a mismatch
 * makes an `as` cast throw ClassCastException. A caseId not covered by cases 0 through 15 goes to
 * the else branch, which treats owner as UserPageActivity.
 */
package com.peldavio.designer.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerHomeModule
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.featured.NoticeBean
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.common.bean.user.GrowthValueData
import com.peldavio.common.bean.user.MemberValueBean
import com.peldavio.common.view.GoodsSortTitleView
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.fabs.R
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.featured.fragment.NewArrivalFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.classify.activity.ClassifySingleSpuActivity
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.footprint.MyFootprintActivity
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.fragment.OrderListFragment
import com.peldavio.search.activity.SearchFilterCategoryActivity
import com.peldavio.search.activity.SearchFilterSizeActivity
import com.peldavio.search.holder.ItemSearchSubListHolder
import com.peldavio.user.invitation.activity.InvitationActivity
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.UserPageActivity
import growth.GrowthFragment
import growth.util.GrowthDateHeaders
import org.json.JSONObject
import viewutil.ViewUtils
import ui.binding.GoodsListBinding
import app.click2.ToastUtils2

/**
 * Observer shared by several screens; [caseId] selects which kind of [owner] is updated.
 */
class SwitchingObserver<T>(
    val owner: Any,
    val caseId: Int
) : Observer<T> {
    /**
     * Nothing checks the types before a branch runs, so only the `as` casts guard the pairing of
     * owner, caseId and value.
     */
    override fun onChanged(value: T) {
        when (caseId) {
            // Copies a like change into the matching designer modules; a null value or a null
            // adapter changes nothing.
            0 -> {
                (owner as DesignerFragment).apply {
                    val drawLike = value as DesignerItemInfo?
                    adapter?.let { designAdapter->
                        if (drawLike != null) {
                            val size = designAdapter.modules.size
                            for (index in 0 until size) {
                                // Every module is cast to DesignerHomeModule, so any other module
                                // type in the list throws here.
                                val module = designAdapter.modules[index] as DesignerHomeModule
                                // 若点赞状态有了改变，则刷新点赞状态与点赞数
                                if (TextUtils.equals(module.designerDynamicInfo.contId, drawLike.contId)
                                    && module.designerDynamicInfo.isLike != drawLike.isLike
                                ) {
                                    // cntLike is copied only when isLike differs. For example, if
                                    // isLike is equal but cntLike is 5 locally and 6 in the value,
                                    // the count stays at 5.
                                    module.designerDynamicInfo.isLike = drawLike.isLike
                                    module.designerDynamicInfo.cntLike = drawLike.cntLike
                                    // Each matching module triggers a full rebind inside the loop.
                                    designAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            // TextUtils.equals tolerates null, so a null value or any other string is ignored and
            // only "event_login_success" reloads the detail.
            1 -> {
                (owner as LotteryActivity).apply {
                    val loginSuccess = value as String?
                    if (TextUtils.equals(loginSuccess, "event_login_success")) {
                        getActivityDetail()
                    }
                }
            }

            2 -> {
                (owner as LinkGoodsActivity).apply {
                    // The cast is non-null, so a null value throws instead of being skipped.
                    val linkGoodsList = value as ArrayList<MyLinkGoods>
                    storeGoods = linkGoodsList
                    currentTab = 2
                    // storeGoods was assigned just above, so the count equals the list size. For
                    // three items the label is the confirm text followed by （3）.
                    viewBinding.tvEnter.text = if (linkGoodsList.isNotEmpty()) {
                        "${getString(R.string.common_confirm)}（${storeGoods.size}）"
                    } else {
                        getString(R.string.common_confirm)
                    }
                }
            }

            3 -> {
                (owner as TalkListActivity).apply {
                    // component1 is the new comment count and component2 is the contId it belongs
                    // to.
                    val (newCount, addItem) = value as CommentNumData
                    // A null adapter or data list skips the update, and every item must be a
                    // DesignerItemInfo for the cast to succeed.
                    adapter?.dataList?.let {
                        for (index in 0 until it.size){
                            if (addItem == (it[index] as DesignerItemInfo).contId) {
                                (it[index] as DesignerItemInfo).cntComment =  newCount
                                // The rebind is posted to the RecyclerView's queue rather than run
                                // inline, and one post is queued for each matching item.
                                viewBinding.recyclerView.post {
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                (owner as NewArrivalFragment).apply {
                    // The payload is never read, so any value, including null, triggers
                    // refreshData.
                    val go2Top = value as String?
                    refreshData()
                }
            }

            5 -> {
                (owner as TigerFeaturedFragment).apply {
                    val bean = value as NoticeBean?
                    val noticeBean = bean?.data
                    // An update needs data to be non-null, code to equal 2000 and noticeInfos to
                    // be non-empty.
                    if (noticeBean!=null){
                        if (bean.code == 2000&&noticeBean.noticeInfos.size>0){
                            // The notice is written into the first adapter item, so an empty
                            // dataList throws IndexOutOfBoundsException.
                            adapter.dataList[0].campaignVo.notice = noticeBean
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            6 -> {
                (owner as ClassifySingleSpuActivity).apply {
                    // Only the login string reloads the SPU list.
                    val type = value as String?
                    if (TextUtils.equals(type, "event_login_success")) {
                        reloadSpuList()
                    }
                }
            }

            7 -> {
                (owner as WishListActivity).apply {
                    // Any value resets every filter, search and paging field before the reload.
                    val deleteSuccess = value as String?
                    searchFilter = null
                    pageSize = 0
                    filterTag = ""
                    searchQuery = ""
                    priceFilterList = ArrayList()
                    categoryFilterList = ArrayList()
                    styleFilterList = ArrayList()
                    sizeFilterList = ArrayList()
                    brandFilterList = ArrayList()
                    emptyType = 3
                    addedSpuIds.clear()
                    // The resets come before updateFilterParams so that the sort view receives the
                    // cleared values; the list objects are passed by reference.
                    colorFilterList.clear()
                    (viewBinding as GoodsListBinding).sortView.updateFilterParams(
                        searchFilter, categoryFilterList, styleFilterList, sizeFilterList, pageSize, filterTag, searchQuery,
                        "", categoryIdList = brandFilterList,
                        fabricList = colorFilterList, activityIdList = priceFilterList
                    )
                    // The reload runs only after the sort view has been given the reset
                    // parameters.
                    refreshWishList()
                }
            }

            8 -> {
                (owner as MyFootprintActivity).apply {
                    val spuBack = value as String?
                    hideDialog()
                    // Any open dialogs are closed first. If spuInfo or its spuId is null, closing
                    // them is all that happens.
                    sizeDialog?.dismiss()
                    spuInfo?.spuId?.let { spuId ->
                        showDialog()
                        // The spuId is stored on the view model and also sent as the JSON object
                        // {"spuId": id} to handleResponse, after the loading dialog is shown.
                        goodsSizeViewModel.apply {
                            this.spuId = spuId
                            val jsonObject = JSONObject()
                            jsonObject.put("spuId", spuId)
                            handleResponse(jsonObject)
                        }
                    }
                }
            }

            9 -> {
                (owner as ConfirmOrderActivity).apply {
                    // The value must be a non-null Int, because a null fails the cast.
                    val select = value as Int
                    val pack = orderInfo.packVo
                    // chooseCode is set before refreshPackSelection and cipherQuery so that both
                    // see the new selection.
                    pack.chooseCode = select
                    refreshPackSelection()
                    cipherQuery()
                }
            }

            10 -> {
                (owner as OrderListFragment).apply {
                    // The payload is ignored, and every value reloads the orders with true.
                    val loginSuccess = value as String?
                    loadOrders(true)
                }
            }

            //选择品类，全选。多选一个回调
            11 -> {
                (owner as SearchFilterCategoryActivity).apply {
                    // getInt throws JSONException if the parentPosition or position key is
                    // missing.
                    val jsonObject = value as JSONObject
                    val parentPosition = jsonObject.getInt("parentPosition")
                    val childPosition = jsonObject.getInt("position")
                    val clickList = mSpuFilterCategoryVoList[parentPosition].secondCategoryVoList
                    // Position 0 is the select-all entry. It marks every entry selected, including
                    // index 0, and adds entries 1 and up to the selected list and the id list,
                    // skipping those already present. For example, with [All, A, B] where A is
                    // already selected, only B and B's id are added.
                    if (childPosition == 0) {
                        val selectedCategoryList = selectedCategories
                        clickList.forEachIndexed { index, secondCategoryBean ->
                            secondCategoryBean.isSelect = true
                            if (index != 0) {
                                if (!selectedCategoryList.contains(secondCategoryBean)) {
                                    selectedCategoryList.add(secondCategoryBean)
                                }
                                if (!categoryIdList.contains(secondCategoryBean.secondCategoryId)) {
                                    categoryIdList.add(secondCategoryBean.secondCategoryId)
                                }
                            }
                        }
                        // The selected adapter gets the whole list and is fully rebound, while the
                        // category adapter refreshes only this parent's nested list.
                        selectedAdapter?.apply {
                            secondCategoryList = selectedCategoryList
                            notifyDataSetChanged()
                        }
                        categoryAdapter?.refreshNestedAdapter(parentPosition)
                    } else {
                        // A single pick is appended to the selected adapter's list and inserted at
                        // its last position. Its id is added with no duplicate check in this
                        // branch.
                        clickList[childPosition].isSelect = true
                        selectedAdapter?.apply {
                            secondCategoryList.add(clickList[childPosition])
                            notifyItemInserted(secondCategoryList.size - 1)
                        }
                        categoryIdList.add(clickList[childPosition].secondCategoryId)


                        // Entries from index 1 are checked, and if all of them are selected the
                        // select-all entry is flagged too. For example, with [All, A, B] where A
                        // is selected, tapping B sets All.
                        var isAllSelect = true
                        clickList.forEachIndexed { index, secondCategoryVo ->
                            if (index != 0) {
                                if (secondCategoryVo.isSelect.not()) {
                                    isAllSelect = false
                                }
                            }
                        }

                        if (isAllSelect) {
                            clickList[0].isSelect = true
                            categoryAdapter?.refreshNestedAdapter(parentPosition)
                        }
                    }
                    // Both branches end by showing the selected-row list and updating the confirm
                    // text.
                    val recyclerView = viewBinding.recyclerSelect
                    ViewUtils.setVisible(recyclerView, true)
                    updateConfirmText()
                }
            }

            12 -> {
                (owner as SearchFilterSizeActivity).apply {
                    val argument = value as SizeItemVo
                    val tempSelectedSizes = adapterSizeSelect
                    // The removal relies on SizeItemVo equality, as do the searches below.
                    tempSelectedSizes.selectedSizes.remove(argument)
                    tempSelectedSizes.notifyDataSetChanged()
                    val rv = viewBinding.rvSizeSelect
                    // Visibility follows whether the owner's selectedSizes is non-empty, as judged
                    // by ObjectUtils.isNotEmpty.
                    ViewUtils.setVisible(rv, ObjectUtils.isNotEmpty(selectedSizes))
                    specsValIds.remove(argument.specsvalId)
                    // The search runs across every group and only clears the first equal item it
                    // finds.
                    for (filterSizeBean in spuFilterSizeVoList) {
                        for ((index, sizeVo) in filterSizeBean.sizeItemVoList.withIndex()) {
                            if (sizeVo == argument) {
                                sizeVo.isSelect = false
                                sizeAdapter?.let {
                                    val recyclerView = it.recyclerView
                                    // Only the first holder that contains the size is refreshed
                                    holders@ for (position in 0 until recyclerView.childCount) {
                                        // Only attached child views are inspected, and children
                                        // whose holder is not an ItemSearchSubListHolder are
                                        // skipped.
                                        val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(position)) as? ItemSearchSubListHolder ?: continue
                                        val adapter = holder.adapterSub
                                        for (filterSize in adapter.sizes) {
                                            if (filterSize == sizeVo) {
                                                filterSize.isSelect = false
                                                holder.adapterSub.notifyDataSetChanged()
                                                break@holders
                                            }
                                        }
                                    }
                                }
                                // The confirm text is updated once, and return then leaves
                                // onChanged. If no equal size is found, neither the confirm text
                                // nor any flag changes.
                                updateConfirmText()
                                return
                            }
                        }
                    }
                }
            }

            13 -> {
                (owner as InvitationActivity).apply {
                    // The payload is ignored, and any value calls initData.
                    val refreshSuccess = value as String?
                    initData()
                }
            }
            14 -> {
                (owner as GrowthFragment).apply {
                    val bean = value as MemberValueBean?
                    viewBinding.refreshLayout.finishRefresh()
                    if (bean != null && bean.code == 2000) {
                        adapter.apply {
                            // Non-empty results from addDateHeaders are appended. Otherwise, if
                            // the list already holds items, a GrowthValueData with itemType 4 is
                            // appended.
                            val add = GrowthDateHeaders.addDateHeaders(bean.data.growthList)
                            if (!add.isNullOrEmpty()) {
                                this.dataList.addAll(add)
                                this.notifyDataSetChanged()
                            }else{
                                if (this.dataList.size>0){
                                    this.dataList.add(GrowthValueData(itemType = 4))
                                    this.notifyDataSetChanged()
                                }
                            }
                        }
                        // A null or empty growthList disables load-more. Otherwise the last
                        // entry's createDate and id are kept in lastDate and lastId.
                        if (bean.data.growthList == null || bean.data.growthList.isEmpty()) {
                            viewBinding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            lastDate = bean.data.growthList[bean.data.growthList.size - 1].createDate
                            lastId = bean.data.growthList[bean.data.growthList.size - 1].id
                        }
                    } else {
                        // This toast appears when the bean is null or its code is anything other
                        // than 2000.
                        ToastUtils2.show(
                            context,
                            getString(com.peldavio.user.R.string.common_network)
                        )
                    }
                }
            }

            15 -> {
                (owner as MineFragment).apply {
                    val userStatus = value as String?
                    if (TextUtils.equals(userStatus, "event_login_success")) {
                        // The old data is cleared and pageNum is set to 1 before loadHomeFabs
                        // runs, so the load starts from the first page.
                        clearViewModelData()
                        pageNum = 1
                        loadHomeFabs()
                        // The rebind of recyclerView2 is posted so that it runs after the current
                        // message.
                        viewBinding.recyclerView2.post {
                            viewBinding.recyclerView2.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            else -> {
                (owner as UserPageActivity).apply {
                    // component1 is the comment count and component2 is the contId; every adapter
                    // item must be a DesignerItemInfo.
                    val commentNumData = value as CommentNumData
                    val getCommentCount = commentNumData.component1()
                    val getContId = commentNumData.component2()
                    val drawList = adapter.items
                    for (drawPosition in 0 until drawList.size) {
                        if (getContId == (drawList[drawPosition] as DesignerItemInfo).contId) {
                            (drawList[drawPosition] as DesignerItemInfo).cntComment =
                                getCommentCount
                            // Only the changed row is rebound, unlike the full rebinds used in
                            // cases 0 and 3.
                            adapter.notifyItemChanged(drawPosition)
                        }
                    }
                }
            }
        }
    }
}
