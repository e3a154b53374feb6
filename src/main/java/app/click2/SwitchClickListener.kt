/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer, and onClick picks the when-branch for that integer, casts the target to
 * the type that branch expects and calls into it. Branches close screens or dialogs, reload lists,
 * open other pages through routers, switch video players to full screen, or record tracker events
 * when EventCollectSwitch.state is 1. Several branches first ask FastClickUtil whether the click
 * came too quickly and do nothing if so. The integer and the target's runtime type must match, or
 * the cast throws ClassCastException on click; any integer outside 0 to 23 falls to the
 * RichTextAdapter branch.
 */
package app.click2

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.base.BaseActivity
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.common.bean.share.ShareBean
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerSingleCooperationActivity
import com.peldavio.event.detail.activity.InviteChangeInfoActivity
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.mall.R
import com.peldavio.mall.classify.activity.ClassifySingleSpuActivity
import com.peldavio.mall.detail.adapter.GoodsDetailAdapter
import com.peldavio.mall.detail.dialog.FabricDialog
import com.peldavio.mall.home.fragment.MallAllSpuFragment
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.activity.MyOrdersListActivity
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.refund.activity.RefundModeActivity
import com.peldavio.mall.refund.fragment.RefundDetailFragment
import com.peldavio.mall.refund.fragment.RefundDialogClickListener
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.user.gift.activity.BindNewCardActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.point.ui.MyPointDetailNewActivity
import com.peldavio.user.value.activity.MyFabValueDetailActivity
import com.peldavio.view.fabs.adapter.RichTextAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import app.cache.decodeString
import app.net.AppHelper
import app.popup.StylistPopupWindow
import app.route.AddressRouter
import app.route.DesignerRouter
import app.route.HomeRouter
import app.route.UserRouter
import app.route.WebRouter
import app.router.Router
import app.util2.FastClickUtil
import app.feed.holder.ListItemViewHolder
import log.Logger
import viewutil.ViewUtils
import network.NetworkUtils2
import points.CouponFragment
import sizeselect.StoreMemberGiftCouponDialog
import databinding.BindCardBinding
import databinding.CouponFragmentBinding
import databinding.ActivityPointDetailNewBinding
import ui.binding.OrderDetailBinding

// Shared click listener for several screens; [kind] selects which action runs on [target].
class SwitchClickListener : View.OnClickListener {

    /**
     * Object the selected branch acts on; its runtime type must be the class that the branch for
     * kind casts to.
     */
    val target: Any
    /**
     * Selects the branch in onClick; it is fixed for the life of the listener, so one instance
     * always runs the same action.
     */
    val kind: Int

    /**
     * Stores both values without checking that they fit together, so a wrong pairing only shows up
     * as a cast failure on the first click.
     */
    constructor(target: Any, which: Int) {
        this.target = target
        this.kind = which
    }

