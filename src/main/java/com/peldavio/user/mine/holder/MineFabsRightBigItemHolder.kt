/*
 * Lays out up to six entries of a FabsBean in one RecyclerView row, using narrow cells and one
 * wide cell. Each cell shows either a topic view or a preview image with an optional video player
 * and media icon. bind picks a branch by list size, then calls bindImageAndVideo and bindTalkView
 * for each entry with precomputed pixel sizes, hides the views of unused slots and wires click
 * listeners. Media clicks go through setJump2FabsOnClick, which reads the adapter's designerList
 * and pageNum, records tracking, caches the list as JSON in CacheStore and opens the fabs screen.
 * Topic clicks go through setAllTopicClick, and the footer opens the first entry's schema URL.
 */
package com.peldavio.user.mine.holder

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.DpSizeHelper
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.runtime.FabsPosition
import androidx.recyclerview.widget.RecyclerView
import app.cache.CacheStore
import app.common.image.GlideLoader
import app.mine.fabs.MineFabsAdapter
import app.route.FabsRouter
import app.util2.setDebounceClickListener
import app.util4.GsonUtils
import json.JsonUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import databinding.MineProfileCompactBinding
import app.record.ContentRecorder

/**
 * Holds the bound layout for one row. RecyclerView reuses an instance across rows, so each bind
 * call must overwrite the sizes, visibility and listeners left by the previous row.
 */
