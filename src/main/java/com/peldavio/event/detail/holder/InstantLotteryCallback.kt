/*
 * Applies an instant-lottery draw result to an InstantLotteryHolder. On code 2000 it stores the
 * result on the holder and counts how many pages the ViewPager must advance to reach a page
 * showing the won awardId. It then swaps the pager's private scroller through reflection so that
 * the scroll lasts animDuration, starts the scroll, locks the start button and schedules the
 * result toast for when the animation ends. The holder supplies binding, data, animDuration and
 * preloadThreshold. It receives result, showCouponHint, selectedAwardId, maxCount, coupons and
 * couponTitle in return.
 */
package com.peldavio.event.detail.holder

import app.account.LoginHelper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.core.view.isInvisible
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.LotteryItemBean
import com.peldavio.event.R
import com.jeremyliao.liveeventbus.LiveEventBus
import ext.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.widget.scroll.FixedDurationScroller
import app.click2.ToastUtils2
import java.lang.reflect.Field

/**
 * On success, scrolls the ViewPager to the won award and locks the button; every other outcome
 * re-enables the button and hides flParent.
 */
class InstantLotteryCallback(
    val holder: InstantLotteryHolder,
) : Callback<LotteryItemBean> {

    override fun onFailure(call: Call<LotteryItemBean>, t: Throwable) {
        holder.binding.btnStartLottery.isClickable = true
        holder.binding.flParent.visible(false)
        t.printStackTrace()
        ToastUtils2.show(R.string.common_network)
    }

    override fun onResponse(call: Call<LotteryItemBean>, response: Response<LotteryItemBean>) {
        // A null body re-enables the button and hides the overlay before returning.
        val body: LotteryItemBean = response.body() ?: run {
            holder.binding.btnStartLottery.isClickable = true
            holder.binding.flParent.visible(false)
            return
        }

        when (body.code) {
            2000 -> {
                val binding = holder.binding
                val animDuration = holder.animDuration
                // 避免出现选中的奖项跳不到的问题
                val currentItem = binding.pager.currentItem
                val preloadThreshold = holder.preloadThreshold
                // The rewind runs only when the pager is within the last 100 pages of itemList.
                // For example, with 1000 items a currentItem of 950 (above 900) resets the pager
                // to page 1 without animation, so that the search below has room to find the award
                // ahead. The 500 ms linear scroller set here is replaced again further down.
                if (currentItem > holder.data.itemList.size - 100) {
                    val viewPagerClass: Class<*> = ViewPager::class.java
                    val mScroller: Field = viewPagerClass.getDeclaredField("mScroller")
                    val scroller = FixedDurationScroller(binding.root.context, LinearInterpolator())
                    scroller.duration = 500
                    mScroller.setAccessible(true)
                    mScroller.set(binding.pager, scroller)
                    binding.pager.setCurrentItem(1, false) // 从第1项重新开始
                }
                binding.tvLotteryNum.visible(true)
                holder.result = body.data
                holder.showCouponHint = holder.result.showStylist == 1
                holder.selectedAwardId = holder.result.awardId

                // 从当前位置开始计算距离选中项的具体数量
                val targetPosition =
                    holder.data.itemList.withIndex().indexOfFirst { (index, item) ->
                        index >= binding.pager.currentItem + preloadThreshold &&
                                item.awardId == holder.selectedAwardId
                    }
                // targetPosition is the first index at or after currentItem + preloadThreshold
                // whose awardId matches, and maxCount works out to targetPosition - currentItem.
                // For example, currentItem 10, preloadThreshold 5 and a first match at 23 give
                // startPosition 15 and maxCount 23 - 15 + 5 = 13. If nothing matches, maxCount
                // keeps its previous value.
                if (targetPosition != -1) {
                    val startPosition = binding.pager.currentItem + preloadThreshold
                    holder.maxCount = targetPosition - startPosition + preloadThreshold
                }

                // This is read after the possible rewind, so after a reset the scroll starts from
                // page 1.
                val currentItemIndex = binding.pager.currentItem
                binding.pager.currentItem
                binding.lotteryOverlay.visible(true)
                // The fade-in runs only while prizeHint is invisible, so a later draw does not
                // restart it.
                if (binding.prizeHint.isInvisible) {
                    binding.prizeHint.visibility = View.VISIBLE
                    val animation = AlphaAnimation(0f, 1f)
                    animation.duration = 500L
                    binding.prizeHint.startAnimation(animation)
                }
                binding.tvInfo.isInvisible = true
                binding.tvStylist.visible(false)
                holder.stopTimer()
                holder.isScrollFinished = true
                // The swapped scroller makes the setCurrentItem call below take animDuration with
                // accelerate-decelerate easing. Setting mFirstLayout to false stops ViewPager from
                // jumping straight to the page instead of animating. Reflection errors are only
                // printed, and the scroll still runs with whatever scroller the pager already
                // holds.
                try {
                    /**
                     * 通过反射替换ViewPager的Scroller以控制滚动时长
                     */
                    val viewPagerClass: Class<*> = ViewPager::class.java
                    val mScroller: Field = viewPagerClass.getDeclaredField("mScroller")
                    val scroller = FixedDurationScroller(
                        binding.root.context,
                        AccelerateDecelerateInterpolator(),
                    )
                    scroller.duration = animDuration
                    mScroller.setAccessible(true)
                    mScroller.set(binding.pager, scroller)
                    val mFirstLayout = viewPagerClass.getDeclaredField("mFirstLayout")
                    mFirstLayout.isAccessible = true
                    mFirstLayout[binding.pager] = false
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
                // When a match was found, currentItemIndex + maxCount equals targetPosition, the
                // page carrying the won award.
                binding.pager.setCurrentItem(
                    currentItemIndex + holder.maxCount,
                    true
                )
                // After a win the button stays unclickable here; only the other branches in this
                // class make it clickable again.
                binding.btnStartLottery.apply {
                    isClickable = false
                    text = StringUtils.getString(R.string.lotterying)
                    setTextColor(LoginHelper.queryIntConfig(R.color.color_999999))
                    setBackgroundResource(R.drawable.shape_edf0f0_round2)
                }
                // The text is built as HTML so that the remaining count is drawn in #E88C73.
                // Html.fromHtml turns the font tag into a colored span.
                val tempStr = StringUtils.getString(R.string.remain_lottery_num) +
                        "<font color='#E88C73'> ${holder.result.availableCount}</font> " +
                        StringUtils.getString(R.string.common_times)
                binding.tvLotteryNum.text = Html.fromHtml(tempStr)
                // The toast is delayed by animDuration so that it appears when the scroll ends.
                // InstantLotteryToastTask reads holder.result when it runs.
                if (!TextUtils.isEmpty(holder.result.toast)) {
                    binding.btnStartLottery.postDelayed(
                        InstantLotteryToastTask(holder), animDuration.toLong()
                    )
                }
                holder.coupons = holder.result.couponList
                holder.couponTitle = holder.result.title
            }
            // Means no draws are left. The count shown is a fixed 0 rather than a value from the
            // response.
            4010 -> {
                holder.binding.btnStartLottery.isClickable = true
                holder.binding.flParent.visible(false)
                val zeroLotteryNum =
                    StringUtils.getString(R.string.remain_lottery_num) + "<font color='#E88C73'> 0</font> " +
                            StringUtils.getString(R.string.common_times)
                val tempStr = Html.fromHtml(zeroLotteryNum)
                holder.binding.tvLotteryNum.text = tempStr
                holder.binding.tvLotteryNum.visible(true)
                ToastUtils2.show(body.msg, false)
            }
            4006 -> { // 活动已更新
                holder.binding.btnStartLottery.isClickable = true
                holder.binding.flParent.visible(false)
                ToastUtils2.show(R.string.activity_change_pls_refresh)
                // Posts an empty string on the same channel that EventVoteCallback and VoteHolder
                // use for event_refresh_lottery_detail.
                LiveEventBus.get("event_refresh_lottery_detail", String::class.java).post("")
            }
            else -> {
                holder.binding.btnStartLottery.isClickable = true
                holder.binding.flParent.visible(false)
                ToastUtils2.show(body.msg, false)
            }
        }
    }
}
