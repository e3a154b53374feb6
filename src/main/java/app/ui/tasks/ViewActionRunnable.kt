/*
 * Runs one deferred UI action, picked by an integer code, on a target object of a type that
 * matches that code. Each branch casts target to the type its code expects, so the creator must
 * pair the code with the right object or run throws ClassCastException. The branches share no
 * state: they report exposures, share a rendered poster, move scroll positions or change view
 * layout on screens that are already built.
 */
package app.ui.tasks

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.event.detail.activity.InvitePosterActivity
import com.peldavio.event.detail.activity.InvitePosterShareListener3
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.fragment.GoodsBannerImageFragment
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.message.view.MessageItemView
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.search.fragment.SearchSingleFragment
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import com.peldavio.user.R
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.user.point.ui.PointGoodsDetailActivity
import com.google.android.material.appbar.AppBarLayout
import app.router.Router
import app.route.FeedbackRouter
import app.points.SearchSingleBinding
import databinding.ActivityInvitePosterBinding
import app.purchase.binding.PurchaseGoodsDetailBinding
import viewutil.ViewUtils
import app.display.DensityUtil
import app.util4.StatusBarUtils
import log.Logger
import com.blankj.utilcode.util.ColorUtils
import ui.binding.MainPageBinding
import databinding.OrderSelectGiftCardBinding
import databinding.PointGoodsDetailBinding
import databinding.UserProfileBinding
import featured.exposure.FeaturedExposureTracker
import mall.detail.exposure.GoodsDetailExposureTracker

