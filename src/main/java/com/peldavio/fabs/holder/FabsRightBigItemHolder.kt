/*
 * Binds one FabsBean row of a RecyclerView into a fixed grid of up to six cells: a big cell on the
 * right and small cells that fill the rest of the width. bind derives all cell sizes from the
 * screen width and chooses a branch by the number of entries in dataList. For each used cell it
 * calls setMediaStyle for the image or video and setTalkView for the topic card, then hides the
 * cells that branch does not use. Both methods split each entry by fabsType, so for any one entry
 * at most one of the two shows content in its cell. Click handlers report a tracking event only
 * while EventCollectSwitch.state is 1 and navigate either way; the cell click reads the adapter's
 * list again at tap time and saves it as JSON before opening the target page.
 */
package com.peldavio.fabs.holder

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.runtime.FabsPosition
import androidx.recyclerview.widget.RecyclerView
import app.cache.putString
import app.common.image.GlideLoader
import app.route.FabsRouter
import app.util2.setDebounceClickListener
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.TrackEventFactory
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabs.adapter.FabsAdapter
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import json.JsonUtils
import app.record.ContentRecorder
import fabs.ui.FabsTalkCompactBinding

/**
 * Holds the binding for the whole row and keeps no per-item state besides it, so each bind has to
 * set the visibility of every cell it relies on; a recycled holder otherwise keeps what the
 * previous row left.
 */
