/*
 * Tracks exposure of favourites items and auto-plays fully visible videos while the list scrolls.
 * On each onScrollChanged call, every visible row is matched to a left-big or right-big holder,
 * and each of its up to six slots is paired with a data item. The slot's exposure is reported
 * once, and if its video view is fully on screen and above the bottom limit, the view is prepared
 * and added to three parallel lists that share one index. On WiFi, the first collected video
 * starts after a delay unless it is already the one playing; startPlay reads those lists by index,
 * and clearState empties them.
 */
package app.fabs

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.NotchScreenUtil
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.fabs.R
import com.peldavio.fabs.adapter.FabsAdapter
import com.peldavio.fabs.holder.FabsLeftBigItemHolder
import com.peldavio.fabs.holder.FabsRightBigItemHolder
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import track.TrackEventBuilder

class VideoAutoPlayHelper(val recyclerView: RecyclerView, val adapter: FabsAdapter?) {

    private val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    /**
     * The key is contId, a "|" separator, then uid. Only the key's presence matters, and the value
     * is always 0. Entries are never removed, so each item is reported at most once for the life
     * of this helper.
     */
    val exposedKeys = LinkedHashMap<String, Int>()
    /**
     * videoList, coverList and infoList are always filled together in addVisibleVideo, so one
     * index picks a matching video view, cover image and data item.
     */
    val videoList = ArrayList<EmptyControlVideo>()
    private val coverList = ArrayList<ImageView>()
    val infoList = ArrayList<DesignerItemInfo>()
    var currentVideo: EmptyControlVideo? = null
    var currentCover: ImageView? = null
    var currentIndex = 0

    /**
     * currentIndex is stored before the bounds check, so an out-of-range index is still kept even
     * though nothing plays.
     */
    fun startPlay(index: Int) {
        currentIndex = index
        // 预防没有播放资源的情况
        if(videoList.size == 0 || index >= videoList.size) return
        currentVideo = videoList[index]
        if(currentVideo?.isInPlayingState == true) {
        } else {
        }
        currentCover = coverList[index]
        currentVideo?.startPlayLogic()
        // The callback receives this helper plus the relation, designer, content and user ids of
        // the item at the same index, so playback events can be tied to that item.
        currentVideo?.setVideoAllCallBack(
            FabVideoCallback(this)
                .setFs(0).setSpuId(infoList[index].relationId).setDesignerId(infoList[index].designerUid).setContId(infoList[index].contId).setUid(infoList[index].uid))
    }

    /**
     * Collects a slot for auto-play only if its video view is fully visible and its bottom edge
     * sits above the computed screen limit; a partly visible or off-screen view is skipped.
     */
    private fun addVisibleVideo(carrier: EmptyControlVideo?, cover: ImageView?, info: DesignerItemInfo) {
        // findViewById gives null for a row without these views; such a row has nothing to play.
        if (carrier == null || cover == null) return
        if(info.videoModel == null) return
        var totalY = 0
        val visibleRect = Rect()
        // 判断可见区域
        val isLocalVisible = carrier.getLocalVisibleRect(visibleRect)
        val measuredHeight = carrier.height
        // 判断高度是否可见
        val rectHeight = visibleRect.bottom - visibleRect.top
        // 可见的高度不等于控件的高度时，则判断为没有完全可见
        if(isLocalVisible && measuredHeight != rectHeight) return // 控件没有完全可见

        // 判断上下位置是否显示完全
        val loc = IntArray(2)
        carrier.getLocationOnScreen(loc)
        // totalY is the view's bottom edge in screen coordinates, so the view counts only when its
        // whole height ends above maxHeight.
        totalY += loc[1] + measuredHeight
        val instance = recyclerView.context as Activity
        // The limit is the screen height minus 65dp in both branches; without a notch, the
        // navigation bar height may also be subtracted.
        val maxHeight:Int = if(NotchScreenUtil.hasNotch(instance)) {
            (ScreenUtils.getScreenHeight() - SizeUtils.dp2px(65f))
        } else {
            val baseHeight = (ScreenUtils.getScreenHeight() - SizeUtils.dp2px(65f))
            // 导航栏显示时减去导航栏高度
            val display = instance.windowManager.defaultDisplay
            val size = Point()
            val realSize = Point()
            display.getSize(size)
            display.getRealSize(realSize)
            val resources = instance.resources
            val navigationBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
            // Example with a 126px navigation bar: if the real and usable heights differ by 0,
            // that is at most 116, so nothing more is subtracted; a difference of 126 is larger,
            // so 126px is taken off.
            baseHeight - (if(realSize.y - size.y <= navigationBarHeight - 10) 0 else navigationBarHeight)
        }
        if(totalY > maxHeight) return // 控件超出了可显示区域
        if(isLocalVisible) {
            // A view that is already playing keeps its source; otherwise it is loaded with the
            // item's src, which is also stored as the tag that onScrollChanged compares against
            // currentVideo.
            if(!carrier.isInPlayingState) {
                // 准备播放
                carrier.setUp(info.videoModel!!.src, false, "")
                carrier.tag = info.videoModel!!.src
            }
            videoList.add(carrier)
            coverList.add(cover)
            infoList.add(info)
        }
    }

