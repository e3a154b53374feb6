/*
 * Routes one View click to one of several screen handlers. The integer action given at
 * construction picks the handler, and each branch casts target to the type it expects. So one
 * instance serves a single branch for its whole life, and a target of the wrong type for its
 * action throws ClassCastException when clicked. Several branches first queue a tracker bean
 * through TrackerDataManager and FBTrackerUploadManager when EventCollectSwitch.state is 1. They
 * then do their screen work: hiding the keyboard, leaving or restoring search, posting a filter
 * removal, finishing an activity, or opening follow lists behind a login check. Any action outside
 * 0–7 reaches the last branch, which treats target as a PointConfirmOrderActivity.
 */
package com.peldavio.purchase.fragment

import com.blankj.utilcode.util.KeyboardUtils
import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.search.SpuFilterColorVo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.purchase.holder.PurchaseLinearHolder
import com.peldavio.search.activity.SearchActivity
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.user.R
import com.peldavio.user.page.ui.UserFollowActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.user.point.ui.PointConfirmOrderActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.HashMap
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.route.UserRouter
import app.click2.ToastUtils2
import viewutil.ViewUtils
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * Click listener shared by several screens; [action] selects the handler and [target] is the object it works on.
 */
class DispatchClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The action is fixed at construction, so every click on this listener takes the same
        // branch.
        when (action) {
            0 -> {
                val binding = target as PurchaseGoodsBannerImageFragment
                // 防快速点击
                if (!FastClickUtil.isFastClick(view)) {
                    val currentPos = binding.position
                    // Position 0 plays the cover video in place only when hasCoverVideo is 1.
                    // Every other case passes the position and playbackPosition to
                    // imageVideoClickListener, and nothing is passed when that listener is null.
                    if (currentPos == 0 && binding.hasCoverVideo == 1) {
                        binding.startCoverVideo()
                    } else {
                        binding.imageVideoClickListener?.onImageClick(currentPos, binding.playbackPosition)
                        // overridePendingTransition only changes the animation of a start or
                        // finish already pending on this activity, so it comes after the click
                        // callback; activity must be non-null at this point.
                        binding.activity!!.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            }

            1 -> {
                val binding = target as PurchaseLinearHolder
                // Hides the soft keyboard using the holder's root view.
                KeyboardUtils.hideSoftInput(binding.binding.root)
            }

            2 -> {
                val binding = target as SearchActivity
                // The tracker is queued only when EventCollectSwitch.state is 1 and
                // RouteUtils.equalsParams returns false for these arguments; actions 6 and 7 use
                // the same guard.
                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                    !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
                ) {
                    val trackerBean = TrackerDataManager.createTrackerBean(2, "", null)
                    FBTrackerUploadManager.instance.addTracker(trackerBean)
                }

                KeyboardUtils.hideSoftInput(binding.viewBinding.etSearch)
                // While the result pager is visible, this click leaves the screen. Otherwise a
                // stored lastSearchKeyword is put back into the search box and
                // switchContentVisibility(true) is called; with no keyword (null or empty), the
                // screen is left as well.
                if (binding.viewBinding.viewPagerSearch.visibility == View.VISIBLE) {
                    binding.exitWithAnimation()

                } else {
                    if (!TextUtils.isEmpty(binding.lastSearchKeyword)) {
                        binding.viewBinding.etSearch.setText(binding.lastSearchKeyword)
                        binding.switchContentVisibility(true)
                    } else {
                        binding.exitWithAnimation()
                    }
                }
                // The scroll view is hidden on every path, after exitWithAnimation too.
                ViewUtils.setVisible(binding.viewBinding.scrollview, false)
            }

            3 -> {
                val binding = target as SearchFilterActivity
                // Nothing is sent for a fast repeat click or a failed network check; because ||
                // short-circuits, checkNetwork is not called at all for a fast repeat.
                if (FastClickUtil.isFastClick(view) || !NetworkChecker.checkNetwork()) {
                } else {
                    // Tabs 0–3 each send one event and differ only in their second field: keyword
                    // for 0, categoryId for 1, designerUid for 2 and 3. Any other statisticsTab
                    // sends nothing.
                    when (binding.statisticsTab) {
                        0 -> {
                            val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                            tracker.statisticsTab(binding.statisticsTab)
                            tracker.keyword(binding.keyword)
                            tracker.spotStatus(binding.spotStatus)
                            // The list fields are flattened with joinIds before being set on the
                            // tracker.
                            tracker.specsValIds(binding.joinIds(binding.specsValIdList))
                            tracker.colorIds(binding.joinIds(binding.colorIdList))
                            tracker.designerUids(binding.joinIds(binding.designerUidList))
                            tracker.brandId(binding.brandId)
                            tracker.categoryIds(binding.joinIds(binding.categoryIdList))
                            tracker.send()
                        }

                        1 -> {
                            val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                            tracker.statisticsTab(binding.statisticsTab)
                            tracker.categoryId(binding.categoryId)
                            tracker.spotStatus(binding.spotStatus)
                            tracker.specsValIds(binding.joinIds(binding.specsValIdList))
                            tracker.colorIds(binding.joinIds(binding.colorIdList))
                            tracker.designerUids(binding.joinIds(binding.designerUidList))
                            tracker.brandId(binding.brandId)
                            tracker.categoryIds(binding.joinIds(binding.categoryIdList))
                            tracker.send()
                        }

                        2 -> {
                            val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                            tracker.statisticsTab(binding.statisticsTab)
                            tracker.designerUid(binding.designerUid)
                            tracker.spotStatus(binding.spotStatus)
                            tracker.specsValIds(binding.joinIds(binding.specsValIdList))
                            tracker.colorIds(binding.joinIds(binding.colorIdList))
                            tracker.designerUids(binding.joinIds(binding.designerUidList))
                            tracker.brandId(binding.brandId)
                            tracker.categoryIds(binding.joinIds(binding.categoryIdList))
                            tracker.send()
                        }

                        3 -> {
                            val tracker = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                            tracker.statisticsTab(binding.statisticsTab)
                            tracker.designerUid(binding.designerUid)
                            tracker.spotStatus(binding.spotStatus)
                            tracker.specsValIds(binding.joinIds(binding.specsValIdList))
                            tracker.colorIds(binding.joinIds(binding.colorIdList))
                            tracker.designerUids(binding.joinIds(binding.designerUidList))
                            tracker.brandId(binding.brandId)
                            tracker.categoryIds(binding.joinIds(binding.categoryIdList))
                            tracker.send()
                        }
                    }
                }
            }

            4 -> {
                val binding = target as SpuFilterColorVo
                // Posts the clicked SpuFilterColorVo itself on this LiveEventBus key; observers
                // registered for that key and type receive it.
                LiveEventBus.get("event_search_filter_color_select_delete", SpuFilterColorVo::class.java).post(binding)
            }

            5 -> {
                val binding = target as UserFollowActivity
                // RESULT_OK is set before finish so the caller gets it in its result callback.
                binding.setResult(Activity.RESULT_OK)
                binding.finish()
            }

            6 -> {
                val binding = target as UserInfoActivity
                // The data carries tab 2 and is only used if the guard below passes; selectSex(3)
                // runs either way.
                val fbTrackerData = TrackerDataManager.createTrackerData().apply {
                    this.tab = 2
                }

                if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                    !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
                ) {
                    val trackerBean = TrackerDataManager.createTrackerBean(
                        2,
                        "",
                        fbTrackerData
                    )
                    FBTrackerUploadManager.instance.addTracker(trackerBean)
                }
                binding.selectSex(3)
            }

            7 -> {
                val binding = target as UserPageActivity
                // RepeatCallGuard.isRepeat() gates the whole branch, so a repeated call does
                // neither tracking nor navigation.
                if (!androidx.compose.ui.text.RepeatCallGuard.isRepeat()) {
                    val to = binding.targetUid
                    val fbTrackerData = TrackerDataManager.createTrackerData().apply {
                        // to_uid stays unset when targetUid is null or empty.
                        if (!TextUtils.isEmpty(to)) {
                            this.to_uid = to
                        }
                    }

                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                        !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
                    ) {
                        val trackerBean = TrackerDataManager.createTrackerBean(
                            2,
                            "",
                            fbTrackerData
                        )
                        FBTrackerUploadManager.instance.addTracker(trackerBean)
                    }

                    // When offline, only the common_network toast is shown. When online and logged
                    // in, openUserFansFollow(0, targetUid) is called; when online but logged out,
                    // one-key login starts instead.
                    if (!NetworkUtils2.isConnected()) {
                        ToastUtils2.show(binding, binding.getString(R.string.common_network))
                    } else {
                        if (LoginInfo.getInstance().isLogin) {
                            UserRouter.openUserFansFollow(0, binding.targetUid)
                        } else {
                            val loginHelper = OneKeyLoginHelper.instance
                            loginHelper.openOneKeyLogin(
                                binding,
                                CallbackDispatcher(binding, 10)
                            )
                            // The listener is assigned after openOneKeyLogin returns, so it only
                            // covers events delivered after that call.
                            loginHelper.listener = ListenerAdapter(binding, 13)
                        }
                    }
                }
            }

            else -> {
                val binding = target as PointConfirmOrderActivity
                // selectAddress runs only when checkNetwork returns true.
                if (NetworkChecker.checkNetwork()) binding.selectAddress()
            }
        }
    }
}
