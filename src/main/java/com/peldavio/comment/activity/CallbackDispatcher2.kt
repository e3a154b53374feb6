/*
 * Forwards many listener callbacks (keyboard, follow, login, refresh, tab titles, state changes)
 * to a single stored target object. The constructor fixes that target and an integer type. Each
 * callback then uses the type to choose which class to cast the target to before acting on it. The
 * same type value means different targets in different callbacks, so each instance must only be
 * registered for the callbacks whose branch matches its target; any other pairing throws
 * ClassCastException at the cast. The busiest path is the type-0 keyboard callback: it saves or
 * removes the comment draft in CacheStore when the keyboard hides, and restores it when the
 * keyboard shows.
 */
package com.peldavio.comment.activity

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import android.view.ViewGroup
import app.base.callback.KeyboardHeightWatcher
import app.binding2.CommentActivityBinding
import app.binding5.FragmentEventBinding
import app.cache.CacheStore
import app.popup.LoginPopupWindow
import app.refresh.OnRefreshInitListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.util2.NetworkChecker
import network.NetworkUtils2
import account.login.OneKeyLoginHelper
import app.click2.ToastUtils2
import ui.binding.OrdersFragmentBinding
import ui.binding.SimilarSingleSpuBinding
import viewutil.ViewUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.comment.R
import com.peldavio.common.bean.size.TileData
import com.peldavio.common.dialog.PhoneDialogListener
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerActivity
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.view.ShoppingCartView
import com.peldavio.mall.order.activity.SimilarSingleSpuActivity
import com.peldavio.mall.order.fragment.AllOrderFragment
import com.peldavio.mall.shoppingcart.fragment.ShoppingCartFragment
import com.peldavio.message.activity.ExperienceFeedbackActivity
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.search.fragment.UserSearchFragment
import com.peldavio.user.invitation.activity.InviteCodeInputActivity
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.FindUserActivity
import com.peldavio.user.page.ui.UserFansActivity
import com.peldavio.user.point.ui.MyPointDetailNewActivity
import com.peldavio.user.point.ui.PointOrderCompleteActivity
import com.peldavio.view.follow.CommonFollowButton
import com.peldavio.view.follow.FollowButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.animation.ItemHolder
import message.binding.ExperienceFeedbackBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.sizetab.SizeSelectDialog2
import databinding.FindUserBinding
import databinding.DialogInviteCodeInputBinding
import databinding.PointOrderBinding
import databinding.UserFollowBinding

/**
 * Every callback branches on type with a when whose last case is else, so a type value not listed
 * in that callback falls into the else branch and its cast.
 */