    /**
     * 收藏夹商品埋点
     */
    private fun reportFabsExposure(view: ImageView?, itemInfo: DesignerItemInfo) {
        if(view != null && view.getLocalVisibleRect(Rect())) {
            if(!exposedKeys.containsKey(itemInfo.contId + "|" + itemInfo.uid)) {
                exposedKeys[itemInfo.contId + "|" + itemInfo.uid] = 0 // 缓存已曝光的设计师
                var pos = 0
                // The position falls back to 0 when there is no adapter or designerList; an item
                // missing from the list gives -1 from indexOf.
                if(adapter != null) pos = adapter.designerList?.indexOf(itemInfo) ?: 0

                val event = TrackEventBuilder("140102")
                event.setContId(itemInfo.contId)
                event.setUid(itemInfo.uid)
                event.setPosition(pos)
                event.report()
            }
        }
    }

    /**
     * 统计可见内容的曝光，WiFi 环境下自动播放可见的视频
     */
    fun onScrollChanged() {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == -1 && last == -1) {
            return
        }
        // The parallel lists are rebuilt on every scroll, so startPlay only ever sees slots from
        // this pass, and currentIndex starts again at 0.
        videoList.clear()
        coverList.clear()
        infoList.clear()
        currentIndex = 0
        for (i in first..last) {
            // Positions past the end of dataList are skipped, so a visible footer or extra row
            // gets no findViewById lookups.
            if (i == -1 || i >= (adapter?.dataList?.size ?: 0)) continue
            val adapterPosition = recyclerView.findViewHolderForAdapterPosition(i)
            // 根据位置获取 itemView，然后再查找组件
            val view = layoutManager.findViewByPosition(i)
            if(view != null) {
                val fabsBean = adapter?.dataList?.get(i)
                // The holder type decides which view ids belong to which data slot; a row of any
                // other holder type is ignored.
                if (adapterPosition is FabsLeftBigItemHolder) {
                    // 左大布局
                    val view01 = view.findViewById<ImageView>(R.id.iv_left_big)
                    val view02 = view.findViewById<ImageView>(R.id.iv_img_top)
                    val view03 = view.findViewById<ImageView>(R.id.iv_img_bottom)
                    val view04 = view.findViewById<ImageView>(R.id.iv_img_left)
                    val view05 = view.findViewById<ImageView>(R.id.iv_img_middle)
                    val view06 = view.findViewById<ImageView>(R.id.iv_img_right)

                    val carrier01 = view.findViewById<EmptyControlVideo>(R.id.video_left_big_view)
                    val carrier02 = view.findViewById<EmptyControlVideo>(R.id.left_video_top)
                    val carrier03 = view.findViewById<EmptyControlVideo>(R.id.left_video_bottom)
                    val carrier04 = view.findViewById<EmptyControlVideo>(R.id.left_video_left)
                    val carrier05 = view.findViewById<EmptyControlVideo>(R.id.left_video_middle)
                    val carrier06 = view.findViewById<EmptyControlVideo>(R.id.left_video_right)

                    // In the left-big layout, dataList[0] goes to the big view and the rest fill
                    // the small views in order; a row with fewer items leaves the later slots
                    // untouched.
                    fabsBean?.run {
                        if(dataList.size > 0) {
                            reportFabsExposure(view01, dataList[0])
                            addVisibleVideo(carrier01, view01, dataList[0])
                        }
                        if(dataList.size > 1) {
                            reportFabsExposure(view02, dataList[1])
                            addVisibleVideo(carrier02, view02, dataList[1])
                        }
                        if(dataList.size > 2) {
                            reportFabsExposure(view03, dataList[2])
                            addVisibleVideo(carrier03, view03, dataList[2])
                        }
                        if(dataList.size > 3) {
                            reportFabsExposure(view04, dataList[3])
                            addVisibleVideo(carrier04, view04, dataList[3])
                        }
                        if(dataList.size > 4) {
                            reportFabsExposure(view05, dataList[4])
                            addVisibleVideo(carrier05, view05, dataList[4])
                        }
                        if(dataList.size > 5) {
                            reportFabsExposure(view06, dataList[5])
                            addVisibleVideo(carrier06, view06, dataList[5])
                        }
                    }
                } else if (adapterPosition is FabsRightBigItemHolder) {
                    // 右大布局
                    val view01 = view.findViewById<ImageView>(R.id.iv_img_top)
                    val view02 = view.findViewById<ImageView>(R.id.iv_img_bottom)
                    val view03 = view.findViewById<ImageView>(R.id.iv_right_big)
                    val view04 = view.findViewById<ImageView>(R.id.iv_img_left)
                    val view05 = view.findViewById<ImageView>(R.id.iv_img_middle)
                    val view06 = view.findViewById<ImageView>(R.id.iv_img_right)

                    val carrier01 = view.findViewById<EmptyControlVideo>(R.id.video_top)
                    val carrier02 = view.findViewById<EmptyControlVideo>(R.id.video_bottom)
                    val carrier03 = view.findViewById<EmptyControlVideo>(R.id.video_right_big)
                    val carrier04 = view.findViewById<EmptyControlVideo>(R.id.video_left)
                    val carrier05 = view.findViewById<EmptyControlVideo>(R.id.video_middle)
                    val carrier06 = view.findViewById<EmptyControlVideo>(R.id.video_right)
                    // In the right-big layout, the big view is the third slot, so dataList[2] maps
                    // to it, while dataList[0] and dataList[1] go to the top and bottom views.
                    fabsBean?.run {
                        if(dataList.size > 0) {
                            reportFabsExposure(view01, dataList[0])
                            addVisibleVideo(carrier01, view01, dataList[0])
                        }
                        if(dataList.size > 1) {
                            reportFabsExposure(view02, dataList[1])
                            addVisibleVideo(carrier02, view02, dataList[1])
                        }
                        if(dataList.size > 2) {
                            reportFabsExposure(view03, dataList[2])
                            addVisibleVideo(carrier03, view03, dataList[2])
                        }
                        if(dataList.size > 3) {
                            reportFabsExposure(view04, dataList[3])
                            addVisibleVideo(carrier04, view04, dataList[3])
                        }
                        if(dataList.size > 4) {
                            reportFabsExposure(view05, dataList[4])
                            addVisibleVideo(carrier05, view05, dataList[4])
                        }
                        if(dataList.size > 5) {
                            reportFabsExposure(view06, dataList[5])
                            addVisibleVideo(carrier06, view06, dataList[5])
                        }
                    }
                }
            }
        }
        if(CommonUtil.isWifiConnected(Utils.getApp())) {
            GSYVideoType.setShowType(4)
            // WiFi环境
            videoList.forEachIndexed { index, videoView ->
                if (videoView.tag == currentVideo?.tag && index == 0) {
                    if (videoView.isInPlayingState) {
                        currentIndex = index
                        return
                    }
                }
            }
            // Otherwise the current video is told it has completed, and 500ms later startPlay runs
            // with currentIndex, which is 0 here; an empty videoList makes that call do nothing.
            currentVideo?.onCompletion()
            recyclerView.postDelayed({
                startPlay(currentIndex)
            }, 500)
        }
    }

    /**
     * Only the parallel lists and currentVideo are reset; currentCover, currentIndex and
     * exposedKeys keep their values, so items already reported are not reported again.
     */
    fun clearState() {
        coverList.clear()
        videoList.clear()
        infoList.clear()
        currentVideo = null
    }
}
