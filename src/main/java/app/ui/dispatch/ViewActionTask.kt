/*
 * ViewActionTask is a Runnable that runs one UI step, picked by the integer action code, on the
 * object held in target. Each code from 0 to 16 casts target to one fixed type and works on its
 * bindings, adapters or helpers, and every other code falls through to the avatar branch at the
 * end. The caller must pair each code with a target of the matching type, because a wrong pairing
 * throws ClassCastException when run is called. The task keeps no state beyond its two constructor
 * values.
 */
package app.ui.dispatch

import com.blankj.utilcode.util.SizeUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.fabs.VisibleItemTracker
import app.ui.tasks.FollowExposureTracker
import app.ui.tracking.HomeFragment
import app.display.DensityUtil
import viewutil.ViewUtils
import click.dispatch.DispatchClickListener
import com.blankj.utilcode.util.BarUtils
import com.peldavio.comment.activity.ActionClickListener2
import com.peldavio.comment.activity.MultiTypeClickListener
import com.peldavio.common.bigavatar.BigAvatarActivity
import app.binding6.ActivityContentBinding
import com.peldavio.common.view.CapaScaleView
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.event.detail.activity.InvitePosterActivity
import com.peldavio.event.detail.activity.InvitePosterShareListener
import com.peldavio.fabs.activity.LinkGoodsActivity
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.featured.holder.NewFeaturedMatchItemViewHolder
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.view.GoodsDetailHeaderView
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.purchase.fragment.PurchaseShoppingCartFragment
import com.youth.banner.Banner
import com.peldavio.umeng.Platform
import com.peldavio.umeng.UmengClient
import com.peldavio.user.page.ui.UserBigAvatarActivity

import featured.exposure.ActivityPresenter

import growth.GrowthFragment

import app.prefetch.ReturnsController

/**
 * Posted UI task: [action] selects what is done with [target].
 */
