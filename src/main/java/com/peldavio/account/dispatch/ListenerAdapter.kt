/*
 * One adapter object serves many callback interfaces: the kind given at construction picks which
 * concrete screen or view the untyped target is cast to, and what each callback does with it.
 * Every callback casts target, so a kind that does not match the target's real type fails with a
 * ClassCastException on the first call. Most branches reload data, show or hide parts of the
 * target's view binding, or continue a flow once a login state arrives.
 */
package com.peldavio.account.dispatch

import android.content.Context
import android.view.Gravity
import android.view.View
import ui.binding.EditAddressBinding
import ui.binding.FragmentMallBinding
import ui.binding.OrdersFragmentBinding
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.designer.R
import com.peldavio.designer.activity.DesignerSingleCooperationSearchFilterActivity
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.indexablerv.IndexableAdapter
import com.peldavio.indexablerv.SearchFilterDesignerData
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.home.fragment.MallCategorySpuFragment
import com.peldavio.mall.order.fragment.CompletedOrdersListFragment
import com.peldavio.mall.order.fragment.OrderListFragment2
import com.peldavio.message.view.MessageItemView
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.R as UserR
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityUserInfoBinding
import databinding.ReportBinding
import databinding.ActivityFeaturedFabsListBinding
import app.base.callback.KeyboardHeightWatcher
import account.login.OneKeyLoginHelper
import app.util2.NetworkChecker
import app.refresh.OnRefreshInitListener
import app.route.UserRouter
import sizeselect.SizeSelectDialog
import app.click2.ToastUtils2

/**
 * Kind values are shared by all the interfaces, and each callback has its own when whose else
 * branch catches every kind it does not name; for example, kind 2 reaching onResult casts target
 * to MessageItemView.
 */
