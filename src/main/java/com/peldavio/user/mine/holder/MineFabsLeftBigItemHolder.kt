/*
 * Fills one RecyclerView row from a FabsBean: dataList[0] goes to a large left tile and up to five
 * more entries go to smaller tiles. Each tile shows a preview image with an optional inline video
 * and video icon, or a topic card in place of them. bind sizes the tiles from the screen width and
 * picks a branch by the list's size. For each used slot it calls bindMediaItem, then
 * bindTopicItem, then setJump2FabsOnClick, and it hides the views of unused slots. Tapping a media
 * tile, a topic card or the llSame strip reports a tracking event and then navigates; only the
 * 140107 and 140108 events depend on EventCollectSwitch.state.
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
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.RecyclerView
import app.cache.CacheStore
import app.util2.setDebounceClickListener
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.video.view.EmptyControlVideo
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import databinding.ItemMineFabsLeftBigBinding
import app.mine.fabs.MineFabsAdapter
import app.common.image.GlideLoader
import json.JsonUtils
import app.record.ContentRecorder
import app.route.FabsRouter
import viewutil.ViewUtils

/**
 * itemWidth is the only value the holder keeps between binds; the public helpers below change only
 * views reached through binding.
 */
class MineFabsLeftBigItemHolder(val binding: ItemMineFabsLeftBigBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Computed once when the holder is created, as the full screen width less
     * SizeUtils.dp2px(2.0f). On a 1080-pixel-wide screen where 2dp is 6 pixels, itemWidth is 1074,
     * which bind splits into a 719-pixel big tile and a 355-pixel small column.
     */
    private val itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(2.0f)

    /**
     * fabsAdapter supplies designerList, whose indexOf gives the index used by every media tile's
     * click, and pageNum, which the click forwards. The size of fabsBean.dataList decides which
     * slots are filled.
     */
    fun bind(fabsBean: FabsBean, fabsAdapter: MineFabsAdapter) {
        // 大图的宽
        val bigImgWidth = (itemWidth * 0.67).toInt()
        // The height is taken from itemWidth, not from bigImgWidth. With itemWidth 1074, (1074 *
        // 0.996).toInt() gives 1069, so the big tile is 719 by 1069.
        val bigImgHeight = (itemWidth * 0.996).toInt()
        // The small column takes whatever width the big tile leaves, so the two widths add up to
        // itemWidth exactly: 1074 - 719 = 355. The small height then follows as (1069 - 6) / 2 =
        // 531.
        val smallImgWidth = (itemWidth - bigImgWidth)
        // Two small tiles plus one SizeUtils.dp2px(2.0f) gap stack to the big tile's height. Integer
        // division leaves them one pixel short when the difference is odd.
        val smallImgHeight = (bigImgHeight - SizeUtils.dp2px(2.0f)) / 2
        // An empty or null dataList hides llSame.
        val isZeroList = fabsBean.dataList.isNullOrEmpty()
        // Only dataList[0] feeds llSame. Its schemaDesc decides the strip's visibility and text,
        // and its schemaUrl is both tracked and opened on tap.
        if (!isZeroList) {
            // firstData is captured by the click lambda below, so a tap reports and opens the
            // values read from this entry at bind time.
            val firstData = fabsBean.dataList[0]
            binding.run {
                // Visibility follows schemaDesc alone; the text is assigned even when it is empty
                // and the strip is hidden.
                ViewUtils.setVisible(llSame, !TextUtils.isEmpty(firstData.schemaDesc))
                tvSame.text = firstData.schemaDesc
                setDebounceClickListener(llSame) {
                    val schemaUrl = firstData.schemaUrl
                    // The tracker data carries the URL only when it is non-empty. Its n is 0, the
                    // index of the entry the strip belongs to.
                    val data = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(schemaUrl)) {
                        data.setAppUrl(schemaUrl)
                    }
                    data.setN(0)
                    // The 140107 event is sent only when EventCollectSwitch.state is 1; the navigation below happens
                    // either way.
                    if (EventCollectSwitch.state == 1) {
                        val event = RouteUtils.createRouter("140107", "eventId", "140107")
                        event.data = data
                        event.send(2)
                    }
                    // The deep link opened is the same schemaUrl that was tracked, parsed into a
                    // Uri here.
                    val uri = Uri.parse(firstData.schemaUrl)
                    com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(root, "binding.root.context", uri)
                }
            }
        } else {
            ViewUtils.setVisible(binding.llSame, false)
        }
        // Each branch fills the first size slots in a fixed order: big left, then top, bottom,
        // left, middle and right. It then hides the player, topic card, image and icon of every
        // remaining slot. A size of 0 or above 6 matches no branch, so the tiles keep whatever an
        // earlier bind set.
        when (fabsBean.dataList.size) {
            // With one entry only the big tile is used, and all five small slots have their views
            // hidden. allTalk1 is not hidden here because bindTopicItem decides it for position 0.
            1 -> {
                // 左侧的大图
                bindMediaItem(fabsBean.dataList[0], binding.ivLeftBig, binding.videoLeftBigView, bigImgWidth, bigImgHeight, binding.ivIconVideoLeftBig)
                // Each used slot's companion LinearLayout is hidden once its media is bound. The
                // Ll layouts of unused slots are left as they are.
                hideLayout(binding.ivLeftBigLl)
                bindTopicItem(fabsBean.dataList[0], bigImgWidth, bigImgHeight, 0)
                binding.leftVideoTop.visibility = View.GONE
                binding.leftVideoBottom.visibility = View.GONE
                binding.leftVideoLeft.visibility = View.GONE
                binding.leftVideoMiddle.visibility = View.GONE
                binding.leftVideoRight.visibility = View.GONE
                binding.allTalk2.visibility = View.GONE
                binding.allTalk3.visibility = View.GONE
                binding.allTalk4.visibility = View.GONE
                binding.allTalk5.visibility = View.GONE
                binding.allTalk6.visibility = View.GONE
                binding.ivImgTop.visibility = View.GONE
                binding.ivImgBottom.visibility = View.GONE
                binding.ivImgLeft.visibility = View.GONE
                binding.ivImgMiddle.visibility = View.GONE
                binding.ivImgRight.visibility = View.GONE
                binding.ivIconVideoTop.visibility = View.GONE
                binding.ivIconVideoBottom.visibility = View.GONE
                binding.ivIconVideoLeft.visibility = View.GONE
                binding.ivIconVideoMiddle.visibility = View.GONE
                binding.ivIconVideoRight.visibility = View.GONE
                //大图的点击 跳转大图
                setJump2FabsOnClick(binding.ivLeftBig, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                // The player gets the same listener as the image, since bindMediaItem may show
                // either one for this slot.
                setJump2FabsOnClick(binding.videoLeftBigView, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
            }

            // Two entries use the big tile and the top small slot. The small slot is smallImgWidth
            // by smallImgHeight, 355 by 531 with the figures above.
            2 -> {
                binding.apply {
                    // 左侧的大图
                    bindMediaItem(fabsBean.dataList[0], ivLeftBig, videoLeftBigView, bigImgWidth, bigImgHeight, ivIconVideoLeftBig)
                    // 右侧 1/2 图
                    bindMediaItem(fabsBean.dataList[1], ivImgTop, leftVideoTop, smallImgWidth, smallImgHeight, ivIconVideoTop)
                    hideLayout(ivLeftBigLl)
                    hideLayout(ivImgTopLl)
                    bindTopicItem(fabsBean.dataList[0], bigImgWidth, bigImgHeight, 0)
                    bindTopicItem(fabsBean.dataList[1], smallImgWidth, smallImgHeight, 1)
                    leftVideoBottom.visibility = View.GONE
                    leftVideoLeft.visibility = View.GONE
                    leftVideoMiddle.visibility = View.GONE
                    leftVideoRight.visibility = View.GONE
                    allTalk3.visibility = View.GONE
                    allTalk4.visibility = View.GONE
                    allTalk5.visibility = View.GONE
                    allTalk6.visibility = View.GONE
                    ivImgBottom.visibility = View.GONE
                    ivImgLeft.visibility = View.GONE
                    ivImgMiddle.visibility = View.GONE
                    ivImgRight.visibility = View.GONE
                    ivIconVideoBottom.visibility = View.GONE
                    ivIconVideoLeft.visibility = View.GONE
                    ivIconVideoMiddle.visibility = View.GONE
                    ivIconVideoRight.visibility = View.GONE
                    //大图的点击 跳转大图
                    setJump2FabsOnClick(ivLeftBig, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    setJump2FabsOnClick(videoLeftBigView, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    // 右侧 1/2 点击事件
                    setJump2FabsOnClick(ivImgTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    setJump2FabsOnClick(leftVideoTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                }
            }

            // Three entries fill the big tile and the top and bottom small slots. This is the only
            // branch that reworks a slot after bindMediaItem has bound it.
            3 -> {
                binding.apply {
                    // 左侧的大图
                    bindMediaItem(fabsBean.dataList[0], ivLeftBig, videoLeftBigView, bigImgWidth, bigImgHeight, ivIconVideoLeftBig)
                    hideLayout(ivLeftBigLl)
                    // 右侧 1/2 图
                    bindMediaItem(fabsBean.dataList[1], ivImgTop, leftVideoTop, smallImgWidth, smallImgHeight, ivIconVideoTop)
                    hideLayout(ivImgTopLl)
                    // 第三个图
                    bindMediaItem(fabsBean.dataList[2], ivImgBottom, leftVideoBottom, smallImgWidth, smallImgHeight, ivIconVideoBottom)
                    // When the third entry's smallPreviewImageSrc is non-empty, the bottom tile is
                    // made visible, resized again and loaded from that JSON instead of from
                    // bigPreviewImageSrc. Its video icon is also set from mediaType, and this
                    // happens even for a fabsType 1 entry whose views bindMediaItem hid. An empty
                    // smallPreviewImageSrc leaves bindMediaItem's result unchanged.
                    val smallPreviewImageSrc = fabsBean.dataList[2].smallPreviewImageSrc
                    val mediaType = fabsBean.dataList[2].mediaType
                    if (!TextUtils.isEmpty(smallPreviewImageSrc)) {
                        ivImgBottom.visibility = View.VISIBLE
                        val h1ItemParams = ivImgBottom.layoutParams.apply {
                            width = smallImgWidth
                            height = smallImgHeight
                        }
                        ivImgBottom.layoutParams = h1ItemParams
                        val imgInfoList = JsonUtils.parseArray(ImgInfo::class.java, smallPreviewImageSrc)
                        // Only the first parsed ImgInfo is shown. An empty array or a null first
                        // element leaves the image visible but not loaded.
                        if (imgInfoList.size > 0) {
                            val imgInfo = imgInfoList[0]
                            if (imgInfo != null) {
                                GlideLoader.loadCroppedWithLauncherBackground(
                                    ivImgBottom.context,
                                    ivImgBottom, imgInfo.src
                                )
                            }
                        }
                        // mediaType 0 hides the video icon; any other value shows it.
                        if (mediaType == 0) {
                            ivIconVideoBottom.visibility = View.GONE
                        } else {
                            ivIconVideoBottom.visibility = View.VISIBLE
                        }
                    }
                    hideLayout(ivImgBottomLl)
                    // Positions 0 to 5 passed to bindTopicItem match the slot order and select
                    // allTalk1 to allTalk6. Each call shows or hides that card by the entry's
                    // fabsType.
                    bindTopicItem(fabsBean.dataList[0], bigImgWidth, bigImgHeight, 0)
                    bindTopicItem(fabsBean.dataList[1], smallImgWidth, smallImgHeight, 1)
                    bindTopicItem(fabsBean.dataList[2], smallImgWidth, smallImgHeight, 2)
                    leftVideoLeft.visibility = View.GONE
                    leftVideoMiddle.visibility = View.GONE
                    leftVideoRight.visibility = View.GONE
                    allTalk4.visibility = View.GONE
                    allTalk5.visibility = View.GONE
                    allTalk6.visibility = View.GONE
                    ivImgLeft.visibility = View.GONE
                    ivImgMiddle.visibility = View.GONE
                    ivImgRight.visibility = View.GONE
                    ivIconVideoLeft.visibility = View.GONE
                    ivIconVideoMiddle.visibility = View.GONE
                    ivIconVideoRight.visibility = View.GONE
                    // 大图的点击 跳转大图
                    setJump2FabsOnClick(ivLeftBig, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    setJump2FabsOnClick(videoLeftBigView, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    // 右侧 1/2 点击事件
                    setJump2FabsOnClick(ivImgTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    setJump2FabsOnClick(leftVideoTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    // 第三个图
                    setJump2FabsOnClick(ivImgBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                    setJump2FabsOnClick(leftVideoBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                }
            }

            // Four entries add the left small slot, which takes dataList[3] and topic position 3.
            4 -> {
                binding.apply {
                    // 左侧的大图
                    bindMediaItem(fabsBean.dataList[0], ivLeftBig, videoLeftBigView, bigImgWidth, bigImgHeight, ivIconVideoLeftBig)
                    hideLayout(ivLeftBigLl)
                    // 右侧 1/3 图
                    bindMediaItem(fabsBean.dataList[1], ivImgTop, leftVideoTop, smallImgWidth, smallImgHeight, ivIconVideoTop)
                    hideLayout(ivImgTopLl)
                    // 第三个图
                    bindMediaItem(fabsBean.dataList[2], ivImgBottom, leftVideoBottom, smallImgWidth, smallImgHeight, ivIconVideoBottom)
                    hideLayout(ivImgBottomLl)
                    // 第四个图
                    bindMediaItem(fabsBean.dataList[3], ivImgLeft, leftVideoLeft, smallImgWidth, smallImgHeight, ivIconVideoLeft)
                    hideLayout(ivImgLeftLl)
                    bindTopicItem(fabsBean.dataList[0], bigImgWidth, bigImgHeight, 0)
                    bindTopicItem(fabsBean.dataList[1], smallImgWidth, smallImgHeight, 1)
                    bindTopicItem(fabsBean.dataList[2], smallImgWidth, smallImgHeight, 2)
                    bindTopicItem(fabsBean.dataList[3], smallImgWidth, smallImgHeight, 3)
                    leftVideoMiddle.visibility = View.GONE
                    leftVideoRight.visibility = View.GONE
                    allTalk5.visibility = View.GONE
                    allTalk6.visibility = View.GONE
                    ivImgMiddle.visibility = View.GONE
                    ivImgRight.visibility = View.GONE
                    ivIconVideoMiddle.visibility = View.GONE
                    ivIconVideoRight.visibility = View.GONE

                    //左边大图的跳转
                    setJump2FabsOnClick(ivLeftBig, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    setJump2FabsOnClick(videoLeftBigView, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    // 右侧 1/3 点击事件
                    setJump2FabsOnClick(ivImgTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    setJump2FabsOnClick(leftVideoTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    // 第三个图
                    setJump2FabsOnClick(ivImgBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                    setJump2FabsOnClick(leftVideoBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                    // 第四个图
                    setJump2FabsOnClick(ivImgLeft, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                    setJump2FabsOnClick(leftVideoLeft, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                }

            }

            // Five entries add the middle slot, so only the right slot's player, topic card, image
            // and icon are hidden.
            5 -> {
                binding.apply {
                    // 左侧的大图
                    bindMediaItem(fabsBean.dataList[0], ivLeftBig, videoLeftBigView, bigImgWidth, bigImgHeight, ivIconVideoLeftBig)
                    hideLayout(ivLeftBigLl)
                    // 右侧 1/3 图
                    bindMediaItem(fabsBean.dataList[1], ivImgTop, leftVideoTop, smallImgWidth, smallImgHeight, ivIconVideoTop)
                    hideLayout(ivImgTopLl)
                    // 第三个图
                    bindMediaItem(fabsBean.dataList[2], ivImgBottom, leftVideoBottom, smallImgWidth, smallImgHeight, ivIconVideoBottom)
                    hideLayout(ivImgBottomLl)
                    // 第四个图
                    bindMediaItem(fabsBean.dataList[3], ivImgLeft, leftVideoLeft, smallImgWidth, smallImgHeight, ivIconVideoLeft)
                    hideLayout(ivImgLeftLl)
                    // 第五个图
                    bindMediaItem(fabsBean.dataList[4], ivImgMiddle, leftVideoMiddle, smallImgWidth, smallImgHeight, ivIconVideoMiddle)
                    hideLayout(ivImgMiddleLl)

                    bindTopicItem(fabsBean.dataList[0], bigImgWidth, bigImgHeight, 0)
                    bindTopicItem(fabsBean.dataList[1], smallImgWidth, smallImgHeight, 1)
                    bindTopicItem(fabsBean.dataList[2], smallImgWidth, smallImgHeight, 2)
                    bindTopicItem(fabsBean.dataList[3], smallImgWidth, smallImgHeight, 3)
                    bindTopicItem(fabsBean.dataList[4], smallImgWidth, smallImgHeight, 4)
                    leftVideoRight.visibility = View.GONE
                    allTalk6.visibility = View.GONE
                    ivImgRight.visibility = View.GONE
                    ivIconVideoRight.visibility = View.GONE

                    //左边大图的跳转
                    setJump2FabsOnClick(ivLeftBig, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    setJump2FabsOnClick(videoLeftBigView, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    // 右侧 1/3 点击事件
                    setJump2FabsOnClick(ivImgTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    setJump2FabsOnClick(leftVideoTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    // 第三个图
                    setJump2FabsOnClick(ivImgBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                    setJump2FabsOnClick(leftVideoBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                    // 第四个图
                    setJump2FabsOnClick(ivImgLeft, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                    setJump2FabsOnClick(leftVideoLeft, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                    // 第五个图
                    setJump2FabsOnClick(ivImgMiddle, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[4]))
                    setJump2FabsOnClick(leftVideoMiddle, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[4]))
                }
            }

            // Six entries use every slot, so no view is hidden here beyond what bindMediaItem and
            // bindTopicItem hide for each entry.
            6 -> {
                binding.apply {
                    // 左侧的大图
                    bindMediaItem(fabsBean.dataList[0], ivLeftBig, videoLeftBigView, bigImgWidth, bigImgHeight, ivIconVideoLeftBig)
                    hideLayout(ivLeftBigLl)

                    // 右侧1/3 图
                    bindMediaItem(fabsBean.dataList[1], ivImgTop, leftVideoTop, smallImgWidth, smallImgHeight, ivIconVideoTop)
                    hideLayout(ivImgTopLl)

                    // 第三个图
                    bindMediaItem(fabsBean.dataList[2], ivImgBottom, leftVideoBottom, smallImgWidth, smallImgHeight, ivIconVideoBottom)
                    hideLayout(ivImgBottomLl)
                    // 第四个图
                    bindMediaItem(fabsBean.dataList[3], ivImgLeft, leftVideoLeft, smallImgWidth, smallImgHeight, ivIconVideoLeft)
                    hideLayout(ivImgLeftLl)
                    // 第五个图
                    bindMediaItem(fabsBean.dataList[4], ivImgMiddle, leftVideoMiddle, smallImgWidth, smallImgHeight, ivIconVideoMiddle)
                    hideLayout(ivImgMiddleLl)
                    // 第六个图
                    bindMediaItem(fabsBean.dataList[5], ivImgRight, leftVideoRight, smallImgWidth, smallImgHeight, ivIconVideoRight)
                    hideLayout(ivImgRightLl)

                    bindTopicItem(fabsBean.dataList[0], bigImgWidth, bigImgHeight, 0)
                    bindTopicItem(fabsBean.dataList[1], smallImgWidth, smallImgHeight, 1)
                    bindTopicItem(fabsBean.dataList[2], smallImgWidth, smallImgHeight, 2)
                    bindTopicItem(fabsBean.dataList[3], smallImgWidth, smallImgHeight, 3)
                    bindTopicItem(fabsBean.dataList[4], smallImgWidth, smallImgHeight, 4)
                    bindTopicItem(fabsBean.dataList[5], smallImgWidth, smallImgHeight, 5)

                    //左边大图的跳转
                    setJump2FabsOnClick(ivLeftBig, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    setJump2FabsOnClick(videoLeftBigView, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[0]))
                    // 右侧 1/3 点击事件
                    setJump2FabsOnClick(ivImgTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    setJump2FabsOnClick(leftVideoTop, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[1]))
                    // 第三个图
                    setJump2FabsOnClick(ivImgBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                    setJump2FabsOnClick(leftVideoBottom, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[2]))
                    // 第四个图
                    setJump2FabsOnClick(ivImgLeft, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                    setJump2FabsOnClick(leftVideoLeft, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[3]))
                    // 第五个图
                    setJump2FabsOnClick(ivImgMiddle, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[4]))
                    setJump2FabsOnClick(leftVideoMiddle, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[4]))

                    // 第六个图
                    setJump2FabsOnClick(ivImgRight, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[5]))
                    setJump2FabsOnClick(leftVideoRight, fabsAdapter, fabsAdapter.designerList.indexOf(fabsBean.dataList[5]))
                }

            }
        }
    }

    /**
     * Installs a debounced tap listener on a topic card. Here position is the card's slot index in
     * the row and is reported as n. The media tiles instead report the entry's index in the
     * adapter list.
     */
    fun setAllTopicClick(itemInfo: DesignerItemInfo, view: View, position: Int) {
        setDebounceClickListener(view) {
            val subjectId = itemInfo.subjectId
            val data = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(subjectId)) {
                data.setSubjectId(subjectId)
            }
            data.setN(position)
            // The 140108 event is sent only when EventCollectSwitch.state is 1, with the subject id added only when
            // non-empty. openAllTopic is called either way with the raw subjectId.
            if (EventCollectSwitch.state == 1) {
                val event = RouteUtils.createRouter("140108", "eventId", "140108")
                event.data = data
                event.send(2)
            }
            FabsRouter.openAllTopic(itemInfo.subjectId)
        }
    }

    /**
     * Shows or hides one of allTalk1 to allTalk6, chosen by position. Only an entry with fabsType
     * 1 gets a visible card, sized to the slot and given its topicSubTitle, topicImg and a click
     * listener; any other fabsType hides that card. A position outside 0 to 5 changes nothing.
     */
    fun bindTopicItem(listItem: DesignerItemInfo, width: Int, height: Int, position: Int) {
        val h0IndexBean = listItem
        if (h0IndexBean.fabsType == 1) {
            when (position) {
                0 -> {
                    binding.allTalk1.apply {
                        visibility = View.VISIBLE
                        setTopics(h0IndexBean.topicSubTitle)
                        // Width and height are written into the card's existing layoutParams,
                        // which gives it the slot's size, for example 719 by 1069 at position 0.
                        layoutParams.width = width
                        layoutParams.height = height
                        setImg(h0IndexBean.topicImg)
                    }
                    setAllTopicClick(h0IndexBean, binding.allTalk1, position)
                }

                1 -> {
                    binding.allTalk2.apply {
                        visibility = View.VISIBLE
                        setTopics(h0IndexBean.topicSubTitle)
                        layoutParams.width = width
                        layoutParams.height = height
                        setImg(h0IndexBean.topicImg)
                    }
                    setAllTopicClick(h0IndexBean, binding.allTalk2, position)
                }

                2 -> {
                    binding.allTalk3.apply {
                        visibility = View.VISIBLE
                        setTopics(h0IndexBean.topicSubTitle)
                        layoutParams.width = width
                        layoutParams.height = height
                        setImg(h0IndexBean.topicImg)
                    }
                    setAllTopicClick(h0IndexBean, binding.allTalk3, position)
                }

                3 -> {
                    binding.allTalk4.apply {
                        visibility = View.VISIBLE
                        setTopics(h0IndexBean.topicSubTitle)
                        layoutParams.width = width
                        layoutParams.height = height
                        setImg(h0IndexBean.topicImg)
                    }
                    setAllTopicClick(h0IndexBean, binding.allTalk4, position)
                }

                4 -> {
                    binding.allTalk5.apply {
                        visibility = View.VISIBLE
                        setTopics(h0IndexBean.topicSubTitle)
                        layoutParams.width = width
                        layoutParams.height = height
                        setImg(h0IndexBean.topicImg)
                    }
                    setAllTopicClick(h0IndexBean, binding.allTalk5, position)
                }

                5 -> {
                    binding.allTalk6.apply {
                        visibility = View.VISIBLE
                        setTopics(h0IndexBean.topicSubTitle)
                        layoutParams.width = width
                        layoutParams.height = height
                        setImg(h0IndexBean.topicImg)
                    }
                    setAllTopicClick(h0IndexBean, binding.allTalk6, position)
                }
            }


        } else {
            // Cards of non-topic entries are hidden, since bindMediaItem shows their image and
            // player in the same slot instead.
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
     * 跳转大图
     * @param view
     * @param adapter
     * @param position
     */
    fun setJump2FabsOnClick(view: View, adapter: MineFabsAdapter, position: Int) {
        // The 500 ms debounce drops repeated taps. pageNum and designerList are read from the
        // adapter when the tap happens, not at bind time, so position must still index the same
        // list at that moment.
        view.setDebounceClickListener(500L) {
            val layoutType = adapter.pageNum
            val fabsList = adapter.designerList
            // Event 140103 and the ContentRecorder entry are produced only for a non-empty list,
            // using the contId and uid of the entry at position. Unlike 140107 and 140108, this
            // event does not check EventCollectSwitch.
            if (!fabsList.isNullOrEmpty()) {
                val event = android.support.v4.media.TrackHelper.startEvent("140103", "eventId", "140103")
                event.setContId(fabsList[position].contId)
                event.setUid(fabsList[position].uid)
                event.setPosition(position)
                event.report()
                ContentRecorder.record(4, fabsList[position].contId)
            }

            // The whole designerList, not just this row, is serialized and written under
            // FABS_LIST_LOCATION before openMainFabs runs, even when the list is empty.
            val fabJson = JsonUtils.toJson(fabsList)
            CacheStore.putString("FABS_LIST_LOCATION", fabJson)
            FabsRouter.openMainFabs(layoutType, position, 1, "")
        }
    }

    @SuppressLint("SetTextI18n")
    fun hideLayout(layout: LinearLayout) {
        // Nothing in this holder makes these layouts visible again, so once hidden a slot's Ll
        // stays gone across later binds.
        layout.visibility = View.GONE
    }

    /**
     * Fills one slot's image, inline player and video icon for an entry and sizes the image and
     * player to width by height. When a preview exists, the image is shown, the player only when
     * videoModel is set, and the icon unless mediaType is 0.
     */
    fun bindMediaItem(
        listItem: DesignerItemInfo,
        itemImage: ImageView,
        movieLayoutFrame: EmptyControlVideo,
        width: Int,
        height: Int,
        itemIcon: AppCompatImageView,
    ) {
        // Items with fabsType 1 are shown by bindTopicItem as an allTalk card, so their image,
        // player and icon are hidden here.
        if (listItem.fabsType == 1) {
            itemImage.visibility = View.GONE
            movieLayoutFrame.visibility = View.GONE
            itemIcon.visibility = View.GONE
            return
        }
        val iconType = listItem.mediaType
        val bigPreviewImageSrc = listItem.bigPreviewImageSrc
        // An item without a preview image shows no image, player or icon in this cell.
        if (TextUtils.isEmpty(bigPreviewImageSrc)) {
            itemImage.visibility = View.GONE
            movieLayoutFrame.visibility = View.GONE
            itemIcon.visibility = View.GONE
        } else {
            // The image is shown and sized before its JSON is parsed, so it stays visible at the
            // slot's size even if no ImgInfo loads.
            itemImage.visibility = View.VISIBLE
            val bgParams = itemImage.layoutParams.apply {
                this.width = width
                this.height = height
            }
            itemImage.layoutParams = bgParams
            // bigPreviewImageSrc holds a JSON array of ImgInfo. Only the first element's src is
            // loaded through GlideLoader.
            val imgInfoList = JsonUtils.parseArray(ImgInfo::class.java, bigPreviewImageSrc)
            if (imgInfoList.size > 0) {
                val imgInfo = imgInfoList[0]
                if (imgInfo != null) {
                    GlideLoader.loadCroppedWithLauncherBackground(itemImage.context, itemImage, imgInfo.src)
                }
            }
            // The player gets the same width and height as the image, so a slot with a video has
            // both views at one size.
            val ll = movieLayoutFrame.layoutParams.apply {
                this.width = width
                this.height = height
            }
            // setShowType is a static GSYVideoType setting, not a property of movieLayoutFrame,
            // and it is applied again on every bind of a slot that has an image.
            GSYVideoType.setShowType(4)
            movieLayoutFrame.layoutParams = ll

            // The videoModel is also stored as the player's tag, so code holding the view can read
            // which video it was set up with.
            if (listItem.videoModel != null) {
                movieLayoutFrame.tag = listItem.videoModel
                // 设置双击暂停
                movieLayoutFrame.setDisableDoublePause(true)
                // 音频焦点冲突时是否释放
                movieLayoutFrame.setReleaseWhenLossAudio(false)
                movieLayoutFrame.setNeedMutu(true)
                movieLayoutFrame.setUp(listItem.videoModel!!.src, false, "")
                // 播放完后是否循环播放
                movieLayoutFrame.setLooping(false)
                movieLayoutFrame.loadCoverImage(listItem.videoModel!!.coverImage)
                // The player becomes visible only after it is set up and its cover image is
                // loaded.
                movieLayoutFrame.visibility = View.VISIBLE
            } else {
                movieLayoutFrame.visibility = View.GONE
            }
            // The icon follows mediaType alone, whether or not a videoModel was set up: 0 hides it
            // and every other value shows it.
            if (iconType == 0) {
                itemIcon.visibility = View.GONE
            } else {
                itemIcon.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
