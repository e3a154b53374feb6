/*
 * Routes each LiveData emission to one screen's update logic, chosen by the kind number given at
 * construction. Kinds 0 to 16 each cast target to a specific activity or fragment, and every other
 * kind treats it as a UserPageActivity. The value is cast to the payload that branch expects, such
 * as comment counts, login event strings, goods lists, refund or order results, or a JSON
 * selection. Beyond target and kind the class holds no state: each branch writes into the target's
 * lists, adapters, view models or views, then asks them to redraw. Callers must pair each kind
 * with matching target and payload types, because a mismatch fails at the cast.
 */
package com.peldavio.designer.fragment

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import androidx.appcompat.app.PostedUiStep
import com.peldavio.fabrique.main.view.MainIndicator
import androidx.lifecycle.Observer
import com.peldavio.common.bean.comment.CommentNumData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.refund.ApplyRefundData
import com.peldavio.common.bean.mall.refund.RefundInfoBean
import com.peldavio.common.bean.order.OrderStatusBean
import com.peldavio.common.bean.user.MemberValueBean
import com.peldavio.event.detail.activity.LotteryActivity
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.R
import com.peldavio.fabs.activity.AbsFabsListActivity
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.mall.favorite.activity.WishListActivity
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.refund.activity.ApplyRefundActivity
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.search.activity.SearchFilterCategoryActivity
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.UserFollowActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import growth.GrowthFragment
import viewutil.ViewUtils
import app.click2.ToastUtils2
import app.common.image.GlideLoader
import app.util2.AgreementConfig
import app.ui.dispatch.ViewActionTask

/**
 * Single observer class whose behaviour is selected by [kind]; [target] is the owning screen.
 */