class ListenerAdapter(private val target: Any, private val kind: Int) :
    OneKeyLoginHelper.AuthListener,
    IndexableAdapter.OnItemContentClickListener,
    OnRefreshInitListener,
    KeyboardHeightWatcher.KeyboardListener,
    OneKeyLoginHelper.LoginStateListener,
    TabLayoutMediator.TabConfigurationStrategy,
    com.qiyukf.nimlib.net.a.d.b_2.a_2 {

    /**
     * Kind 0 expects a Context target, and any other kind expects a MessageItemView whose context
     * is used. Only a false result starts login; true does nothing.
     */
    override fun onResult(result: Boolean) {
        when (kind) {
            0 -> {
                val context = target as Context
                if (!result) {
                    OneKeyLoginHelper.startLogin(context)
                }
            }
            else -> {
                val view = target as MessageItemView
                if (!result) {
                    OneKeyLoginHelper.startLogin(view.context)
                }
            }
        }
    }

    /**
     * When a pull-to-refresh starts with a network available, the target's data is reloaded.
     * Without a network, finishRefresh is called at once so the refresh ends instead of waiting
     * for a load that never starts.
     */
    override fun onInitialize(refreshLayout: SmartRefreshLayout) {
        when (kind) {
            2 -> {
                val activity = target as FeaturedFabsListActivity
                if (NetworkChecker.checkNetwork()) {
                    val contIdList = activity.contIdList
                    // The list may be null. Clearing it and setting pageNum to 1, position to 0
                    // and contId to empty resets paging before loadSubjectFabs runs.
                    if (null != contIdList) {
                        contIdList.clear()
                    }
                    activity.pageNum = 1
                    activity.position = 0
                    activity.contId = ""
                    activity.loadSubjectFabs()
                } else {
                    (activity.viewBinding as ActivityFeaturedFabsListBinding).refreshLayout.finishRefresh()
                }
            }
            7 -> {
                val fragment = target as MallCategorySpuFragment
                if (NetworkChecker.checkNetwork()) {
                    fragment.loadSpuList()
                } else {
                    (fragment.viewBinding as FragmentMallBinding).refreshLayout.finishRefresh()
                }
            }
            8 -> {
                val fragment = target as CompletedOrdersListFragment
                if (NetworkChecker.checkNetwork()) {
                    fragment.getOrdersData(true)
                } else {
                    (fragment.viewBinding as OrdersFragmentBinding).refreshLayout.finishRefresh()
                }
            }
            else -> {
                // Any kind other than 2, 7 or 8 lands here and must target an OrderListFragment2.
                val fragment = target as OrderListFragment2
                if (NetworkChecker.checkNetwork()) {
                    fragment.loadOrders(true)
                } else {
                    (fragment.viewBinding as OrdersFragmentBinding).refreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        when (kind) {
            3 -> {
                val activity = target as AddNewAddressActivity
                // While the keyboard is up, the anchor view and save button are removed and clKey
                // is shown in their place.
                if (visible) {
                    (activity.viewBinding as EditAddressBinding).anchorView.setVisibility(View.GONE)
                    (activity.viewBinding as EditAddressBinding).saveBtn.setVisibility(View.GONE)
                    (activity.viewBinding as EditAddressBinding).clKey.setVisibility(View.VISIBLE)
                } else {
                    // On hide, clKey goes at once (below), while the anchor view and save button
                    // return only when this runnable runs 120 ms later.
                    activity.postDelayed(
                        Runnable {
                            (activity.viewBinding as EditAddressBinding).anchorView.setVisibility(View.VISIBLE)
                            (activity.viewBinding as EditAddressBinding).saveBtn.setVisibility(View.VISIBLE)
                        },
                        120L
                    )
                    (activity.viewBinding as EditAddressBinding).clKey.setVisibility(View.GONE)
                }
            }
            // The report text cursor is shown exactly while the keyboard is visible.
            11 -> {
                val activity = target as ReportActivity
                (activity.viewBinding as ReportBinding).etExplain.setCursorVisible(visible)
            }
            else -> {
                val activity = target as UserInfoActivity
                // Only the hide event acts here: both edit texts lose the cursor, underlines
                // reset, tip and clear icons hide, and text aligns to the end. Showing the
                // keyboard changes nothing.
                if (!visible) {
                    (activity.viewBinding as ActivityUserInfoBinding).etNickName.setCursorVisible(false)
                    (activity.viewBinding as ActivityUserInfoBinding).etSignature.setCursorVisible(false)
                    (activity.viewBinding as ActivityUserInfoBinding).nickNameLine.setBackgroundResource(UserR.drawable.shape_imaginary_e6e6e6_line)
                    (activity.viewBinding as ActivityUserInfoBinding).signatureLine.setBackgroundResource(UserR.drawable.shape_imaginary_e6e6e6_line)
                    (activity.viewBinding as ActivityUserInfoBinding).signatureTipView.setVisibility(View.GONE)
                    (activity.viewBinding as ActivityUserInfoBinding).etSignature.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    (activity.viewBinding as ActivityUserInfoBinding).nickNameTipView.setVisibility(View.GONE)
                    (activity.viewBinding as ActivityUserInfoBinding).etNickName.clearFocus()
                    (activity.viewBinding as ActivityUserInfoBinding).etNickName.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                    (activity.viewBinding as ActivityUserInfoBinding).ivClearNickName.setVisibility(View.GONE)
                    (activity.viewBinding as ActivityUserInfoBinding).ivClearSignature.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Acts only when isAfterCapturePhone is true. Kinds 4 and 5 open customer service (5 passes
     * the SPU info), 6 continues the buy click, and any other kind opens the fans/follow page at
     * tab 0 for targetUid.
     */
    override fun onStateChanged(isAfterCapturePhone: Boolean) {
        when (kind) {
            4 -> {
                val activity = target as GoodsMeasureActivity
                if (isAfterCapturePhone) {
                    QiyuReportUtil.commonService(activity.activity)
                }
            }
            5 -> {
                val activity = target as GoodsSizeTileActivity
                if (isAfterCapturePhone) {
                    QiyuReportUtil.productService(activity.activity, activity.mSpuInfo)
                }
            }
            6 -> {
                val view = target as GoodsDetailBottomView
                if (isAfterCapturePhone) {
                    view.onBuyClick()
                }
            }
            else -> {
                val activity = target as UserPageActivity
                if (isAfterCapturePhone) {
                    UserRouter.openUserFansFollow(0, activity.targetUid)
                }
            }
        }
    }

    /**
     * Ignores kind; target must be a SizeSelectDialog. The tab position indexes tileData directly,
     * so a position past its last entry throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val dialog = target as SizeSelectDialog
        tab.setText(dialog.sizeInfo.tileData[position].title)
    }

    /**
     * Toggles one designer in the filter selection. Ignores kind and both positions; target must
     * be the designer search-filter activity and entity a SearchFilterDesignerData.
     */
    override fun onItemClick(
        v: View,
        originalPosition: Int,
        currentPosition: Int,
        entity: Any
    ) {
        val activity = target as DesignerSingleCooperationSearchFilterActivity
        val dsData = entity as SearchFilterDesignerData
        // findViewById may return null. The safe calls below then skip the button, but the flag
        // and the list still change.
        val statusSwitchButton = v.findViewById<GoodsStatusSwitchButton>(R.id.status_btn)
        // Status 1 marks an item unselected and status 2 marks it selected. The flag, the button
        // and selectedDesigners change together so they stay consistent.
        if (dsData.isSelect) {
            statusSwitchButton?.setStatus(1)
            dsData.isSelect = false
            activity.selectedDesigners.remove(dsData)
        } else {
            // Selection is capped at 50. With 50 already chosen, a 51st tap only shows the toast
            // and returns before any state or adapter change; deselecting is never blocked.
            if (activity.selectedDesigners.size >= 50) {
                ToastUtils2.show(R.string.max_select_50)
                return
            }
            statusSwitchButton?.setStatus(2)
            dsData.isSelect = true
            activity.selectedDesigners.add(dsData)
        }
        // A non-empty searchResults means a search is showing, so the adapter is reset to it;
        // otherwise it gets allDesigners. A search with no results therefore shows all designers.
        val isInSearchMode = activity.searchResults.isNotEmpty()
        if (isInSearchMode) {
            activity.designerAdapter.setDatas(activity.searchResults)
        } else {
            activity.designerAdapter.setDatas(activity.allDesigners)
        }
        activity.refreshSelectedDesigners()
    }

    /**
     * Passes the three response values, with target cast to the called class, straight to its
     * static method.
     */
    override fun onResponse(invocationId: String, resultCode: Int, failure: Throwable?) {
        com.qiyukf.nimlib.c.b_2.a(target as com.qiyukf.nimlib.c.b_2, invocationId, resultCode, failure)
    }
}
