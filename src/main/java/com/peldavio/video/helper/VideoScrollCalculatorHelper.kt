/*
 * Picks which list item's video starts once scrolling settles. onScroll stores the visible range,
 * and on SCROLL_STATE_IDLE playVideo checks each attached child in that range; a child qualifies
 * when its container is shown, its video view is fully visible and its top sits in the upper half
 * of the screen. Each qualifying child replaces the pending PlayRunnable with a new one due 400 ms
 * later, so the last qualifier in a pass wins. The runnable checks Wi-Fi, sets the shared page
 * type and asks the adapter to play that position.
 */
package com.peldavio.video.helper

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.peldavio.video.R
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import app.util2.AgreementConfig

/**
 * recycler 滑动计算工具类，处理播放逻辑
 */
class VideoScrollCalculatorHelper(
    /**
     * 视频控件id
     */
    private var playTopId: Int,
    /**
     * 视频helper
     */
    private var smallVideoHelper: GSYVideoHelper?,
    /**
     * rv adapter
     */
    private var adapter: AbsNotifyVideoAdapter<*>?
) {

    /**
     * Set only by onScroll; playVideo uses their difference to decide how many children to check.
     */
    private var lastVisible = 0
    private var firstVisible = 0
    private var visibleCount = 0
    /**
     * Bound to the looper of the thread that builds this helper, so it must be built on a looper
     * thread, where the delayed starts then run.
     */
    private val playHandler = Handler()
    /**
     * Pending or already run start; it is not cleared after running, so it stays non-null after
     * the first start.
     */
    private var runnable: PlayRunnable? = null
    /**
     * Leading non-video rows; subtracted from layout positions above 0 to get the index passed to
     * notifyVideo, e.g. with headerNum 1, layout position 3 becomes 2.
     */
    private var headerNum = 0

    /**带头部数量的构造*/
    constructor(
        playTopId: Int,
        smallVideoHelper: GSYVideoHelper?,
        adapter: AbsNotifyVideoAdapter<*>?,
        headerNum: Int
    ) : this(playTopId, smallVideoHelper, adapter) {
        this.headerNum = headerNum
    }

    private fun startPlayLogic(gsyBaseVideoPlayer: GSYBaseVideoPlayer, context: Context) {
        if (!CommonUtil.isWifiConnected(context)) {
            return
        }
        gsyBaseVideoPlayer.startPlayLogic()
    }

    /**
     * Must be called as the list scrolls; it only records the range that the next idle pass uses.
     */
    fun onScroll(recyclerView: RecyclerView?, firstVisibleItem: Int, lastVisibleItem: Int) {
        firstVisible = firstVisibleItem
        lastVisible = lastVisibleItem
    }

    fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        //滑动停止的时候，开始播放相关显示的视频资源
        if (RecyclerView.SCROLL_STATE_IDLE == newState) {
            playVideo(recyclerView)
        }
    }

    fun playVideo(recyclerView: RecyclerView?) {
        if (recyclerView == null)
            return
        // Example: first 4 and last 6 give count 2, so child indexes 0, 1 and 2 are checked; these
        // index attached views, not adapter positions.
        val count = lastVisible - firstVisible
        if (count < 0) {
            return
        }
        for (i in 0..count) {
            playWithHolderPostion(recyclerView, i)
        }
    }

    /**
     * 播放指定位置上完全可见的视频
     */
    fun playWithHolderPositionVisible(recyclerView: RecyclerView, position: Int) {
        // Works like playWithHolderPostion but finds the item by adapter position and skips the
        // upper-half-of-screen test.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager?.findViewByPosition(position) == null) return
        if (layoutManager.findViewByPosition(position)?.findViewById<View?>(playTopId) == null) {
            return
        }

        // The video view must be an ImageView and the item must contain R.id.rl_video as a
        // RelativeLayout; otherwise these casts throw.
        val ivVideo = layoutManager.findViewByPosition(position)?.findViewById<View?>(playTopId) as ImageView
        val rlVideo = layoutManager.findViewByPosition(position)?.findViewById<View?>(R.id.rl_video) as RelativeLayout
        //视频容器已隐藏时不播放
        if (rlVideo.visibility == View.GONE) {
            return
        }

        val visibleRect = Rect()
        // The local visible rect is in the view's own coordinates: for a 300 px tall view, 0..300
        // means fully visible, while 50..300 means the top is clipped and the check below rejects
        // it.
        ivVideo.getLocalVisibleRect(visibleRect)
        val visibleRect1 = Rect()
        ivVideo.getGlobalVisibleRect(visibleRect1)
        //视频控件的高度
        val vHeight = ivVideo.height

        if (visibleRect.top != 0 || visibleRect.bottom != vHeight) return

        var bottomPlayPosition = -1
        if (layoutManager.findViewByPosition(position) != null) {
            //找到播放的视频序列
            bottomPlayPosition = recyclerView.getChildViewHolder(layoutManager.findViewByPosition(position) as View)
                .getLayoutPosition()
            if (bottomPlayPosition > 0) {
                bottomPlayPosition -= headerNum
            }
        }

        // Nothing is scheduled when the helper has no player.
        if (smallVideoHelper?.gsyVideoPlayer != null) {
            if (null != runnable) {
                // Once a start is pending or has run, an item equal to the helper's current play
                // position is left as it is.
                if (smallVideoHelper != null && bottomPlayPosition == smallVideoHelper!!.playPosition) {
                    //如果当前已经是在播放中的，就不需要再次更新
                    return
                }
                playHandler.removeCallbacks(runnable!!)
                runnable = null
            }
            runnable = PlayRunnable(bottomPlayPosition)
            // A later qualifying call within these 400 ms removes this start before it runs.
            playHandler.postDelayed(runnable!!, 400)
        }
    }

    /**
     * Drops a start still waiting to run, so after a pause the list starts its video afresh once
     * it settles again.
     */
    fun resetPlayPosition() {
        runnable?.let { playHandler.removeCallbacks(it) }
        runnable = null
    }

    /**
     * 列表滑动播放
     */

    fun playWithHolderPostion(recyclerView: RecyclerView, position: Int) {
        // position is a child index among the views attached to the layout manager. Besides full
        // visibility, the view's top on screen must be at most half the screen height, e.g. at
        // most 1000 px on a 2000 px screen.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager?.getChildAt(position) == null) return
        if (layoutManager.getChildAt(position)?.findViewById<View?>(playTopId) == null) {
            return
        }

        val ivVideo = layoutManager.getChildAt(position)?.findViewById<View?>(playTopId) as ImageView
        val rlVideo = layoutManager.getChildAt(position)?.findViewById<View?>(R.id.rl_video) as RelativeLayout
        //视频容器已隐藏时不播放
        if (rlVideo.visibility == View.GONE) {
            return
        }
        val visibleRect = Rect()
        ivVideo.getLocalVisibleRect(visibleRect)
        val visibleRect1 = Rect()
        ivVideo.getGlobalVisibleRect(visibleRect1)
        //视频控件的高度
        val vHeight = ivVideo.height

        //需完全可见，且顶部位于屏幕上半部分
        if (visibleRect.top != 0 || visibleRect.bottom != vHeight || visibleRect1.top > ScreenUtils.getScreenHeight() / 2) return

        var bottomPlayPosition = -1
        if (layoutManager.getChildAt(position) != null) {
            //找到播放的视频序列
            bottomPlayPosition =
                recyclerView.getChildViewHolder(layoutManager.getChildAt(position) as View).getLayoutPosition()
            if (bottomPlayPosition > 0) {
                bottomPlayPosition -= headerNum
            }
        }

        if (smallVideoHelper?.gsyVideoPlayer != null) {
            if (null != runnable) {
                if (smallVideoHelper != null && bottomPlayPosition == smallVideoHelper!!.playPosition) {
                    //如果当前已经是在播放中的，就不需要再次更新
                    return
                }
                playHandler.removeCallbacks(runnable!!)
                runnable = null
            }
            runnable = PlayRunnable(bottomPlayPosition)
            playHandler.postDelayed(runnable!!, 400)
        }
    }

    /**
     * 延迟播放
     */
    inner class PlayRunnable(var playPosition: Int) : Runnable {
        /**
         * Wi-Fi is checked when the delay ends, not when the start is scheduled; without it only
         * page type 1 is set and nothing plays, with it and an adapter, page type 0 is set before
         * the adapter is asked to play.
         */
        override fun run() {
            if (!CommonUtil.isWifiConnected(Utils.getApp())) {
                AgreementConfig.pageType = 1
                return
            }
            if (adapter != null) {
                AgreementConfig.pageType = 0
                adapter?.notifyVideo(playPosition)
            }
        }
    }
}
