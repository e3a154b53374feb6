/*
 * Lays out one feed row of up to six entries: a large cell on the left and up to five smaller
 * cells, each showing a cover image, an inline video player or a topic card. bind picks a branch
 * by the size of fabsBean.dataList and fills the slots in order, with slot 0 as the big cell and
 * slots 1 to 5 as top, bottom, left, middle and right. For each used slot it runs ivImgSetListener
 * for the media views, hideLayout for the slot's LinearLayout, setBigImgLayout for the topic card
 * and setJump2FabsOnClick for the click target. ivImgSetListener and setBigImgLayout both test
 * fabsType == 1, so a topic entry gets its card in place of the media views. Taps on media open
 * the list page after caching the adapter's list. Taps on topic cards go through setAllTopicClick
 * to the topic page.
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
import androidx.recyclerview.widget.RecyclerView
import app.cache.putString
import app.util2.setDebounceClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.TrackEventFactory as EventFactory
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabs.adapter.FabsAdapter
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import fabs.ui.FabsTalkLayoutBinding
import app.common.image.GlideLoader
import json.JsonUtils
import app.record.ContentRecorder
import app.route.FabsRouter
import viewutil.ViewUtils

/**
 * RecyclerView reuses this holder for other rows, so views shown for a longer list stay visible
 * unless a later bind hides them. For that reason each size branch in bind hides every view of the
 * slots it does not fill.
 */
