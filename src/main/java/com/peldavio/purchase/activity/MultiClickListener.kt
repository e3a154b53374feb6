/*
 * Click handler shared by several screens and chosen by kind. The target is cast to the screen or
 * bean that its kind expects, so a mismatched pair throws ClassCastException at click time.
 * Branches 2 to 5 first pass a fast-click check. Those same branches queue a tracker event with
 * FBTrackerUploadManager when EventCollectSwitch.state is 1. Actions range from a toast and hiding
 * the keyboard to resetting search filters, opening the avatar upload dialog and routing to other
 * pages.
 */
package com.peldavio.purchase.activity

import com.blankj.utilcode.util.KeyboardUtils
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.text.RepeatCallGuard
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.dialog.UploadImageDialog
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.search.activity.SearchActivity
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.user.R
import com.peldavio.user.page.ui.UserAvatarPickerListener
import com.peldavio.user.page.ui.UserBigAvatarActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.user.point.ui.MyPointActivity
import linkgoods.MyLinkGoodsManager
import network.NetworkUtils2
import app.route.HomeRouter
import app.route.MallRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import app.click2.ToastUtils2

class MultiClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val self = target as OrderDetailsBean.Payment
                ToastUtils2.show(self.titleToast, false)
            }
            1 -> {
                val self = target as SearchActivity
                self.viewBinding.etSearch.clearFocus()
                KeyboardUtils.hideSoftInput(self.viewBinding.etSearch)
            }
            2 -> {
                val self = target as SearchFilterActivity
                // Filters are reset only when the click is not a rapid repeat and the network
                // check passes.
                if (!FastClickUtil.isFastClick(v) && NetworkChecker.checkNetwork()) {
                    var tab = self.statisticsTab
                    val fbTr = TrackerDataManager.createTrackerData()
                    // statisticsTab is copied into the tracker data only when it is non-null;
                    // otherwise tab keeps whatever createTrackerData set.
                    if (tab != null) fbTr.tab = tab

                    // 上报埋点
                    if (EventCollectSwitch.state == 1) {
                        // The event is queued only when equalsParams returns false for these fixed
                        // arguments.
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val track = TrackerDataManager.createTrackerBean(2, "", fbTr)
                            FBTrackerUploadManager.instance.addTracker(track)
                        }
                    }
                    // Every filter selection shown here is cleared and its summary label hidden
                    // before loadSearchFilter runs, so the filter reloads from a blank selection.
                    self.spotStatus = 0
                    self.specsValIdList.clear()
                    self.colorIdList.clear()
                    self.designerUidList.clear()
                    self.categoryIdList.clear()
                    self.viewBinding.cbSelect.isChecked = false
                    self.viewBinding.tvSize.visibility = View.GONE
                    self.viewBinding.tvColor.visibility = View.GONE
                    self.viewBinding.tvDesigner.visibility = View.GONE
                    self.viewBinding.tvCategory.visibility = View.GONE
                    self.loadSearchFilter()
                }
            }
            3 -> {
                val self = target as UserBigAvatarActivity
                if (!FastClickUtil.isFastClick(v)) {
                    // UserAvatarPickerListener receives the picked image; the dialog's wechatView
                    // is made visible before the dialog is shown.
                    val uploadImageDialog = UploadImageDialog(self, UserAvatarPickerListener(self))
                    uploadImageDialog.wechatView.visibility = View.VISIBLE
                    uploadImageDialog.showDialog()
                    val uid = LoginInfo.getInstance().uid
                    val fbTr = TrackerDataManager.createTrackerData()
                    // to_uid is filled only when the logged-in uid is non-empty.
                    if (!TextUtils.isEmpty(uid)) {
                        fbTr.to_uid = uid
                    }
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val track = TrackerDataManager.createTrackerBean(2, "", fbTr)
                            FBTrackerUploadManager.instance.addTracker(track)
                        }
                    }
                }
            }
            4 -> {
                val self = target as UserInfoActivity
                // Unlike kind 2, the network is checked before the fast-click test, so an offline
                // tap does not count as a click.
                if (NetworkChecker.checkNetwork() && !FastClickUtil.isFastClick(v)) {
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val track = TrackerDataManager.createTrackerBean(2, "", null)
                            FBTrackerUploadManager.instance.addTracker(track)
                        }
                    }
                    MallRouter.openGoodsMeasure(self.activity, null, null, 1, 102)
                }
            }
            5 -> {
                val self = target as UserPageActivity
                if (!FastClickUtil.isFastClick(v)) {
                    // When offline, the network toast is shown and nothing else runs.
                    if (!NetworkUtils2.isConnected()) {
                        ToastUtils2.show(self, self.getString(R.string.common_network))
                    } else {
                        // RepeatCallGuard can end the click here, before any tracking or
                        // navigation.
                        if (RepeatCallGuard.isRepeat()) {
                            return
                        }
                        // Tab 0 tracks and opens the linked-goods manager, tab 1 opens home, and
                        // any other index does nothing.
                        if (self.viewBinding.fabsTitle.selectIndex == 0) {
                            if (EventCollectSwitch.state == 1) {
                                if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                                    val track = TrackerDataManager.createTrackerBean(2, "", null)
                                    FBTrackerUploadManager.instance.addTracker(track)
                                }
                            }
                            MyLinkGoodsManager.open(1, self)
                        } else if (self.viewBinding.fabsTitle.selectIndex == 1) {
                            HomeRouter.openHome(4, null, null)
                        }
                    }
                }
            }
            else -> {
                // Every kind not matched above, including negative values, treats the target as
                // MyPointActivity and goes back.
                val self = target as MyPointActivity
                self.onBackPressed()
            }
        }
    }
}