class MineFabsRightBigItemHolder(val binding: MineProfileCompactBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Row width in pixels: the full screen width minus 2 dp, read once when the holder is created.
     * For example, a 1080 px screen at density 3 gives 1080 - 6 = 1074.
     */
    val itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(2f)

    companion object {
        // Index of the first entry in dataList. That entry always takes the image2/video2 slot and
        // the talkFab1 topic view.
        const val defaultPosition = 0
    }


    /**
     * Fills the row from fabsBean.dataList and hooks each bound cell up to fabsAdapter for
     * navigation. Sizes are computed on every call from itemWidth, and the footer is set from the
     * first entry. After that, one branch per list size from one to six binds that many slots. An
     * empty list, or one longer than six, matches no branch, so no slot is rebound and the views
     * keep what the previous bind left.
     */
    fun bind(fabsBean: FabsBean, fabsAdapter: MineFabsAdapter) {
        // Wide cells take 67% of the width, narrow cells the rest; two narrow cells share one wide height.
        val wideWidth = (itemWidth * 0.67).toInt()
        // With itemWidth 1074, wideWidth is (1074 * 0.67).toInt() = 719 and wideHeight is (1074 *
        // 0.996).toInt() = 1069. Both conversions truncate.
        val wideHeight = (itemWidth * 0.996).toInt()
        // Taking the remainder instead of multiplying by 0.33 keeps wide plus narrow exactly equal
        // to itemWidth: 1074 - 719 = 355.
        val narrowWidth = itemWidth - wideWidth
        // The 2 dp gap between the two stacked narrow cells is removed before halving. With
        // wideHeight 1069 and a 6 px gap this gives (1069 - 6) / 2 = 531, and 531 + 6 + 531 =
        // 1068, one pixel short of the wide cell because of integer division.
        val narrowHeight = (wideHeight - SizeUtils.dp2px(2f)) / 2

        // The footer is driven by the first item only. With a null or empty list it is hidden.
        if (!fabsBean.dataList.isNullOrEmpty()) {
            // The footer listener below captures this entry object, so a click acts on the entry
            // that was first when bind ran.
            val firstData = fabsBean.dataList[0]

            // Visibility and title both come from schemaDesc, so a blank description hides the
            // footer even when schemaUrl is set.
            binding.footerContainer.visibility = if (TextUtils.isEmpty(firstData.schemaDesc)) View.GONE else View.VISIBLE
            binding.titleText.text = firstData.schemaDesc
            // Set on every bind, so the listener from a previously bound row is replaced.
            binding.footerContainer.setDebounceClickListener {
                val url = firstData.schemaUrl
                // A new tracker object is made per click. appUrl is filled only when the URL is
                // non-empty.
                val fbTrackerData = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(url)) {
                    fbTrackerData.appUrl = url
                }
                // n is always 0 for the footer, while topic clicks set n to their entry index.
                fbTrackerData.setN(0)
                // The tracking event is sent only when EventCollectSwitch.state is 1; the navigation below runs
                // either way.
                if (EventCollectSwitch.state == 1) {
                    val event = RouteUtils.createRouter("140107", "eventId", "140107")
                    event.payload = fbTrackerData
                    event.upload(2)
                }
                // Parses schemaUrl again instead of using the local url, and opens it from the
                // row's root view. This step runs whether or not the URL is empty.
                val schemaUri = Uri.parse(firstData.schemaUrl)
                com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(binding.root, "binding.root.context", schemaUri)
            }


        } else {
            binding.footerContainer.visibility = View.GONE
        }

        // Slot mapping shared by every branch: entry 0 goes to image2, entry 1 to image3, entry 2
        // to the wide image1, and entries 3, 4 and 5 to image4, image5 and image6. Topic views
        // talkFab1 to talkFab6 follow the entry index directly instead. Each bound slot's
        // itemContainer is passed to hide right after binding.
        when (fabsBean.dataList.size) {
            // With a single entry, entry 0 is sized wideWidth by wideHeight instead of the narrow
            // size it gets in every other branch.
            1 -> {
                val itemInfo5 = fabsBean.dataList[defaultPosition]
                bindImageAndVideo(
                    itemInfo5, binding.image2, binding.video2,
                    wideWidth, wideHeight, binding.icon2
                )
                hide(binding.itemContainer2)
                bindTalkView(fabsBean.dataList[0],wideWidth, wideHeight, 0)
                // Views of the five unused slots are hidden because a recycled holder may still
                // show them from a longer row. Their item containers are not touched in this
                // branch.
                binding.video1.visibility = View.GONE
                binding.video3.visibility = View.GONE
                binding.video4.visibility = View.GONE
                binding.video5.visibility = View.GONE
                binding.video6.visibility = View.GONE
                binding.talkFab2.visibility = View.GONE
                binding.talkFab3.visibility = View.GONE
                binding.talkFab4.visibility = View.GONE
                binding.talkFab5.visibility = View.GONE
                binding.talkFab6.visibility = View.GONE
                binding.image1.visibility = View.GONE
                binding.image3.visibility = View.GONE
                binding.image4.visibility = View.GONE
                binding.image5.visibility = View.GONE
                binding.image6.visibility = View.GONE
                binding.icon1.visibility = View.GONE
                binding.icon3.visibility = View.GONE
                binding.icon4.visibility = View.GONE
                binding.icon5.visibility = View.GONE
                binding.icon6.visibility = View.GONE
                // The image and video of entry 0 both get their click position from
                // FabsPosition.indexInList with defaultPosition and the adapter's designerList.
                // The same pair of calls appears in every branch.
                setJump2FabsOnClick( binding.image2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))
                setJump2FabsOnClick( binding.video2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))
            }

            // From two items on, slot 0 shrinks to a narrow cell, and slots 1 and up get their
            // click positions from the item's index in designerList for the image and DpSizeHelper.checkedClickPosition for
            // the video.
            2 -> {
                // Entries 0 and 1 both get narrowWidth by narrowHeight, for example 355 by 531 on
                // a 1074 px row.
                val itemInfo5 = fabsBean.dataList[defaultPosition]
                bindImageAndVideo(
                    itemInfo5, binding.image2, binding.video2,
                    narrowWidth, narrowHeight, binding.icon2
                )
                hide(binding.itemContainer2)

                // Entry 1 always lands in the image3/video3 slot at narrow size, for any list
                // length from two to six.
                val itemInfo1 = fabsBean.dataList[1]
                bindImageAndVideo(
                    itemInfo1, binding.image3, binding.video3,
                    narrowWidth, narrowHeight, binding.icon3
                )
                hide(binding.itemContainer3)
                bindTalkView(fabsBean.dataList[0],narrowWidth, narrowHeight, 0)
                bindTalkView(fabsBean.dataList[1],narrowWidth, narrowHeight, 1)

                // Only views for entries 2 to 5 are reset here. talkFab1 and talkFab2 are set by
                // the bindTalkView calls above, which also hide them for non-topic entries.
                binding.video1.visibility = View.GONE
                binding.video4.visibility = View.GONE
                binding.video5.visibility = View.GONE
                binding.video6.visibility = View.GONE
                binding.talkFab3.visibility = View.GONE
                binding.talkFab4.visibility = View.GONE
                binding.talkFab5.visibility = View.GONE
                binding.talkFab6.visibility = View.GONE
                binding.image1.visibility = View.GONE
                binding.image4.visibility = View.GONE
                binding.image5.visibility = View.GONE
                binding.image6.visibility = View.GONE
                binding.icon1.visibility = View.GONE
                binding.icon4.visibility = View.GONE
                binding.icon5.visibility = View.GONE
                binding.icon6.visibility = View.GONE

                setJump2FabsOnClick( binding.image2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))
                setJump2FabsOnClick( binding.video2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))

                // indexOf compares by equals, so the position is the first matching element of
                // designerList. It is computed now, at bind time, and kept in the listener.
                setJump2FabsOnClick( binding.image3, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                setJump2FabsOnClick( binding.video3, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video3, "binding.videoBottom", fabsBean,1,fabsAdapter.designerList))

            }

            // Three entries add the wide image1 cell for entry 2, sized wideWidth by wideHeight
            // (for example 719 by 1069), beside the two narrow cells.
            3 -> {
                val itemInfo5 = fabsBean.dataList[defaultPosition]
                bindImageAndVideo(
                    itemInfo5, binding.image2, binding.video2,
                    narrowWidth, narrowHeight, binding.icon2
                )
                hide(binding.itemContainer2)

                val itemInfo1 = fabsBean.dataList[1]
                bindImageAndVideo(
                    itemInfo1, binding.image3, binding.video3,
                    narrowWidth, narrowHeight, binding.icon3
                )
                hide(binding.itemContainer3)

                // Entry 2 goes to image1, the only media slot given the wide size when the list
                // has more than one entry.
                val itemInfo6 = fabsBean.dataList[2]
                bindImageAndVideo(
                    itemInfo6, binding.image1, binding.video1,
                    wideWidth, wideHeight, binding.icon1
                )
                hide(binding.itemContainer1)

                bindTalkView(fabsBean.dataList[0],narrowWidth, narrowHeight, 0)
                bindTalkView(fabsBean.dataList[1],narrowWidth, narrowHeight, 1)
                // Entry 2 is the only topic view given the wide size, matching the wide image1
                // slot used for that entry.
                bindTalkView(fabsBean.dataList[2],wideWidth, wideHeight, 2)

                // With three entries, the views numbered 4 to 6 are unused, so their video, topic,
                // image and icon views are hidden.
                binding.video4.visibility = View.GONE
                binding.video5.visibility = View.GONE
                binding.video6.visibility = View.GONE
                binding.talkFab4.visibility = View.GONE
                binding.talkFab5.visibility = View.GONE
                binding.talkFab6.visibility = View.GONE
                binding.image4.visibility = View.GONE
                binding.image5.visibility = View.GONE
                binding.image6.visibility = View.GONE
                binding.icon4.visibility = View.GONE
                binding.icon5.visibility = View.GONE
                binding.icon6.visibility = View.GONE

                setJump2FabsOnClick( binding.image2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))
                setJump2FabsOnClick( binding.video2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image3, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                setJump2FabsOnClick( binding.video3, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video3, "binding.videoBottom", fabsBean,1,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image1, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                setJump2FabsOnClick( binding.video1, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video1, "binding.videoRightBig", fabsBean,2,fabsAdapter.designerList))

            }

            // Four entries add entry 3 in the narrow image4 slot. Each later branch repeats the
            // previous branch's calls and appends one more slot.
            4 -> {
                val itemInfo5 = fabsBean.dataList[defaultPosition]
                bindImageAndVideo(
                    itemInfo5, binding.image2, binding.video2,
                    narrowWidth, narrowHeight, binding.icon2
                )
                hide(binding.itemContainer2)

                val itemInfo1 = fabsBean.dataList[1]
                bindImageAndVideo(
                    itemInfo1, binding.image3, binding.video3,
                    narrowWidth, narrowHeight, binding.icon3
                )
                hide(binding.itemContainer3)

                val itemInfo6 = fabsBean.dataList[2]
                bindImageAndVideo(
                    itemInfo6, binding.image1, binding.video1,
                    wideWidth, wideHeight, binding.icon1
                )
                hide(binding.itemContainer1)

                // Entry 3 goes to image4 at narrow size, and its topic view is talkFab4.
                val itemInfo2 = fabsBean.dataList[3]
                bindImageAndVideo(
                    itemInfo2, binding.image4, binding.video4,
                    narrowWidth, narrowHeight, binding.icon4
                )
                hide(binding.itemContainer4)

                bindTalkView(fabsBean.dataList[0],narrowWidth, narrowHeight, 0)
                bindTalkView(fabsBean.dataList[1],narrowWidth, narrowHeight, 1)
                bindTalkView(fabsBean.dataList[2],wideWidth, wideHeight, 2)

                bindTalkView(fabsBean.dataList[3],narrowWidth,narrowHeight, 3)

                // Only the views numbered 5 and 6 still need resetting here.
                binding.video5.visibility = View.GONE
                binding.video6.visibility = View.GONE
                binding.talkFab5.visibility = View.GONE
                binding.talkFab6.visibility = View.GONE
                binding.image5.visibility = View.GONE
                binding.image6.visibility = View.GONE
                binding.icon5.visibility = View.GONE
                binding.icon6.visibility = View.GONE

                setJump2FabsOnClick( binding.image2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))
                setJump2FabsOnClick( binding.video2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image3, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                setJump2FabsOnClick( binding.video3, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video3, "binding.videoBottom", fabsBean,1,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image1, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                setJump2FabsOnClick( binding.video1, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video1, "binding.videoRightBig", fabsBean,2,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image4, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                setJump2FabsOnClick( binding.video4, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video4, "binding.videoLeft", fabsBean,3,fabsAdapter.designerList))

            }

            // Five entries add entry 4 in the narrow image5 slot and leave only the sixth set of
            // views to hide.
            5 -> {
                val itemInfo5 = fabsBean.dataList[defaultPosition]
                bindImageAndVideo(
                    itemInfo5, binding.image2, binding.video2,
                    narrowWidth, narrowHeight, binding.icon2
                )
                hide(binding.itemContainer2)

                val itemInfo1 = fabsBean.dataList[1]
                bindImageAndVideo(
                    itemInfo1, binding.image3, binding.video3,
                    narrowWidth, narrowHeight, binding.icon3
                )
                hide(binding.itemContainer3)

                val itemInfo6 = fabsBean.dataList[2]
                bindImageAndVideo(
                    itemInfo6, binding.image1, binding.video1,
                    wideWidth, wideHeight, binding.icon1
                )
                hide(binding.itemContainer1)

                val itemInfo2 = fabsBean.dataList[3]
                bindImageAndVideo(
                    itemInfo2, binding.image4, binding.video4,
                    narrowWidth, narrowHeight, binding.icon4
                )

                hide(binding.itemContainer4)

                val itemInfo3 = fabsBean.dataList[4]
                bindImageAndVideo(
                    itemInfo3, binding.image5, binding.video5,
                    narrowWidth, narrowHeight, binding.icon5
                )
                hide(binding.itemContainer5)

                bindTalkView(fabsBean.dataList[0],narrowWidth, narrowHeight, 0)
                bindTalkView(fabsBean.dataList[1],narrowWidth, narrowHeight, 1)
                bindTalkView(fabsBean.dataList[2],wideWidth, wideHeight, 2)

                bindTalkView(fabsBean.dataList[3],narrowWidth,narrowHeight, 3)
                bindTalkView(fabsBean.dataList[4],narrowWidth,narrowHeight, 4)


                binding.video6.visibility = View.GONE
                binding.talkFab6.visibility = View.GONE
                binding.image6.visibility = View.GONE
                binding.icon6.visibility = View.GONE

                setJump2FabsOnClick( binding.image2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))
                setJump2FabsOnClick( binding.video2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image3, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                setJump2FabsOnClick( binding.video3, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video3, "binding.videoBottom", fabsBean,1,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image1, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                setJump2FabsOnClick( binding.video1, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video1, "binding.videoRightBig", fabsBean,2,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image4, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                setJump2FabsOnClick( binding.video4, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video4, "binding.videoLeft", fabsBean,3,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image5, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[4]))
                setJump2FabsOnClick( binding.video5, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video5, "binding.videoMiddle", fabsBean,4,fabsAdapter.designerList))
            }

            // Six entries use every slot, so this branch hides nothing itself. It relies on
            // bindImageAndVideo and bindTalkView to set each view's visibility.
            6 -> {
                val itemInfo5 = fabsBean.dataList[defaultPosition]
                bindImageAndVideo(
                    itemInfo5, binding.image2, binding.video2,
                    narrowWidth, narrowHeight, binding.icon2
                )
                hide(binding.itemContainer2)

                val itemInfo1 = fabsBean.dataList[1]
                bindImageAndVideo(
                    itemInfo1, binding.image3, binding.video3,
                    narrowWidth, narrowHeight, binding.icon3
                )
                hide(binding.itemContainer3)

                val itemInfo6 = fabsBean.dataList[2]
                bindImageAndVideo(
                    itemInfo6, binding.image1, binding.video1,
                    wideWidth, wideHeight, binding.icon1
                )
                hide(binding.itemContainer1)

                val itemInfo2 = fabsBean.dataList[3]
                bindImageAndVideo(
                    itemInfo2, binding.image4, binding.video4,
                    narrowWidth, narrowHeight, binding.icon4
                )

                hide(binding.itemContainer4)


                val itemInfo3 = fabsBean.dataList[4]
                bindImageAndVideo(
                    itemInfo3, binding.image5, binding.video5,
                    narrowWidth, narrowHeight, binding.icon5
                )

                hide(binding.itemContainer5)

                val itemInfo4 = fabsBean.dataList[5]
                bindImageAndVideo(
                    itemInfo4, binding.image6, binding.video6,
                    narrowWidth, narrowHeight, binding.icon6
                )

                hide(binding.itemContainer6)

                // Topic views follow the entry index, so with six entries talkFab1 to talkFab6 map
                // one to one onto entries 0 to 5. Only talkFab3 gets the wide size.
                bindTalkView(fabsBean.dataList[0],narrowWidth, narrowHeight, 0)
                bindTalkView(fabsBean.dataList[1],narrowWidth, narrowHeight, 1)
                bindTalkView(fabsBean.dataList[2],wideWidth, wideHeight, 2)

                bindTalkView(fabsBean.dataList[3],narrowWidth,narrowHeight, 3)
                bindTalkView(fabsBean.dataList[4],narrowWidth,narrowHeight, 4)
                bindTalkView(fabsBean.dataList[5],narrowWidth,narrowHeight, 5)

                setJump2FabsOnClick( binding.image2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))
                setJump2FabsOnClick( binding.video2, fabsAdapter, position = FabsPosition.indexInList(fabsBean, defaultPosition,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image3, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                setJump2FabsOnClick( binding.video3, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video3, "binding.videoBottom", fabsBean,1,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image1, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                setJump2FabsOnClick( binding.video1, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video1, "binding.videoRightBig", fabsBean,2,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image4, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                setJump2FabsOnClick( binding.video4, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video4, "binding.videoLeft", fabsBean,3,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image5, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[4]))
                setJump2FabsOnClick( binding.video5, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video5, "binding.videoMiddle", fabsBean,4,fabsAdapter.designerList))

                setJump2FabsOnClick( binding.image6, fabsAdapter, position = fabsAdapter.designerList.indexOf(fabsBean.dataList[5]))
                setJump2FabsOnClick( binding.video6, fabsAdapter, position = DpSizeHelper.checkedClickPosition(binding.video6, "binding.videoRight", fabsBean,5,fabsAdapter.designerList))

            }
        }

    }



    /**
     * Makes talkView open the topic screen for itemInfo.subjectId on a debounced click, after the
     * optional tracking upload. position is the entry index within the row, not an index into
     * designerList.
     */
    fun setAllTopicClick(itemInfo: DesignerItemInfo, talkView: View, position: Int) {
        talkView.setDebounceClickListener {
            // subjectId is read at click time from the captured item. An empty id is left out of
            // the tracker data but is still passed to openAllTopic below.
            val subjectId = itemInfo.subjectId
            val fbTrackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(subjectId)) {
                fbTrackerData.setSubjectId(subjectId)
            }
            // n records the entry index 0 to 5 passed in from bindTalkView.
            position?.let {
                fbTrackerData.setN(it)
            }
            // The topic event is uploaded only when EventCollectSwitch.state is 1; the topic screen opens regardless.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("140108", "eventId", "140108")
                event.payload = fbTrackerData
                event.upload(2)
            }
            FabsRouter.openAllTopic(itemInfo.subjectId)
        }
    }


    /**
     * Shows or hides the topic view numbered position + 1 for one entry. An entry with fabsType 1
     * is shown, sized to width by height and given the click handler. Any other type hides that
     * view, and a position outside 0 to 5 changes nothing.
     */
    fun bindTalkView(item: DesignerItemInfo, width: Int, height: Int, position: Int) {
        // bindImageAndVideo checks the same fabsType 1 and hides the media views, so at most one
        // of the topic view or the media cell is shown for an entry.
        if (item.fabsType == 1) {
            when (position) {
                0 -> {
                    binding.talkFab1.visibility = View.VISIBLE
                    binding.talkFab1.setTopics(item.topicSubTitle)
                    // width and height come from bind, so a topic view takes the same narrow or
                    // wide size as the media cell for that entry.
                    binding.talkFab1.layoutParams.width = width
                    binding.talkFab1.layoutParams.height = height
                    binding.talkFab1.setImg(item.topicImg)
                    // The listener is set on every bind, replacing any listener left from a
                    // previous row.
                    setAllTopicClick(item, binding.talkFab1, position)
                }

                1 -> {
                    binding.talkFab2.visibility = View.VISIBLE
                    binding.talkFab2.setTopics(item.topicSubTitle)
                    binding.talkFab2.layoutParams.width = width
                    binding.talkFab2.layoutParams.height = height
                    binding.talkFab2.setImg(item.topicImg)
                    setAllTopicClick(item, binding.talkFab2, position)
                }

                2 -> {
                    binding.talkFab3.visibility = View.VISIBLE
                    binding.talkFab3.setTopics(item.topicSubTitle)
                    binding.talkFab3.layoutParams.width = width
                    binding.talkFab3.layoutParams.height = height
                    binding.talkFab3.setImg(item.topicImg)
                    setAllTopicClick(item, binding.talkFab3, position)
                }

                3 -> {
                    binding.talkFab4.visibility = View.VISIBLE
                    binding.talkFab4.setTopics(item.topicSubTitle)
                    binding.talkFab4.layoutParams.width = width
                    binding.talkFab4.layoutParams.height = height
                    binding.talkFab4.setImg(item.topicImg)
                    setAllTopicClick(item, binding.talkFab4, position)
                }

                4 -> {
                    binding.talkFab5.visibility = View.VISIBLE
                    binding.talkFab5.setTopics(item.topicSubTitle)
                    binding.talkFab5.layoutParams.width = width
                    binding.talkFab5.layoutParams.height = height
                    binding.talkFab5.setImg(item.topicImg)
                    setAllTopicClick(item, binding.talkFab5, position)
                }

                5 -> {
                    binding.talkFab6.visibility = View.VISIBLE
                    binding.talkFab6.setTopics(item.topicSubTitle)
                    binding.talkFab6.layoutParams.width = width
                    binding.talkFab6.layoutParams.height = height
                    binding.talkFab6.setImg(item.topicImg)
                    setAllTopicClick(item, binding.talkFab6, position)
                }

            }
        } else {
            // Non-topic entries hide the matching topic view, so a recycled holder does not keep
            // showing a topic from an earlier row.
            when (position) {
                0 -> {
                    binding.talkFab1.visibility = View.GONE
                }

                1 -> {
                    binding.talkFab2.visibility = View.GONE
                }

                2 -> {
                    binding.talkFab3.visibility = View.GONE
                }

                3 -> {
                    binding.talkFab4.visibility = View.GONE
                }

                4 -> {
                    binding.talkFab5.visibility = View.GONE
                }

                5 -> {
                    binding.talkFab6.visibility = View.GONE
                }
            }
        }

    }


    /**
     * Makes a media view open the fabs screen at position on a debounced click. pageNum and
     * designerList are read from adapter at click time, so changes made after bind are seen.
     * position stays the value computed during bind.
     */
    fun setJump2FabsOnClick(view: View, adapter: MineFabsAdapter, position: Int) {
        // Clicks are handled through a 500 ms debounce listener, like the footer and topic views.
        view.setDebounceClickListener(500L) {

            // pageNum is passed to openMainFabs as the first argument.
            val layoutType = adapter.pageNum

            val designerList = adapter.designerList
            // Tracking and content recording run only with a non-empty list. The list is still
            // cached and navigation still happens when it is empty.
            if (!designerList.isNullOrEmpty()) {
                val event = android.support.v4.media.TrackHelper.startEvent("140103", "eventId", "140103")
                // position indexes designerList directly here, so it must lie within the list for
                // these calls. contId and uid are read from the same element.
                event.contId(designerList[position].contId)
                event.uid(designerList[position].uid)
                event.position(position)
                event.track()
                ContentRecorder.record(4, designerList[position].contId)
                ContentRecorder.record(4, designerList[position].contId)
            }

            // Written before openMainFabs is called, so the stored list is in place when
            // navigation starts. Each click overwrites the previous value under this key.
            val fabJson = GsonUtils.toJson(designerList)
            CacheStore.putString("FABS_LIST_LOCATION", fabJson)
            FabsRouter.openMainFabs(layoutType, position, 1, "")
        }
    }


    /**
     * Hides a whole item container. bind calls this on each slot's container right after binding
     * that slot.
     */
    @SuppressLint("SetTextI18n")
    fun hide(layout: LinearLayout) {
        layout.visibility = View.GONE
    }

    /**
     * Fills one media slot from itemInfo5: the preview image sized width by height, the video
     * player at the same size (set up only when a video model exists), and the media icon. Nothing
     * is shown unless bigPreviewImageSrc is non-empty, so the video depends on the preview string
     * as well.
     */
    fun bindImageAndVideo(
        itemInfo5: DesignerItemInfo, image5: ImageView, video6: EmptyControlVideo, width: Int,
        height: Int, icon: AppCompatImageView
    ) {
        // Topic items (fabsType 1) get no image or video here; bindTalkView fills their slot
        // instead, so the image, video and icon are hidden.
        if (itemInfo5.fabsType == 1){
            image5.visibility = View.GONE
            video6.visibility = View.GONE
            icon.visibility = View.GONE
            return
        }
        // Read before the preview check, but used only for the icon at the end.
        val mediaType = itemInfo5.mediaType

        val bigImg5 = itemInfo5.bigPreviewImageSrc
        // An item without a preview image shows no image, video or media icon in this cell.
        if (TextUtils.isEmpty(bigImg5)) {
            image5.visibility = View.GONE
            video6.visibility = View.GONE
            icon.visibility = View.GONE
        } else {
            image5.visibility = View.VISIBLE
            // The image and the video below get the same size, for example 355 by 531 for a narrow
            // cell on a 1074 px row.
            val layoutParams = image5.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            image5.layoutParams = layoutParams
            // bigPreviewImageSrc holds a JSON array of ImgInfo. Only the first element's src is
            // loaded, and an empty array leaves the image view visible without loading anything
            // here.
            val imgList5 = JsonUtils.parseArray(ImgInfo::class.java, bigImg5)
            if (imgList5.size > 0) {
                val imgBean5 = imgList5[0]
                // A null first element is skipped instead of loaded.
                if (imgBean5 != null) {
                    GlideLoader.load(image5.context, image5, imgBean5.src)
                }
            }


            val layoutParams4 = video6.layoutParams
            layoutParams4.width = width
            layoutParams4.height = height
            // GSYVideoType.setShowType is a static setting of the video library, so each call sets
            // it for players in general, not only for this view.
            GSYVideoType.setShowType(4)
            video6.layoutParams = layoutParams4
            // Without a video model the player is hidden and only the preview image shows. With
            // one, the model is stored in the view's tag and the player is set up from its src
            // with its cover image loaded.
            val videoModel = itemInfo5.videoModel
            if (videoModel != null) {
                video6.tag = videoModel
                // Player options are set again on every bind because a recycled holder reuses the
                // same player instance.
                video6.setDisableDoublePause(true)
                video6.setNeedMutu(true)
                video6.setReleaseWhenLossAudio(false)
                video6.setUp(videoModel.src, false, "")
                video6.setLooping(false)
                video6.loadCoverImage(videoModel.coverImage)
                video6.visibility = View.VISIBLE
            } else {
                video6.visibility = View.GONE
            }

            // mediaType 0 hides the icon; any other value shows it.
            if (mediaType == 0) icon.visibility = View.GONE else icon.visibility = View.VISIBLE

        }

    }


}
