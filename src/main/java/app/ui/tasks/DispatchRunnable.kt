/*
 * A Runnable that performs one deferred UI action on cls, with the action chosen by the integer
 * code. Each branch casts cls to the type its code expects and returns right after its action. A
 * code outside 0 to 7 therefore falls through to a_2.d, with cls cast to a_2. Callers must pair
 * code and cls to match, since a mismatched pair throws ClassCastException at the cast. The
 * actions cover exposure tracking, saving a poster to the gallery, scrolling, hiding the keyboard
 * and starting banner video playback.
 */
package app.ui.tasks

import android.graphics.Rect
import android.view.View
import databinding.ActivityInvitePosterBinding
import app.ui.tracking.HomeFragment
import app.util2.ImageSaver
import app.util4.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.easyphotos.utils.bitmap.BitmapUtils
import com.peldavio.event.detail.activity.InvitePosterActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.purchase.R
import com.peldavio.purchase.fragment.PurchaseGoodsBannerImageFragment
import com.peldavio.purchase.fragment.VideoStateCallback
import com.peldavio.user.mine.MineFragment
import com.peldavio.user.page.ui.UserPageActivity
import com.peldavio.video.helper.VideoPlayerHelper
import com.qiyukf.nimlib.c.b.a_2
import databinding.HomeFragmentBinding
import featured.exposure.ScrollPositionHolder
import ui.binding.MainPageBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DispatchRunnable(val cls: Any, val code: Int) : Runnable {

    override fun run() {
        when (code) {
            0 -> {
                val fragment: ExposureTracker = cls as ExposureTracker
                fragment.trackExposure()
                return
            }
            1 -> {
                val activity = cls as InvitePosterActivity
                // Code 1 renders the binding's llPoster view to a bitmap and keeps it on
                // posterBitmap. It then saves that same bitmap to the gallery under the name
                // "ExampleApp".
                activity.posterBitmap = BitmapUtils.createBitmapFromView((activity.viewBinding as ActivityInvitePosterBinding).llPoster)
                ImageSaver.saveImageToGallery(activity, activity.posterBitmap, "ExampleApp")
                return
            }
            2 -> {
                val fragment: HomeFragment = cls as HomeFragment
                // The home screen's tabs: this dispatch comes from event_to_main_fabs.
                fragment.showSpecialFragment()
                return
            }
            3 -> {
                val holder = cls as ScrollPositionHolder
                holder.restorePosition()
                return
            }
            4 -> {
                val activity: GoodsSizeTileActivity = cls as GoodsSizeTileActivity
                val binding = activity.viewBinding as MainPageBinding
                // Code 4 attaches the side scroll bar to the long list, so the bar follows that
                // RecyclerView.
                binding.leftScrollBar.bindRecyclerView(binding.rvLongList)
                return
            }
            5 -> {
                val fragment = cls as PurchaseGoodsBannerImageFragment
                // Code 5 swaps the banner from its cover and scale views to the video view and
                // hides the play button.
                fragment.coverView.setVisibility(View.GONE)
                fragment.scaleView.setVisibility(View.GONE)
                fragment.videoView?.setVisibility(View.VISIBLE)
                fragment.videoButton.setVisibility(View.GONE)
                val cover = fragment.pagerVideoCover
                if (!cover.isNullOrEmpty()) {
                    fragment.videoView?.loadCoverImage(cover, R.drawable.ic_launcher_background)
                }
                // coverVideoUrl holds JSON that is parsed into VideoInfo. Only when it parses are
                // the fragment's player and all GSY players released before src is loaded.
                val videoData = GsonUtils.fromJson(VideoInfo::class.java, fragment.coverVideoUrl)
                if (videoData != null) {
                    fragment.videoView?.release()
                    GSYVideoManager.releaseAllVideos()
                    VideoPlayerHelper.optionPlayer(fragment.videoView, videoData.src)
                }
                // The callback is built with the fragment's spuId, the logged-in uid and the
                // designerId, all read at this moment.
                fragment.videoView?.setVideoAllCallBack(
                    VideoStateCallback(fragment)
                        .setSpuId(fragment.spuId)
                        .setUid(LoginInfo.getInstance().uid)
                        .setDesignerId(fragment.designerId)
                )
                // 视图完整显示到底部且顶部可见超过一半时自动播放
                val rect = Rect()
                fragment.view?.getLocalVisibleRect(rect)
                val height = fragment.view?.height ?: 0
                // Example: for a 600 px view visible down to its bottom, rect.top 200 gives 600 ==
                // 600 and 200 <= 300, so playback starts, while rect.top 400 does not. A null view
                // gives height 0.
                if (rect.bottom == height && rect.top <= height / 2) {
                    fragment.videoView?.startPlayLogic()
                }
                return
            }
            6 -> {
                val fragment: MineFragment = cls as MineFragment
                val binding = fragment.viewBinding as HomeFragmentBinding
                // Code 6 scrolls the mine page's scroll view back to its top-left corner.
                binding.scrollView.scrollTo(0, 0)
                return
            }
            7 -> {
                val activity: UserPageActivity = cls as UserPageActivity
                KeyboardUtils.hideSoftInput(activity.activity)
                return
            }
        }

        // Reached only by codes that have no branch above.
        a_2.d(cls as a_2)
        return
    }
}