class FabsLeftBigItemHolder(val binding: FabsTalkLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Computed once per holder from the screen width minus 2dp. For example, a 1080 px screen at
     * density 3 gives 1080 - 6 = 1074.
     */
    private val itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(2f)

    fun bind(
        fabsBean: FabsBean,
        fabsAdapter: FabsAdapter
    ) {

        // Assigned once below, after bigWidth and bigHeight are known. The small cells are sized
        // from what the big cell leaves over.
        val topWidth: Int
        val topHeight: Int
        // The big cell takes 67% of the row width, truncated. For example, 1074 * 0.670 = 719.58
        // gives 719.
        val bigWidth = ((itemWidth * 0.670).toInt())
        // The big cell's height is 99.6% of the row width, truncated. For example, 1074 * 0.996 =
        // 1069.704 gives 1069.
        val bigHeight = ((itemWidth * 0.996).toInt())
        // The small cells take the width the big cell leaves, so the two columns add up to
        // itemWidth exactly: 1074 - 719 = 355. Following the same numbers, the next assignment
        // gives topHeight = (1069 - 6) / 2 = 531.
        topWidth = itemWidth - bigWidth
        // Each small cell gets half of bigHeight after subtracting SizeUtils.dp2px(2f) once. The integer
        // division drops an odd leftover pixel.
        topHeight = (bigHeight - SizeUtils.dp2px(2f)) / 2

        // The llSame visibility, the label text and the click listener are updated only for a
        // non-empty list. With an empty list llSame is hidden.
        if (!fabsBean.dataList.isNullOrEmpty()) {
            // The llSame listener captures this entry, so a tap uses the first entry of the list
            // that was bound at the time.
            val firstData = fabsBean.dataList[0]
            // llSame is visible only when the first entry has a non-empty schemaDesc. The label
            // text below is still written when schemaDesc is empty.
            ViewUtils.setVisible(
                binding.llSame,
                !TextUtils.isEmpty(firstData.schemaDesc)
            )
            binding.label.text = firstData.schemaDesc
            // Only the first entry's schemaUrl drives this link, whatever the other entries hold.
            binding.llSame.setDebounceClickListener {
                // The tracker's appUrl is overwritten only for a non-empty schemaUrl. Otherwise it
                // keeps whatever value getTrackerData returned.
                val schemaUrl = firstData.schemaUrl
                val trackerData = TrackerDataManager.getTrackerData()
                if (!TextUtils.isEmpty(schemaUrl)) {
                    trackerData.appUrl = schemaUrl
                }
                // n is set to 0 because this link always belongs to the first entry. Topic card
                // taps write their slot index here instead.
                trackerData.n = 0
                // The event is uploaded only when EventCollectSwitch.state is 1. The tracker fields above are written
                // either way, and the navigation below runs either way.
                if (EventCollectSwitch.state == 1) {
                    // The event carries the tracker object as its payload and is uploaded with
                    // argument 2.
                    val event = EventFactory.create("140107", "eventId", "140107")
                    event.payload = trackerData
                    event.upload(2)
                }
                // The URI is built from schemaUrl whether or not it was empty. The emptiness check
                // above guards only the tracker's appUrl.
                val uri = Uri.parse(firstData.schemaUrl)
                // The deep link is opened from the row's root view.
                com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(binding.root, "binding.root.context", uri)
            }
        } else {
            // This branch is reached when the list is empty. The size switch below then matches no
            // branch, so no slot views change.
            ViewUtils.setVisible(binding.llSame, false)
        }

        // Only sizes 1 to 6 have a branch. Each branch fills slots 0 to size-1 and hides the media
        // and topic views of the remaining slots. The slot order is big, top, bottom, left,
        // middle, right, and it matches allTalk1 to allTalk6.
        when (fabsBean.dataList.size) {
            // With one entry only the big left cell is filled.
            1 -> {
                val location6Info = fabsBean.dataList[0]
                // The big cell is sized bigWidth by bigHeight. In the example that is 719 by 1069.
                ivImgSetListener(
                    location6Info,
                    binding.ivLeftBig,
                    binding.videoLeftBigView,
                    bigWidth,
                    bigHeight,
                    binding.ivIconVideoLeftBig
                )
                // The slot's LinearLayout is hidden in every branch for each filled slot.
                hideLayout(binding.ivLeftBigLl)
                // This runs after ivImgSetListener for the same entry. When fabsType is 1, the
                // media views were just hidden and allTalk1 is shown in their place. For any other
                // fabsType, allTalk1 is hidden.
                setBigImgLayout(fabsBean.dataList[0], bigWidth, bigHeight, 0)
                // The video views of slots 1 to 5 are hidden because they may still be visible
                // from a longer list bound earlier.
                binding.leftVideoTop.visibility = View.GONE
                binding.leftVideoBottom.visibility = View.GONE
                binding.leftVideoLeft.visibility = View.GONE
                binding.leftVideoMiddle.visibility = View.GONE
                binding.leftVideoRight.visibility = View.GONE
                // allTalk1 is left to setBigImgLayout above. The cards of the unused slots 1 to 5
                // are hidden here.
                binding.allTalk2.visibility = View.GONE
                binding.allTalk3.visibility = View.GONE
                binding.allTalk4.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                // These are the cover images of slots 1 to 5, none of which is used for a single
                // entry.
                binding.ivImgTop.visibility = View.GONE
                binding.ivImgBottom.visibility = View.GONE
                binding.ivImgLeft.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                // These are the play icons of slots 1 to 5.
                binding.ivIconVideoTop.visibility = View.GONE
                binding.ivIconVideoBottom.visibility = View.GONE
                binding.ivIconVideoLeft.visibility = View.GONE
                binding.ivIconVideoMiddle.visibility = View.GONE
                binding.ivIconVideoRight.visibility = View.GONE
                // The position passed on is the entry's index in adapter.designerList, found with
                // indexOf by equality. If the same entry appears twice, the first index wins.
                setJump2FabsOnClick(
                    binding.ivLeftBig, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                // The video view gets the same listener as the cover, so a tap on the player also
                // opens the list.
                setJump2FabsOnClick(
                    binding.videoLeftBigView, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
            }

            // With two entries the big cell and the top cell are filled.
            2 -> {
                val location6Info = fabsBean.dataList[0]
                ivImgSetListener(
                    location6Info,
                    binding.ivLeftBig,
                    binding.videoLeftBigView,
                    bigWidth,
                    bigHeight,
                    binding.ivIconVideoLeftBig
                )

                // The second entry goes to the top cell, sized topWidth by topHeight. In the
                // example that is 355 by 531.
                val location5Info = fabsBean.dataList[1]
                ivImgSetListener(
                    location5Info,
                    binding.ivImgTop,
                    binding.leftVideoTop,
                    topWidth, topHeight,
                    binding.ivIconVideoTop
                )
                hideLayout(binding.ivLeftBigLl)
                hideLayout(binding.ivImgTopLl)
                setBigImgLayout(fabsBean.dataList[0], bigWidth, bigHeight, 0)
                // Slot index 1 maps to allTalk2 inside setBigImgLayout.
                setBigImgLayout(fabsBean.dataList[1], topWidth, topHeight, 1)
                // Slots 2 to 5 are unused for two entries, so their video, card, cover and icon
                // views are hidden.
                binding.leftVideoBottom.visibility = View.GONE
                binding.leftVideoLeft.visibility = View.GONE
                binding.leftVideoMiddle.visibility = View.GONE
                binding.leftVideoRight.visibility = View.GONE
                binding.allTalk3.visibility = View.GONE
                binding.allTalk4.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgBottom.visibility = View.GONE
                binding.ivImgLeft.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivIconVideoBottom.visibility = View.GONE
                binding.ivIconVideoLeft.visibility = View.GONE
                binding.ivIconVideoMiddle.visibility = View.GONE
                binding.ivIconVideoRight.visibility = View.GONE
                setJump2FabsOnClick(
                    binding.ivLeftBig, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.videoLeftBigView, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                // The top cell's cover and video both open the list at the second entry's index in
                // designerList.
                setJump2FabsOnClick(
                    binding.ivImgTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.leftVideoTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
            }

            // With three entries the big, top and bottom cells are filled.
            3 -> {
                val location6Info = fabsBean.dataList[0]
                ivImgSetListener(
                    location6Info,
                    binding.ivLeftBig,
                    binding.videoLeftBigView,
                    bigWidth,
                    bigHeight,
                    binding.ivIconVideoLeftBig
                )
                hideLayout(binding.ivLeftBigLl)

                val location5Info = fabsBean.dataList[1]
                ivImgSetListener(
                    location5Info,
                    binding.ivImgTop,
                    binding.leftVideoTop,
                    topWidth, topHeight,
                    binding.ivIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)

                // The third entry first goes through the same path as the other cells, using its
                // big preview image.
                val location1Info = fabsBean.dataList[2]
                ivImgSetListener(
                    location1Info,
                    binding.ivImgBottom,
                    binding.leftVideoBottom,
                    topWidth,
                    topHeight,
                    binding.ivIconVideoBottom
                )

                // 底部小图使用小尺寸预览图
                val smallPreviewImageSrc: String = fabsBean.dataList[2].smallPreviewImageSrc
                // The bottom cell's play icon is checked again below against the same entry's
                // mediaType.
                val smallPlayIcon: View = binding.ivIconVideoBottom
                // The mediaType comes from the same entry that ivImgSetListener used for the
                // bottom cell.
                val smallMediaType = fabsBean.dataList[2].mediaType
                // When the entry has a non-empty smallPreviewImageSrc, the bottom cover is resized
                // and reloaded from it, replacing the image ivImgSetListener loaded. When it is
                // empty, the big preview image stays.
                if (!TextUtils.isEmpty(smallPreviewImageSrc)) {
                    binding.ivImgBottom.visibility = View.VISIBLE
                    val params = binding.ivImgBottom.layoutParams
                    params.width = topWidth
                    params.height = topHeight
                    binding.ivImgBottom.layoutParams = params
                    // The small preview JSON is parsed as a list of ImgInfo, and only its first
                    // element's src is loaded. A null first element or an empty list loads
                    // nothing.
                    val imgInfoList = JsonUtils.fromJsonList(ImgInfo::class.java, smallPreviewImageSrc)
                    if (imgInfoList.size > 0) {
                        val info = imgInfoList[0]
                        info?.let {
                            GlideLoader.loadCroppedWithLauncherBackground(
                                binding.ivImgBottom.context,
                                binding.ivImgBottom,
                                it.src
                            )
                        }
                    }
                    // A mediaType of 0 hides the bottom play icon, and any other value shows it,
                    // as ivImgSetListener does.
                    if (smallMediaType == 0) {
                        smallPlayIcon.visibility = View.GONE
                    } else {
                        smallPlayIcon.visibility = View.VISIBLE
                    }
                }
                // Only in the three-entry case does the bottom cell's LinearLayout get hidden
                // after the small preview override.
                hideLayout(binding.ivImgBottomLl)

                setBigImgLayout(fabsBean.dataList[0], bigWidth, bigHeight, 0)
                setBigImgLayout(fabsBean.dataList[1], topWidth, topHeight, 1)
                // Slot index 2 maps to allTalk3.
                setBigImgLayout(fabsBean.dataList[2], topWidth, topHeight, 2)
                // Slots 3 to 5 are unused for three entries.
                binding.leftVideoLeft.visibility = View.GONE
                binding.leftVideoMiddle.visibility = View.GONE
                binding.leftVideoRight.visibility = View.GONE
                binding.allTalk4.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgLeft.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivIconVideoLeft.visibility = View.GONE
                binding.ivIconVideoMiddle.visibility = View.GONE
                binding.ivIconVideoRight.visibility = View.GONE
                setJump2FabsOnClick(
                    binding.ivLeftBig, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.videoLeftBigView, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.ivImgTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.leftVideoTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                // The bottom cell's cover and video open the list at the third entry's index.
                setJump2FabsOnClick(
                    binding.ivImgBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
                setJump2FabsOnClick(
                    binding.leftVideoBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
            }

            // With four entries the left cell, slot 3, is added.
            4 -> {
                val location6Info = fabsBean.dataList[0]
                ivImgSetListener(
                    location6Info,
                    binding.ivLeftBig,
                    binding.videoLeftBigView,
                    bigWidth,
                    bigHeight,
                    binding.ivIconVideoLeftBig
                )
                hideLayout(binding.ivLeftBigLl)

                val location5Info = fabsBean.dataList[1]
                ivImgSetListener(
                    location5Info,
                    binding.ivImgTop,
                    binding.leftVideoTop,
                    topWidth, topHeight,
                    binding.ivIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)

                val location1Info = fabsBean.dataList[2]
                ivImgSetListener(
                    location1Info,
                    binding.ivImgBottom,
                    binding.leftVideoBottom,
                    topWidth,
                    topHeight,
                    binding.ivIconVideoBottom
                )
                hideLayout(binding.ivImgBottomLl)

                // The fourth entry goes to the left cell with the small cell size. This branch has
                // no small-preview override for any cell.
                val location2Info = fabsBean.dataList[3]
                ivImgSetListener(
                    location2Info,
                    binding.ivImgLeft,
                    binding.leftVideoLeft,
                    topWidth, topHeight,
                    binding.ivIconVideoLeft
                )
                hideLayout(binding.ivImgLeftLl)

                setBigImgLayout(fabsBean.dataList[0], bigWidth, bigHeight, 0)
                setBigImgLayout(fabsBean.dataList[1], topWidth, topHeight, 1)
                setBigImgLayout(fabsBean.dataList[2], topWidth, topHeight, 2)
                // Slot index 3 maps to allTalk4.
                setBigImgLayout(fabsBean.dataList[3], topWidth, topHeight, 3)
                // Only the middle and right slots, 4 and 5, remain to be hidden.
                binding.leftVideoMiddle.visibility = View.GONE
                binding.leftVideoRight.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivIconVideoMiddle.visibility = View.GONE
                binding.ivIconVideoRight.visibility = View.GONE
                setJump2FabsOnClick(
                    binding.ivLeftBig, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.videoLeftBigView, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.ivImgTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.leftVideoTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.ivImgBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
                setJump2FabsOnClick(
                    binding.leftVideoBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
                // The left cell's cover and video open the list at the fourth entry's index.
                setJump2FabsOnClick(
                    binding.ivImgLeft,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[3])
                )
                setJump2FabsOnClick(
                    binding.leftVideoLeft,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[3])
                )
            }

            // With five entries the middle cell, slot 4, is added.
            5 -> {
                val location6Info = fabsBean.dataList[0]
                ivImgSetListener(
                    location6Info,
                    binding.ivLeftBig,
                    binding.videoLeftBigView,
                    bigWidth,
                    bigHeight,
                    binding.ivIconVideoLeftBig
                )
                hideLayout(binding.ivLeftBigLl)

                val location5Info = fabsBean.dataList[1]
                ivImgSetListener(
                    location5Info,
                    binding.ivImgTop,
                    binding.leftVideoTop,
                    topWidth, topHeight,
                    binding.ivIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)

                val location1Info = fabsBean.dataList[2]
                ivImgSetListener(
                    location1Info,
                    binding.ivImgBottom,
                    binding.leftVideoBottom,
                    topWidth,
                    topHeight,
                    binding.ivIconVideoBottom
                )
                hideLayout(binding.ivImgBottomLl)

                val location2Info = fabsBean.dataList[3]
                ivImgSetListener(
                    location2Info,
                    binding.ivImgLeft,
                    binding.leftVideoLeft,
                    topWidth, topHeight,
                    binding.ivIconVideoLeft
                )
                hideLayout(binding.ivImgLeftLl)

                // The fifth entry goes to the middle cell with the small cell size.
                val location3Info = fabsBean.dataList[4]
                ivImgSetListener(
                    location3Info,
                    binding.ivImgMiddle,
                    binding.leftVideoMiddle,
                    topWidth, topHeight,
                    binding.ivIconVideoMiddle
                )
                hideLayout(binding.ivImgMiddleLl)

                setBigImgLayout(fabsBean.dataList[0], bigWidth, bigHeight, 0)
                setBigImgLayout(fabsBean.dataList[1], topWidth, topHeight, 1)
                setBigImgLayout(fabsBean.dataList[2], topWidth, topHeight, 2)
                setBigImgLayout(fabsBean.dataList[3], topWidth, topHeight, 3)
                // Slot index 4 maps to allTalk5.
                setBigImgLayout(fabsBean.dataList[4], topWidth, topHeight, 4)
                // Only the right slot, 5, is left unused and hidden.
                binding.leftVideoRight.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivIconVideoRight.visibility = View.GONE
                setJump2FabsOnClick(
                    binding.ivLeftBig, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.videoLeftBigView, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.ivImgTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.leftVideoTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.ivImgBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
                setJump2FabsOnClick(
                    binding.leftVideoBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
                setJump2FabsOnClick(
                    binding.ivImgLeft,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[3])
                )
                setJump2FabsOnClick(
                    binding.leftVideoLeft,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[3])
                )
                // The middle cell's cover opens the list at the fifth entry's index.
                setJump2FabsOnClick(
                    binding.ivImgMiddle,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[4])
                )
                // Like the other cells, this listener goes on the video view itself.
                setJump2FabsOnClick(
                    binding.leftVideoMiddle,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[4])
                )
            }

            // With six entries every slot is filled. No view is hidden in a block, because each
            // slot's media views and topic card are set by ivImgSetListener and setBigImgLayout.
            6 -> {
                val location6Info = fabsBean.dataList[0]
                ivImgSetListener(
                    location6Info,
                    binding.ivLeftBig,
                    binding.videoLeftBigView,
                    bigWidth,
                    bigHeight,
                    binding.ivIconVideoLeftBig

                )
                hideLayout(binding.ivLeftBigLl)

                val location5Info = fabsBean.dataList[1]
                ivImgSetListener(
                    location5Info,
                    binding.ivImgTop,
                    binding.leftVideoTop,
                    topWidth, topHeight,
                    binding.ivIconVideoTop
                )
                hideLayout(binding.ivImgTopLl)

                val location1Info = fabsBean.dataList[2]
                ivImgSetListener(
                    location1Info,
                    binding.ivImgBottom,
                    binding.leftVideoBottom,
                    topWidth,
                    topHeight,
                    binding.ivIconVideoBottom
                )
                hideLayout(binding.ivImgBottomLl)

                val location2Info = fabsBean.dataList[3]
                ivImgSetListener(
                    location2Info,
                    binding.ivImgLeft,
                    binding.leftVideoLeft,
                    topWidth, topHeight,
                    binding.ivIconVideoLeft
                )
                hideLayout(binding.ivImgLeftLl)

                val location3Info = fabsBean.dataList[4]
                ivImgSetListener(
                    location3Info,
                    binding.ivImgMiddle,
                    binding.leftVideoMiddle,
                    topWidth, topHeight,
                    binding.ivIconVideoMiddle
                )
                hideLayout(binding.ivImgMiddleLl)

                // The sixth entry goes to the right cell with the small cell size.
                val location4Info = fabsBean.dataList[5]
                ivImgSetListener(
                    location4Info,
                    binding.ivImgRight,
                    binding.leftVideoRight, topWidth, topHeight,
                    binding.ivIconVideoRight
                )
                hideLayout(binding.ivImgRightLl)

                setBigImgLayout(fabsBean.dataList[0], bigWidth, bigHeight, 0)
                setBigImgLayout(fabsBean.dataList[1], topWidth, topHeight, 1)
                setBigImgLayout(fabsBean.dataList[2], topWidth, topHeight, 2)
                setBigImgLayout(fabsBean.dataList[3], topWidth, topHeight, 3)
                setBigImgLayout(fabsBean.dataList[4], topWidth, topHeight, 4)
                // Slot index 5 maps to allTalk6.
                setBigImgLayout(fabsBean.dataList[5], topWidth, topHeight, 5)

                setJump2FabsOnClick(
                    binding.ivLeftBig, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.videoLeftBigView, fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[0])
                )
                setJump2FabsOnClick(
                    binding.ivImgTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.leftVideoTop,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[1])
                )
                setJump2FabsOnClick(
                    binding.ivImgBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
                setJump2FabsOnClick(
                    binding.leftVideoBottom,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[2])
                )
                setJump2FabsOnClick(
                    binding.ivImgLeft,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[3])
                )
                setJump2FabsOnClick(
                    binding.leftVideoLeft,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[3])
                )
                setJump2FabsOnClick(
                    binding.ivImgMiddle,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[4])
                )
                setJump2FabsOnClick(
                    binding.leftVideoMiddle,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[4])
                )
                // The right cell's cover and video open the list at the sixth entry's index.
                setJump2FabsOnClick(
                    binding.ivImgRight,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[5])
                )
                setJump2FabsOnClick(
                    binding.leftVideoRight,
                    fabsAdapter,
                    fabsAdapter.designerList.indexOf(fabsBean.dataList[5])
                )
            }
        }
    }

    /**
     * Wires a topic card tap. position is the slot index from 0 to 5, not the entry's index in the
     * adapter list, and it is written into the tracker's n field.
     */
    private fun setAllTopicClick(info: DesignerItemInfo, v: View, position: Int) {
        v.setDebounceClickListener {
            // subjectId is read when the card is tapped, from the entry captured at bind time.
            val subjectId = info.subjectId
            val trackerData = TrackerDataManager.getTrackerData()
            // The tracker's subjectId is overwritten only for a non-empty value. An empty one
            // keeps whatever the tracker already held.
            if (!TextUtils.isEmpty(subjectId)) {
                trackerData.subjectId = subjectId
            }
            trackerData.n = position
            // The upload happens only when EventCollectSwitch.state is 1. The tracker fields above are written
            // regardless, and openAllTopic is always called.
            if (EventCollectSwitch.state == 1) {
                // The event carries the tracker object as its payload and is uploaded with
                // argument 2.
                val event = EventFactory.create("140108", "eventId", "140108")
                event.payload = trackerData
                event.upload(2)
            }
            // The topic page is opened with info.subjectId even when that value is empty.
            FabsRouter.openAllTopic(info.subjectId)
        }
    }

    /**
     * 话题类型的条目显示对应位置的话题卡片，否则隐藏
     */
    private fun setBigImgLayout(
        dataList3: DesignerItemInfo, width: Int,
        height: Int, dataList2: Int
    ) {
        // Only entries with fabsType 1 get a visible topic card. dataList2 is the slot index, and
        // a value outside 0 to 5 changes nothing.
        if (dataList3.fabsType == 1) {
            when (dataList2) {
                // Slot 0 is the big cell, so bind passes bigWidth and bigHeight for it.
                0 -> {
                    binding.allTalk1.visibility = View.VISIBLE
                    binding.allTalk1.setTopics(dataList3.topicSubTitle)
                    // The existing LayoutParams object's width and height are written in place.
                    // They are not assigned back through setLayoutParams as ivImgSetListener does.
                    binding.allTalk1.layoutParams.width = width
                    binding.allTalk1.layoutParams.height = height
                    binding.allTalk1.setImg(dataList3.topicImg)
                    // The card's click goes to the topic page and carries the slot index, 0 here.
                    setAllTopicClick(dataList3, binding.allTalk1, dataList2)
                }

                1 -> {
                    // Slot 1 is the top cell.
                    binding.allTalk2.visibility = View.VISIBLE
                    binding.allTalk2.setTopics(
                        dataList3.topicSubTitle
                    )
                    binding.allTalk2.layoutParams.width = width
                    binding.allTalk2.layoutParams.height = height
                    binding.allTalk2.setImg(dataList3.topicImg)
                    setAllTopicClick(dataList3, binding.allTalk2, dataList2)
                }

                2 -> {
                    // Slot 2 is the bottom cell.
                    binding.allTalk3.visibility = View.VISIBLE
                    binding.allTalk3.setTopics(dataList3.topicSubTitle)
                    binding.allTalk3.layoutParams.width = width
                    binding.allTalk3.layoutParams.height = height
                    binding.allTalk3.setImg(dataList3.topicImg)
                    setAllTopicClick(dataList3, binding.allTalk3, dataList2)
                }

                3 -> {
                    // Slot 3 is the left cell.
                    binding.allTalk4.visibility = View.VISIBLE
                    binding.allTalk4.setTopics(dataList3.topicSubTitle)
                    binding.allTalk4.layoutParams.width = width
                    binding.allTalk4.layoutParams.height = height
                    binding.allTalk4.setImg(dataList3.topicImg)
                    setAllTopicClick(dataList3, binding.allTalk4, dataList2)
                }

                4 -> {
                    // Slot 4 is the middle cell.
                    binding.allTalk5.visibility = View.VISIBLE
                    binding.allTalk5.setTopics(dataList3.topicSubTitle)
                    binding.allTalk5.layoutParams.width = width
                    binding.allTalk5.layoutParams.height = height
                    binding.allTalk5.setImg(dataList3.topicImg)
                    setAllTopicClick(dataList3, binding.allTalk5, dataList2)
                }

                5 -> {
                    // Slot 5 is the right cell.
                    binding.allTalk6.visibility = View.VISIBLE
                    binding.allTalk6.setTopics(
                        dataList3.topicSubTitle
                    )
                    binding.allTalk6.layoutParams.width = width
                    binding.allTalk6.layoutParams.height = height
                    binding.allTalk6.setImg(dataList3.topicImg)
                    setAllTopicClick(dataList3, binding.allTalk6, dataList2)
                }
            }
        } else {
            // Any other fabsType hides the card of that slot, so the media views from
            // ivImgSetListener take the place.
            when (dataList2) {
                0 -> binding.allTalk1.visibility = View.GONE
                1 -> binding.allTalk2.visibility = View.GONE
                2 -> binding.allTalk3.visibility = View.GONE
                3 -> binding.allTalk4.visibility = View.GONE
                4 -> binding.allTalk5.visibility = View.GONE
                5 -> binding.allTalk6.visibility = View.GONE
            }
        }
    }

    /**
     * position is fixed at bind time. The adapter's viewType and designerList are read only when
     * the view is tapped.
     */
    private fun setJump2FabsOnClick(
        v: View,
        adapter: FabsAdapter,
        position: Int
    ) {
        // Taps closer together than 500 ms are debounced.
        v.setDebounceClickListener(500L) {
            //点击跳转到fabs列表页
            val viewType = adapter.viewType
            // designers is the adapter's list as it stands at tap time, and it is indexed with the
            // position from bind time.
            val designers = adapter.designerList
            // The event and the content record are sent only for a non-empty list. Caching and
            // navigation below run in either case.
            if (!designers.isNullOrEmpty()) {
                // The event carries the tapped entry's contId and uid and its index in the list.
                val result = android.support.v4.media.TrackHelper.startEvent("140103", "eventId", "140103")
                result.contId(designers[position].contId)
                result.uid(designers[position].uid)
                result.index(position)
                result.send()
                // The tapped entry's contId is also recorded through ContentRecorder with argument
                // 4.
                ContentRecorder.record(4, designers[position].contId)
            }
            // The whole list is serialized, not just the tapped entry. It is stored under
            // FABS_LIST_LOCATION before openMainFabs is called, and a null JSON result is stored
            // as an empty string.
            val fabJson = JsonUtils.toJson(designers)
            //缓存列表数据
            putString("FABS_LIST_LOCATION", fabJson ?: "")
            // The list page opens with the adapter's viewType and the tapped position, plus the
            // fixed arguments 1 and an empty string.
            FabsRouter.openMainFabs(viewType, position, 1, "")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun hideLayout(layout: LinearLayout) {
        // Each filled slot's LinearLayout is set to GONE. No code shown here makes one visible
        // again.
        layout.visibility = View.GONE
    }

    /**
     * Fills one slot's cover, video player and play icon from an entry, sizing both the cover and
     * the player to width by height.
     */
    private fun ivImgSetListener(
        dataList3: DesignerItemInfo,
        cover: ImageView,
        video: EmptyControlVideo,
        width: Int,
        height: Int,
        playIcon: AppCompatImageView,
    ) {
        // Topic entries (fabsType 1) hide the cover, video and play icon.
        // setBigImgLayout shows the topic card for that slot instead.
        if (dataList3.fabsType == 1) {
            // A topic entry returns here, before any sizing, image loading or player setup.
            cover.visibility = View.GONE
            video.visibility = View.GONE
            playIcon.visibility = View.GONE
            return
        }
        // mediaType is read up front and used only on the non-empty preview branch.
        val mediaType = dataList3.mediaType
        val bigPreviewImageSrc = dataList3.bigPreviewImageSrc
        // An entry without a preview image shows no cover, video or play icon in this cell.
        if (TextUtils.isEmpty(bigPreviewImageSrc)) {
            // With no big preview image, all three media views are hidden, even if the entry has a
            // videoModel.
            cover.visibility = View.GONE
            video.visibility = View.GONE
            playIcon.visibility = View.GONE
        } else {
            // The cover is made visible and resized before the image loads. params is the view's
            // own LayoutParams, assigned back to apply the new size.
            cover.visibility = View.VISIBLE
            val params = cover.layoutParams
            params.width = width
            params.height = height
            cover.layoutParams = params
            //根据json获取list集合
            val imgInfoList = JsonUtils.fromJsonList(ImgInfo::class.java, bigPreviewImageSrc)
            // Only the first parsed ImgInfo is loaded. An empty list or a null first element
            // leaves the cover visible with no new load started.
            if (imgInfoList.size > 0) {
                val info = imgInfoList[0]
                info?.let {
                    val context = cover.context
                    GlideLoader.loadCroppedWithLauncherBackground(
                        context,
                        cover,
                        it.src
                    )
                }
            }

            // The player gets the same size as the cover, so the two overlap in the cell.
            val mLayoutParams = video.layoutParams
            mLayoutParams.width = width
            mLayoutParams.height = height
            // The show type is set through the GSYVideoType class, not on this player instance.
            GSYVideoType.setShowType(4)
            video.layoutParams = mLayoutParams
            // The player is set up and shown only when the entry has a videoModel. Otherwise it is
            // hidden and only the cover shows.
            if (dataList3.videoModel != null) {
                // The videoModel is kept on the view's tag.
                video.tag = dataList3.videoModel
                video.setDisableDoublePause(true)
                video.setReleaseWhenLossAudio(false)
                video.setNeedMutu(true)
                // The player is given videoModel.src with false for caching while playing and an
                // empty title. It is set not to loop and takes its cover image from
                // videoModel.coverImage.
                video.setUp(dataList3.videoModel.src, false, "")
                video.isLooping = false
                video.loadCoverImage(dataList3.videoModel.coverImage)
                video.visibility = View.VISIBLE
            } else {
                video.visibility = View.GONE
            }

            // A mediaType of 0 hides the play icon, and any other value shows it. This is reached
            // only when a big preview image exists.
            if (mediaType == 0) {
                playIcon.visibility = View.GONE
            } else {
                playIcon.visibility = View.VISIBLE
            }
        }
    }
}