class FabsRightBigItemHolder(val binding: FabsTalkCompactBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Sent as the tracker position n for the label click, which, unlike the cell and topic
         * clicks, is not tied to any one cell.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Computed once when the holder is created, from the screen width less 2dp. Example: a 1080 px
     * screen at density 3 gives 1080 - 6 = 1074, and bind derives every cell size from this value.
     */
    val itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(2f)

    /**
     * Lays out one row. With itemWidth 1074 and dp2px(2f) = 6: maxWidth = (1074 * 0.67).toInt() =
     * 719, maxHeight = (1074 * 0.996).toInt() = 1069, minWidth = 1074 - 719 = 355, and minHeight =
     * (1069 - 6) / 2 = 531 by integer division. A small column plus the big cell add up to the
     * full itemWidth. Two stacked small cells plus the 2dp gap come to 1068, within a pixel of the
     * big height.
     */
    fun bind(fabsBean: FabsBean, fabsAdapter: FabsAdapter) {
        // Read once here and used only to compute each cell's index; the click handlers read
        // fabsAdapter.designerList again when tapped.
        val designerList = fabsAdapter.designerList
        //最大卡片宽度
        val maxWidth = (itemWidth * 0.67).toInt()
        //最大卡片高度
        val maxHeight = (itemWidth * 0.996).toInt()
        //最小卡片宽度
        val minWidth = itemWidth - maxWidth
        //最小卡片高度
        val minHeight = (maxHeight - SizeUtils.dp2px(2f)) / 2
        // True when dataList is null or empty, so the label block below runs only when there is at
        // least one entry.
        val hasData = fabsBean.dataList.isNullOrEmpty()
        //有标签
        if (!hasData) {
            // The label and its link come from the first entry only, whatever the entry count.
            val fabItem = fabsBean.dataList[0]
            // The panel shows only when schemaDesc is non-empty, so the click handler below can
            // only be reached while a label is visible; the text is assigned in both cases.
            binding.panel7.visibility =
                if (TextUtils.isEmpty(fabItem.schemaDesc)) View.GONE else View.VISIBLE
            binding.label.text = fabItem.schemaDesc
            // The tracker data is built at tap time from the captured first entry; appUrl is
            // filled only when schemaUrl is non-empty and is left unset here otherwise.
            binding.panel7.setDebounceClickListener {
                val schemaUrl = fabItem.schemaUrl
                val trackerInfo = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(schemaUrl)) {
                    trackerInfo.appUrl = schemaUrl
                }
                trackerInfo.n = DEFAULT_POSITION
                // Only the tracking report depends on EventCollectSwitch.state being 1. The navigation below runs
                // either way.
                if (EventCollectSwitch.state == 1) {
                    val event = TrackEventFactory.create("140107", "eventId", "140107")
                    event.data = trackerInfo
                    event.report(2)
                }
                val uri: android.net.Uri = Uri.parse(fabItem.schemaUrl)
                com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(binding.root, "binding.root.context", uri)
            }
        } else {
            // With no entries the label panel is hidden, so a recycled holder does not keep a
            // label from an earlier row.
            binding.panel7.visibility = View.GONE
        }
        // Chooses the grid shape by entry count. Counts 1 to 6 each have a branch; any other size,
        // including 0, matches none, so no cell is touched and the views keep whatever the last
        // bind set.
        when (fabsBean.dataList.size) {
            // One entry fills the top cell at the full big size, maxWidth by maxHeight, and every
            // other cell is hidden.
            1 -> {
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[0],
                    binding.ivImgTop,
                    binding.videoTop,
                    maxWidth, maxHeight, binding.ivRightIconVideoTop
                )
                // The LinearLayout panel paired with a cell is hidden once the cell is styled;
                // every branch does this for each cell it fills.
                hideLayout(binding.ivImgTopLl)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[0], maxWidth, maxHeight, 0)
                // Cells other than the top one are not styled in this branch, so their video,
                // topic card, image and play icon are hidden one by one; allTalk1 is left to
                // setTalkView above.
                binding.videoBottom.visibility = View.GONE
                binding.videoRightBig.visibility = View.GONE
                binding.videoLeft.visibility = View.GONE
                binding.videoMiddle.visibility = View.GONE
                binding.videoRight.visibility = View.GONE
                binding.allTalk2.visibility = View.GONE
                binding.allTalk3.visibility = View.GONE
                binding.allTalk4.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgBottom.visibility = View.GONE
                binding.ivRightBig.visibility = View.GONE
                binding.ivImgLeft.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivRightIconVideoBottom.visibility = View.GONE
                binding.ivIconVideoRightBig.visibility = View.GONE
                binding.ivRightIconVideoLeft.visibility = View.GONE
                binding.ivRightIconVideoMiddle.visibility = View.GONE
                binding.ivRightIconVideoRight.visibility = View.GONE
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.videoTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
            }

            // Two entries stack in the top and bottom cells at the small size, minWidth by
            // minHeight; the big right, left, middle and right cells are hidden.
            2 -> {
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[0], binding.ivImgTop, binding.videoTop,
                    minWidth, minHeight, binding.ivRightIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[1], binding.ivImgBottom, binding.videoBottom,
                    minWidth, minHeight, binding.ivRightIconVideoBottom
                )
                hideLayout(binding.ivImgBottomLl)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[0], minWidth, minHeight, 0)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[1], minWidth, minHeight, 1)
                // From here on each branch hides exactly the cells beyond its entry count, in the
                // order big right, left, middle, right.
                binding.videoRightBig.visibility = View.GONE
                binding.videoLeft.visibility = View.GONE
                binding.videoMiddle.visibility = View.GONE
                binding.videoRight.visibility = View.GONE
                binding.allTalk3.visibility = View.GONE
                binding.allTalk4.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivRightBig.visibility = View.GONE
                binding.ivImgLeft.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivIconVideoRightBig.visibility = View.GONE
                binding.ivRightIconVideoLeft.visibility = View.GONE
                binding.ivRightIconVideoMiddle.visibility = View.GONE
                binding.ivRightIconVideoRight.visibility = View.GONE
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                // A cell's image and video get the same index, so a tap on either opens the same
                // entry.
                setJump2FabsOnClick(binding.videoTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                setJump2FabsOnClick(binding.videoBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
            }

            // Three entries add the big right cell for entry 2 at maxWidth by maxHeight, beside
            // the two small cells holding entries 0 and 1.
            3 -> {
                setMediaStyle(
                    fabsBean.dataList[0], binding.ivImgTop, binding.videoTop,
                    minWidth, minHeight, binding.ivRightIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[1], binding.ivImgBottom, binding.videoBottom,
                    minWidth, minHeight, binding.ivRightIconVideoBottom
                )
                hideLayout(binding.ivImgBottomLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[2], binding.ivRightBig, binding.videoRightBig,
                    maxWidth, maxHeight, binding.ivIconVideoRightBig
                )
                hideLayout(binding.ivRightBigLl)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[0], minWidth, minHeight, 0)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[1], minWidth, minHeight, 1)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[2], maxWidth, maxHeight, 2)
                binding.videoLeft.visibility = View.GONE
                binding.videoMiddle.visibility = View.GONE
                binding.videoRight.visibility = View.GONE
                binding.allTalk4.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgLeft.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivRightIconVideoLeft.visibility = View.GONE
                binding.ivRightIconVideoMiddle.visibility = View.GONE
                binding.ivRightIconVideoRight.visibility = View.GONE
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                setJump2FabsOnClick(binding.videoTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                setJump2FabsOnClick(binding.videoBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                // Entry 2's index goes with the big right cell, matching where setMediaStyle and
                // setTalkView placed that entry.
                setJump2FabsOnClick(binding.ivRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
                setJump2FabsOnClick(binding.videoRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
            }

            // Four entries add the left cell for entry 3 at the small size; the big cell stays
            // with entry 2.
            4 -> {
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[0], binding.ivImgTop, binding.videoTop,
                    minWidth, minHeight, binding.ivRightIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[1], binding.ivImgBottom, binding.videoBottom,
                    minWidth, minHeight, binding.ivRightIconVideoBottom
                )
                hideLayout(binding.ivImgBottomLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[2], binding.ivRightBig, binding.videoRightBig,
                    maxWidth, maxHeight, binding.ivIconVideoRightBig
                )
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[3], binding.ivImgLeft, binding.videoLeft,
                    minWidth, minHeight, binding.ivRightIconVideoLeft
                )
                hideLayout(binding.ivImgLeftLl)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[0], minWidth, minHeight, 0)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[1], minWidth, minHeight, 1)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[2], maxWidth, maxHeight, 2)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[3], minWidth, minHeight, 3)
                // Here the big cell's panel is hidden after the topic cards rather than right
                // after its setMediaStyle call. Each of these calls sets only a visibility on its
                // own view, so the order does not change the result.
                hideLayout(binding.ivRightBigLl)
                binding.videoMiddle.visibility = View.GONE
                binding.videoRight.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivRightIconVideoMiddle.visibility = View.GONE
                binding.ivRightIconVideoRight.visibility = View.GONE
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                setJump2FabsOnClick(binding.videoTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                setJump2FabsOnClick(binding.videoBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                setJump2FabsOnClick(binding.ivRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
                setJump2FabsOnClick(binding.videoRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
                setJump2FabsOnClick(binding.ivImgLeft, fabsAdapter, FabsPosition.indexInList(fabsBean, 3, designerList))
                setJump2FabsOnClick(binding.videoLeft, fabsAdapter, FabsPosition.indexInList(fabsBean, 3, designerList))
            }

            // Five entries add the middle cell for entry 4; only the right cell, its topic card
            // and its icon stay hidden.
            5 -> {
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[0], binding.ivImgTop, binding.videoTop,
                    minWidth, minHeight, binding.ivRightIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[1], binding.ivImgBottom, binding.videoBottom,
                    minWidth, minHeight, binding.ivRightIconVideoBottom

                )
                hideLayout(binding.ivImgBottomLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[2], binding.ivRightBig, binding.videoRightBig,
                    maxWidth, maxHeight, binding.ivIconVideoRightBig
                )
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[3], binding.ivImgLeft, binding.videoLeft,
                    minWidth, minHeight, binding.ivRightIconVideoLeft
                )
                hideLayout(binding.ivImgLeftLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[4], binding.ivImgMiddle,
                    binding.videoMiddle, minWidth, minHeight, binding.ivRightIconVideoMiddle
                )
                hideLayout(binding.ivImgMiddleLl)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[0], minWidth, minHeight, 0)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[1], minWidth, minHeight, 1)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[2], maxWidth, maxHeight, 2)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[3], minWidth, minHeight, 3)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[4], minWidth, minHeight, 4)
                hideLayout(binding.ivRightBigLl)
                binding.videoRight.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivRightIconVideoRight.visibility = View.GONE
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                setJump2FabsOnClick(binding.videoTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                setJump2FabsOnClick(binding.videoBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
                setJump2FabsOnClick(binding.videoRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgLeft, fabsAdapter, FabsPosition.indexInList(fabsBean, 3, designerList))
                setJump2FabsOnClick(binding.videoLeft, fabsAdapter, FabsPosition.indexInList(fabsBean, 3, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgMiddle, fabsAdapter, FabsPosition.indexInList(fabsBean, 4, designerList))
                setJump2FabsOnClick(binding.videoMiddle, fabsAdapter, FabsPosition.indexInList(fabsBean, 4, designerList))

            }

            // Six entries fill every cell, so this branch hides nothing but the panel paired with
            // each cell.
            6 -> {
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[0], binding.ivImgTop, binding.videoTop,
                    minWidth, minHeight, binding.ivRightIconVideoTop

                )
                hideLayout(binding.ivImgTopLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[1], binding.ivImgBottom, binding.videoBottom,
                    minWidth, minHeight, binding.ivRightIconVideoBottom

                )
                hideLayout(binding.ivImgBottomLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[2],
                    binding.ivRightBig, binding.videoRightBig, maxWidth, maxHeight, binding.ivIconVideoRightBig
                )
                hideLayout(binding.ivRightBigLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[3], binding.ivImgLeft, binding.videoLeft,
                    minWidth, minHeight, binding.ivRightIconVideoLeft
                )
                hideLayout(binding.ivImgLeftLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[4], binding.ivImgMiddle,
                    binding.videoMiddle, minWidth, minHeight, binding.ivRightIconVideoMiddle
                )
                hideLayout(binding.ivImgMiddleLl)
                //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
                setMediaStyle(
                    fabsBean.dataList[5], binding.ivImgRight,
                    binding.videoRight, minWidth, minHeight, binding.ivRightIconVideoRight

                )
                hideLayout(binding.ivImgRightLl)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[0], minWidth, minHeight, 0)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[1], minWidth, minHeight, 1)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[2], maxWidth, maxHeight, 2)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[3], minWidth, minHeight, 3)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[4], minWidth, minHeight, 4)
                //第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
                setTalkView(fabsBean.dataList[5], minWidth, minHeight, 5)
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                setJump2FabsOnClick(binding.videoTop, fabsAdapter, FabsPosition.indexInList(fabsBean, 0, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                setJump2FabsOnClick(binding.videoBottom, fabsAdapter, FabsPosition.indexInList(fabsBean, 1, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
                setJump2FabsOnClick(binding.videoRightBig, fabsAdapter, FabsPosition.indexInList(fabsBean, 2, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgLeft, fabsAdapter, FabsPosition.indexInList(fabsBean, 3, designerList))
                setJump2FabsOnClick(binding.videoLeft, fabsAdapter, FabsPosition.indexInList(fabsBean, 3, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgMiddle, fabsAdapter, FabsPosition.indexInList(fabsBean, 4, designerList))
                setJump2FabsOnClick(binding.videoMiddle, fabsAdapter, FabsPosition.indexInList(fabsBean, 4, designerList))
                //第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
                setJump2FabsOnClick(binding.ivImgRight, fabsAdapter, FabsPosition.indexInList(fabsBean, 5, designerList))
                setJump2FabsOnClick(binding.videoRight, fabsAdapter, FabsPosition.indexInList(fabsBean, 5, designerList))
            }
        }
    }

    /**
     * 第一个参数：当前Fab实体 第二个参数：卡片宽 第三个参数：卡片高 第四个参数：位置
     */
    fun setTalkView(fabsItem: DesignerItemInfo, mWidthOne: Int, mHeightOne: Int, position: Int) {
        // Only entries with fabsType 1 get a topic card. It is shown in the allTalk view matching
        // the position, sized to the cell, filled with topicSubTitle and topicImg, and given the
        // topic click. Positions outside 0 to 5 change nothing.
        if (fabsItem.fabsType == 1) {
            when (position) {
                // Each position maps to one fixed view, 0 to allTalk1 through 5 to allTalk6. This
                // matches the cell order bind uses: top, bottom, big right, left, middle, right.
                0 -> {
                    binding.allTalk1.visibility = View.VISIBLE
                    binding.allTalk1.setTopics(fabsItem.topicSubTitle)
                    binding.allTalk1.layoutParams.width = mWidthOne
                    binding.allTalk1.layoutParams.height = mHeightOne
                    binding.allTalk1.setImg(fabsItem.topicImg)
                    //话题上任意点进入全部话题页
                    setAllTopicClick(fabsItem, binding.allTalk1, position)
                }
                1 -> {
                    binding.allTalk2.visibility = View.VISIBLE
                    binding.allTalk2.setTopics(fabsItem.topicSubTitle)
                    binding.allTalk2.layoutParams.width = mWidthOne
                    binding.allTalk2.layoutParams.height = mHeightOne
                    binding.allTalk2.setImg(fabsItem.topicImg)
                    //话题上任意点进入全部话题页
                    setAllTopicClick(fabsItem, binding.allTalk2, position)
                }
                2 -> {
                    binding.allTalk3.visibility = View.VISIBLE
                    binding.allTalk3.setTopics(fabsItem.topicSubTitle)
                    binding.allTalk3.layoutParams.width = mWidthOne
                    binding.allTalk3.layoutParams.height = mHeightOne
                    binding.allTalk3.setImg(fabsItem.topicImg)
                    //话题上任意点进入全部话题页
                    setAllTopicClick(fabsItem, binding.allTalk3, position)
                }
                3 -> {
                    binding.allTalk4.visibility = View.VISIBLE
                    binding.allTalk4.setTopics(fabsItem.topicSubTitle)
                    binding.allTalk4.layoutParams.width = mWidthOne
                    binding.allTalk4.layoutParams.height = mHeightOne
                    binding.allTalk4.setImg(fabsItem.topicImg)
                    //话题上任意点进入全部话题页
                    setAllTopicClick(fabsItem, binding.allTalk4, position)
                }
                4 -> {
                    binding.allTalk5.visibility = View.VISIBLE
                    binding.allTalk5.setTopics(fabsItem.topicSubTitle)
                    binding.allTalk5.layoutParams.width = mWidthOne
                    binding.allTalk5.layoutParams.height = mHeightOne
                    binding.allTalk5.setImg(fabsItem.topicImg)
                    //话题上任意点进入全部话题页
                    setAllTopicClick(fabsItem, binding.allTalk5, position)
                }
                5 -> {
                    binding.allTalk6.visibility = View.VISIBLE
                    binding.allTalk6.setTopics(fabsItem.topicSubTitle)
                    binding.allTalk6.layoutParams.width = mWidthOne
                    binding.allTalk6.layoutParams.height = mHeightOne
                    binding.allTalk6.setImg(fabsItem.topicImg)
                    //话题上任意点进入全部话题页
                    setAllTopicClick(fabsItem, binding.allTalk6, position)
                }
            }
        } else {
            // Any other fabsType hides the card for this position, so a card left visible by an
            // earlier bind of a recycled holder is cleared.
            when (position) {
                0 -> {
                    binding.allTalk1.visibility = View.GONE

                }
                1 -> {
                    binding.allTalk2.visibility = View.GONE

                }
                2 -> {
                    binding.allTalk3.visibility = View.GONE

                }
                3 -> {
                    binding.allTalk4.visibility = View.GONE

                }
                4 -> {
                    binding.allTalk5.visibility = View.GONE

                }
                5 -> {
                    binding.allTalk6.visibility = View.GONE

                }
            }
        }
    }

    /**
     * 设置话题区域点击事件-跳转
     */
    fun setAllTopicClick(info: DesignerItemInfo, view: View, position: Int) {
        // Tracker data is built at tap time. subjectId is copied only when non-empty, and n
        // carries the cell position passed in from setTalkView, 0 to 5.
        view.setDebounceClickListener { //跳转到话题列表页
            val subjectId = info.subjectId
            val trackerInfo = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(subjectId)) {
                trackerInfo.subjectId = subjectId
            }
            trackerInfo.n = position
            // Only the report depends on EventCollectSwitch.state being 1. The route below always opens.
            if (EventCollectSwitch.state == 1) {
                val event = TrackEventFactory.create("140108", "eventId", "140108")
                event.data = trackerInfo
                event.report(2)
            }
            // The route gets info.subjectId unchecked; the emptiness test above guards only the
            // tracker field.
            FabsRouter.openAllTopic(info.subjectId)
        }
    }

    /**
     * Styles one cell's image, video and play icon for an entry. Topic entries (fabsType 1) and
     * entries with an empty bigPreviewImageSrc hide all three and return early. Otherwise the
     * image is sized and loaded from the first item of the JSON list in bigPreviewImageSrc, the
     * video is set up only when videoModel is present, and the play icon follows mediaType.
     */
    fun setMediaStyle(fabsItem: DesignerItemInfo, mImageView: ImageView, videoPlayer: EmptyControlVideo, mWidth: Int, mHeight: Int, playIcon: AppCompatImageView) {
        //第一个参数：当前Fab实体 第二个参数：ImageView 第三个参数 VideoView 第四个参数：卡片宽 第五个参数：卡片高 第六个参数：视频标签
        if (fabsItem.fabsType == 1) {
            // Topic entries are drawn by setTalkView, so their image, video and icon are hidden
            // here.
            mImageView.visibility = View.GONE
            videoPlayer.visibility = View.GONE
            playIcon.visibility = View.GONE
            return
        }
        // mediaType is read before the preview check but used only for the play icon at the end.
        val type = fabsItem.mediaType
        val bigPreviewImageSrc = fabsItem.bigPreviewImageSrc
        if (TextUtils.isEmpty(bigPreviewImageSrc)) {
            // An entry without a preview image shows no image, video or play icon in this cell.
            mImageView.visibility = View.GONE
            videoPlayer.visibility = View.GONE
            playIcon.visibility = View.GONE
            return
        }
        // The image view shows whenever a preview source exists, even if the JSON yields no items
        // and nothing is loaded into it.
        mImageView.visibility = View.VISIBLE
        //小图默认显示图片
        val params = mImageView.layoutParams
        // Assigning the params back through the layoutParams setter makes the view request a new
        // layout with the new size.
        params.width = mWidth
        params.height = mHeight
        mImageView.layoutParams = params
        // bigPreviewImageSrc is parsed as a JSON array of ImgInfo, and only its first element is
        // used.
        val coverList =
            JsonUtils.fromJsonList(ImgInfo::class.java, bigPreviewImageSrc)
        // An empty list or a null first element skips loading, so the image view keeps whatever
        // drawable it already had.
        if (coverList.size > 0) {
            val imgInfo = coverList[0]
            if (imgInfo != null) {
                GlideLoader.loadCroppedWithLauncherBackground(
                    mImageView.context,
                    mImageView,
                    imgInfo.src
                )
            }
        }
        // The video view gets the same width and height as the image so both cover the same cell.
        val params2 = videoPlayer.layoutParams
        params2.width = mWidth
        params2.height = mHeight
        // setShowType is called on the GSYVideoType class, not on this player, so it sets the
        // display mode at class level; it runs again on every bind that reaches this point.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        videoPlayer.layoutParams = params2
        val videoInfo = fabsItem.videoModel
        if (videoInfo != null) {
            // The video model is kept on the view's tag, so code that later reads the tag gets the
            // model of the row last bound to this recycled view.
            videoPlayer.tag = videoInfo
            videoPlayer.setDisableDoublePause(true)
            videoPlayer.setNeedMutu(true)
            videoPlayer.setReleaseWhenLossAudio(false)
            // The source from videoModel is set up here but not started, and looping is turned
            // off.
            videoPlayer.setUp(videoInfo.src, false, "")
            videoPlayer.isLooping = false
            //默认显示的背景图
            videoPlayer.loadCoverImage(videoInfo.coverImage)
            videoPlayer.visibility = View.VISIBLE
        } else {
            // Without a videoModel only the image stays visible, so a player left visible by an
            // earlier bind is hidden.
            videoPlayer.visibility = View.GONE
        }
        //视频标签
        if (type == 0) {
            // mediaType 0 hides the play icon and any other value shows it. This depends on
            // mediaType alone, not on whether a videoModel was found.
            playIcon.visibility = View.GONE
        } else {
            playIcon.visibility = View.VISIBLE
        }
    }
    /**
     * Takes a cell's paired LinearLayout and hides it. Nothing in this holder makes these panels
     * visible again.
     */
    @SuppressLint("SetTextI18n")
    fun hideLayout(panel: LinearLayout) {
        panel.visibility = View.GONE
    }

    /**
     * 点击每一个格子，到对应的Fab页面
     * 第一个参数：封面图 第二个参数：适配器 第三个参数：对应元素位置
     */
    fun setJump2FabsOnClick(
        mImage: View,
        fabsAdapter: FabsAdapter,
        index: Int
    ) {
        // The listener captures only the adapter and the index. viewType and designerList are read
        // when the tap happens, so they reflect the adapter's state at that moment rather than at
        // bind time.
        mImage.setDebounceClickListener(500) {
            val viewType = fabsAdapter.viewType
            val designerInfoList: ArrayList<DesignerItemInfo>? = fabsAdapter.designerList
            // The report and the content record run only when the list has entries. In that case
            // index must lie within designerInfoList, or the lookups below throw
            // IndexOutOfBoundsException.
            if (!designerInfoList.isNullOrEmpty()) {
                val builder = android.support.v4.media.TrackHelper.startEvent("140103", "eventId", "140103")
                // The tapped entry's contId and uid go into the report, with index as its
                // position.
                builder.setContId(designerInfoList[index].contId)
                builder.setUid(designerInfoList[index].uid)
                builder.setPosition(index)
                builder.report()
                ContentRecorder.record(4, designerInfoList[index].contId)
            }
            //设置住设计师列表
            val fabJson = JsonUtils.toJson(designerInfoList)
            // The whole list, not just the tapped entry, is saved as JSON under FABS_LIST_LOCATION
            // before the route opens, and a null result from toJson is replaced with an empty
            // string. This step also runs when the list is null or empty.
            putString("FABS_LIST_LOCATION", fabJson ?: "")
            //跳转到指定的元素位置
            FabsRouter.openMainFabs(viewType, index, 1, "")
        }
    }

}
