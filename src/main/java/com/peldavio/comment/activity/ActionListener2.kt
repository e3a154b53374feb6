/*
 * Turns callbacks from many unrelated listener interfaces into calls on one host object. The host
 * is `target`, and each callback casts it to the type that callback expects. For the keyboard and
 * login-state callbacks, `kind` chooses between two host types. Every other callback ignores
 * `kind` and assumes one fixed host. The listener keeps no state of its own; the selections,
 * birthday and bindings it changes all belong to the host.
 */
package com.peldavio.comment.activity

import account.login.OneKeyLoginHelper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.callback.KeyboardHeightWatcher
import app.binding.CampaignBinding
import app.binding2.CommentActivityBinding
import app.binding4.DesignerBinding
import app.click2.ToastUtils2
import app.listeners.DateReceiver
import app.refresh.OnRefreshInitListener
import app.router.Router
import app.util2.DateUtil
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.common.bean.mall.MallCategoryVo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.dialog.PhoneDialogListener
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.designer.fragment.DesignerFragment
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.indexablerv.IndexableAdapter
import com.peldavio.indexablerv.SearchFilterDesignerData
import com.peldavio.mall.R as MallR
import com.peldavio.mall.classify.activity.MallClassifySearchActivity
import com.peldavio.mall.detail.dialog.PackGoodsSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.peldavio.search.R as SearchR
import com.peldavio.search.activity.SearchFilterDesignerActivity
import com.peldavio.user.R as UserR
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.invitation.activity.InviteCodeInputActivity
import com.peldavio.user.page.ui.BirthdayDialogListener
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.view.follow.FollowButton
import com.jeremyliao.liveeventbus.LiveEventBus
import common.animation.ItemHolder
import databinding.DialogInviteCodeInputBinding
import databinding.DialogOrderBindNewGiftCardBinding
import network.NetworkUtils2
import viewutil.ViewUtils
import java.util.Date

/**
 * Register an instance only for a callback whose expected host matches `target`; a mismatch throws
 * ClassCastException on the first call. Only the keyboard callback and onStateChanged read `kind`.
 */
