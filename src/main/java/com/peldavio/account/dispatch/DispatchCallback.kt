/*
 * Adapts login, pull-to-refresh and follow events to the object that started them. target is
 * untyped, and type says what it is: each branch casts target to the class its type code names, so
 * a mismatched pair throws ClassCastException when the callback fires. onResult opens the full
 * login page when one-key auth fails, onStateChanged resumes the interrupted action once login
 * succeeds, onInitialize reloads a page on refresh, and onFollowChanged uploads a follow tracking
 * event using target as a FollowBean.
 */
package com.peldavio.account.dispatch

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import ui.binding.LogisticsDetailBinding
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.holder.MatchCartViewHolder
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.logistics.activity.LogisticsDetailActivity
import com.peldavio.mall.shoppingcart.holder.CartFullBuyViewHolder
import com.peldavio.message.view.MessageItemView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.user.page.adapter.holder.ItemFindUserCardHolder
import com.peldavio.user.page.ui.UserFollowActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.view.follow.FollowButton
import com.peldavio.view.like.CommonLikeButton
import com.jeremyliao.liveeventbus.LiveEventBus
import databinding.UserFollowBinding
import likebutton.CommonLikeClickListener
import account.login.OneKeyLoginHelper
import app.refresh.OnRefreshInitListener
import app.route.UserRouter
import app.util2.NetworkChecker
import network.NetworkUtils2

class DispatchCallback(val target: Any, val type: Int) :
    OneKeyLoginHelper.AuthListener, OneKeyLoginHelper.LoginStateListener, OnRefreshInitListener,
    FollowButton.FollowListener {

    /**
     * A type code decides both which branch runs and what target is cast to. Codes without a case
     * in a method fall to that method's else branch.
     */
    companion object {
        private const val ALERT_LOGIN = 0

        private const val GOODS_SIZE_TILE = 1

        private const val MATCH_CART_VIEW_HOLDER = 2  // 商品详情页的搭配购物车holder

        private const val GOODS_DETAIL_BOTTOM_VIEW = 3

        private const val GOODS_DETAIL_SIZE_BOTTOM_VIEW = 4

        private const val LOGISTICS_DETAIL = 5  // 物流详情

        private const val CART_FULL_BUY_VIEW_HOLDER = 6

        private  const val USER_PAGE_FRAGMENT = 10  // 个人主页
    }

    /**
     * On failed auth, each branch opens the normal login flow with a context taken from target;
     * success needs nothing here. Types without a case, such as 1, 3, 5 and 10, cast target to
     * MessageItemView.
     */
    override fun onResult(isAuthSuccess: Boolean) {
        when (type) {
            ALERT_LOGIN -> {
                if (!isAuthSuccess) {
                    OneKeyLoginHelper.startLogin(target as Context)
                }
            }
            MATCH_CART_VIEW_HOLDER -> {
                if (!isAuthSuccess) {
                    OneKeyLoginHelper.startLogin((target as MatchCartViewHolder).context)
                }
            }
            GOODS_DETAIL_SIZE_BOTTOM_VIEW -> {
                if (!isAuthSuccess) {
                    (target as GoodsDetailSizeBottomView).hostContext?.let { OneKeyLoginHelper.startLogin(it) }
                }
            }
            CART_FULL_BUY_VIEW_HOLDER -> {
                if (!isAuthSuccess) {
                    OneKeyLoginHelper.startLogin((target as CartFullBuyViewHolder).context)
                }
            }
            else -> {
                if (!isAuthSuccess) {
                    OneKeyLoginHelper.startLogin((target as MessageItemView).context)
                }
            }
        }
    }

    /**
     * Types other than 1, 3 and 10 treat target as a CommonLikeClickListener. Every branch acts
     * only when login succeeded.
     */
    override fun onStateChanged(isLoginSuccess: Boolean) {
        when (type) {
            GOODS_SIZE_TILE -> goodsSizeTile(isLoginSuccess)
            GOODS_DETAIL_BOTTOM_VIEW -> goodsDetailBottomView(isLoginSuccess)
            USER_PAGE_FRAGMENT -> userPage(isLoginSuccess)
            else -> likeButtonCitation(isLoginSuccess)
        }
    }

    private fun likeButtonCitation(login: Boolean) {
        val commonLikeClickListener = target as CommonLikeClickListener
        if (login) {
            val commonLikeButton = commonLikeClickListener.button
            // Toggles the like: likeState 0 sends a like request, and any other value sends an
            // unlike request.
            if (commonLikeButton.likeState == 0) {
                CommonLikeButton.requestLike(commonLikeButton, commonLikeButton.contId, commonLikeButton.uid, true)
            } else {
                CommonLikeButton.requestUnlike(commonLikeButton, commonLikeButton.contId, commonLikeButton.uid)
            }
        }
    }

    private fun userPage(login: Boolean) {
        val userPageActivity = target as UserPageActivity
        if (login) {
            // Opens the fans/follow list with 1 for the uid of the page being viewed.
            UserRouter.openUserFansFollow(1, userPageActivity.targetUid)
        }
    }

    private fun goodsDetailBottomView(login: Boolean) {
        val view = target as GoodsDetailBottomView
        if (login) {
            view.onNotifyClick()
        }
    }

    private fun goodsSizeTile(login: Boolean) {
        val sizeTileActivity = target as GoodsSizeTileActivity
        if (login) {
            (LiveEventBus
                .get("event_update_size_dialog", String::class.java))
                .post("")
            // The size-dialog update event is posted on LiveEventBus before the user's size is
            // shown.
            sizeTileActivity.showUserSize()
        }
    }

    override fun onFollowChanged(
        followType: Int,
        source: String,
        sourceId: String,
        toUid: String,
        pageName: String,
        remark: String
    ) {
        // Casts target to FollowBean whatever the type code is; its follow value, when present,
        // becomes the tracker type.
        val followBean = target as FollowBean
        val data = TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(toUid)) {
            data.to_uid = toUid
        }
        followBean.follow?.let { data.type = it }
        // Uploads only when the collect switch state is 1 and the route-parameter check returns
        // false. The bean is built with event kind 2.
        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
            val bean = TrackerDataManager.createTrackerBean(2, "", data)
            FBTrackerUploadManager.instance.addTracker(bean)
        }
    }

    override fun onInitialize(layout: SmartRefreshLayout) {
        // Type 5 reloads logistics; any other type treats target as UserFollowActivity.
        when (type) {
            LOGISTICS_DETAIL -> {
                val activity = target as LogisticsDetailActivity
                activity.run {
                    // When offline, the refresh is ended at once so the refresh indicator does not
                    // stay open.
                    if (NetworkUtils2.isConnected()) {
                        loadLogistics(true)
                    } else {
                        (viewBinding as LogisticsDetailBinding).refreshLayout.finishRefresh()
                    }
                }
            }
            else -> {
                val activity = target as UserFollowActivity
                activity.run {
                    // Same rule as the logistics branch: load the first page when connected,
                    // otherwise just end the refresh.
                    if (NetworkUtils2.isConnected()) {
                        loadData(true)
                    } else {
                        (viewBinding as UserFollowBinding).refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }
}