    /**
     * Runs exactly one branch per click; there is no shared code before or after the when.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val activity = this.target as BaseActivity
                val defaultValue = BaseActivity.DEFAULT_VALUE
                activity.hideSoftKeyboard()
            }
            1 -> {
                val activity = this.target as DesignerSingleCooperationActivity
                // Repeated taps caught by FastClickUtil are dropped, so neither the tracker nor
                // the route runs twice.
                if (!FastClickUtil.isFastClick(view)) {
                    // A tracker bean is queued only when the collect switch is 1 and
                    // RouteUtils.equalsParams returns false; otherwise the click still navigates
                    // but records nothing.
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            FBTrackerUploadManager.instance.addTracker(TrackerDataManager.createTrackerBean(2, "", null))
                        }
                    }
                    // The designer list goes to the next page under the key
                    // "filter_designer_list", and the page is started for a result with request
                    // code 100, so its answer comes back to this activity under that code.
                    val postcard = Router.route("")
                    postcard.withObject("filter_designer_list", activity.designerList)
                    postcard.startForResult(activity, 100)
                }
            }
            2 -> {
                val activity = this.target as InviteChangeInfoActivity
                val defaultValue = InviteChangeInfoActivity.DEFAULT_VALUE
                activity.finish()
            }
            3 -> {
                val activity = this.target as MainActivity
                // The recommend list reloads only when currentTab is 0 and pendingTab is 1; in
                // every case tracking follows and selectTab(0) is called last.
                if (activity.currentTab == 0 && activity.pendingTab == 1) {
                    activity.homeFragment.recommendFragment.reloadData()
                }
                if (EventCollectSwitch.state == 1) {
                    if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        FBTrackerUploadManager.instance.addTracker(TrackerDataManager.createTrackerBean(2, "", null))
                    }
                }
                activity.selectTab(0)
            }
            4 -> {
                val activity = this.target as TalkListActivity
                val defaultValue = TalkListActivity.DEFAULT_VALUE
                activity.finish()
            }
            5 -> {
                val fragment = this.target as NewArrivalSeasonFragment
                val initialValue = NewArrivalSeasonFragment.INITIAL_VALUE
                if (!FastClickUtil.isFastClick(view)) {
                    // The event carries the fragment's subject id, page type and page index; it is
                    // sent before HomeRouter.openHome(8, ...) and before the fragment's list is
                    // reset.
                    android.support.v4.media.TrackHelper.startEvent("", "eventId", "").also {
                        it.setSubjectId(fragment.subjectId)
                        it.setPageType(fragment.pageType)
                        it.setPageIndex(fragment.pageIndex)
                    }.track()
                    HomeRouter.openHome(8, "", null)
                    fragment.resetList()
                }
            }
            6 -> {
                val activity = this.target as ClassifySingleSpuActivity
                if (!FastClickUtil.isFastClick(view)) {
                    // A missing shareBean is filled from the cached "classify_share_model" string
                    // via fastjson; if it is still null, or its miniId is empty, the click ends
                    // with no share.
                    if (activity.shareBean == null) {
                        activity.shareBean = JSON.parseObject(decodeString("classify_share_model"), ShareBean::class.java)
                    }
                    if ((activity.shareBean == null) || android.text.TextUtils.isEmpty(activity.shareBean!!.miniId)) {
                        return
                    } else {
                        // The local variable refers to the same object as activity.shareBean, so
                        // the origImage and wechatCircleContent values set below are part of what
                        // openWechatShare receives.
                        val shareBean = activity.shareBean ?: return
                        val categoryId = activity.categoryId
                        val data = TrackerDataManager.createTrackerData()
                        // categoryId is copied into the tracker data only when it is non-empty, so
                        // an empty id leaves the data's own value in place.
                        if (!android.text.TextUtils.isEmpty(categoryId)) {
                            data.categoryId = categoryId
                        }
                        if (EventCollectSwitch.state == 1) {
                            if (!RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(TrackerDataManager.createTrackerBean(2, "", data))
                            }
                        }
                        if (activity.shareBean != null) {
                            val mallSpuInfo = activity.spuInfos
                            // origImage takes the cover image of the first spu info, and becomes
                            // null when spuInfos is null or its first entry is null.
                            activity.shareBean!!.origImage = if ((mallSpuInfo != null) && (mallSpuInfo[0] != null)) mallSpuInfo[0].coverImage else null
                        }
                        if (activity.shareBean != null) {
                            activity.shareBean!!.wechatCircleContent = activity.categoryName
                        }
                        WebRouter.openWechatShare(shareBean)
                    }
                }
            }
            7 -> {
                val adapter = this.target as GoodsDetailAdapter
                // Orientation is resolved before the player switches to full screen with the flags
                // false and true.
                adapter.orientationUtils.resolveByClick()
                adapter.smallVideoHelper.gsyVideoPlayer.startWindowFullscreen(view.context, false, true)
            }
            8 -> {
                val dialog = this.target as FabricDialog
                dialog.dismiss()
            }
            9 -> {
                val fragment = this.target as MallAllSpuFragment
                fragment.loadFirstPage()
            }
            10 -> {
                val activity = this.target as ConfirmOrderActivity
                Logger.d("", "clIntegral onClick")
                // Runs only while statusSwitchU.status is 1: it sets U to 2 and V to 1, shows the
                // integral price in the bottom pay bar and refreshes the input state for the
                // current mode.
                if (((activity.viewBinding as OrderDetailBinding).statusSwitchU.status == 1)) {
                    (activity.viewBinding as OrderDetailBinding).statusSwitchU.status = 2
                    (activity.viewBinding as OrderDetailBinding).statusSwitchV.status = 1
                    activity.setBottomPay(activity.integralPriceRmb)
                    activity.inputStateChange(activity.mode)
                    activity.integralSwitchEnabled = true
                    // Text that does not parse as an Int counts as 0; for example "120" gives 120,
                    // while "" or "12a" give 0. cipherQuery(false) then runs with the new points
                    // value.
                    activity.integralPoints = (activity.viewBinding as OrderDetailBinding).inputField.text?.toString()?.toIntOrNull() ?: 0
                    activity.cipherQuery(false)
                }
            }
            11 -> {
                val activity = this.target as MyOrdersListActivity
                val defaultPageIndex = MyOrdersListActivity.defaultPageIndex
                activity.finish()
            }
            12 -> {
                val activity = this.target as OrderDetailsActivity
                // Hands the click to the activity's own onClick, so the activity decides what
                // happens based on the view.
                activity.onClick(view)
            }
            13 -> {
                val activity = this.target as RefundModeActivity
                // Without a connection no page opens and a network toast is shown instead; when
                // connected the address list opens with mode 2.
                if (NetworkUtils2.isConnected(activity)) {
                    AddressRouter.openAddressList(activity.getActivity(), 2, null)
                } else {
                    ToastUtils2.show(activity, activity.getBaseContext().getResources().getString(R.string.common_network))
                }
            }
            14 -> {
                val fragment = this.target as RefundDetailFragment
                if (NetworkUtils2.isConnected(fragment.getActivity())) {
                    // The undo confirmation is built and shown only when online;
                    // RefundDialogClickListener, holding the fragment, receives the dialog's
                    // button clicks.
                    val dialog = MessageDialog(fragment.getActivity())
                    dialog.titleView.setText(fragment.getString(R.string.confirm_to_undo))
                    dialog.messageView.setText(fragment.getString(R.string.undo_if_unsolved_apply_again))
                    dialog.setCancelText(fragment.getString(R.string.common_cancel))
                    dialog.confirmView.setText(fragment.getString(R.string.common_confirm2))
                    dialog.listener = RefundDialogClickListener(fragment)
                    dialog.show()
                } else {
                    ToastUtils2.show(fragment.getActivity(), fragment.getString(R.string.common_network))
                }
            }
            15 -> {
                val activity = this.target as ShoppingCartActivity
                val zeroValue = ShoppingCartActivity.ZERO_VALUE
                activity.loadShoppingCartList()
            }
            16 -> {
                val bean = this.target as MsgDetailBean
                val typeDefault = ListItemViewHolder.TYPE_DEFAULT
                // Clicks whose operUid is empty or shorter than 8 characters do nothing; for
                // example "1234567" (7 characters) is ignored and "12345678" opens a profile.
                // isDesigner equal to 1 opens the designer page, and any other value opens the
                // user page.
                if (!FastClickUtil.isFastClick(view)) {
                    if (TextUtils.isEmpty(bean.operUid)) {
                    } else if (bean.operUid!!.length < 8) {
                    } else {
                        if (bean.isDesigner == 1) {
                            DesignerRouter.openDesigner(0, bean.operUid ?: "")
                        } else {
                            UserRouter.openUserPage(bean.operUid, null)
                        }
                    }
                }
            }
            17 -> {
                // Focus moves to editPassword before the keyboard is shown, so the keyboard opens
                // while that field holds focus; tvPassword is hidden in between.
                val activity = this.target as BindNewCardActivity
                (activity.viewBinding as BindCardBinding).editPassword.requestFocus()
                ViewUtils.setVisible((activity.viewBinding as BindCardBinding).tvPassword, false)
                KeyboardUtils.showSoftInput()
            }
            18 -> {
                val activity = this.target as UserInfoActivity
                val defaultIndex = UserInfoActivity.DEFAULT_INDEX
                // Goes through onBackPressed rather than finish, so the activity's back handling
                // decides how it closes.
                activity.onBackPressed()
            }
            19 -> {
                val dialog = this.target as StoreMemberGiftCouponDialog
                dialog.dismiss()
            }
            20 -> {
                val fragment = this.target as CouponFragment
                // Searches with whatever the input field holds at click time, including an empty
                // string.
                fragment.search((fragment.viewBinding as CouponFragmentBinding).inputView.text.toString())
            }
            21 -> {
                val activity = this.target as MyPointDetailNewActivity
                // Like the coupon search, the raw current input text is passed on without trimming
                // or checks.
                activity.searchPoints((activity.viewBinding as ActivityPointDetailNewBinding).inputView.text.toString())
            }
            22 -> {
                val activity = this.target as MyFabValueDetailActivity
                val defaultValue = MyFabValueDetailActivity.DEFAULT_VALUE
                activity.loadDetail()
            }
            23 -> {
                val window = this.target as StylistPopupWindow
                val defaultInt = StylistPopupWindow.DEFAULT_INT
                // The login close flag is saved before the window is dismissed, and an empty
                // string is then posted on the "size_popup_close" key of LiveEventBus, so
                // observers of that key learn the popup closed.
                AppHelper.saveLoginCloseFlag()
                window.dismiss()
                LiveEventBus.get("size_popup_close", String::class.java).post("")
            }
            else -> {
                // Catches every kind not listed above and does the same full-screen switch as
                // branch 7, but on a RichTextAdapter's player.
                val adapter = this.target as RichTextAdapter
                val orientationUtils = adapter.orientationUtils
                orientationUtils.resolveByClick()
                val v = adapter.smallVideoHelper.gsyVideoPlayer
                v.startWindowFullscreen(view.context, false, true)
            }
        }
    }
}