/** Runs one of several deferred UI actions on [target], chosen by [actionId]. */
class ViewActionRunnable(@JvmField val target: Any, @JvmField val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            // Code 0 hands off to ExposureTracker2, which sends only products not yet recorded.
            0 -> ((target as ExposureTracker2).reportVisibleItems())
            1 -> {
                val activity = target as InvitePosterActivity
                // The bitmap is stored on the activity before sharing, so the activity keeps it
                // after the share call returns.
                val bitmap = BitmapUtils.createBitmapFromView((activity.viewBinding as ActivityInvitePosterBinding).llPoster)
                activity.posterBitmap = bitmap
                UmengClient.shareImage(activity, Platform.WECHAT, bitmap, InvitePosterShareListener3(activity))
            }
            2 -> {
                val activity = target as CampaignActivity
                // Only runs when a comment is pending. The id is then emptied so the next run does
                // nothing. For example, 12 items give target position 11.
                if (activity.focusCommentId.length > 0) {
                    // scroll to the last item of the list
                    activity.commentDialog.targetPosition = activity.mAdapter.itemCount - 1
                    activity.layoutManager?.startSmoothScroll(activity.commentDialog)
                    activity.focusCommentId = ""
                }
            }
            // Passes true to FeaturedExposureTracker.reportVisibleItems.
            3 -> ((target as FeaturedExposureTracker).reportVisibleItems(true))
            4 -> {
                val activity = target as GoodsSizeTileActivity
                // getChildAt indexes the currently attached children, so recommendIndex counts
                // from the first child laid out, not from the adapter's first item.
                val childAt = (activity.viewBinding as MainPageBinding).rvList.getChildAt(activity.recommendIndex)
                // getChildAt returns null when recommendIndex is outside the children, and then the
                // prompt is left unchanged.
                if (childAt != null) {
                    val top = childAt.top
                    val childTop = (activity.viewBinding as MainPageBinding).toolbarLayout.top + top
                    // Worked example at density 3: toolbar top 0 and child top 200 give childTop
                    // 200. Adding 43dp (129px) gives promptTop 329, and the top margin is then 329
                    // − 21 = 308.
                    val promptTop = DensityUtil.dp2px(43.0f) + childTop
                    val left = childAt.left
                    val clItemPrompt = (activity.viewBinding as MainPageBinding).clItemPrompt
                    ViewUtils.setVisible(clItemPrompt, true)
                    val params = (activity.viewBinding as MainPageBinding).clItemPrompt.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = (promptTop - SizeUtils.dp2px(7.0f))
                    // The prompt's start edge is 20dp right of the child's left edge.
                    params.marginStart = DensityUtil.dp2px(20.0f) + left
                    (activity.viewBinding as MainPageBinding).clItemPrompt.layoutParams = params
                }
            }
            5 -> ((target as GoodsBannerImageFragment).btnVideo.performClick())
            6 -> ((target as GoodsDetailExposureTracker).trackExposure(""))
            7 -> {
                val activity = target as ConfirmOrderActivity
                val scrollView = activity.viewBinding.nestedScrollView
                val heightPixels = DensityUtil.displayMetrics.heightPixels
                // smoothScrollBy takes deltas. dx undoes any horizontal scroll. dy moves scrollY
                // to the screen height, for example from 300 to 2000 with dy 1700, within the
                // content's scroll range.
                scrollView.smoothScrollBy(0 - scrollView.scrollX, heightPixels - scrollView.scrollY)
            }
            8 -> {
                val view = target as MessageItemView
                val msgInfo = view.msgInfo
                // With no message info, nothing opens.
                if (msgInfo != null) {
                    // A value of 1 opens the feedback list. Any other value, 0 included, goes to
                    // the experience feedback route.
                    if (msgInfo.isFeedback == 1) {
                        FeedbackRouter.openFeedbackList()
                    } else {
                        Router.route("/msg/ExperienceFeedbackActivity").navigate(true)
                    }
                }
            }
            // Animates the list back to its first item.
            9 -> ((target as PurchaseGoodsDetailActivity).viewBinding as PurchaseGoodsDetailBinding).recycleView.smoothScrollToPosition(0)
            10 -> {
                val fragment = target as SearchSingleFragment
                (fragment.viewBinding as SearchSingleBinding?)?.appBarLayout?.setExpanded(true, true)
                (fragment.viewBinding as SearchSingleBinding?)?.sortView?.let { ViewUtils.setVisible(it, true) }
                (fragment.viewBinding as SearchSingleBinding?)?.remarkView?.let { ViewUtils.setVisible(it, false) }
            }
            11 -> {
                val activity = target as OrderSelectGiftCardActivity
                (activity.viewBinding as OrderSelectGiftCardBinding).clRoot.setBackgroundColor(ColorUtils.getColor(R.color.color_80000000))
            }
            12 -> {
                val activity = target as UserPageActivity
                // Example: a header top of 400px minus 75dp (225px at density 3) gives 175.
                // Passing −175 shifts the app bar up by that amount.
                val offset = ((activity.viewBinding as UserProfileBinding).headerLayout.top - SizeUtils.dp2px(75.0f))
                Logger.d("debugtag", android.support.v4.media.TrackHelper.concat("offset = ", offset))
                val layoutParams: ViewGroup.LayoutParams = (activity.viewBinding as UserProfileBinding).appBarLayout.layoutParams
                val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
                // The offset is applied only when the app bar's behavior is an
                // AppBarLayout.Behavior, and it is skipped otherwise.
                if (behavior is AppBarLayout.Behavior) {
                    behavior.setTopAndBottomOffset(-offset)
                }
            }
            13 -> {
                val activity = target as PointGoodsDetailActivity
                try {
                    // Both the header and its background overlay become 48dp plus the status bar
                    // height, with top padding equal to that height, so their content starts below
                    // the status bar.
                    val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
                    val params = (activity.viewBinding as PointGoodsDetailBinding).header.layoutParams as ViewGroup.MarginLayoutParams
                    params.height = SizeUtils.dp2px(48.0f) + statusBarHeight
                    (activity.viewBinding as PointGoodsDetailBinding).header.setPadding(0, statusBarHeight, 0, 0)
                    (activity.viewBinding as PointGoodsDetailBinding).header.layoutParams = params
                    val overlayParams = (activity.viewBinding as PointGoodsDetailBinding).flHeadBg.layoutParams as ViewGroup.MarginLayoutParams
                    overlayParams.height = SizeUtils.dp2px(48.0f) + statusBarHeight
                    (activity.viewBinding as PointGoodsDetailBinding).flHeadBg.setPadding(0, statusBarHeight, 0, 0)
                    (activity.viewBinding as PointGoodsDetailBinding).flHeadBg.layoutParams = overlayParams
                } catch (e: Exception) {
                    // Any failure is printed, and the steps after the failing one are skipped.
                    e.printStackTrace()
                }
            }
            else -> com.qiyukf.nimlib.l.d_2.b(target as com.qiyukf.nimlib.l.d_2)
        }
    }
}
