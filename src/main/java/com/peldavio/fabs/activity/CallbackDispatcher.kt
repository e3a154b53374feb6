/*
 * Routes callbacks from a refresh layout, a keyboard watcher and a one-key login helper to one of
 * several screens, choosing the screen by the type given at construction and casting owner to that
 * screen's class. Each callback branches on type and casts owner unchecked, so a type paired with
 * the wrong owner fails with a ClassCastException only when that callback fires. The
 * refresh-initialisation path either resets the talk list's paging, header and exposure state or
 * resets the new-arrival grouping state, and then asks for data again. The login callbacks only
 * ever start a login or act on a state change; they return nothing.
 */
package com.peldavio.fabs.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.peldavio.designer.fragment.MultiTypeObserver
import com.peldavio.featured.R
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.message.view.MessageItemView
import com.peldavio.purchase.activity.PurchaseConfirmOrderActivity
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.UserPageActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dispatch.DispatchRunnable
import fabs.ui.TalkListBinding
import app.binding.NewArrivalHistoryBinding
import app.arrival.NewArrivalGrouper
import likebutton.CommonLikeClickListener
import account.login.OneKeyLoginHelper
import app.base.callback.KeyboardHeightWatcher
import network.NetworkUtils2
import app.purchase.binding.PurchaseConfirmBinding
import app.refresh.OnRefreshInitListener
import app.click2.ToastUtils2
import app.util2.NetworkChecker
import viewutil.ViewUtils

/**
 * The owner and type pair must match. Each type expects one concrete owner class, as listed in the
 * branches of each callback. onKeyboardVisibilityChanged ignores type and always expects a
 * PurchaseConfirmOrderActivity.
 */
class CallbackDispatcher(
    val owner: Any,
    val type: Int
) : OnRefreshInitListener, KeyboardHeightWatcher.KeyboardListener,
    OneKeyLoginHelper.AuthListener, OneKeyLoginHelper.LoginStateListener {

    /**
     * When z is false the keyboard has hidden: the input cursor is hidden and a DispatchRunnable
     * is posted 120 ms later. When z is true the bottom layout is hidden, and nothing in this
     * method shows it again.
     */
    override fun onKeyboardVisibilityChanged(z: Boolean) {
        val activity = owner as PurchaseConfirmOrderActivity
        if (!z) {
            (activity.viewBinding as PurchaseConfirmBinding).etInput.setCursorVisible(false)
            activity.postDelayed(DispatchRunnable(activity, 3), 120L)
        } else {
            (activity.viewBinding as PurchaseConfirmBinding).bottomLayout.visibility = View.GONE
        }
    }

    /**
     * Login starts only when z is false; z true does nothing. Types 2, 3, 5, 8 and 9 are named.
     * Every other type, including 4, expects the CommonLikeClickListener of a like button.
     */
    override fun onResult(z: Boolean) {
        when (type) {
            2 -> {
                val activity = owner as GoodsSizeTileActivity
                if (!z) {
                    OneKeyLoginHelper.startLogin(activity.activity)
                }
            }
            3 -> {
                val view = owner as GoodsDetailBottomView
                if (!z) {
                    OneKeyLoginHelper.startLogin(view.activityContext)
                }
            }
            5 -> {
                val fragment = owner as ShoppingCartFragment
                if (!z) {
                    OneKeyLoginHelper.startLogin(fragment.requireContext())
                }
            }
            8 -> {
                val fragment = owner as MineFragment
                if (!z) {
                    OneKeyLoginHelper.startLogin(fragment.requireContext())
                }
            }
            9 -> {
                val activity = owner as UserPageActivity
                if (!z) {
                    OneKeyLoginHelper.startLogin(activity)
                }
            }
            else -> {
                val guard = owner as CommonLikeClickListener
                if (!z) {
                    OneKeyLoginHelper.startLogin(guard.button.context)
                }
            }
        }
    }

    /**
     * Type 0 serves the talk list and any other type serves the new-arrival history fragment. Both
     * check the network first. When it is down they finish the refresh so the indicator stops; the
     * fragment branch also finishes load-more and shows a toast.
     */
    override fun onInitialize(layout: SmartRefreshLayout) {
        when (type) {
            0 -> {
                val activity = owner as TalkListActivity
                if (NetworkChecker.checkNetwork()) {
                    ViewUtils.setVisible((activity.viewBinding as TalkListBinding).transparentLayout, true)
                    // Start over from the first page and forget what was already loaded and exposed
                    activity.pageNum = 1
                    // The header views and talkIds are cleared so that ObserverHandler's duplicate
                    // check on talkIds does not skip items of the reloaded first page.
                    val adapter = activity.wrapperAdapter
                    if (adapter != null) {
                        val headerViews = adapter.headers
                        headerViews?.clear()
                    }
                    activity.talkIds.clear()
                    // Clearing exposedKeys lets items be reported again. The report itself is
                    // posted on the RecyclerView to run 1000 ms later.
                    val helper = activity.exposureHelper
                    if (helper != null) {
                        helper.exposedKeys.clear()
                        helper.recyclerView.postDelayed({ helper.reportTalkExposure() }, 1000L)
                    }
                    // This must run after pageNum is set back to 1, because ObserverHandler treats
                    // page 1 as a fresh list and replaces the adapter data instead of appending.
                    activity.loadTalks(true)
                    LiveEventBus.get("fabs_show", String::class.java).post("")
                } else {
                    (activity.viewBinding as TalkListBinding).refreshLayout.finishRefresh()
                }
            }
            else -> {
                val frag = owner as NewArrivalHistoryFragment
                if (!NetworkUtils2.isConnected(frag.activity)) {
                    ToastUtils2.show(frag.activity, frag.getString(R.string.common_network))
                    (frag.viewBinding as NewArrivalHistoryBinding).refreshLayout.finishLoadMore()
                    (frag.viewBinding as NewArrivalHistoryBinding).refreshLayout.finishRefresh()
                } else {
                    // Reset the grouping state before the list is built again
                    NewArrivalGrouper.lastYearMonth = ""
                    NewArrivalGrouper.lastMonthDay = ""
                    NewArrivalGrouper.groupIndex = 0
                    val activity: FragmentActivity? = frag.activity
                    if (activity != null) {
                        // If viewModel or the fetched result is null, the elvis branch only
                        // finishes load-more. When the fragment is detached, so that activity is
                        // null, nothing is fetched and no indicator is finished.
                        frag.viewModel?.fetchShelves(frag.loadStartTime, 2)
                            ?.observe(activity, MultiTypeObserver(frag, 6))
                            ?: (frag.viewBinding as NewArrivalHistoryBinding).refreshLayout.finishLoadMore()
                    }
                }
            }
        }
    }

    /**
     * Type 4 expects a GoodsDetailSizeBottomView and any other type a MessageItemView. Both act
     * only when z is true, which is the opposite of onResult.
     */
    override fun onStateChanged(z: Boolean) {
        when (type) {
            4 -> {
                val view = owner as GoodsDetailSizeBottomView
                if (z) {
                    view.onNotifyClicked()
                }
            }
            else -> {
                val view = owner as MessageItemView
                if (z) {
                    QiyuReportUtil.commonService(view.getContext())
                }
            }
        }
    }
}