class ActionListener2(val target: Any, val kind: Int) : ItemHolder.OnItemAction,
    OnRefreshInitListener, OneKeyLoginHelper.LoginStateListener,
    BindingListAdapter.ItemClickListener<Any?>, OneKeyLoginHelper.AuthListener, IndexableAdapter.OnItemContentClickListener,
    KeyboardHeightWatcher.KeyboardListener,
    DateReceiver, PhoneDialogListener {
    /**
     * Toggles one designer in the filter list, marking its button with status 2 when selected and
     * 1 when not, and keeps `selectedDesigners` in step.
     */
    override fun onItemClick(view: View, originalPosition: Int, currentPosition: Int, data: Any?) {
        val self = target as SearchFilterDesignerActivity
        val d = data as SearchFilterDesignerData
        val statusSwitchButton = view.findViewById<GoodsStatusSwitchButton>(SearchR.id.status_btn)
        if (d.isSelect) {
            statusSwitchButton?.setStatus(1)
            d.isSelect = false
            self.selectedDesigners.remove(d)
        } else {
            // The limit applies only to adding, so a deselect always goes through. With 50 already
            // selected, the next add shows the toast and returns before the list refresh and
            // updateSelectedView.
            if (self.selectedDesigners.size >= 50) {
                ToastUtils2.show(SearchR.string.max_select_50)
                return
            } else {
                statusSwitchButton?.setStatus(2)
                d.isSelect = true
                self.selectedDesigners.add(d)
            }
        }
        // An empty filter result falls back to the full designer list, so the list always shows
        // something after a toggle.
        if (!self.filteredDesigners.isEmpty()) {
            self.mDesignerAdapter.setDatas(self.filteredDesigners)
        } else {
            self.mDesignerAdapter.setDatas(self.allDesigners)
        }
        self.updateSelectedView()
    }

    override fun onItemClick(view: View, position: Int, data: Any?) {
        val self = target as MallClassifySearchActivity
        val d = data as MallCategoryVo
        // Both guards return before the tracking event and the navigation, so a rapid or offline
        // click leaves no trace.
        if (FastClickUtil.isFastClick(view)) {
            return
        }
        if (!NetworkUtils2.isConnected(self)) {
            ToastUtils2.show(self, self.getString(MallR.string.common_network))
            return
        }
        // Event 150401 records the screen type, the clicked category id and the list position.
        val event = android.support.v4.media.TrackHelper.startEvent("150401", "eventId", "150401")
        event.setType(self.type)
        event.setCategoryId(d.categoryId)
        event.setIndex(position)
        event.record()
        val categoryId = d.categoryId
        // Opens the single-category page with the clicked category_id and statistics_type set to
        // 1.
        val route = Router.route("/classify/ClassifySingleSpuActivity")
        route.withString("category_id", categoryId)
        route.withInt(1, "statistics_type")
        route.navigate(true)
    }
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        when(kind){
            7->{
                val self = target as OrderBindNewGiftCardActivity
                // Nothing happens when the keyboard opens. On hide, the typed password is copied
                // into tvPassword, which is then shown, and the edit field loses focus.
                if (!visible) {
                    (self.viewBinding as DialogOrderBindNewGiftCardBinding).tvPassword.setText((self.viewBinding as DialogOrderBindNewGiftCardBinding).editPassword.text?.toString())
                    ViewUtils.setVisible((self.viewBinding as DialogOrderBindNewGiftCardBinding).tvPassword, true)
                    (self.viewBinding as DialogOrderBindNewGiftCardBinding).editPassword.clearFocus()
                }
            }
            else->{
                // Any `kind` other than 7 treats the host as the invite-code screen, which only
                // drops focus from the code field on hide.
                val self = target as InviteCodeInputActivity
                if (!visible) {
                    (self.viewBinding as DialogInviteCodeInputBinding).etCode.clearFocus()
                }
            }
        }
    }

    /**
     * Unfollows the user whose id is held by the button itself.
     */
    override fun onUnfollow() {
        val self = target as FollowButton
        self.unfollow(self.uid)
    }

    /**
     * A failed auth falls back to the login screen, opened from the view's activity context.
     * Success needs no action here.
     */
    override fun onResult(success: Boolean) {
        val self = target as GoodsDetailBottomView
        if (!success) {
            OneKeyLoginHelper.startLogin(self.activityContext)
        }
    }

    /**
     * The new margin is written to clBottom whatever its sign. Assigning `layoutParams` back is
     * what makes the view take the new margin.
     */
    override fun onBottomMarginChanged(bottomMargin: Int) {
        val self = target as CampaignActivity
        (self.viewBinding as CampaignBinding).clBottom.apply {
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            if (bottomMargin > 0) {
                params.bottomMargin = bottomMargin
            } else {
                params.bottomMargin = bottomMargin
            }
            this.layoutParams = params
        }
    }

    /**
     * `date` must not be null, because `!!` throws. The value is formatted as yyyy-MM-dd, so 5
     * March 1990 becomes "1990-03-05". It is stored in `birthday` before the dialog title joins
     * the prefix string with it.
     */
    override fun onDateSelected(date: Date?) {
        val self = target as UserInfoActivity
        val selectDate = DateUtil.formatDate(date!!.time, "yyyy-MM-dd")
        self.birthday = selectDate
        MessageDialog(self.getActivity()).apply {
            val dialogBirthday = "${self.getString(UserR.string.your_birthday_is)}${self.birthday}"
            titleView.text = dialogBirthday
            val contentBirthday = self.getString(UserR.string.birth_can_not_modify_content)
            messageView.text = contentBirthday
            setCancelText(self.getString(UserR.string.let_me_see))
            confirmView.text = self.getString(UserR.string.common_confirm2)
            // BirthdayDialogListener gets the activity and handles the dialog's buttons.
            listener = BirthdayDialogListener(self)
        }.showDialog()
    }

    /**
     * Without network the spinner is simply stopped, and the designer caches and data stay as they
     * were.
     */
    override fun onInitialize(layout: SmartRefreshLayout) {
        val self = target as DesignerFragment
        if (NetworkChecker.checkNetwork()) {
            // On a refresh with network, the shared designer cache and the tracked exposure modules
            // are cleared so modules can be tracked again. trackVisibleModules is posted to run
            // 1000 ms later.
            CacheRegistry.designerExposedKeys.clear()
            self.exposureHelper?.apply {
                trackedModules.clear()
                recyclerView.postDelayed({ trackVisibleModules() }, 1000)
            }
            // The reload runs after the exposure state is cleared, so the delayed exposure pass
            // sees fresh modules.
            self.refreshData()
        } else {
            (self.viewBinding as DesignerBinding).refreshLayout.finishRefresh()
        }
    }

    /**
     * A logout does nothing in either branch.
     */
    override fun onStateChanged(login: Boolean) {
        when(kind){
            0->{
                val self = target  as CommentActivity
                if (login) {
                    // After login, the content id is posted on the bus, the login prompt is
                    // hidden, and the comment input is clicked and focused. DelayedFocusRunnable
                    // (CommentRunnable, which shows the keyboard)
                    // is then posted with a 600 ms delay.
                    LiveEventBus.get("event_fabs_login_success", String::class.java)
                        .post(self.contId)
                    ViewUtils.setVisible((self.viewBinding as CommentActivityBinding).llInputLogin, false)
                    (self.viewBinding as CommentActivityBinding).etInput.performClick()
                    (self.viewBinding as CommentActivityBinding).etInput.requestFocus()
                    self.postDelayed(CommentRunnable(), 600)
                }
            }
            else->{
                // Any `kind` other than 0 treats the host as a pack-goods dialog builder and
                // reports the product's spuInfo after login.
                val self = target as PackGoodsSelectDialog.Builder
                if (login) {
                    QiyuReportUtil.productService(self.context, self.spuInfo)
                }
            }
        }
    }
}
