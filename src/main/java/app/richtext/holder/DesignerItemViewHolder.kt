/*
 * Binds one designer content item in a RecyclerView. It fills the author and brand line, labels,
 * like button, topic card, related-goods strip, expandable text and timestamps, then shows either
 * an image pager with a dot indicator or a single video area. bindData is the only entry point. It
 * first copies this holder's subjectId, pageSource and channelId into the shared
 * DesignerItemAction and derives its sourceType, then passes that action into most of the click
 * listeners it creates. Holders are recycled, so each bind resets visibility, listeners and
 * adapters, and guards against stacking item decorations and scroll listeners.
 */
package app.richtext.holder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.designer.VideoSrcInfo
import com.peldavio.featured.holder.FeaturedItemClickListener
import com.peldavio.mall.address.dialog.ActionClickListener
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.view.R
import com.peldavio.view.fabs.adapter.DesignerImagePagerAdapter
import com.peldavio.view.fabs.adapter.FabsLinkGoodsAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import app.base.callback.ClickableSpanTouchListener
import app.common.image.GlideLoader
import app.designer.ContentClickListener
import app.designer.DeleteContentClickListener
import app.designer.DesignerItemAction
import app.designer.DesignerNameSpan
import app.designer.ExpandListener
import app.designer.GoodsClickListener
import app.designer.ItemActionAltClickListener
import app.designer.ItemActionClickListener
import app.designer.ItemOpenClickListener
import app.designer.ItemStatusClickListener
import json.JsonUtils
import app.designer.SpaceItemDecoration
import app.designer.TalkClickListener
import app.goods.DesignerItemBinding
import log.Logger
import app.util.dp2px
import app.util4.GsonUtils
import viewutil.ViewUtils

/**
 * Keeps state that outlives a single bind: the indicator dot views, the image adapter, one reused
 * video cover view, and a lazily created pager scroll listener that is given this holder.
 */
