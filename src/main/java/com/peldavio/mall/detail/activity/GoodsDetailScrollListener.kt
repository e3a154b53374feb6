/*
 * Drives the goods detail screen's behaviour as its list scrolls. When scrolling stops it reports
 * exposures and may show the size popup. Until the guide preference is stored, it also schedules a
 * guide task for the first fully visible item of view type 402, 403 or 404. Each scroll step
 * records the visible range on the activity, releases a small video that has left it, fades the
 * header by offset while position 0 is on top, and selects the tab for the first visible position.
 * All state lives on the activity, which this listener reads and writes.
 */
package com.peldavio.mall.detail.activity

import android.content.Context
import android.graphics.Rect
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.GoodsDetailBinding
import log.Logger
import app.cache.CacheStore as PreferenceUtil
import com.blankj.utilcode.util.SizeUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.util.Timer
import kotlin.math.abs

class GoodsDetailScrollListener(val activity: GoodsDetailActivity):RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.videoScrollHelper.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (activity.hasCollocation) {
                activity.exposureHelper?.trackExposure(activity.spuId)
            }
            activity.recyclerHelper?.trackExposure()
            activity.headerView?.postRankingExposure()
            activity.showSizePopupIfNeeded()
            //列表滚动停止 显示三个sku 出现了就弹一次 取消上次未执行的定时器 使用顶部到底部，便于item滑动一点点也可以展示蒙层
            val guideShow = PreferenceUtil.getBoolean("goods_detail_guide_show", false)
            // This listener never writes the preference, so the check repeats on every stop until
            // it is set.
            if (!guideShow) {
                // With no layout manager both ends are -1, so the loop runs once and finds no
                // view.
                val firstVisibleItem = activity.layoutManager?.findFirstVisibleItemPosition()?:-1
                val lastVisibleItem = activity.layoutManager?.findLastVisibleItemPosition()?:-1
                for (i in firstVisibleItem..lastVisibleItem) {
                    val viewByPosition = activity.layoutManager?.findViewByPosition(i)
                    val type = viewByPosition?.let {
                        activity.layoutManager?.getItemViewType(it)
                    }
                    if ((type != null && type == 402) 
                        || (type != null && type == 403) 
                        || (type != null && type == 404)) {
                        val itemView:View? = activity.layoutManager?.findViewByPosition(i)
                        val activity1 = activity.activity
                        var isVisible = false
                        if (itemView!= null) {
                            val windowManager = activity1.getSystemService(
                                Context.WINDOW_SERVICE
                            ) as WindowManager
                            val display: Display = windowManager.defaultDisplay
                            val outSize = Rect()
                            display.getRectSize(outSize)
                            val screenHeight: Int = outSize.height()

                            val location = IntArray(2)
                            itemView.getLocationOnScreen(location)
                            // The item counts as visible if its screen top plus 88dp is not
                            // negative, and that value plus its height, 44dp and 88dp fits in the
                            // display height. E.g. with a 2000px display and 3px per dp, an item
                            // at y 500 that is 400px tall gives 764 + 400 + 132 + 264 = 1560,
                            // which is visible.
                            val top = location[1] + SizeUtils.dp2px(88f)
                            val itemViewHeight = itemView.height
                            val titleHeight = SizeUtils.dp2px(44f)
                            val headHeight = SizeUtils.dp2px(88f)
                            if (top >= 0 && (top + itemViewHeight + titleHeight + headHeight) <= screenHeight) {
                                isVisible = true
                            }
                        }
                        if (isVisible) {
                            // Any pending guide timer is cancelled first, so only the latest stop
                            // schedules one. The task runs 800 ms later with the item's position,
                            // and break limits it to the first match.
                            activity.sizeTimer?.cancel()
                            activity.sizeTimerTask?.cancel()
                            activity.sizeTimer = Timer()
                            val guideShowTask = GuideShowTask(activity,i)
                            activity.sizeTimerTask = guideShowTask
                            activity.sizeTimer?.schedule(guideShowTask, 800L)
                            break
                        }
                    }
                }
            }
            // isVideoPlaying is false while idle and true while dragging or settling; onScrolled
            // syncs tabs only while it is true.
            activity.isVideoPlaying = false
        } else {
            activity.stopTimeTask()
            activity.isVideoPlaying = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //上下滑动的offset
        activity.scrollOffset = dy
        activity.scrollState = activity.layoutManager?.findFirstVisibleItemPosition() ?: 0
        activity.lastScrollY = activity.layoutManager?.findLastVisibleItemPosition() ?: 0

        // A common-tag video whose position lies outside the first-to-last visible range is
        // released and the list is redrawn.
        if (activity.smallVideoHelper.playPosition >= 0) {
            val playTag = activity.smallVideoHelper.playTAG
            if (playTag == "common_video_play_tag") {
                val position = activity.smallVideoHelper.playPosition
                if (position < activity.scrollState || position > activity.lastScrollY) {
                    activity.smallVideoHelper.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    activity.adapterWrapper?.notifyDataSetChanged()
                }
            }
        }

        activity.videoScrollHelper.onScroll(
            recyclerView,
            activity.scrollState,
            activity.lastScrollY
        )

        // headerOffset adds up dy only while position 0 is first visible. unitH is half of the
        // pager height minus the header bar height. E.g. pager 1000px and header 200px give 400:
        // an offset of 100 sets alpha 0.25 and shows the buttons, above 400 alpha is 1 and they
        // hide, and 0 or below resets alpha to 0.
        if (activity.scrollState == 0) {
            activity.headerOffset += dy
            val pagerViewHeight = (activity.headerView?.binding?.pagerView?.height ?: 0) - (activity.viewBinding as GoodsDetailBinding).let { it.header }.height
            val unitH = (pagerViewHeight / 2).toFloat()
            if (activity.headerOffset > 0 && activity.headerOffset.toFloat() < unitH) {
                val headAlpha = abs(activity.headerOffset.toFloat() / unitH)
                activity.updateHeaderAlpha(headAlpha)
                (activity.viewBinding as GoodsDetailBinding).btnBack.visibility = View.VISIBLE
                // The share button comes back only for a goods that may be shared.
                (activity.viewBinding as GoodsDetailBinding).btnShare.visibility = if (activity.spuInfo?.showShare == 1) View.VISIBLE else View.GONE
                (activity.viewBinding as GoodsDetailBinding).btnMark.visibility = View.VISIBLE
                (activity.viewBinding as GoodsDetailBinding).btnSearch.visibility = View.VISIBLE
            } else if (activity.headerOffset > unitH) {
                activity.updateHeaderAlpha(1f)
                (activity.viewBinding as GoodsDetailBinding).btnBack.visibility = View.GONE
                (activity.viewBinding as GoodsDetailBinding).btnShare.visibility = View.GONE
                (activity.viewBinding as GoodsDetailBinding).btnSearch.visibility = View.GONE
                (activity.viewBinding as GoodsDetailBinding).btnMark.visibility = View.GONE
            } else if (activity.headerOffset < 10) {
                activity.updateHeaderAlpha(0f)
            }
            activity.headerView?.apply {
                // Once the pager is fully out of view, the header's video is released.
                if (binding?.pagerView?.getLocalVisibleRect(Rect()) == false){
                    releaseVideo()
                }
            }
        }

        var index = activity.scrollState
        val indexList = activity.indexList

        if (!indexList.isNullOrEmpty() && activity.isVideoPlaying) {
            // The first positive of matchIndex and sizeIndex is used, otherwise detailIndex.
            val detailBuyIndex = if (activity.matchIndex > 0) activity.matchIndex
            else if (activity.sizeIndex > 0) activity.sizeIndex
            else activity.detailIndex
            var keepTab = false
            // Positions at or past that index pick the last tab. Otherwise tab i is picked when
            // indexList[i] <= position < indexList[i+1]; e.g. [0, 3, 8] and position 5 give tab 1.
            // Position 0 keeps the current tab, and no match falls back to tab 0.
            if (index >= detailBuyIndex) {
                Logger.d("cjycjycjy", "1")
                index = indexList.size - 1
            } else {
                if (index >= indexList[indexList.size - 1]) {
                    Logger.d("cjycjycjy", "3")
                    index = indexList[indexList.size - 1]
                } else {
                    Logger.d("cjycjycjy", "4")
                    if (index == 0) {
                        //滚动到首位时不切换tab
                        keepTab = true
                    } else {
                        var matched = false
                        for (first in 0 until (indexList.size - 1)) {
                            Logger.d("cjycjycjy", "first = $index")
                            if (index >= indexList[first] && index < indexList[first + 1]) {
                                index = first
                                matched = true
                                break
                            }
                        }
                        if (!matched) {
                            index = 0
                        }
                    }
                }
            }
            if (!keepTab) {
                val tabLayout = (activity.viewBinding as GoodsDetailBinding).indicatorDesigner
                //自动往上滚的时候不要切换tab
                if ((activity.scrollOffset <= 0 || index >= tabLayout.selectedTabPosition) && index != activity.lastPosition) {
                    activity.isLoading = false
                    val tab = tabLayout.getTabAt(index)
                    if (tab != null) {
                        tab.select()
                        activity.lastPosition = index
                    }
                }
            }
        }

        activity.headerView?.postRankingExposure()//搭配榜单曝光
    }

}
