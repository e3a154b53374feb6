/*
 * Drives exposure tracking and video cleanup for the designer fragment's list as it scrolls. When
 * scrolling stops, the fragment's exposure helper tracks the visible modules. On each scroll step,
 * the listener stores the first and last visible positions on the fragment. It then releases the
 * shared video player if the playing item has left view, and passes both positions to the video
 * scroll helper. When the list can no longer scroll up, a runnable posted after 100 ms replays an
 * idle state to that helper.
 */
package com.peldavio.designer.fragment

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DesignerFragmentScrollListener(
    val fragment: DesignerFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        with(fragment) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                exposureHelper?.trackVisibleModules()
            }
            videoScrollHelper?.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        with(fragment) {
            // 更新可见项位置
            pageNum = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            lastPosition = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

            // 处理视频释放与适配器刷新逻辑
            if (videoHelper?.playPosition ?: -1 >= 0 &&
                videoHelper?.playTAG == "common_video_play_tag"
            ) {
                // The fallback 0 is reached only if videoHelper became null, because the enclosing
                // check already required playPosition >= 0.
                val currentPosition = videoHelper?.playPosition ?: 0
                // getLocalVisibleRect returns false when no part of the player view is on screen.
                // So shouldRelease is true only for a fully hidden player, and a null player gives
                // false.
                val shouldRelease = videoHelper?.gsyVideoPlayer?.run {
                    !getLocalVisibleRect(Rect())
                } ?: false

                if (videoHelper?.gsyVideoPlayer != null && shouldRelease) {
                    videoHelper?.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    adapter?.notifyDataSetChanged()
                }

                // This check uses adapter positions, not pixels. For example, with pageNum 3,
                // lastPosition 7 and currentPosition 9, it releases the player. currentPosition
                // was read before the first release, so both blocks can run in one call.
                if (currentPosition < pageNum || currentPosition > lastPosition) {
                    videoHelper?.releaseVideoPlayer()
                    GSYVideoManager.releaseAllVideos()
                    adapter?.notifyDataSetChanged()
                }
            }

            // 视频滚动处理
            videoScrollHelper?.onScroll(recyclerView, pageNum, lastPosition)

            // 列表已滚动到顶部时
            val canScrollUp = viewBinding.recyclerViewDesigner.canScrollVertically(-1)
            if (!canScrollUp) {
                // A new runnable is posted on every onScrolled call made while at the top.
                viewBinding.recyclerViewDesigner.postDelayed(IdleScrollRunnable(fragment), 100)
            }
        }
    }

    /**
     * 列表滚动到顶部后，以空闲状态通知视频滚动辅助类
     */
    class IdleScrollRunnable(
        val fragment: DesignerFragment
    ) : Runnable {
        /**
         * The helper and binding are read when the runnable runs, not when it was posted.
         */
        override fun run() {
            fragment.videoScrollHelper?.onScrollStateChanged(
                fragment.viewBinding.recyclerViewDesigner,
                RecyclerView.SCROLL_STATE_IDLE
            )
        }
    }
}