class DesignerItemViewHolder(val binding: DesignerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned at the start of bindData, so reading it before the first bind throws.
     */
    lateinit var info: DesignerItemInfo

    // 页面来源
    var pageSource = 0
    /**
     * Inside bindData the context parameter shadows this field, so the indicator and pager code
     * reach it only as this.context.
     */
    val context = binding.root.context
    var channelId: String? = null
    var subjectId: String? = null

    // 指示器圆点 ImageView 数组，用于动态修改圆点图标
    var imageViews: ArrayList<ImageView>? = null
    /**
     * Set to 2dp on every multi-image bind and used as both the left and right margin of each
     * indicator dot.
     */
    var imageSpacing = 0

    // 传给图片适配器的类型
    var imageType = 0
    val selectedDrawable = R.drawable.line_banner_select
    val unselectedDrawable = R.drawable.line_banner_unselect

    /**
     * Created once per holder and reused for every video bind, where it is resized to match the
     * video area.
     */
    val videoCover = ImageView(context)
    var imageAdapter: DesignerImagePagerAdapter? = null
    /**
     * Being lazy, this is the same instance on every bind, so the remove-then-add on the pager
     * keeps exactly one registration.
     */
    private val pagerScrollListener by lazy { VideoViewHolder(this) }

    /**
     * Forwarded as-is to the delete listener, and may still be null at that point.
     */
    var videoAdapter: AbsNotifyVideoAdapter<*>? = null

    /**
     * Captured when the holder is created and used as the full width of the image pager and the
     * video area.
     */
    var screenWidth = ScreenUtils.getScreenWidth()

    /**
     * Must be assigned before bindData reaches the video branch, otherwise accessing it throws.
     */
    lateinit var videoHelper: GSYVideoHelper

    /**
     * pos is handed to every listener and to the video helper as this item's position; the context
     * parameter is used for resources and listeners.
     */
    fun bindData(
        pos: Int,
        context: Context,
        info: DesignerItemInfo,
        action: DesignerItemAction
    ) {
        this.info = info
        // These fields are set before bindHolder and before any listener is built, so everything
        // that reads the action during this bind sees this item's values.
        action.fromPage = subjectId
        action.designerType = pageSource
        action.customTalkId = channelId

        Logger.d("cjycjy", "pageSource = $pageSource")
        // Only the listed pageSource values are translated; for example 2 gives sourceType 1, and
        // any unlisted value gives 0.
        val sourceType = when (pageSource) {
            99 -> 4
            100 -> 100
            2 -> 1
            3 -> 3
            4 -> 2
            5 -> 5
            6 -> 6
            else -> 0
        }
        action.sourceType = sourceType

        action.bindHolder(binding, info)
        binding.tvUserName.text = info.nickName
        // With a target uid, the name line shows the target and a second line shows the like text
        // plus the brand name; otherwise only the brand name is shown.
        if (!TextUtils.isEmpty(info.targetUid)) {
            binding.designerNameText.text = info.targetName
            binding.designerLikeText.visibility = View.VISIBLE

            val like: String = StringUtils.getString(R.string.like)
            val span = SpannableString(
                "$like${info.brandName}"
            )
            // For example, if the like string has 3 characters, characters 0 to 3 are coloured and
            // DesignerNameSpan covers the brand-name part from 3 to the end.
            span.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_E88C73)),
                0,
                like.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                DesignerNameSpan(context, info),
                like.length,
                span.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.designerLikeText.text = span
            binding.designerLikeText.setOnTouchListener(ClickableSpanTouchListener())
        } else {
            binding.designerLikeText.visibility = View.GONE
            binding.designerNameText.text = info.brandName
        }

        action.updateLikeState(binding, info.avatar, info.contUidType)

        if (!TextUtils.isEmpty(info.userLabels)) {
            // Comma-separated labels are shown with bar separators, so "a,b" becomes "a | b".
            binding.designerLabelsText.text = info.userLabels.replace(",", " | ")
        } else {
            binding.designerLabelsText.text = ""
        }

        // 头像
        val contentListener = ContentClickListener(pos, context, info, action)
        binding.designerAvatarImg.setOnClickListener(contentListener)
        // 用户名
        val nameClickLister = ItemActionClickListener(pos, context, info, action)
        binding.designerNameText.setOnClickListener(nameClickLister)
        // 标签
        val eventClickListener = ItemActionAltClickListener(pos, context, info, action)
        binding.designerLabelsText.setOnClickListener(eventClickListener)
        // 分享
        binding.btnShareBlack.setOnClickListener(ItemOpenClickListener(pos, context, info, action))
        // A tap anywhere on the item opens it the way the status line does.
        val itemLayoutListener = ItemStatusClickListener(pos, context, info, action)
        binding.rootView.setOnClickListener(itemLayoutListener)
        action.onItemClick(context, binding, info, pos)
        val fabsViewModel = action.fromPage
        // Receives subjectId, because action.fromPage was set from it at the top of this method.
        binding.designerLikeBtn.setSubjectId(fabsViewModel)

        // 点赞
        if (info.isLike == 1) {
            // Only isLike equal to 1 binds the liked state 1; every other value binds 0.
            binding.designerLikeBtn.bind(
                context,
                1,
                info,
                binding,
                action.createLikeListener(info, pos)
            )
        } else {
            binding.designerLikeBtn.bind(
                context,
                0,
                info,
                binding,
                action.createLikeListener(info, pos)
            )
        }

        // 话题
        val talkContVo = info.talkContVo
        // The topic card is hidden when the item has no topic, and its contents are then left
        // untouched.
        ViewUtils.setVisible(binding.clTalk, talkContVo != null)
        if (talkContVo != null) {
            binding.tvTopic.text = "#${talkContVo.talkName}"
            ViewUtils.setVisible(binding.tvAward, talkContVo.talkType == 1)

            // Counts are capped for display. For example, 123456 views shows "99999+", and 10000
            // publications shows "9999+".
            val views: Any = if (talkContVo.views >= 100000) "99999+" else talkContVo.views
            val published: Any =
                if (talkContVo.published >= 10000) "9999+" else talkContVo.published
            binding.tvNum.text = views.toString() + " " + StringUtils.getString(R.string.browse) + "·" + published + " " + StringUtils.getString(
                R.string.tiao_content
            )
            binding.clTalk.setOnClickListener(
                TalkClickListener(
                    action,
                    info,
                    pos,
                    talkContVo
                )
            )
        }

        //关联的商品
        val relationSpuList = info.relationSpuList
        // True when the related goods list is null or empty, which hides the whole goods strip.
        val numVisibility = !(relationSpuList != null && relationSpuList.isNotEmpty())
        if (numVisibility) {
            binding.clGoods.visibility = View.GONE
        } else {
            binding.clGoods.visibility = View.VISIBLE
            binding.designerGoodsIcon.visibility =
                if (info.videoModel == null) View.VISIBLE else View.GONE
            // A new horizontal layout manager and adapter are installed on every bind, so the
            // strip never shows a previous item's goods.
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.recyclerGoods.layoutManager = linearLayoutManager
            // 商品间的间隔
            if (binding.recyclerGoods.itemDecorationCount == 0) {
                binding.recyclerGoods.addItemDecoration(SpaceItemDecoration())
            }
            // 商品列表
            val fabsGoodsAdapter = FabsLinkGoodsAdapter(
                context,
                GoodsClickListener(action, info, pos)
            )
            binding.recyclerGoods.adapter = fabsGoodsAdapter
            fabsGoodsAdapter.dataList = info.relationSpuList
            fabsGoodsAdapter.notifyDataSetChanged()

            // The 70dp right margin applies under the same size > 1 condition that shows clNum.
            // With exactly one item, the margin is 0 and clNum is hidden.
            if (ObjectUtils.isNotEmpty(info.relationSpuList) && info.relationSpuList!!.size > 1) {
                // 长度>1，rightMargin = 70dp
                val layoutParams = binding.recyclerGoods.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.rightMargin = dp2px(70f)
            } else {
                val layoutParams = binding.recyclerGoods.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.rightMargin = 0
            }

            ViewUtils.setVisible(binding.clNum, info.relationSpuList!!.size > 1)
            // Shows the total count of related goods inside the fixed prefix and suffix.
            binding.tvGoodsNum.text = "共" + info.relationSpuList!!.size + "件"
            binding.clNum.setOnClickListener(ActionClickListener(4, action, info))
        }

        //进同款带图标：有关联商品且没有视频时显示
        val voiceGoodsVisibility = !info.relationSpuList.isNullOrEmpty() &&
            info.videoSrc.isNullOrEmpty() && info.videoModel == null
        if (voiceGoodsVisibility) {
            binding.designerGoodsIcon.visibility = View.VISIBLE
            binding.designerGoodsIcon.setOnClickListener(FeaturedItemClickListener(action, info, pos, 2))
        } else {
            binding.designerGoodsIcon.visibility = View.GONE
        }

        action.onItemLongClick(context, binding, info, pos)
        action.onCommentClick(context, binding, info)
        // 评论
        val commentNum = info.cntComment
        binding.apply {
            fabsCommentView.setCommentCount(commentNum)
            fabsCommentView.setOnClickListener(
                ItemStatusClickListener(
                    pos,
                    context,
                    info,
                    action
                )
            )
        }

        // 文本内容
        val contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        if (!TextUtils.isEmpty(info.content)) {
            // The text view is disabled while the item is expanded, and expandState records 1 for
            // expanded and 0 for collapsed.
            binding.designerContentText.isEnabled = !info.isOnExpand
            binding.designerContentText.availableWidth = contentWidth
            binding.designerContentText.expandState = if (info.isOnExpand) 1 else 0
            binding.designerContentText.setText(info.content)
            binding.designerContentText.visibility = View.VISIBLE
            binding.designerContentText.setExpandListener(ExpandListener(info, binding))
        } else {
            binding.designerContentText.visibility = View.GONE
        }
        // 时间
        binding.designerMsgSendTime.text = info.publishTimeStr
        binding.designerMsgSendTime2.text = info.publishTimeStr
        action.bindItem(info, binding)

        // Receives channelId and the possibly null videoAdapter in addition to the usual action,
        // info and position.
        val deleteListener = DeleteContentClickListener(
            action,
            info, pos, channelId, context, videoAdapter
        )
        binding.ivMore.setOnClickListener(deleteListener)

        // The image path is used only when there is neither a videoSrc string nor a videoModel;
        // otherwise the video branch runs.
        if (TextUtils.isEmpty(info.videoSrc) && info.videoModel == null) {
            // 有图片
            if (!TextUtils.isEmpty(info.imageSrc) || !TextUtils.isEmpty(info.middleImageSrc)) {
                binding.rlVideo.visibility = View.GONE
                binding.designerVp.visibility = View.VISIBLE
                var imageList: ArrayList<ImgInfo>? = null
                // When both sources are present, middleImageSrc is parsed second and its list
                // replaces the imageSrc one.
                if (!TextUtils.isEmpty(info.imageSrc)) {
                    imageList = JsonUtils.fromJsonList(ImgInfo::class.java, info.imageSrc)
                }
                if (!TextUtils.isEmpty(info.middleImageSrc)) {
                    imageList = JsonUtils.fromJsonList(ImgInfo::class.java, info.middleImageSrc)
                }
                // Stored on info even when parsing yields null or an empty list.
                info.imageList = imageList
                if (!imageList.isNullOrEmpty()) {
                    val length = imageList.size
                    val indicator = binding.circleIndicator
                    // A single image hides the indicator and its background, and the dot views are
                    // not rebuilt.
                    if (length > 1) {
                        indicator.visibility = View.VISIBLE
                        binding.circleIndicatorBg.visibility = View.VISIBLE
                        val itemSize = imageList.size
                        // The dot list is cleared and reused across binds rather than replaced.
                        if (this.imageViews != null) {
                            this.imageViews!!.clear()
                        } else {
                            this.imageViews = ArrayList<ImageView>()
                        }
                        this.imageSpacing = SizeUtils.dp2px(2f)
                        // Clears the previous item's dots before one dot per image is added.
                        indicator.removeAllViews()
                        for (i in 0 until itemSize) {
                            val imageView = ImageView(this.context)
                            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.leftMargin = imageSpacing
                            params.rightMargin = imageSpacing
                            // The first dot starts selected, matching the pager's first page.
                            if (i == 0) {
                                imageView.setImageResource(selectedDrawable)
                            } else {
                                imageView.setImageResource(unselectedDrawable)
                            }
                            this.imageViews!!.add(imageView)
                            indicator.addView(imageView, params)
                        }
                        this.imageViews!![0].setImageResource(selectedDrawable)
                    } else {
                        indicator.visibility = View.GONE
                        binding.circleIndicatorBg.visibility = View.GONE
                    }

                    val snapHelper = PagerSnapHelper()
                    // A fresh PagerSnapHelper is attached on each bind, and attaching fails if a
                    // fling listener (such as the previous helper) is still set, so it is cleared
                    // first.
                    binding.designerVp.onFlingListener = null
                    snapHelper.attachToRecyclerView(binding.designerVp)
                    binding.designerVp.isNestedScrollingEnabled = false
                    binding.designerVp.removeOnScrollListener(pagerScrollListener)
                    binding.designerVp.addOnScrollListener(pagerScrollListener)
                    val linearLayoutManager = LinearLayoutManager(this.context)
                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.designerVp.layoutManager = linearLayoutManager
                    // A new adapter is created with an empty list on each bind and filled with
                    // this item's images further down.
                    imageAdapter =
                        DesignerImagePagerAdapter(this.context, ArrayList<ImgInfo>())
                    this.info.uid
                    this.info.contId
                    imageAdapter!!.likeButton = imageType
                    // The pager height is derived from the first image's size only.
                    val imgInfo = imageList[0]
                    val layoutParams = binding.designerVp.layoutParams
                    val imgWidth = imgInfo.width.toFloat()
                    val imgHeight = imgInfo.height.toFloat()
                    val whRatio = imgWidth / imgHeight
                    // For example, on a 1080px-wide screen: 1080x1350 (ratio 0.8) gives height
                    // 1350, a ratio of 0.5 is clamped to 0.67 giving 1611, and a ratio of 1 or
                    // more gives a 1080 square.
                    if (whRatio < 1 && whRatio >= 0.67) {
                        layoutParams.width = screenWidth
                        layoutParams.height = (screenWidth / whRatio).toInt()
                    } else if (whRatio < 0.67) {
                        layoutParams.width = screenWidth
                        layoutParams.height = (screenWidth / 0.67).toInt()
                    } else if (whRatio >= 1) {
                        layoutParams.width = screenWidth
                        layoutParams.height = screenWidth
                    }
                    if (imageAdapter != null) {
                        imageAdapter!!.imageHeight = layoutParams.height
                    }
                    binding.designerVp.layoutParams = layoutParams
                    binding.designerVp.adapter = imageAdapter
                    imageAdapter!!.imageList = imageList
                    imageAdapter!!.notifyDataSetChanged()
                }
            } else {
                binding.rlVideo.visibility = View.GONE
                binding.designerVp.visibility = View.GONE
            }
        } else {
            // 有视频
            binding.rlVideo.visibility = View.VISIBLE
            binding.designerVp.visibility = View.GONE
            var videoInfo: VideoSrcInfo? = null
            // A ready videoModel is preferred, and videoSrc is parsed as JSON only when there is
            // none.
            if (info.videoModel != null) {
                videoInfo = info.videoModel
            } else {
                if (!TextUtils.isEmpty(info.videoSrc)) {
                    videoInfo = GsonUtils.fromJson(VideoSrcInfo::class.java, info.videoSrc)
                }
            }
            if (videoInfo != null) {
                val layoutParams = binding.rlVideo.layoutParams
                val whRatio = videoInfo.width.toFloat() / videoInfo.height.toFloat()
                // For example, on a 1080px screen a 1920x1080 video (ratio about 1.78) fills the
                // width at height 606. A ratio of 0.5 gets height 1620 and width 810, narrower
                // than the screen.
                if (whRatio >= 0.6666667) {
                    layoutParams.width = screenWidth
                    layoutParams.height = (screenWidth / whRatio).toInt()
                } else {
                    layoutParams.height = (screenWidth / 0.6666667).toInt()
                    layoutParams.width = (layoutParams.height * whRatio).toInt()
                }
                binding.rlVideo.layoutParams = layoutParams
                // The cover gets exactly the width and height of the video area.
                val coverParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                coverParams.width = layoutParams.width
                coverParams.height = layoutParams.height
                val videoCover = videoCover
                videoCover.layoutParams = coverParams
                videoCover.scaleType = ImageView.ScaleType.CENTER_CROP
                GlideLoader.loadCroppedWithLauncherBackground(videoCover.context, videoCover, videoInfo.coverImage)
                // Registers the shared cover with the helper under this position and a fixed tag,
                // inside this item's container.
                videoHelper.addVideoPlayer(
                    pos,
                    videoCover,
                    "common_video_play_tag",
                    binding.listItemContainer,
                    binding.listItemBtn
                )
                // The play button's listener is given this holder and the position.
                binding.listItemBtn.setOnClickListener(VideoClickListener(this, pos))
            }
        }
    }
}