class CallbackDispatcher2 : KeyboardHeightWatcher.KeyboardListener, FollowButton.FollowListener, TabLayoutMediator.TabConfigurationStrategy,
    OnRefreshInitListener, OneKeyLoginHelper.AuthListener, ItemHolder.OnItemAction,
    OneKeyLoginHelper.LoginStateListener,
    PhoneDialogListener, OnRefreshListener {

    /**
     * The object each callback casts and drives; its class must be the one the callback's branch
     * for type expects.
     */
    val target: Any
    /**
     * The values read differ per callback: keyboard uses 0 or else, login result uses 4, 5 or
     * else, refresh-init uses 3, 7 or else, tabs use 2 or else, refresh uses 0 to 5 or else, and
     * login state uses 11 or else.
     */
    val type: Int

    constructor(any: Any, type: Int) : super() {
        this.target = any
        this.type = type
    }

    /**
     * The draft handling below runs before the hint reset at the end, so the reset sees the field
     * after any truncation.
     */
    override fun onKeyboardVisibilityChanged(show: Boolean) {
        when (type) {
            0 -> {
                val activity = target as CommentActivity
                // A failure toggling the background is only printed, so the draft handling still
                // runs.
                try {
                    ViewUtils.setVisible((activity.viewBinding as CommentActivityBinding).flKeyBg, show)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The key is replaced by the id for the current page, and that key is also stored
                // under "comment_content_cache_key" to record which entry was last written.
                var key: String? = ""
                // The labelled run lets the selection guards leave the draft handling with
                // return@saveDraft while still reaching the hint reset below.
                run saveDraft@{
                    if (!show) {
                        val binding = activity.viewBinding as CommentActivityBinding
                        val content = binding.etInput.text?.toString()
                        // Text counts as a draft only if something is left after trimming;
                        // whitespace-only text takes the else branch, which removes the cached
                        // entry instead.
                        if (content != null && content.length > 0 && content.trim().length > 0) {
                            // keep the unsent text, keyed by the id of what is being commented on
                            when (activity.pageIndex) {
                                1 -> {
                                    key = activity.contId
                                    CacheStore.putString(key, content)
                                }
                                2 -> {
                                    // Skips saving when no comment is selected or the position is
                                    // past the list, which avoids IndexOutOfBounds; with 3
                                    // comments, position 3 skips.
                                    if (activity.selectedPosition == -1 || activity.selectedPosition >= activity.mAdapter.comments.size) {
                                        return@saveDraft
                                    }
                                    key = activity.mAdapter.comments[activity.selectedPosition].commentId
                                    CacheStore.putString(key, content)
                                }
                                3 -> {
                                    if (activity.selectedPosition == -1) {
                                        return@saveDraft
                                    }
                                    // A null commentId leaves key at its prior value, so that
                                    // value is what gets written.
                                    val commentId = activity.primaryData?.commentId
                                    if (commentId != null) {
                                        key = commentId
                                    }
                                    CacheStore.putString(key ?: "", content)
                                }
                            }
                            CacheStore.putString("comment_content_cache_key", key)
                        } else {
                            // Picks the key with the same page rules as above, so clearing the
                            // field removes the entry that a save would have written.
                            when (activity.pageIndex) {
                                1 -> key = activity.contId
                                2 -> {
                                    if (activity.selectedPosition == -1 || activity.selectedPosition >= activity.mAdapter.comments.size) {
                                        return@saveDraft
                                    }
                                    key = activity.mAdapter.comments[activity.selectedPosition].commentId
                                }
                                3 -> {
                                    if (activity.selectedPosition == -1) {
                                        return@saveDraft
                                    }
                                    val commentId = activity.primaryData?.commentId
                                    if (commentId != null) {
                                        key = commentId
                                    }
                                }
                            }
                            CacheStore.remove(key ?: "")
                        }
                        // keep the whole text, but show only its first 15 characters while the keyboard is hidden
                        if (content != null && content.length > 15 && content.trim().length > 15) {
                            activity.inputContent = content
                            val shortText = content.substring(0, 15) + "..."
                            binding.etInput.setText(shortText)
                            binding.etInput.setSelection(shortText.length)
                        }
                    } else {
                        // On show, the cached text for the current page is put back, then
                        // inputContent is cleared.
                        activity.restoreInputCache(activity.pageIndex)
                        activity.inputContent = ""
                    }
                }
                // Once the keyboard is hidden with an empty field, the hint returns to the plain
                // comment text and pageIndex to 1, so the next draft is keyed by contId.
                if (!show) {
                    val binding = activity.viewBinding as CommentActivityBinding
                    val text = binding.etInput.text
                    if (text != null && text.toString().length == 0) {
                        binding.etInput.hint = activity.getString(R.string.common_comment)
                        activity.pageIndex = 1
                    }
                }
            }
            else -> {
                // Every type other than 0 lands here: the cursor is visible only while the
                // keyboard is up, and on show it moves to the end of the text.
                val activity = target as ExperienceFeedbackActivity
                (activity.viewBinding as ExperienceFeedbackBinding).etExperience.isCursorVisible = show
                if (show) {
                    val editText = (activity.viewBinding as ExperienceFeedbackBinding).etExperience
                    editText.setSelection(editText.text.toString().length)
                }
            }
        }
    }

    /**
     * Reloads the follow state of the CommonFollowButton target after an unfollow, whatever the
     * type.
     */
    override fun onUnfollow() {
        (target as CommonFollowButton).fetchFollowState()
    }

    /**
     * Only a signed-out result acts: it starts one-key login from the target's activity or, for
     * the view, its context. A signed-in result does nothing.
     */
    override fun onResult(isLogin: Boolean) {
        when (type) {
            4 -> {
                val activity = target as MainActivity
                if (!isLogin) {
                    OneKeyLoginHelper.startLogin(activity)
                }
            }
            5 -> {
                val activity = target as GoodsDetailActivity
                if (!isLogin) {
                    OneKeyLoginHelper.startLogin(activity)
                }
            }
            else -> {
                val view = target as ShoppingCartView
                if (!isLogin) {
                    OneKeyLoginHelper.startLogin(view.context)
                }
            }
        }
    }

    /**
     * Copies the reported margin onto the content container; reassigning layoutParams makes the
     * view lay itself out again with the new margin.
     */
    override fun onBottomMarginChanged(bottomMargin: Int) {
        val activity = target as InviteCodeInputActivity
        val layoutParams = (activity.viewBinding as DialogInviteCodeInputBinding).clContent.layoutParams
        val params = layoutParams as ViewGroup.MarginLayoutParams
        if (bottomMargin > 0) {
            params.bottomMargin = bottomMargin
        } else {
            params.bottomMargin = bottomMargin
        }
        (activity.viewBinding as DialogInviteCodeInputBinding).clContent.layoutParams = params
    }

    /**
     * Builds tracker data from currentType and the activity's designerId, then uploads it as a
     * bean with code 2 only when EventCollectSwitch.state is 1 and the RouteUtils check returns
     * false.
     */
    override fun onFollowChanged(
        currentType: Int,
        designer_name: String,
        sectionName: String,
        ru: String,
        rt: String,
        actionName: String,
    ) {
        val activity = target as DesignerActivity
        val fT: Int? = currentType
        val data = TrackerDataManager.createTrackerData()
        if (fT != null) {
            data.type = fT
        }
        val designerId = activity.designerId
        // TextUtils.isEmpty is true for null or empty, so in that case designerId is left unset on
        // the data.
        if (!TextUtils.isEmpty(designerId)) {
            data.designerId = designerId
        }
        if (EventCollectSwitch.state == 1 && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
            val bean = TrackerDataManager.createTrackerBean(2, "", data)
            FBTrackerUploadManager.upload(bean)
        }
    }

    /**
     * Online, the target reloads; offline, the pull indicator is stopped so it does not keep
     * spinning. Type 3 also shows the network-error view, and type 7 ends load-more rather than
     * refresh.
     */
    override fun onInitialize(layout: SmartRefreshLayout) {
        when (type) {
            3 -> {
                val fragment = target as EventFragment
                if (NetworkUtils2.isConnected()) {
                    fragment.refreshData()
                } else {
                    fragment.viewBinding?.noDataView?.showNetworkError()
                    (fragment.viewBinding as FragmentEventBinding).refreshLayout.finishRefresh()
                }
            }
            7 -> {
                val fragment = target as AllOrderFragment
                if (NetworkUtils2.isConnected()) {
                    fragment.loadOrders(true)
                } else {
                    (fragment.viewBinding as OrdersFragmentBinding).refreshLayout.finishLoadMore()
                }
            }
            else -> {
                val activity = target as UserFansActivity
                if (NetworkUtils2.isConnected()) {
                    activity.loadFans(true)
                } else {
                    (activity.viewBinding as UserFollowBinding).refreshLayout.finishRefresh()
                }
            }
        }
    }

    /**
     * Type 2 reads titles from a list indexed by tab position; the else branch reads the title of
     * the dialog's tile at that position. The position must be below the list size.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            2 -> {
                val list = target as ArrayList<*>
                tab.setText(list[position] as CharSequence)
            }
            else -> {
                val dialog = target as SizeSelectDialog2
                tab.setText((dialog.mSizeInfo.tileData[position] as TileData).title)
            }
        }
    }

    /**
     * Types 0, 1, 4 and else stop the indicator when offline (1 and 4 also show a network toast)
     * and load when online. Types 2, 3 and 5 call their loader with no network check.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> {
                val fragment = target as TigerFeaturedFragment
                if (!NetworkUtils2.isConnected()) {
                    fragment.finishRefreshing()
                } else {
                    fragment.reloadData()
                }
            }
            1 -> {
                val activity = target as SimilarSingleSpuActivity
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(activity, activity.getString(com.peldavio.mall.R.string.common_network))
                    (activity.viewBinding as SimilarSingleSpuBinding).refreshLayout.finishLoadMore()
                } else {
                    activity.loadData()
                }
            }
            2 -> (target as ShoppingCartFragment).loadList()
            3 -> {
                val fragment = target as UserSearchFragment
                // page already holds the next page: each answered page moves it on.
                fragment.loadData(fragment.page, fragment.keyword)
            }
            4 -> {
                val activity = target as FindUserActivity
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(activity.getActivity(), activity.getString(com.peldavio.user.R.string.common_network))
                    (activity.viewBinding as FindUserBinding).refreshLayout.finishLoadMore()
                } else {
                    activity.loadData()
                }
            }
            5 -> (target as MyPointDetailNewActivity).refreshData()
            else -> {
                val activity = target as PointOrderCompleteActivity
                if (!NetworkUtils2.isConnected()) {
                    (activity.viewBinding as PointOrderBinding).refreshLayout.finishLoadMore()
                } else {
                    activity.getGuessLike()
                }
            }
        }
    }

    /**
     * Acts only when state is true: type 11 opens customer service through QiyuReportUtil, and any
     * other type dismisses the login popup.
     */
    override fun onStateChanged(state: Boolean) {
        when (type) {
            11 -> {
                val fragment = target as MineFragment
                if (state) {
                    QiyuReportUtil.commonService(fragment.context)
                }
            }
            else -> {
                val window = target as LoginPopupWindow
                if (state) {
                    window.dismiss()
                }
            }
        }
    }
}
