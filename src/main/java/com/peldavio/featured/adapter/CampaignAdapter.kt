/*
 * Feeds a RecyclerView of campaign page sections. Each CampaignComponent in components becomes one
 * row whose view type is the component's type. onCreateViewHolder maps that type to a binding and
 * a holder, and onBindViewHolder fills the holder from the matching component, with an optional
 * footer of type 99 after the last row. Comment edits go through currentIndex, which must point at
 * the comment component before addComment, getCurrentCommentList or the like updates run. Video
 * playback runs through the base adapter's smallVideoHelper in notifyVideo, and comment listeners
 * must be set before the comment row is created, because they reach its adapter only then.
 */
package com.peldavio.featured.adapter

import com.blankj.utilcode.util.ScreenUtils
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.DeferredScreenStep
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.LoginHelper
import app.binding.CampaignImageBinding
import app.binding.SimpleLayoutBinding
import app.binding.FeaturedRowBinding
import app.binding.MultiLayoutBinding
import app.binding4.SubjectDesignerItemBinding
import app.binding4.SubjectVerticalGoodsItemBinding
import app.binding5.NewArrivalDetailBinding
import app.binding5.SubjectTitleImageBinding
import app.binding6.ContainerBinding
import app.binding6.DesignerSignatureBinding
import app.binding6.LiftTabItemBinding
import app.binding6.TabBinding
import app.click.SwitchClickListener
import app.common.image.GlideLoader
import app.display.DensityUtil
import featured.exposure.ExposureState
import views.ViewFinder
import app.goods.SubjectTimeItemBinding
import app.grid.LeftSpacingDecoration
import log.Logger
import app.purchase.binding.ItemCampaignEmptyBinding
import ui.binding.SubjectDetailItemBinding
import ui.binding.TabPagerBinding
import viewutil.ViewUtils
import com.peldavio.common.adapter.ClickActionListener
import com.peldavio.common.adapter.MultiActionClickListener
import com.peldavio.common.bean.CampaignComponent
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.holder.LiftTabHolder
import com.peldavio.common.holder.LiftTabSelectedListener
import com.peldavio.common.holder.MixedClickListener
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.CommentLikeView
import com.peldavio.data.bean.inflateBinding
import com.peldavio.event.detail.fragment.TabTitleBinder
import com.peldavio.fabs.activity.LayoutChangeListener
import com.peldavio.featured.R
import com.peldavio.featured.fragment.CampaignPagerHorizontalFragment
import com.peldavio.featured.fragment.CampaignPagerFragment
import com.peldavio.featured.holder.ActionClickListener
import com.peldavio.featured.holder.CampaignExposureScrollListener
import com.peldavio.featured.holder.CampaignPagerViewHolder
import com.peldavio.featured.holder.CampaignTabSelectedListener
import com.peldavio.featured.holder.CampaignTabViewHolder
import com.peldavio.featured.holder.ChannelTabSelectedListener
import com.peldavio.featured.holder.CampaignImageHolder as FeaturedCampaignImageHolder
import com.peldavio.featured.holder.DeferredLayoutListener
import com.peldavio.featured.holder.EmptyPageChangeCallback
import com.peldavio.featured.holder.FeaturedBannerHolder
import com.peldavio.featured.holder.FeaturedCardClickListener
import com.peldavio.featured.holder.FeaturedClickListener
import com.peldavio.featured.holder.ItemClickListener
import com.peldavio.featured.holder.NestedListViewHolder
import com.peldavio.featured.holder.NewArrivalClickListener
import com.peldavio.featured.holder.ProxyPageChangeCallback
import com.peldavio.featured.holder.TabTitleConfigurator
import com.peldavio.user.gift.activity.GiftCardClickListener
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.peldavio.view.campaign.adapter.FragmentListAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlin.jvm.internal.Ref
import campaign.holder.CampaignEmptyHolder
import campaign.holder.CampaignGoodsHolder
import campaign.holder.CampaignImageHolder
import campaign.holder.CampaignJumpHolder
import campaign.holder.CampaignListHolder
import campaign.holder.CampaignVideoHolder
import campaign.holder.DesignerHolder
import campaign.holder.HotAreaTouchListener
import campaign.holder.SubjectDetailHolder
import campaign.holder.SubjectHolder
import campaign.holder.TimeHolder

/**
 * Campaign page adapter for multi-component layout.
 */