class DispatchingObserver<T>(val target: Any, val kind: Int) : Observer<T> {
    /**
     * Runs on each emission. Target and value are cast with as, so a kind paired with the wrong
     * screen or payload type throws ClassCastException rather than being skipped.
     */
    override fun onChanged(value: T) {
        when(kind) {
            0 -> {
                val fragment = target as DesignerFragment
                // CommentNumData is destructured positionally, so its first two components must be
                // the count and then the content id.
                val (cntComment, contId) = value as CommentNumData
                val list = fragment.adapter?.modules
                if (list != null) {
                    // The loop does not stop at the first match: every module with that contId
                    // gets the new count and its own notifyItemChanged. A null adapter or module
                    // list skips the update.
                    for (i in 0 until list.size) {
                        if (contId == list[i].designerDynamicInfo.contId) {
                            list[i].designerDynamicInfo.cntComment = cntComment
                            fragment.adapter?.notifyItemChanged(i)
                        }
                    }
                }
            }
            1 -> {
                // The payload is ignored. The header is refreshed from the current LoginInfo
                // singleton, and nothing happens while the invite header holder is still null.
                val activity = target as LotteryActivity
                val headerHolder = activity.adapter.inviteHeaderHolder
                if (headerHolder != null) {
                    val binding = headerHolder.binding
                    val context = binding.root.context
                    GlideLoader.loadImage(context, binding.avatar, LoginInfo.getInstance().avatar)
                    binding.nickname.text = LoginInfo.getInstance().nickname
                }
            }
            2 -> {
                val activity = target as MainActivity
                // TextUtils.equals returns false for a null payload against a string, so a null
                // value does nothing here.
                if (TextUtils.equals(value as String?, "login_out")) {
                    activity.selectTab(0)
                    // This main screen's bottom bar is a plain row, not the MainIndicator of other versions.
                    val navigationBar = activity.viewBinding.bottomBar as? MainIndicator
                    // as? gives null when bottomBar is not a MainIndicator, so the delayed step is
                    // posted, 100 ms after the tab switch, only for that indicator type.
                    if (navigationBar != null) {
                        navigationBar.postDelayed(PostedUiStep(navigationBar, 4), 100L)
                    }
                    // Logging out empties the shared cart goods list and posts 0 to observers of
                    // refresh_main_cart_count.
                    val cartGoodsList = AgreementConfig.cartGoodsLiveData
                    cartGoodsList.postValue(ArrayList())
                    LiveEventBus.get("refresh_main_cart_count", Int::class.javaObjectType)
                        .post(0)
                }
            }
            3 -> {
                val activity = target as AbsFabsListActivity
                val (cntComment, contId) = value as CommentNumData
                val list = activity.adapter?.dataList
                if (list != null) {
                    for (i in 0 until list.size) {
                        if (contId == list[i].contId) {
                            list[i].cntComment = cntComment
                            activity.adapter?.notifyItemChanged(i)
                        }
                    }
                }
            }
            4 -> {
                val activity = target as LinkGoodsActivity
                // The incoming list replaces otherGoods, then selectedGoods is rebuilt from
                // scratch. Main goods come first tagged type 0, then the new goods tagged type 1,
                // so the combined list keeps that order.
                activity.otherGoods = value as ArrayList<MyLinkGoods>
                activity.selectedGoods.clear()
                for (goods in activity.mainGoods) {
                    goods.type = 0
                    activity.selectedGoods.add(goods)
                }
                for (goods in activity.otherGoods) {
                    goods.type = 1
                    activity.selectedGoods.add(goods)
                }
                // The second tab is chosen only when other goods exist; otherwise currentTab keeps
                // its previous value.
                if (activity.otherGoods.size > 0) {
                    activity.currentTab = 1
                }
                // With 2 main goods and 3 other goods, the button shows the confirm string
                // followed by 5 in full-width parentheses. With neither kind of goods it shows the
                // plain confirm string.
                if (activity.mainGoods.size <= 0 && activity.otherGoods.size <= 0) {
                    activity.viewBinding.tvEnter.text = activity.getString(R.string.common_confirm)
                } else {
                    val tvConfirm = activity.viewBinding.tvEnter
                    val confirm = activity.getString(R.string.common_confirm)
                    val size = activity.mainGoods.size
                    tvConfirm.text = confirm + "\uff08" + (activity.otherGoods.size + size) + "\uff09"
                }
            }
            5 -> {
                val activity = target as TalkListActivity
                // A null payload is ignored, and so is a null adapter. Otherwise the adapter
                // updates the follow state for that designer item.
                val info = value as DesignerItemInfo?
                if (info != null) {
                    activity.adapter?.updateFollowState(info)
                }
            }
            6 -> {
                val activity = target as WishListActivity
                // Both dialogs are closed first. The loading dialog reappears only when the spu
                // has an id, which is stored on the view model and sent as spuId in a JSON body.
                activity.hideDialog()
                activity.sizeDialog?.dismiss()
                val spuId = activity.spuInfo.spuId
                if (spuId != null) {
                    activity.showDialog()
                    val viewModel = activity.goodsSizeViewModel
                    viewModel.spuId = spuId
                    val params = JSONObject()
                    params.put("spuId", spuId)
                    viewModel.handleResponse(params)
                }
            }
            7 -> {
                val activity = target as ConfirmOrderActivity
                // A null map does nothing. Otherwise the coupon id is stored before cipherQuery
                // runs, so the query sees the chosen coupon.
                val map = value as HashMap<*, *>?
                if (map != null) {
                    activity.couponId = map["coupon_id"] as String
                    activity.cipherQuery()
                }
            }
            // The possibly null refund data is handed to the activity's companion function
            // together with the activity.
            8 -> ApplyRefundActivity.onRefundDataLoaded(target as ApplyRefundActivity, value as ApplyRefundData?)
            9 -> {
                val fragment = target as RefundReturnDetailFragment
                val bean = value as RefundInfoBean?
                fragment.hideLoadingDialog()
                // The view updates only when code is 2000, data is present and refundStatus is
                // above 0. A missing refundStatus counts as 0, so code 2000 with refundStatus 0
                // falls through to the retry toast, as does any other result.
                if (bean != null && bean.code == 2000 && bean.data != null) {
                    val data = bean.data
                    if ((data?.refundStatus ?: 0) > 0) {
                        fragment.refundInfo = bean.data
                        fragment.updateView(bean.data)
                        return
                    }
                }
                ToastUtils2.show(
                    fragment.context,
                    fragment.getString(com.peldavio.mall.R.string.logistic_no_fail_retry)
                )
            }
            10 -> {
                val activity = target as FullGoodsBuyActivity
                // Nothing is recomputed while the screen is in editing mode.
                if (!activity.fullBuyViewModel.isEditing) {
                    val size = activity.cartAdapter.dataList.size
                    var availableCount = 0
                    // Counts items that are not sold out and still have stock. For example, of
                    // four items where one has isSaleOut 1 and another has stockNum 0,
                    // availableCount is 2.
                    for (i in 0 until size) {
                        if (activity.cartAdapter.dataList[i].isSaleOut != 1) {
                            if (activity.cartAdapter.dataList[i].stockNum > 0) {
                                availableCount++
                            }
                        }
                    }
                    val allSelected = activity.fullBuyViewModel.invalidCheckedData
                    // All selected only when every goods item that can still be bought is selected
                    allSelected.value = if (ObjectUtils.isNotEmpty(activity.fullBuyViewModel.invalidGoodsData.value)) {
                        val selectedGoods = activity.fullBuyViewModel.invalidGoodsData.value
                        // With availableCount 2, the flag is true only when invalidGoodsData holds
                        // exactly 2 entries. An empty or null list gives false.
                        selectedGoods != null && selectedGoods.size == availableCount
                    } else {
                        false
                    }
                }
            }
            11 -> {
                val fragment = target as ShoppingCartFragment
                // The list is reloaded, the shared cart goods are cleared and editing mode is
                // left. Then the adapter redraws, and the buy text is computed from an empty
                // selection.
                fragment.loadList()
                AgreementConfig.clearCartGoods()
                fragment.mCartViewModel.isEditing = false
                fragment.mScAdapter.notifyDataSetChanged()
                fragment.updateToBuyText(ArrayList())
            }
            // The possibly null order status is passed straight to the activity.
            12 -> (target as PaymentPlatformActivity).onPaySuccessStatusResult(value as OrderStatusBean?)
            13 -> {
                val activity = target as SearchFilterCategoryActivity
                // The payload must be a JSONObject with integer parentPosition and position, since
                // getInt throws JSONException when either is missing. parentPosition must also be
                // a valid index into mSpuFilterCategoryVoList.
                val params = value as JSONObject
                val parentPosition = params.getInt("parentPosition")
                val position = params.getInt("position")
                val secondCategoryVoList = activity.mSpuFilterCategoryVoList[parentPosition].secondCategoryVoList
                val selectedList = activity.selectedCategories
                if (position == 0) {
                    // The first entry stands for the whole category: clear every sub category
                    secondCategoryVoList.forEachIndexed { index, vo ->
                        vo.isSelect = false
                        // Index 0 is the whole-category entry itself, so it is only deselected.
                        // Every other entry also leaves both selection lists and categoryIdList.
                        if (index != 0) {
                            activity.selectedAdapter?.secondCategoryList?.remove(vo)
                            activity.categoryIdList.remove(vo.secondCategoryId)
                            selectedList.remove(vo)
                        }
                        activity.categoryAdapter?.refreshNestedAdapter(parentPosition)
                    }
                } else {
                    secondCategoryVoList.forEachIndexed { index, vo ->
                        if (index == 0 && vo.isSelect) {
                            vo.isSelect = false
                            activity.categoryAdapter?.refreshNestedAdapter(parentPosition)
                        }
                        if (position == index) {
                            vo.isSelect = false
                            activity.selectedAdapter?.secondCategoryList?.remove(vo)
                            activity.categoryIdList.remove(vo.secondCategoryId)
                            activity.selectedAdapter?.secondCategoryList?.remove(vo)
                        }
                    }
                }
                val selectAdapter = activity.selectedAdapter
                if (selectAdapter != null) {
                    // The adapter ends up showing selectedList, whatever its list held before.
                    selectAdapter.secondCategoryList = selectedList
                    selectAdapter.notifyDataSetChanged()
                }
                // The selection row is shown while any selected category id remains.
                ViewUtils.setVisible(activity.viewBinding.recyclerSelect, ObjectUtils.isNotEmpty(activity.categoryIdList))
                // The confirm text is refreshed last, after the selection list and row visibility
                // reflect the change.
                activity.updateConfirmText()
            }
            14 -> {
                val fragment = target as GrowthFragment
                val bean = value as MemberValueBean?
                fragment.hideLoadingDialog()
                // The loading dialog is hidden first. A result with code 2000 and data hides the
                // empty view, shows the growth list and posts a further step to rvGrowth to run on
                // a later main-thread pass. Any other result passes null to showGrowthList.
                if (bean?.data != null && bean.code == 2000) {
                    ViewUtils.setVisible(fragment.viewBinding.clNoData, false)
                    fragment.showGrowthList(bean.data.growthList)
                    fragment.viewBinding.rvGrowth.post(ViewActionTask(fragment, 16))
                } else {
                    fragment.showGrowthList(null)
                }
            }
            15 -> {
                val fragment = target as MineFragment
                // Only the profile update event triggers a refetch, with null passed to fetchData.
                if (TextUtils.equals(value as String?, "event_update_profile_success")) {
                    fragment.mainMineViewModel.fetchData(null)
                }
            }
            16 -> {
                val activity = target as UserFollowActivity
                val info = value as DesignerItemInfo?
                if (info != null) {
                    activity.adapter.updateFollowState(info)
                }
            }
            else -> {
                // Every kind not matched above lands here, not only 17, and casts target to
                // UserPageActivity.
                val activity = target as UserPageActivity
                if (TextUtils.equals(value as String?, "event_login_success")) {
                    // On a login success event the user info is reloaded and the feed is loaded
                    // with true.
                    activity.loadUserInfo()
                    activity.loadFeed(true)
                    // The praise list is set up only for the user's own page when it does not
                    // exist yet, so a loaded page is not rebuilt.
                    if (activity.isSelf() && activity.praiseAdapter == null) {
                        activity.initVideoForOwner()
                    }
                }
            }
        }
    }
}