class ViewActionTask(val target: Any, val action: Int) : Runnable {
    /**
     * Exactly one branch runs per call, and each branch's cast throws ClassCastException if target
     * is not the type that code expects.
     */
    override fun run() {
        when (action) {
            0 -> {
                val activity = target as BigAvatarActivity
                // The bottom padding is the title bar's current height plus the status bar height,
                // for example 48 + 24 = 72 px.
                val height = activity.baseBinding.titleBar.height + BarUtils.getStatusBarHeight()
                (activity.viewBinding as ActivityContentBinding).rootView.setPadding(0, 0, 0, height)
            }
            1 -> {
                val view = target as CapaScaleView
                // State 1 reports a scale up and state 2 a scale down, while any other state
                // reports nothing. Pending work on scaleHandler is then cleared and the state is
                // reset to 0, so a second run reports nothing.
                if (view.state == 1) {
                    view.listener?.onScaleUp()
                } else if (view.state == 2) {
                    view.listener?.onScaleDown()
                }
                view.scaleHandler.removeCallbacksAndMessages(null)
                view.state = 0
            }
            2 -> {
                (target as FollowExposureTracker).trackFollowExposure()
            }
            3 -> {
                val activity = target as InvitePosterActivity
                // The bitmap drawn from llPoster is stored on the activity before it is shared as
                // an image to Platform.CIRCLE.
                val bitmap = BitmapUtils.createBitmapFromView(activity.viewBinding.llPoster)
                activity.posterBitmap = bitmap
                UmengClient.shareImage(activity,
                    Platform.CIRCLE,
                    bitmap,
                    InvitePosterShareListener(activity))
            }
            4 -> {
                // The home's list is the recommend tab's feed.
                (target as HomeFragment).recommendFragment.reloadData()
            }
            5 -> {
                val activity = target as LinkGoodsActivity
                // The root and the close button get different listener classes, though both pass
                // code 4.
                activity.viewBinding.clRoot.setOnClickListener(MultiTypeClickListener(activity, 4))
                activity.viewBinding.ivClose.setOnClickListener(DispatchClickListener(activity, 4))
                activity.viewBinding.clContent.setOnClickListener(ActionClickListener2(1))
            }
            6 -> {
                (target as VisibleItemTracker).trackVisibleItems()
            }
            7 -> {
                val fragment = target as TigerFeaturedFragment
                // The scroll calculator is told the featured list is idle before scroll-to-top is
                // notified, and that call is skipped when the calculator is null.
                fragment.scrollCalculator?.onScrollStateChanged(fragment.viewBinding.recyclerViewFeatured, RecyclerView.SCROLL_STATE_IDLE)
                fragment.notifyScrollToTop()
            }
            8 -> {
                // This shows Banner page 1 with the smooth-scroll flag set.
                val holder = target as NewFeaturedMatchItemViewHolder
                (holder.binding.tvMore as Banner<*, *>).setCurrentItem(1, true)
            }
            9 -> {
                (target as ActivityPresenter).refresh()
            }
            10 -> {
                val activity = target as GoodsDetailActivity
                // Nothing is tracked when exposureHelper is null.
                activity.exposureHelper?.trackExposure(activity.spuId)
            }
            11 -> {
                val activity = target as GoodsSizeTileActivity
                // getChildAt returns null when recommendIndex is not an attached child, and the
                // prompt is then left as it was.
                val itemView = activity.viewBinding.rvList.getChildAt(activity.recommendIndex)
                // recommendIndex is used as an index among the list's attached children, not as an
                // adapter position. Worked example: with toolbar top 0, item top 300 and dp2px(20)
                // = 60, otTop is 360 and the top margin is 360 - 21 = 339 at a density of 3.
                if (itemView != null) {
                    val top: Int = itemView.top
                    val otTop: Int =
                        DensityUtil.dp2px(20f) + (activity.viewBinding.toolbarLayout.top + top)
                    val otLeft: Int = itemView.left

                    ViewUtils.setVisible(activity.viewBinding.clItemPrompt, true)
                    // Assigning layoutParams again makes the new margins take effect on the next
                    // layout.
                    activity.viewBinding.clItemPrompt.layoutParams =
                        (activity.viewBinding.clItemPrompt.layoutParams as ConstraintLayout.LayoutParams).let {
                            it.topMargin = (otTop - SizeUtils.dp2px(7.0f))
                            it.marginStart = DensityUtil.dp2px(20f) + otLeft
                            it
                        }
                }
            }
            12 -> {
                (target as GoodsDetailHeaderView).postRankingExposure()
            }
            13 -> {
                (target as ReturnsController).triggerPrefetchCheck()
            }
            14 -> {
                (target as ApplyReturnsActivity).showDialog()
            }
            15 -> {
                val fragment = target as PurchaseShoppingCartFragment
                val cards = fragment.cartAdapter.cards
                var validGoodsCount = 0
                if (cards != null) {
                    for (card in cards) {
                        // A card is counted only when itemType is 2 and invalidStatus is 0, and a
                        // null list gives 0. For example, cards of types 2, 2 and 1 with statuses
                        // 0, 1 and 0 count 1.
                        if (card.itemType == 2 && card.invalidStatus == 0) {
                            validGoodsCount++
                        }
                    }
                }
                fragment.cartAdapter.updateHeaderCount(validGoodsCount)
            }
            // This jumps to the first item without animation.
            16 -> {
                (target as GrowthFragment).viewBinding.rvGrowth.scrollToPosition(0)
            }
            else -> {
                // This branch runs for any code outside 0 to 16, negatives included, and sets the
                // same padding as code 0.
                val activity = target as UserBigAvatarActivity
                val height = activity.baseBinding.titleBar.height + BarUtils.getStatusBarHeight()
                (activity.viewBinding as ActivityContentBinding).rootView.setPadding(0, 0, 0, height)
            }
        }
    }
}