class CampaignAdapter(
    val context: Context,
    private val subjectId: String,
    private val pageType: Int,
    private val layoutManager: LinearLayoutManager
) : AbsNotifyVideoAdapter<RecyclerView.ViewHolder>() {

    /**
     * Together with isLoadingMore and isEndReached, decides whether getItemCount and
     * getItemViewType add a footer row after the last component.
     */
    var showFooter = false
    /**
     * Set each time a type 13 row is created. Reading it before any such row exists throws
     * UninitializedPropertyAccessException, and with several type 13 rows it holds the most
     * recently created one.
     */
    lateinit var vpHolder: CampaignTabViewHolder
    /**
     * Set each time a type 21 row is created, with the same rules as vpHolder: uninitialized until
     * then, and replaced by any later type 21 row.
     */
    lateinit var anchorHolder: LiftTabHolder

    /**
     * The footer is dropped only when this and isEndReached are both true. Any other combination
     * keeps the footer as long as showFooter is true.
     */
    var isLoadingMore = false
    var isEndReached = false

    /**
     * Passed as "parentIndex" into every CampaignPagerFragment built for a type 13 row. It is read
     * at bind time, so it must be changed before the row binds to take effect.
     */
    var parentIndex = 0
    /**
     * Handed to CampaignGoodsHolder only when a type 109 row is created, so changing it later does
     * not affect holders that already exist.
     */
    var goodsStyle = 0
    /**
     * One entry per row, in display order. Position n binds components[n], and the footer, when
     * shown, sits at index components.size.
     */
    val components = arrayListOf<CampaignComponent>()
    /**
     * Index in components of the comment component. It starts at -1, so addComment,
     * getCurrentCommentList and both like updates throw IndexOutOfBoundsException until it is set.
     */
    var currentIndex = -1
    /**
     * Assigned when a type 107 row is created. Its list adapter then carries the listeners that
     * were stored in the fields below at that moment.
     */
    lateinit var subjectCommentHolder: NestedListViewHolder
    /**
     * Copied into the comment holder's sectionId when a type 107 row is created. onBindViewHolder
     * shows that text when the component has no primary comments, so it must be set before the row
     * is first created.
     */
    var emptyText = ""

    var onCloseCallback: (() -> Unit)? = null

    /**
     * These five listeners are stored by the setters at the end of the class. They are copied into
     * the comment list adapter only inside onCreateViewHolder for type 107, so they must be set
     * before that row is first created.
     */
    private var likeClickListener: CommentLikeView.LikeCallback? = null
    private var primaryItemClickListener: PrimaryCommentAdapter.OnPrimaryItemClickListener? = null
    private var primaryItemLongClickListener: PrimaryCommentAdapter.OnPrimaryItemLongClickListener? = null
    private var secondaryItemClickListener: SecondaryCommentAdapter.OnSecondaryItemClickListener? = null
    private var secondaryItemLongClickListener: SecondaryCommentAdapter.OnSecondaryItemLongClickListener? = null

    /**
     * Invoked when the video player leaves fullscreen, after the callback built in notifyVideo has
     * released a finished player and restored the orientation.
     */
    var onQuitFullscreen: (() -> Unit)? = null

    /**
     * Rebinds every type 5 row, the rows bound through SubjectDetailHolder. notifyVideo calls this
     * after setting the play position and tag, so each of these rows binds while the helper
     * already holds the new position. The scan is linear over components.
     */
    fun notifyComponentTypeFiveChanged() {
        components.forEachIndexed { index, component ->
            if (component.type == 5) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Example: with showFooter true, isLoadingMore false and 4 components, the count is 5. With
     * isLoadingMore and isEndReached both true it is 4. This condition must match the one in
     * getItemViewType, or the extra position would fall through to components[position] and throw.
     */
    override fun getItemCount(): Int {
        return if (showFooter && (!isLoadingMore || !isEndReached)) {
            components.size + 1 // One extra view for the FooterViewHolder
        } else {
            components.size
        }
    }

    /**
     * Only the position just past the last component becomes the footer type 99. Every other
     * position uses the component's type directly, so component types and the cases in
     * onCreateViewHolder share one number space, and a component whose type is 99 would also get
     * the footer holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showFooter && (!isLoadingMore || !isEndReached) && position == components.size) {
            99 // Return the type of the footer
        } else {
            components[position].type
        }
    }

    /**
     * Appends commentPrimaryData to the reply list of the primary comment at index inside the
     * current comment component, bumps the total count and rebinds that row. Example: commentNum 7
     * becomes 8, and the footer text then shows 8.
     */
    fun addComment(index: Int, commentPrimaryData: CommentPrimaryData, commentRV: RecyclerView) {
        components[currentIndex].commentData.commentIndexVos[index].commentVoList.add(commentPrimaryData)
        components[currentIndex].commentData.commentNum++
        notifyItemChanged(currentIndex)

        // The scroll is posted rather than run at once, so it happens after the RecyclerView has
        // laid out the new item.
        commentRV.post(ScrollToCommentRunnable(this, commentRV, index))
    }

    /**
     * Returns the component's own list rather than a copy, so changes made through it show up in
     * the adapter's data.
     */
    fun getCurrentCommentList(): List<CommentPrimaryData> {
        return components[currentIndex].commentData.commentIndexVos
    }

    /**
     * Sets the like flag on the primary comment at index and adjusts its count: flag 1 adds one
     * and any other value subtracts one. Example: likeCnt 3 becomes 4 with flag 1 and 2 with flag
     * 0. Every row is then rebound, not just the comment row.
     */
    @SuppressLint("SetTextI18n")
    fun updatePrimaryLike(index: Int, flag: Int) {
        val currentLst = components[currentIndex].commentData.commentIndexVos
        currentLst[index].isLike = flag
        if (flag == 1) {
            currentLst[index].likeCnt += 1
        } else {
            currentLst[index].likeCnt -= 1
        }
        notifyDataSetChanged()
    }

    /**
     * Follows the same rule as updatePrimaryLike, applied to the reply at subIndex under the
     * primary comment at parentIndex. This parentIndex parameter shadows the adapter field of the
     * same name.
     */
    @SuppressLint("SetTextI18n")
    fun updateSecondaryLike(subIndex: Int, parentIndex: Int, flag: Int) {
        val currentLst = components[currentIndex].commentData.commentIndexVos
        val secondaryItem = currentLst[parentIndex].commentVoList[subIndex]
        secondaryItem.isLike = flag
        if (flag == 1) {
            secondaryItem.likeCnt += 1
        } else {
            secondaryItem.likeCnt -= 1
        }
        notifyDataSetChanged()
    }

    /**
     * Starts inline playback for the component at position. The show type is reset to default
     * before the range checks, so it changes even when the call returns early. A position outside
     * components, or a blank video src, does nothing else.
     */
    override fun notifyVideo(position: Int) {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        if (components.size == 0) return
        if (components.size <= position) return
        val video = components[position].video
        val url: String? = video.src
        if (!TextUtils.isEmpty(url)) {
            // The play position and tag are set before the type 5 rows are rebound, so those rows
            // bind against the new position.
            smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
            notifyComponentTypeFiveChanged()
            smallVideoHelper.gsyVideoOptionBuilder?.setUrl(url)
            // A new callback object is built on every call. Each play session therefore gets
            // callbacks that capture its own position.
            smallVideoHelper.gsyVideoOptionBuilder?.setVideoAllCallBack(object : TrackerVideoCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // When playback finishes, PendingActionRunnable is not run inside the
                    // callback. It is posted onto the player view with a 100 ms delay and receives
                    // the position and this adapter.
                    val gsyVideoPlayer = smallVideoHelper.gsyVideoPlayer
                    gsyVideoPlayer?.postDelayed(PendingActionRunnable(position, 0, this@CampaignAdapter), 100)
                }

                // On leaving fullscreen, the voice state is refreshed. A player that had already
                // auto-completed is then released and its row rebound, the orientation is
                // restored, and only after that is the adapter's onQuitFullscreen hook called.
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
                    if (smallVideoHelper.gsyVideoPlayer != null
                        && smallVideoHelper.gsyVideoPlayer.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE
                    ) {
                        smallVideoHelper.releaseVideoPlayer()
                        smallVideoHelper.gsyVideoPlayer?.release()
                        notifyItemChanged(position)
                    }
                    orientationUtils.backToProtVideo()
                    this@CampaignAdapter.onQuitFullscreen?.invoke()
                }
            }.setSubjectId(subjectId).setHelper(smallVideoHelper))
            // The title and back button are hidden after startPlay. The fullscreen button's click
            // goes to a SwitchClickListener that holds this adapter.
            smallVideoHelper.startPlay()
            smallVideoHelper.gsyVideoPlayer?.titleTextView?.visibility = View.GONE
            smallVideoHelper.gsyVideoPlayer?.backButton?.visibility = View.GONE
            smallVideoHelper.gsyVideoPlayer?.fullscreenButton?.setOnClickListener(SwitchClickListener(this, 10))
        }
    }

    /**
     * Binds by holder class, not by view type. Each block tests the holder with is and reads
     * components[position], so the footer's SimpleViewHolder, which none of the blocks test for,
     * never indexes past the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CampaignJumpHolder) {
            // Jump rows also receive their adapter position along with the jump info.
            holder.bindJump(components[position].jumpInfo,position)
        }

        if (holder is DesignerHolder) {
            holder.bindDesigner(components[position].designer)
        }

        if (holder is TimeHolder) {
            holder.bindTime(components[position].time)
        }

        // The goods adapter receives the component's content list itself and is fully refreshed on
        // every bind.
        if (holder is CampaignListHolder) {
            val list = components[position].content
            holder.goodsAdapter.dataList = list
            holder.goodsAdapter.notifyDataSetChanged()
        }
        if (holder is CampaignVideoHolder) {
            // Video rows receive pageType and subjectId from the constructor, together with the
            // component's spu info.
            holder.bind(components[position].spuInfo, pageType, subjectId)
        }
        // This is the campaign.holder CampaignImageHolder created for type 2. It is not the
        // featured holder imported as FeaturedCampaignImageHolder, which serves type 9.
        if (holder is CampaignImageHolder) {
            val spuInfoList: ArrayList<CampaignSpuInfo> = components[position].spuList
            holder.bind(
                position, components[position].horizontal, subjectId,
                spuInfoList
            )
        }
        // The comment adapter's sourceTag comes from sectionTitle, which onCreateViewHolder set to
        // subjectId.
        if (holder is NestedListViewHolder) {
            val itemData = components[position].commentData
            val adapter = holder.adapter
            adapter?.sourceTag = holder.sectionTitle
            val viewBinding = holder.binding

            // Footer text: with zero comments it is only the common_comment string. Otherwise it
            // is the count followed by common_item_comment, so 12 comments give "12" directly
            // followed by that string.
            if (itemData.commentNum == 0) {
                (viewBinding.footerView as AppCompatTextView).text =
                    viewBinding.rootLayout.context.getString(R.string.common_comment)
            } else {
                (viewBinding.footerView as AppCompatTextView).text =
                    "${itemData.commentNum}${viewBinding.rootLayout.context.getString(R.string.common_item_comment)}"
            }

            // With no primary comments, the list is hidden and titleView shows sectionId in its
            // place.
            if (itemData.commentIndexVos.size > 0) {
                ViewUtils.setVisible(viewBinding.contentView as RecyclerView, true)
                ViewUtils.setVisible(viewBinding.titleView as AppCompatTextView, false)
                // A null adapter leaves the list visible but does not refill it.
                if (adapter != null) {
                    val data2 = itemData.commentIndexVos
                    adapter.dataList = data2
                    adapter.notifyDataSetChanged()
                }
            } else {
                ViewUtils.setVisible((viewBinding.contentView as RecyclerView), false)
                ViewUtils.setVisible((viewBinding.titleView as AppCompatTextView), true)
                (viewBinding.titleView as AppCompatTextView).text = holder.sectionId
            }
        }

        // The holder receives this adapter and smallVideoHelper before bind runs, so bind already
        // sees both.
        if (holder is SubjectDetailHolder) {
            holder.adapter = this
            holder.helper = smallVideoHelper
            holder.bind(components[position].video)
        }

        // Multi-image row for type 9. multiImages.style picks which of the three containers shows
        // and how its images are sized, and hides the other two. Any other style value changes
        // neither visibility nor sizes.
        if (holder is FeaturedCampaignImageHolder) {
            val multiImages = components[position].multiImages
            val style = multiImages.style
            val context1 = holder.context
            val viewBinding = holder.binding
            when (style) {
                0 -> {
                    ViewUtils.setVisible(viewBinding.clImageOne, true)
                    ViewUtils.setVisible(viewBinding.clImageSecond, false)
                    ViewUtils.setVisible(viewBinding.clImageThird, false)

                    // Both images use the width that ColumnWidthHelper.columnWidth returns for two
                    // columns across the screen width minus 20 dp on each side. Each is 1.5 times
                    // as high as wide, so a width of 500 gives 500×750 for both.
                    val realWidth = ColumnWidthHelper.columnWidth(
                        15f,
                        (ScreenUtils.getScreenWidth() - (DensityUtil.dp2px(20f) * 2)),
                        2
                    )

                    val lpLeft = viewBinding.oneImageLeft.layoutParams as ConstraintLayout.LayoutParams
                    val lpRight = viewBinding.oneImageRight.layoutParams as ConstraintLayout.LayoutParams

                    lpLeft.width = realWidth
                    lpLeft.height = (realWidth * 1.5).toInt()
                    lpRight.width = realWidth
                    lpRight.height = lpLeft.height

                    // Reassigning layoutParams makes each view request a new layout with the sizes
                    // set above.
                    viewBinding.oneImageLeft.layoutParams = lpLeft
                    viewBinding.oneImageRight.layoutParams = lpRight

                    val URL1 = multiImages.firstImage
                    val URL2 = multiImages.secondImage
                    GlideLoader.loadImage(context1, viewBinding.oneImageLeft, URL1)
                    GlideLoader.loadImage(context1, viewBinding.oneImageRight, URL2)
                }
                1 -> {
                    ViewUtils.setVisible(viewBinding.clImageOne, false)
                    ViewUtils.setVisible(viewBinding.clImageSecond, true)
                    ViewUtils.setVisible(viewBinding.clImageThird, false)

                    // Uses the same column width as style 0, computed again for this style.
                    val realWidth = ColumnWidthHelper.columnWidth(
                        15f,
                        (ScreenUtils.getScreenWidth() - (DensityUtil.dp2px(20f) * 2)),
                        2
                    )

                    // The left image keeps the 1.5 ratio and the right image is scaled to 0.55 of
                    // it. Example: a width of 500 gives 500×750 on the left and 275×412 on the
                    // right, with the fraction truncated.
                    val realRatio = realWidth * 1.5

                    val lpLeft = viewBinding.secondImageLeft.layoutParams as ConstraintLayout.LayoutParams
                    val lpRight = viewBinding.secondImageRight.layoutParams as ConstraintLayout.LayoutParams

                    lpLeft.width = realWidth
                    lpLeft.height = realRatio.toInt()

                    lpRight.width = (realWidth * 0.55f).toInt()
                    lpRight.height = (realRatio * 0.55f).toInt()

                    viewBinding.secondImageLeft.layoutParams = lpLeft
                    viewBinding.secondImageRight.layoutParams = lpRight

                    val URL1 = multiImages.firstImage
                    val URL2 = multiImages.secondImage
                    GlideLoader.loadImage(context1, viewBinding.secondImageLeft, URL1)
                    GlideLoader.loadImage(context1, viewBinding.secondImageRight, URL2)
                }
                2 -> {
                    ViewUtils.setVisible(viewBinding.clImageOne, false)
                    ViewUtils.setVisible(viewBinding.clImageSecond, false)
                    ViewUtils.setVisible(viewBinding.clImageThird, true)
                    // Each of the three images takes a fixed fraction of ScreenUtils.getScreenWidth() and is 1.5 times
                    // as high as wide. If ScreenUtils.getScreenWidth() returned 1080, the sizes would be 576×864 on the
                    // left, 460×691 in the center and 230×345 on the right.
                    val realWidthLeft = (ScreenUtils.getScreenWidth() * 0.53333336f).toDouble()
                    val realRatioLeft = realWidthLeft * 1.5

                    val realWidthCenter = (ScreenUtils.getScreenWidth() * 0.42666668f).toDouble()
                    val realRatioCenter = realWidthCenter * 1.5

                    val realWidthRight = (ScreenUtils.getScreenWidth() * 0.21333334f).toDouble()
                    val realRatioRight = realWidthRight * 1.5

                    val lpLeft = viewBinding.thirdImageLeft.layoutParams as ConstraintLayout.LayoutParams
                    val lpRight = viewBinding.thirdImageRight.layoutParams as ConstraintLayout.LayoutParams
                    val lpCenter = viewBinding.thirdImageCenter.layoutParams as ConstraintLayout.LayoutParams

                    // Widths and heights are truncated to whole pixels only here, after the 1.5
                    // factor has been applied to the unrounded width.
                    lpLeft.width = realWidthLeft.toInt()
                    lpLeft.height = realRatioLeft.toInt()

                    lpCenter.width = realWidthCenter.toInt()
                    lpCenter.height = realRatioCenter.toInt()

                    lpRight.width = realWidthRight.toInt()
                    lpRight.height = realRatioRight.toInt()

                    viewBinding.thirdImageLeft.layoutParams = lpLeft
                    viewBinding.thirdImageRight.layoutParams = lpRight
                    viewBinding.thirdImageCenter.layoutParams = lpCenter

                    val URL1 = multiImages.firstImage
                    val URL2 = multiImages.secondImage
                    val URL3 = multiImages.thirdImage
                    // Image order follows the fields: firstImage goes to the left view,
                    // secondImage to the center view and thirdImage to the right view.
                    GlideLoader.loadImage(context1, viewBinding.thirdImageLeft, URL1)
                    GlideLoader.loadImage(context1, viewBinding.thirdImageCenter, URL2)
                    GlideLoader.loadImage(context1, viewBinding.thirdImageRight, URL3)
                }
                3 -> {
                    ViewUtils.setVisible(viewBinding.clImageOne, true)
                    ViewUtils.setVisible(viewBinding.clImageSecond, false)
                    ViewUtils.setVisible(viewBinding.clImageThird, false)
                    // Uses the same width as style 0, but each height follows its own source
                    // aspect ratio. Example: width 500 with a first image of 300×450 gives a left
                    // height of 750, and a second image of 400×200 gives a right height of 250.
                    val realWidth = (ColumnWidthHelper.columnWidth(
                        15f,
                        (ScreenUtils.getScreenWidth() - (DensityUtil.dp2px(20f) * 2)),
                        2
                    ))
                    val width: Float = realWidth.toFloat()
                    val firstHeightRatio = (multiImages.firstHeight.toFloat() / multiImages.firstWidth).toFloat()
                    val secondHeightRatio = (multiImages.secondHeight.toFloat() / multiImages.secondWidth).toFloat()
                    val realHeightLeft = width * firstHeightRatio
                    val realHeightRight = width * secondHeightRatio

                    val lpLeft = viewBinding.oneImageLeft.layoutParams as ConstraintLayout.LayoutParams
                    val lpRight = viewBinding.oneImageRight.layoutParams as ConstraintLayout.LayoutParams

                    lpLeft.width = realWidth
                    lpLeft.height = realHeightLeft.toInt()

                    lpRight.width = realWidth
                    lpRight.height = realHeightRight.toInt()

                    viewBinding.oneImageLeft.layoutParams = lpLeft
                    viewBinding.oneImageRight.layoutParams = lpRight

                    val URL1 = multiImages.firstImage
                    val URL2 = multiImages.secondImage
                    GlideLoader.loadImage(context1, viewBinding.oneImageLeft, URL1)
                    GlideLoader.loadImage(context1, viewBinding.oneImageRight, URL2)
                }
            }
            // Listeners go on all seven image views whatever the style, so views hidden for this
            // style still carry them. Each listener receives the holder, multiImages, the position
            // and a number, which is 2 for the third style's left image, 1 for its center image
            // and 0 for all the others.
            viewBinding.oneImageLeft.setOnClickListener(
                ItemClickListener(holder,multiImages,position,0))

            viewBinding.oneImageRight.setOnClickListener(ActionClickListener(holder,multiImages,position,0))

            viewBinding.secondImageLeft.setOnClickListener(
                FeaturedCardClickListener(holder,multiImages,position,0))

            viewBinding.secondImageRight.setOnClickListener(
                NewArrivalClickListener(holder,multiImages,position,0))

            viewBinding.thirdImageLeft.setOnClickListener(
                ClickActionListener(holder,multiImages,position,2))

            viewBinding.thirdImageRight.setOnClickListener(
                FeaturedClickListener(holder,multiImages,position,0))

            viewBinding.thirdImageCenter.setOnClickListener(
                MultiActionClickListener(holder, multiImages, position,1)
            )
        }

        // Tabbed fragment pager for type 13. The fragment list, the pager adapter and
        // selectionStates are rebuilt on every bind, but the tabs are created only while the
        // TabLayout has none.
        if (holder is CampaignTabViewHolder) {
            val channels = components[position].detailChannels
            val parIndex = parentIndex

            // Posted, so DeferredScreenStep runs on a later pass of the main thread's queue rather
            // than during this bind.
            holder.binding.rootLayout.post(DeferredScreenStep(holder, 11))
            val fragments = holder.fragments
            // The holder's lists are cleared first, so a rebind replaces the previous channels
            // instead of adding to them.
            fragments.clear()
            holder.selectionStates.clear()
            // Each channel gets a CampaignPagerFragment whose arguments carry its menu index,
            // parentIndex, channel id, subjectId and the channel object. Its selection state
            // starts as false.
            channels.forEachIndexed { menuIndex, data ->

                val fragment = CampaignPagerFragment().apply {
                    this.arguments = Bundle().apply {
                        this.putInt("index", menuIndex)
                        this.putInt("parentIndex", parIndex)
                        this.putString("channelId", data.channelId)
                        this.putString("subjectId", subjectId)
                        // putSerializable requires the channel object to be Serializable.
                        this.putSerializable("data", data)
                    }
                }
                fragments.add(fragment)
                holder.selectionStates[menuIndex] = false
            }

            // The holder's context must be an AppCompatActivity or these casts throw
            // ClassCastException. The fragments live in that activity's FragmentManager and follow
            // its lifecycle.
            val fragmentManager: FragmentManager = (holder.context as AppCompatActivity).supportFragmentManager
            val lifecycle: Lifecycle = (holder.context as AppCompatActivity).lifecycle
            val adapter = FragmentListAdapter(fragmentManager, lifecycle, fragments)
            val viewPager = holder.binding.secondView as ViewPager2
            viewPager.adapter = adapter
            // Swiping is off, so pages change only through tab selection or setCurrentItem.
            viewPager.isUserInputEnabled = false
            // Keeps every page alive: 4 channels give a limit of 3. ViewPager2 rejects 0, which a
            // single channel would produce, so one or no channels fall back to 1.
            viewPager.offscreenPageLimit = if(fragments.size > 1) fragments.size - 1 else 1

            // A new EmptyPageChangeCallback is registered on every bind of this row.
            viewPager.registerOnPageChangeCallback(EmptyPageChangeCallback())

            val tabLayout = holder.binding.firstView as TabLayout
            // A TabLayout that already has tabs keeps them, together with their mediator and
            // selection listener, so a rebind does not add a second CampaignTabSelectedListener.
            if (tabLayout.tabCount <= 0) {
                tabLayout.removeAllTabs()
                for (menuIndex in 0 until channels.size) {
                    tabLayout.addTab(tabLayout.newTab())
                    val dialogue = TabTitleBinder(channels, 1)
                    // TabLayoutMediator.attach needs the ViewPager2 adapter in place, which is set
                    // above; attaching before that throws IllegalStateException.
                    TabLayoutMediator(tabLayout, viewPager, dialogue).attach()
                }

                tabLayout.tabRippleColor = null
                tabLayout.addOnTabSelectedListener(
                    CampaignTabSelectedListener(holder, subjectId, channels, parIndex)
                )

                // Style the initially selected tab
                for (i in 0 until tabLayout.tabCount) {
                    // Styling reaches each title by position. The TabLayout's first child must be
                    // a LinearLayout of tab views, each holding its TextView as the second child;
                    // any other layout makes these casts throw ClassCastException.
                    val tab: TabLayout.Tab? = tabLayout.getTabAt(i)
                    // The tab at holder.currentIndex gets the medium font and is selected, and the
                    // pager jumps there without animation. Every other tab gets the light font.
                    if (tab != null && tab.position == holder.currentIndex) {
                        val tabTv = (
                                ((tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab.position)) as LinearLayout
                                ).getChildAt(1) as TextView
                        tabTv.setTextAppearance(holder.context, com.peldavio.view.R.style.font_medium_style)
                        tabLayout.selectTab(tab, true)
                        viewPager.setCurrentItem(holder.currentIndex, false)
                    } else {
                        if (tab != null) {
                            val tabTv = (
                                    ((tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab.position)) as LinearLayout
                                    ).getChildAt(1) as TextView
                            tabTv.setTextAppearance(holder.context, com.peldavio.view.R.style.font_light_style)
                        }
                    }
                }
            }

            // A new DeferredLayoutListener is added to the pager's view tree on every bind.
            viewPager.viewTreeObserver.addOnGlobalLayoutListener(
                DeferredLayoutListener(holder,0)
            )
        }
        // Horizontal tabbed pager for type 12. Unlike type 13, its tabs, listeners and mediator
        // are torn down and rebuilt on every bind. Each fragment receives this row's adapter
        // position as "parentPos".
        if (holder is CampaignPagerViewHolder) {
            val channels = components[position].detailChannels
            val fragments: ArrayList<Fragment> = holder.fragments
            fragments.clear()
            channels.forEachIndexed { menuIndex, data ->
                val fragment = CampaignPagerHorizontalFragment().apply {
                    this.arguments = Bundle().apply {
                        this.putInt("index", menuIndex)
                        this.putSerializable("data", data)
                        this.putString("subjectId", subjectId)
                        this.putInt("parentPos", position)
                    }
                }
                fragments.add(fragment)
            }

            val adapter = FragmentListAdapter(
                (holder.context as AppCompatActivity).supportFragmentManager,
                (holder.context as AppCompatActivity).lifecycle,
                fragments
            )
            // The adapter is set before the mediator below attaches, which TabLayoutMediator
            // requires.
            holder.binding.viewPager.adapter = adapter
            holder.binding.viewPager.isUserInputEnabled = false

            // A new ProxyPageChangeCallback is registered each time this row binds.
            holder.binding.viewPager.registerOnPageChangeCallback(ProxyPageChangeCallback())
            // Clearing the listeners and tabs first keeps repeated binds from stacking
            // ChannelTabSelectedListener instances or duplicate tabs.
            holder.binding.tabLayout.clearOnTabSelectedListeners()
            holder.binding.tabLayout.removeAllTabs()
            for (menuIndex in 0 until channels.size) {
                holder.binding.tabLayout.addTab(holder.binding.tabLayout.newTab())
            }
            // The previous mediator is detached before a new one attaches, so a single mediator
            // drives the tabs from the pager adapter.
            holder.tabMediator?.detach()
            holder.tabMediator = TabLayoutMediator(
                holder.binding.tabLayout, holder.binding.viewPager,
                TabTitleConfigurator(channels, 0)
            ).apply { attach() }
            holder.binding.tabLayout.tabRippleColor = null
            holder.binding.tabLayout.addOnTabSelectedListener(
                ChannelTabSelectedListener(holder, subjectId, channels, position)
            )

            // Style the first tab as selected
            for (i in 0 until holder.binding.tabLayout.tabCount) {
                val tab: TabLayout.Tab? = holder.binding.tabLayout.getTabAt(i)
                // The first tab is always styled and selected here, whichever page was showing
                // before the rebind. The title lookup relies on the same tab view layout as in the
                // type 13 block.
                if (tab != null && tab.position == 0) {
                    val tabTv = (
                            ((holder.binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab.position)) as LinearLayout
                            ).getChildAt(1) as TextView
                    tabTv.setTextAppearance(holder.context, com.peldavio.view.R.style.font_medium_style)
                    holder.binding.tabLayout.selectTab(tab, true)
                    holder.binding.viewPager.setCurrentItem(0)

                } else {
                    if (tab != null) {
                        val tabTv = (
                                ((holder.binding.tabLayout.getChildAt(0) as LinearLayout).getChildAt(tab.position)) as LinearLayout
                                ).getChildAt(1) as TextView
                        tabTv.setTextAppearance(holder.context, com.peldavio.view.R.style.font_light_style)
                    }
                }
            }

            // LayoutChangeListener is added again on each bind.
            holder.binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutChangeListener(holder,1)
            )
        }
        // Designer carousel for type 14. Each bind creates a horizontal LinearLayoutManager and a
        // new CampaignDesignerAdapter, fills the adapter with designerVos and hands both to a new
        // ExposureState on the holder.
        if (holder is FeaturedBannerHolder) {
            val list = components[position].designerVos
            val context = holder.context
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL

            val contentView = holder.binding.contentView as RecyclerView
            contentView.layoutManager = layoutManager
            contentView.setHasFixedSize(true)
            val pos: Int = holder.position

            // The designer adapter receives subjectId and the holder's position when it is
            // constructed.
            val designerAdapter = CampaignDesignerAdapter(context, subjectId, pos)
            designerAdapter.dataList = list
            designerAdapter.notifyDataSetChanged()
            // The spacing decoration is added only once. Decorations stack, so adding one per bind
            // would widen the gap each time.
            if (contentView.itemDecorationCount == 0) {
                contentView.addItemDecoration(LeftSpacingDecoration())
            }
            contentView.adapter = designerAdapter
            designerAdapter.notifyDataSetChanged()

            val state = ExposureState()
            holder.exposureState = state
            state.recyclerView = contentView
            state.adapter = designerAdapter
            state.subjectId = subjectId

            // ExposureState records the holder's layout position, which can differ from the bind
            // position while adapter updates are pending.
            holder.exposureState?.position = holder.layoutPosition
            // Earlier scroll listeners are cleared first, so rebinding does not leave them
            // attached next to the new CampaignExposureScrollListener.
            contentView.clearOnScrollListeners()
            contentView.addOnScrollListener(
                CampaignExposureScrollListener(holder)
            )
        }
        // Bottom goods row for type 109. The adapter gets subjectId as pageId, this row's position
        // as page and the holder's itemType as pageSize.
        if (holder is CampaignGoodsHolder) {
            val spuInfo = components[position].spuInfo
            val spuList = spuInfo.spuList
            val adapter = holder.goodsAdapter
            adapter.pageId = subjectId

            val sectionState = holder.sectionState
            sectionState?.let {
                holder.layoutPosition
            }
            sectionState?.let {
                // The section state, when present, is keyed by subjectId.
                it.key = subjectId
            }

            adapter.page = position
            adapter.pageSize = holder.itemType
            // An empty spuList hides the container without replacing the adapter's current goods
            // list.
            if (spuList.size > 0) {
                adapter.goodsList = spuList
                adapter.notifyDataSetChanged()
                ViewUtils.setVisible(holder.binding.floatContainer as RecyclerView, true)
            } else {
                ViewUtils.setVisible(holder.binding.floatContainer as RecyclerView, false)
            }
        }
        // Anchor tabs for type 21. The setup block runs only while the TabLayout has no tabs, so
        // an empty liftList leaves it empty and the setup runs again on the next bind.
        if (holder is LiftTabHolder) {
            val lift = components[position].lift
            with(holder.binding) {
                // Initialize TabLayout only if it has no tabs
                if (tabLayout.tabCount <= 0) {
                    val type = lift.type // Type of lift (0 = text, 1 = image, 2 = image with text)
                    val liftList = lift.liftList

                    tabLayout.removeAllTabs()
                    holder.liftTabViewList.clear()
                    val isLiftListInvalid = liftList.isNullOrEmpty()

                    // For image types the strip height comes from the first item's image: type 1
                    // reads onImage and type 2 reads image. The height in dp is the image height
                    // divided by 3 with integer division, plus 40. A height of 200 gives 66 + 40 =
                    // 106 dp, and a missing height uses 150, which gives 90 dp.
                    if (!isLiftListInvalid && type != 0) {
                        val selectedLiftItem = liftList[0]
                        // Adjust layout height based on the first item's image
                        val imageHeight = when (type) {
                            1 -> selectedLiftItem.onImage?.height
                            else -> selectedLiftItem.image?.height
                        }
                        Logger.d("xyzxyzxyz" , "holder heightItem = ${imageHeight}")
                        tabLayout.layoutParams.height = DensityUtil.dp2px((imageHeight ?: 150) / 3 + 40f)
                        Logger.d("xyzxyzxyz" , "holder viewBinding.tabAnchorShadow.layoutParams.height = ${tabLayout.layoutParams.height}")
                    }

                    // Set tab indicator color based on the type
                    if (type == 0) {
                        // Only text tabs show the selected indicator, in the configured color.
                        // Image tabs get a transparent indicator.
                        tabLayout.setSelectedTabIndicatorColor(
                            LoginHelper.queryIntConfig(com.peldavio.common.R.color.color_E88C73)
                        )
                    } else {
                        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
                    }

                    // Each lift item gets a tab with a custom view inflated from
                    // LiftTabItemBinding. Its binding is kept in liftTabViewList at the same index
                    // as the tab, which the style calls below can look up by index.
                    for (index in 0 until liftList.size) {
                        val tab = tabLayout.newTab()
                        val tabBinding = LiftTabItemBinding.inflate(LayoutInflater.from(holder.context))
                        tab.customView = tabBinding.root
                        Logger.d("xyzxyzxyz" , "holder customView height = ${(tab.customView as LinearLayout).height}")
                        tabLayout.addTab(tab)
                        Logger.d("xyzxyzxyz" , "holder viewBinding.tabAnchorShadow.addTab(tab) height = ${tabLayout.height}")
                        holder.liftTabViewList.add(tabBinding)

                        val titleView = tabBinding.tv
                        val iconView = tabBinding.iv

                        when (type) {
                            0 -> {
                                ViewUtils.setVisible(iconView, false)
                                ViewUtils.setVisible(titleView, true)
                                // Text tabs show only the item's title, and the icon is hidden.
                                titleView.text = liftList[index].title
                            }

                            // The icon is a third of the off image's size in dp, or 150 for a
                            // missing dimension: a 180×120 image gives 60×40 dp. The icon first
                            // loads the off image, while the strip height above came from onImage.
                            1 -> {
                                val largeItem = liftList[index].offImage
                                val layoutParams = iconView.layoutParams as LinearLayout.LayoutParams
                                layoutParams.width = DensityUtil.dp2px(((largeItem?.width ?: 150) / 3).toFloat())
                                layoutParams.height = DensityUtil.dp2px(((largeItem?.height ?: 150) / 3).toFloat())
                                ViewUtils.setVisible(iconView, true)
                                ViewUtils.setVisible(titleView, false)

                                val itemOff = liftList[index].offImage
                                val urlOff = itemOff?.src
                                GlideLoader.loadIcon(holder.context ,iconView, urlOff)

                            }

                            // Type 2 sizes and loads the icon from image and shows the title as
                            // well. The title width is set to the icon width, so the text stays
                            // within the icon's column.
                            2 -> {
                                val largeItem = liftList[index].image
                                val layoutParams = iconView.layoutParams as LinearLayout.LayoutParams
                                layoutParams.width = DensityUtil.dp2px(((largeItem?.width ?: 150) / 3).toFloat())
                                layoutParams.height = DensityUtil.dp2px(((largeItem?.height ?: 150) / 3).toFloat())
                                ViewUtils.setVisible(iconView, true)
                                ViewUtils.setVisible(titleView, true)

                                val itemOn = liftList[index].image
                                val urlOn = itemOn?.src
                                GlideLoader.loadIcon(holder.context ,iconView, urlOn)

                                titleView.text = liftList[index].title
                                titleView.layoutParams.width = iconView.layoutParams.width
                            }
                        }

                        // Set the click listener to handle tab item clicks
                        tabBinding.root.setOnClickListener(
                            MixedClickListener(
                                holder,
                                liftList,
                                index,
                                0
                            )
                        )
                    }

                    // Disable tab ripple and set the tab selection listener
                    tabLayout.tabRippleColor = null
                    // The selection listener receives the list, the holder and the type, and each
                    // tab root already has a MixedClickListener that knows its item index.
                    tabLayout.addOnTabSelectedListener(
                        LiftTabSelectedListener(liftList, holder, type)
                    )

                    // Initialize the styling for the selected and unselected tabs
                    for (tabIndex in 0 until tabLayout.tabCount) {
                        val tab = tabLayout.getTabAt(tabIndex)

                        // The tab at holder.selectedPosition gets the selected style and every
                        // other tab the unselected one. selectedPosition must be a valid index
                        // into liftList, or this throws.
                        if (tab != null && tab.position == holder.selectedPosition) {
                            // Apply selected tab style
                            holder.applySelectedStyle(type, holder.selectedPosition, liftList[holder.selectedPosition])
                        } else {
                            // Apply unselected tab style
                            holder.applyUnselectedStyle(type, tabIndex, liftList[tabIndex])
                        }
                    }
                }
            }

        }

        // Hot-area cover for type 24. The image spans the screen width, touches go to
        // HotAreaTouchListener, the background loads through GlideLoader and the jump image is
        // hidden.
        if (holder is SubjectHolder) {
            val hotArea = components[position].hotArea
            with(holder.binding) {
                val imageView = coverImage as AppCompatImageView
                val coverImageLP = imageView.layoutParams as ConstraintLayout.LayoutParams
                val screenWidth = ScreenUtils.getScreenWidth()
                // The cover is ScreenUtils.getScreenWidth() wide and keeps the background image's aspect ratio. For
                // example, a 750×1000 image at width 1080 gives height 1440. A bgImage width of 0
                // leaves the height to the loaded image.
                val ratio = hotArea.bgImage.height / hotArea.bgImage.width.toFloat()
                coverImageLP.height = if (hotArea.bgImage.width > 0) (screenWidth * ratio).toInt() else ConstraintLayout.LayoutParams.WRAP_CONTENT
                coverImageLP.width = screenWidth
                imageView.layoutParams = coverImageLP

                // Touch state shared with the hot area listener
                val downTime = Ref.LongRef()
                // The Ref wrappers are mutable boxes shared with the listener, so the down time,
                // the down position and the moved flag persist between separate touch events.
                val downX = Ref.FloatRef()
                val downY = Ref.FloatRef()
                // The touch slop is scaled to the screen density, and the tap timeout is the
                // system default. Both are read once per bind.
                val touchSlop =
                    ViewConfiguration.get(root.context ).scaledTouchSlop
                val tapTimeout = ViewConfiguration.getTapTimeout()
                val isMoved = Ref.BooleanRef()
                // The listener also receives the hot area, the holder and the position.
                imageView.setOnTouchListener(
                    HotAreaTouchListener(
                        downTime,
                        isMoved,
                        downX,
                        downY,
                        touchSlop,
                        tapTimeout,
                        hotArea,
                        holder,
                        position
                    )
                )

                // A click listener is set as well as the touch listener. Whether clicks reach it
                // depends on what HotAreaTouchListener returns from onTouch.
                imageView.setOnClickListener(
                    GiftCardClickListener(1)
                )

                GlideLoader.loadImage(
                    imageView.context , imageView, hotArea.bgImage.src
                )
                ViewUtils.setVisible(jumpImage as AppCompatImageView, false)
            }

        }
    }

    /**
     * Maps a view type to a holder. getItemViewType returns the component type, so these cases are
     * component types. Several types share a binding class but use different holders: 2 and 106
     * both use SubjectVerticalGoodsItemBinding, and 3 and 24 both use SubjectTitleImageBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val viewBinding =
                    NewArrivalDetailBinding.inflateCampaign(LayoutInflater.from(context), parent)
                CampaignListHolder(context, viewBinding)
            }

            2 -> {
                val viewBinding =
                    SubjectVerticalGoodsItemBinding.inflate(LayoutInflater.from(context), parent)
                CampaignImageHolder(context, viewBinding, 1)
            }

            3 -> {
                val viewBinding =
                    SubjectTitleImageBinding.inflate(LayoutInflater.from(context), parent)
                CampaignJumpHolder(viewBinding, subjectId, "120202")
            }

            4 -> {
                val viewBinding =
                    SubjectDesignerItemBinding.inflate(LayoutInflater.from(context), parent)
                // Designer rows receive pageType when they are created.
                DesignerHolder(viewBinding, pageType)
            }

            5 -> {
                val viewBinding =
                    SubjectDetailItemBinding.inflate(LayoutInflater.from(context), parent)
                SubjectDetailHolder(viewBinding)
            }

            // The multi-image binding is assembled by hand. Each required view is looked up by id,
            // and a missing one throws NullPointerException naming the resource, so the layout and
            // these lookups must stay in step.
            9 -> {
                val item =
                    LayoutInflater.from(context).inflate(R.layout.item_campaign_multi_image_layout,parent,false)
                val clImageOne =
                    ViewFinder.findChildViewById(R.id.cl_image_one, item) as ConstraintLayout?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.cl_image_one)))
                val clImageSecond =
                    ViewFinder.findChildViewById(R.id.cl_image_second, item) as ConstraintLayout?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.cl_image_second)))
                val clImageThird =
                    ViewFinder.findChildViewById(R.id.cl_image_third, item) as ConstraintLayout?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.cl_image_third)))
                val oneImageLeft =
                    ViewFinder.findChildViewById(R.id.one_image_left, item) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.one_image_left)))
                val oneImageRight =
                    ViewFinder.findChildViewById(R.id.one_image_right, item) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.one_image_right)))
                val secondImageLeft =
                    ViewFinder.findChildViewById(R.id.second_image_left, item) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.second_image_left)))
                val secondImageRight =
                    ViewFinder.findChildViewById(R.id.second_image_right, item) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.second_image_right)))
                val thirdImageCenter =
                    ViewFinder.findChildViewById(R.id.third_image_center, item) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.third_image_center)))
                val thirdImageLeft =
                    ViewFinder.findChildViewById(R.id.third_image_left, item) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.third_image_left)))
                val thirdImageRight =
                    ViewFinder.findChildViewById(R.id.third_image_right, item) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.third_image_right)))
                FeaturedCampaignImageHolder(
                    CampaignImageBinding(
                        item as ConstraintLayout,
                        clImageOne,
                        clImageSecond,
                        clImageThird,
                        oneImageLeft,
                        oneImageRight,
                        secondImageLeft,
                        secondImageRight,
                        thirdImageCenter,
                        thirdImageLeft,
                        thirdImageRight
                    ),
                    context, subjectId
                )
            }

            21 -> {
                val item =
                    LayoutInflater.from(context)
                        .inflate(com.peldavio.common.R.layout.item_campaign_anchor,parent,false)
                val tab = ViewFinder.findChildViewById(com.peldavio.common.R.id.tab, item) as TabLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            item.resources.getResourceName(
                                com.peldavio.common.R.id.tab
                            )
                        )
                    )
                // The holder is kept in anchorHolder as well as returned, so other code can reach
                // the anchor tabs later. A second type 21 row replaces the reference.
                anchorHolder = LiftTabHolder(
                    context,
                    layoutManager,
                    TabBinding(
                        item as ConstraintLayout,
                        tab
                    )
                )
                anchorHolder
            }

            24 -> {
                val viewBinding =
                    SubjectTitleImageBinding.inflate(LayoutInflater.from(context), parent)
                SubjectHolder(viewBinding, subjectId)
            }

            // Footer row. getItemViewType returns this type only for position components.size.
            99 -> {
                val viewBinding = inflateBinding(
                    context, parent, false,
                    "inflate(LayoutInflater.f\u2026(context), parent, false)"
                )
                SimpleViewHolder(viewBinding)
            }

            12 -> {
                val item =
                    LayoutInflater.from(context)
                        .inflate(com.peldavio.view.R.layout.item_campaign_goods_horizontal,parent,false)
                val tab = ViewFinder.findChildViewById(com.peldavio.view.R.id.tab, item) as TabLayout?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            item.resources.getResourceName(
                                com.peldavio.view.R.id.tab
                            )
                        )
                    )
                val pager = ViewFinder.findChildViewById(com.peldavio.view.R.id.vp2, item) as ViewPager2?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            item.resources.getResourceName(
                                com.peldavio.view.R.id.vp2
                            )
                        )
                    )
                // Type 12 uses the same kind of tab and pager lookup as type 13, but its views
                // come from a different layout and it gets a CampaignPagerViewHolder.
                CampaignPagerViewHolder(
                    context,
                    TabPagerBinding(
                        item as ConstraintLayout,
                        tab,
                        pager,
                        1
                    )
                )
            }

            13 -> {
                val item =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_campaign_viewpager,parent,false)
                val tab = ViewFinder.findChildViewById(R.id.tab, item) as TabLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.tab)))
                val pager = ViewFinder.findChildViewById(R.id.vp2, item) as ViewPager2?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.vp2)))
                // Stored in vpHolder for later access, and a second type 13 row replaces it.
                vpHolder = CampaignTabViewHolder(
                    context,
                    SimpleLayoutBinding(
                        item as ConstraintLayout,
                        tab,
                        pager,
                        0
                    )
                )
                vpHolder
            }

            14 -> {
                val item =
                    LayoutInflater.from(context)
                        .inflate(com.peldavio.view.R.layout.item_campaign_horizental_designer,parent,false)
                val recyclerView =
                    ViewFinder.findChildViewById(com.peldavio.view.R.id.recycler_view, item) as RecyclerView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(com.peldavio.view.R.id.recycler_view)))
                // The designer carousel's RecyclerView is the only view looked up, and it is
                // required.
                FeaturedBannerHolder(
                    context,
                    MultiLayoutBinding(1, recyclerView, item as ConstraintLayout)
                )
            }

            106 -> {
                val viewBinding =
                    SubjectVerticalGoodsItemBinding.inflate(LayoutInflater.from(context), parent)
                CampaignVideoHolder(context, viewBinding)
            }

            107 -> {
                val item =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_subject_comment_layout,parent,false)
                val rvComments =
                    ViewFinder.findChildViewById(R.id.rv_comments, item) as RecyclerView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.rv_comments)))
                val tvEmpty =
                    ViewFinder.findChildViewById(R.id.tv_empty, item) as AppCompatTextView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.tv_empty)))
                val tvTitleNumber =
                    ViewFinder.findChildViewById(R.id.tv_title_number, item) as AppCompatTextView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(R.id.tv_title_number)))
                // Stored in subjectCommentHolder and then configured in the let block below.
                subjectCommentHolder = NestedListViewHolder(
                    FeaturedRowBinding(
                        item as ConstraintLayout,
                        rvComments,
                        tvTitleNumber,
                        tvEmpty,
                        0
                    )
                )

                // The listener fields are read at this point, so a setter called after this row
                // exists does not reach its adapter. A null adapter skips all five listeners.
                val likeListener = likeClickListener
                val primaryListener = primaryItemClickListener
                val primaryLongListener = primaryItemLongClickListener
                val secondaryListener = secondaryItemClickListener
                val secondaryLongListener = secondaryItemLongClickListener
                subjectCommentHolder.let {
                    val adapter = it.adapter
                    adapter?.setOnLikeClickListener(likeListener)
                    adapter?.setOnPrimaryItemClickListener(primaryListener)
                    adapter?.setOnPrimaryItemLongClickListener(primaryLongListener)
                    adapter?.setOnSecondaryItemClickListener(secondaryListener)
                    adapter?.setOnSecondaryItemLongClickListener(secondaryLongListener)
                    // sectionType, sectionTitle and sectionId take the values of pageType,
                    // subjectId and emptyText at creation time. onBindViewHolder later reads
                    // sectionTitle and sectionId.
                    it.sectionType = pageType
                    it.sectionTitle = subjectId
                    it.sectionId = emptyText
                }
                subjectCommentHolder
            }

            108 -> {
                val viewBinding =
                    SubjectTimeItemBinding.inflate(LayoutInflater.from(context), parent)
                TimeHolder(viewBinding)
            }

            109 -> {
                val item =
                    LayoutInflater.from(context)
                        .inflate(com.peldavio.view.R.layout.item_campaign_bottom_goods_layout,parent,false)
                val recyclerView =
                    ViewFinder.findChildViewById(com.peldavio.view.R.id.recycler_view, item) as RecyclerView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(item.resources.getResourceName(com.peldavio.view.R.id.recycler_view)))
                val viewBinding = ContainerBinding(item as ConstraintLayout, recyclerView, 1)
                // goodsStyle is read here, at creation, and not again on bind.
                CampaignGoodsHolder(context, viewBinding, goodsStyle)
            }

            else -> {
                // Any type without a case gets an empty holder rather than an exception.
                // onBindViewHolder binds nothing into it.
                val viewBinding =
                    ItemCampaignEmptyBinding.inflate(LayoutInflater.from(context), parent)
                CampaignEmptyHolder(viewBinding)
            }
        }
    }

    /**
     * Stores the like callback for the next creation of a comment row; a comment row that already
     * exists keeps its old callback.
     */
    fun setOnLikeClickListener(listener: CommentLikeView.LikeCallback?) {
        likeClickListener = listener
    }

    /**
     * Like the other setters, takes effect only for comment rows created after the call.
     */
    fun setOnPrimaryItemClickListener(listener: PrimaryCommentAdapter.OnPrimaryItemClickListener?) {
        primaryItemClickListener = listener
    }

    fun setOnPrimaryItemLongClickListener(listener: PrimaryCommentAdapter.OnPrimaryItemLongClickListener?) {
        primaryItemLongClickListener = listener
    }

    fun setOnSecondaryItemClickListener(listener: SecondaryCommentAdapter.OnSecondaryItemClickListener?) {
        secondaryItemClickListener = listener
    }

    fun setOnSecondaryItemLongClickListener(listener: SecondaryCommentAdapter.OnSecondaryItemLongClickListener?) {
        secondaryItemLongClickListener = listener
    }
}
