/*
 * Decides which rows of a designer's vertical feed should start video playback, based on how much
 * of each visible row lies below the status bar. For every qualifying video row, it posts a
 * VideoNotifyRunnable for that index on the fragment's binding RecyclerView, 300 ms later. It
 * skips the index that the fragment's videoHelper reports as already playing. The layout manager
 * is cast once, at construction.
 */
package app.ui.tasks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.DesignerFragmentBinding
import app.util4.StatusBarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.designer.adapter.DesignerVideoAdapter
import com.peldavio.designer.fragment.DesignerDynamicFragment
import com.peldavio.designer.fragment.VideoNotifyRunnable

class VideoAutoPlayer(
    val recyclerView: RecyclerView,
    val adapter: DesignerVideoAdapter?,
    val fragment: DesignerDynamicFragment
){

    val layoutManager : LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager


    fun autoPlayVideo() {
        val firstVisible : Int = layoutManager.findFirstVisibleItemPosition()
        val lastVisible : Int = layoutManager.findLastVisibleItemPosition()

        // Returns only when both ends are -1. A single -1 still enters the loop, where the index
        // check skips it.
        if (firstVisible == -1 && lastVisible == -1) return
        for (index in firstVisible..lastVisible) {
            if (index != -1 && index < (adapter?.items?.size ?: 0)) {
                layoutManager.findViewByPosition(index)?.apply {
                    val halfHeight = height / 2
                                        val top = top
                    val screenHeight = ScreenUtils.getScreenHeight()
                    val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(recyclerView.context)

                    // Example with height 800 (halfHeight 400), screen 2000 and status bar 80: top
                    // -300 passes and top -500 fails. top 1520 passes and 1521 fails.
                    if ((top >= 0 || Math.abs(top) <= halfHeight) && top <= screenHeight - halfHeight - statusBarHeight) {
                        // 只有item至少一半显示在内容区域（屏幕高度减statusBar高度）内时才播放视频
                        val isVideo = adapter?.items?.get(index)?.isVideo() ?: false
                        if (isVideo && fragment.adapter != null) {
                            fragment.videoHelper?.apply {
                                if (index >= 0 && getPlayPosition() != index) {
                                    // 防止重复播放同一位置的内容
                                    (fragment.viewBinding as DesignerFragmentBinding).recyclerView.postDelayed(VideoNotifyRunnable(index, 0, fragment), 300)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
