/*
 * Turns the list of featured sections into rows of a RecyclerView, one row per `dataList` entry,
 * keyed by that entry's `type`. `onCreateViewHolder` maps each known type to a layout and holder.
 * It checks each required child view and throws a `NullPointerException` naming the first missing
 * id. Any other type gets a plain spacer holder. `onBindViewHolder` picks a branch by holder class
 * and fills text, images, click listeners, nested horizontal lists and exposure trackers.
 * `replaceScrollListener` keeps the nested lists from gathering duplicate scroll listeners.
 * `notifyVideo` and the campaign branch share the inherited `smallVideoHelper`, so it must be set
 * before either runs.
 */
package com.peldavio.featured.adapter

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.binding.FeaturedCampaignBinding
import app.binding.NewFeaturedRankBinding
import app.binding.OrderListLikeBinding
import app.binding.MultiLayoutBinding
import app.binding.RelativeGroupBinding
import app.binding.TigerFeaturedDesignerBinding
import app.binding.TigerFeaturedNewArrivalBinding
import app.binding.TwoTextBinding
import app.binding4.GroupItemBinding
import app.binding4.ListItemBinding
import app.binding6.DesignerIntroductionBinding
import app.binding6.ItemBinding
import app.common.image.GlideLoader
import app.util.toInt
import app.grid.LeftSpacingDecoration
import viewutil.ViewUtils
import views.ViewFinder
import com.peldavio.account.login.adapter.OptionClickListener
import com.peldavio.comment.activity.DelayedAction
import com.peldavio.common.adapter.MultiActionClickListener
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.featured.NewFeaturedItemData
import com.peldavio.common.holder.ClickListener
import com.peldavio.common.holder.MixedClickListener
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.featured.R
import com.peldavio.featured.holder.BannerPageChangeListener
import com.peldavio.featured.holder.CampaignClickListener2
import com.peldavio.featured.holder.CampaignVideoHolder
import com.peldavio.featured.holder.CampaignVisibilityListener
import com.peldavio.featured.holder.DesignerScrollListener
import com.peldavio.featured.holder.EmptyFeaturedHolder
import com.peldavio.featured.holder.FabsScrollListener
import com.peldavio.featured.holder.FeaturedCarouselHolder
import com.peldavio.featured.holder.FeaturedClickListener
import com.peldavio.featured.holder.FeaturedClickListener2
import com.peldavio.featured.holder.FeaturedImageHolder
import com.peldavio.featured.holder.FeaturedItemClickListener
import com.peldavio.featured.holder.FeaturedLikeGridBinderHolder
import com.peldavio.featured.holder.FeaturedLikeGridHolder
import com.peldavio.featured.holder.NewFeaturedRankingHolder
import com.peldavio.featured.holder.NewFeaturedSingleListHolder
import com.peldavio.featured.holder.FeaturedSubHolder
import com.peldavio.featured.holder.NetworkErrorClickListener
import com.peldavio.featured.holder.NetworkStatusClickListener
import com.peldavio.featured.holder.NetworkToastClickListener
import com.peldavio.featured.holder.NewFeaturedMatchItemViewHolder
import com.peldavio.featured.holder.NoticeClickListener
import com.peldavio.featured.holder.BackgroundImageListener
import com.peldavio.featured.holder.ScrollAwareViewHolder
import com.peldavio.featured.holder.SingleTopScrollListener
import com.peldavio.featured.holder.SizeSelectCallback
import com.peldavio.featured.holder.TigerFeaturedNewArrivalHolder
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.peldavio.video.view.EmptyControlVideo
import com.google.android.material.tabs.TabLayout
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import featured.exposure.FeaturedDesignerExposureTracker
import featured.exposure.FeaturedFabsExposureTracker
import featured.exposure.FeaturedSingleItemExposureTracker
import ext.addBannerLifecycleObserverOnce

/**
 * The activity is kept only as a `Context`. It is used for inflating rows and is handed to
 * holders.
 */
class FeaturedAdapter(context: CommonActivity<*>) : AbsNotifyVideoAdapter<RecyclerView.ViewHolder>() {
    /**
     * Used by every `LayoutInflater.from` call in `onCreateViewHolder`, so rows inflate with the
     * activity's theme.
     */
    val context: Context = context
    /**
     * Callers fill this list and then notify the adapter. Positions index it directly. Each
     * entry's `type` selects the row layout, and the matching bind branch reads the entry's
     * fields.
     */
    val dataList = ArrayList<NewFeaturedItemData>()
    /**
     * Written when a `FeaturedLikeGridHolder` binds and read when a `FeaturedLikeGridBinderHolder`
     * binds. This links a like-grid header to the rows after it. For example, a grid at position 5
     * followed by a binder at 8 gives the binder's adapter `rangeStart` 5 and `rangeEnd` 8.
     */
    var lastBindPosition = 0

    var isLoading = false

    /**
     * Holds the last scroll listener this adapter attached to each nested RecyclerView. It is
     * keyed by the view, so a recycled holder keeps one entry no matter how often it is rebound.
     */
    private val scrollListeners = HashMap<RecyclerView, RecyclerView.OnScrollListener>()

    /**
     * `put` returns the listener stored before for this view, if any. That old listener is
     * detached before the new one is added, so each nested list carries one listener from this
     * adapter. Without the removal, every rebind would add another listener, and the old ones
     * would keep firing together with the new one.
     */
    private fun replaceScrollListener(recyclerView: RecyclerView, listener: RecyclerView.OnScrollListener) {
        scrollListeners.put(recyclerView, listener)?.let { recyclerView.removeOnScrollListener(it) }
        recyclerView.addOnScrollListener(listener)
    }

    /**
     * The row count is the number of data entries. No header, footer or loading row is added here.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The entry's `type` is returned unchanged. It must match a case in `onCreateViewHolder` (1 to
     * 7, 9, 10, 11 or 100), or the row is built by the plain spacer fallback instead.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].type
    }

    /**
     * Starts inline playback of a campaign video at `position`. Positions outside `dataList`
     * return at once, as do entries whose video `src` is empty. The play position and tag are
     * recorded on the helper before `notifyDataSetChanged`, so the rebinding rows see which row
     * now plays. The URL is then set and playback started. The `!!` throws if `smallVideoHelper`
     * has not been set.
     */
    override fun notifyVideo(position: Int) {
        if (dataList.size == 0 || dataList.size <= position) return
        val info = dataList[position].campaignVo.video
        if (TextUtils.isEmpty(info.src)) return
        // The value 4 is passed to GSY's global show-type setting before playback. This affects
        // every player using `GSYVideoType`, not just this row.
        GSYVideoType.setShowType(4)
        // The tag here must equal the one the campaign bind branch passes to `addVideoPlayer`. The
        // helper matches the player to the playing row by position and tag.
        smallVideoHelper!!.setPlayPositionAndTag(position, "common_video_play_tag")
        notifyDataSetChanged()
        smallVideoHelper?.gsyVideoOptionBuilder?.setUrl(info.src)
        smallVideoHelper?.startPlay()
    }

    /**
     * The branch is chosen by the holder's class, not by `getItemViewType`. A holder that matches
     * none of the branches, such as the spacer `SimpleViewHolder`, gets nothing bound. Branches
     * that build a fresh inner adapter do so on every bind, so nested list state is rebuilt each
     * time a row is rebound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // A position beyond the end of `dataList` binds a default `NewFeaturedItemData` instead of
        // throwing. Branches then read that object's defaults.
        var info = if (position < dataList.size) dataList[position] else NewFeaturedItemData()
        // Campaign rows have three display modes, chosen by the image count and the video source.
        // More than one image shows a swipeable banner. One image without a video `src` shows a
        // still poster. One image with a video shows an inline player. With zero images none of
        // these visibility changes run, so the views keep what an earlier bind of this holder
        // left.
        if (holder is CampaignVideoHolder) {
            val videoHelper = smallVideoHelper
            val gsyVideoOptionBuilder =
                smallVideoHelper!!.gsyVideoOptionBuilder as GSYVideoHelper.GSYVideoHelperBuilder
            // The holder gets the adapter's shared helper. The video branch below then registers
            // its player through `holder.videoHelper`, which is the same helper `notifyVideo`
            // later drives.
            holder.videoHelper = videoHelper!!
            val campaign = info.campaignVo
            val images = campaign.images
            val context = holder.context
            val binding = holder.binding

            // image
            if (images.size > 1) {
                // Banner mode shows only the banner and its page indicator. The video and poster
                // areas are hidden.
                binding.videoLayout.visibility = View.GONE
                binding.banner.visibility = View.VISIBLE
                binding.posterLayout.visibility = View.GONE
                binding.indicator.visibility = View.VISIBLE
                // Banner taps go to a `SizeSelectCallback` built with this holder, the campaign
                // and index 0. The full image list is then handed to the holder's banner adapter.
                val callback = SizeSelectCallback(holder, campaign, 0)
                holder.bannerAdapter!!.setOnBannerClickListener(callback)
                holder.bannerAdapter!!.setDatas(campaign.images)
                binding.banner.addOnPageChangeListener(BannerPageChangeListener(campaign, holder))
                // The cast means `holder.context` must be a `LifecycleOwner`, or this line throws
                // `ClassCastException`.
                binding.banner.addBannerLifecycleObserverOnce(context as LifecycleOwner)
            } else if (images.size == 1) {
                val image = images[0] // get first info

                // A campaign video is used only when it exists and its `src` is non-empty.
                // Otherwise the single image is shown as a poster.
                if (campaign.video == null || TextUtils.isEmpty(campaign.video.src)) {
                    // image
                    holder.playPosition = 0
                    // The poster URL is kept on the holder, and the Glide request below loads
                    // `holder.cachedUrl` rather than `image.coverImage`. Both hold the same value
                    // at this point.
                    holder.cachedUrl = image.coverImage
                    binding.videoLayout.visibility = View.GONE
                    binding.posterLayout.visibility = View.VISIBLE
                    binding.banner.visibility = View.GONE
                    binding.indicator.visibility = View.GONE
                    binding.titleText.text = image.title
                    binding.subTitleText.text = image.subTitle
                    binding.promptText.text = image.label
                    // The same drawable is used for both placeholder and error, so a failed load
                    // looks like one still loading.
                    val glideOptions: com.bumptech.glide.request.RequestOptions =
                        com.bumptech.glide.request.RequestOptions().centerCrop().dontAnimate().placeholder(R.drawable.ic_launcher_background)
                            .error(R.drawable.ic_launcher_background)
                    val imageTypeRequestBuilder = com.bumptech.glide.Glide.with(context)
                        .load(holder.cachedUrl).apply(glideOptions)
                    // The listener is attached to the request before `into`, so it gets this
                    // load's success or failure. It also holds the image and the holder.
                    imageTypeRequestBuilder.listener(
                        CampaignVisibilityListener(
                            image,
                            holder
                        ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>
                    )
                    imageTypeRequestBuilder.into(binding.posterImage)
                    binding.posterImage.setOnClickListener(
                        CampaignClickListener2(
                            image,
                            holder
                        )
                    )
                } else {
                    // video
                    val layoutPosition = holder.layoutPosition
                    // `layoutPosition` was read before any view changes. It is the position the
                    // video helper is told this player lives at, and it must line up with the
                    // position `notifyVideo` later records.
                    val video = campaign.video
                    holder.playPosition = 0
                    holder.cachedUrl = video.coverImage
                    binding.videoLayout.visibility = View.VISIBLE
                    binding.posterLayout.visibility = View.GONE
                    binding.banner.visibility = View.GONE
                    binding.indicator.visibility = View.GONE
                    // The cover is center-cropped both through its scale type and through the
                    // Glide options, so it fills the video frame.
                    holder.coverView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val options: com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions().centerCrop().dontAnimate()
                    val imageTypeRequestBuilder = com.bumptech.glide.Glide.with(context)
                        .load(video.coverImage).apply(options)

                    imageTypeRequestBuilder.listener(
                        BackgroundImageListener(
                            holder
                        ) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>

                    )
                    imageTypeRequestBuilder.into(holder.coverView)
                    // Registers this row's cover, container and play button with the helper under
                    // the shared `common_video_play_tag`. Later the helper can put its player into
                    // `listItemContainer` when this row becomes the play position.
                    holder.videoHelper.addVideoPlayer(
                        layoutPosition,
                        holder.coverView,
                        "common_video_play_tag",
                        binding.listItemContainer,
                        binding.listItemButton
                    )
                    // The helper's player must be an `EmptyControlVideo`, or the cast throws. Its
                    // content view, the cover and the frame each get a network-related click
                    // listener.
                    val v = holder.videoHelper.gsyVideoPlayer as EmptyControlVideo
                    v.rvContent.setOnClickListener(NetworkErrorClickListener())
                    holder.coverView.setOnClickListener(NetworkToastClickListener())
                    binding.frameLayout.setOnClickListener(NetworkStatusClickListener())
                }
            }

            // notice
            val notice = campaign.notice

            // reset
            holder.noticeIndex = notice.noticeInfos.size - 1
            // Clears the notice state of a recycled holder. The line just above set `noticeIndex`
            // to the last notice index, which is -1 when there are none. Old image views are
            // removed here, and the pending rotation message for this holder's id is cancelled.
            // Without this, a reused row would keep the previous campaign's notices and timer.
            binding.noticeLayout.removeAllViews()
            val handler = holder.noticeHandler
            val noticeMessageId = holder.noticeMessageId
            if (handler.hasMessages(noticeMessageId)) {
                handler.removeMessages(noticeMessageId)
            }
            // Without notices, both the notice area and its divider line are hidden.
            if (notice.noticeInfos.size == 0) {
                binding.noticeLayout.visibility = View.GONE
                binding.lineView.visibility = View.GONE
            } else {
                // Notices are added from last to first, so index 0 is added last and sits on top
                // in the `FrameLayout`. For 3 notices the child order is 2, 1, 0.
                for (i in notice.noticeInfos.size - 1 downTo 0) {
                    val imageView = AppCompatImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideLoader.loadWithoutCrop(
                        context,
                        imageView,
                        notice.noticeInfos[i].noticeImage
                    )
                    imageView.setOnClickListener(
                        NoticeClickListener(
                            holder,
                            notice.noticeInfos[i]
                        )
                    )
                    // Only the first notice starts visible with full alpha. The rest start gone
                    // with alpha 0, ready for the holder's handler to bring them forward.
                    if (i == 0) {
                        imageView.alpha = 1f
                        imageView.visibility = View.VISIBLE
                    } else {
                        imageView.alpha = 0f
                        imageView.visibility = View.GONE
                    }
                    binding.noticeLayout.addView(imageView)
                }
                binding.noticeLayout.visibility = View.VISIBLE
                binding.lineView.visibility = View.VISIBLE
                // Rotation is scheduled only when there is more than one notice. The message
                // carries the notice object and the holder's message id, and it fires after
                // `intervalTime` milliseconds. The handler that reacts to it lives on the holder.
                if (notice.noticeInfos.size > 1) {
                    if (!handler.hasMessages(noticeMessageId)) {
                        val message = Message.obtain()
                        message.obj = notice
                        message.what = noticeMessageId
                        handler.sendMessageDelayed(message, notice.intervalTime.toLong())
                    }
                }
            }
            // Posting to the banner's queue runs the `DelayedAction` after the current layout
            // pass, once the views set above have been measured.
            binding.banner.post(DelayedAction(holder, 3))
        } else if (holder is TigerFeaturedNewArrivalHolder) {
            // New-arrival rows do their own binding.
            holder.bind(info, position)
        } else if (holder is ScrollAwareViewHolder) {
            // Type 3 rows (`ScrollAwareViewHolder`) show a poster plus a horizontal designer list.
            // Each bind sets a fresh horizontal layout manager and a fresh
            // `NewArrivalDesignerAdapter` on the same inner RecyclerView.
            var layoutManager: LinearLayoutManager = LinearLayoutManager(holder.context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            var binding = holder.binding
            binding.recyclerView.layoutManager = layoutManager
            var recyclerView = binding.recyclerView
            recyclerView.setHasFixedSize(true)
            val adapter =
                NewArrivalDesignerAdapter(holder.context)
            // The decoration is added only once per inner list. Without this guard, each rebind
            // would add another `LeftSpacingDecoration` and the left spacing would grow.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(LeftSpacingDecoration())
            }
            recyclerView.adapter = adapter
            // The inner adapter's `selectedPosition` is given the outer row position.
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            // A new exposure tracker is stored on the holder as `listener` and pointed at this
            // inner list, its adapter and the row's layout position. The `DesignerScrollListener`
            // installed just after also gets the holder.
            val tracker = FeaturedDesignerExposureTracker()
            holder.listener = tracker
            tracker.recyclerView = recyclerView
            tracker.adapter = adapter
            tracker.sectionIndex = holder.layoutPosition
            replaceScrollListener(recyclerView, DesignerScrollListener(holder))

            // The poster width is the screen width minus 40dp, and its height is 0.67 of that
            // width. For example, a 1080px screen at density 3 gives 1080 - 120 = 960px wide and
            // (960 × 0.67).toInt() = 643px high.
            val imageWidth: Int =
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
            val poster = binding.ivPoster
            val params =
                poster.layoutParams as ConstraintLayout.LayoutParams
            params.width = imageWidth
            params.height = (imageWidth * 0.67).toInt()
            poster.layoutParams = params
            poster.scaleType = ImageView.ScaleType.CENTER_CROP

            val titleText = binding.tvPosterTitle
            titleText.text = info.subtitle
            val title2 = binding.tvPosterContent
            title2.text = info.label
            GlideLoader.loadCroppedWithLauncherBackground(
                holder.context,
                poster,
                info.imageUrl
            )

            // Each of these views is shown only when the field it displays is non-empty. The
            // bottom gradient follows the poster image.
            ViewUtils.setVisible(title2, info.label.isNotEmpty())
            ViewUtils.setVisible(titleText, info.subtitle.isNotEmpty())
            ViewUtils.setVisible(poster, info.imageUrl.isNotEmpty())
            ViewUtils.setVisible(
                binding.ivPosterBottomBg,
                info.imageUrl.isNotEmpty()
            )

            // With a label present, the title sits with margin `toInt(0F)`. Without one, it gets
            // `toInt(25F)` of bottom margin.
            val titleTextParams=titleText.layoutParams as ConstraintLayout.LayoutParams
            if (info.label.isNotEmpty()) {
                titleTextParams.bottomMargin = toInt(0F)
            }else{
                titleTextParams.bottomMargin = toInt(25F)
            }
            titleText.layoutParams = titleTextParams

            // The poster tap uses the activity package's `FeaturedClickListener` with action 2.
            // This is a different class from the holder-package `FeaturedClickListener` imported
            // at the top and used for the jump icon below.
            poster.setOnClickListener(
                com.peldavio.featured.activity.FeaturedClickListener(
                    position,
                    2,
                    info
                )
            )

            val title = binding.tvTitle
            title.text = info.title
            // With no designers the inner list is hidden and its adapter is left empty. Otherwise
            // the designers are handed over and the adapter is notified a second time.
            if (info.designerVos.isNullOrEmpty()) {
                ViewUtils.setVisible(recyclerView, false)
            } else {
                ViewUtils.setVisible(recyclerView, true)
                adapter.designers = info.designerVos
                adapter.notifyDataSetChanged()
            }

            // The jump icon and the section title get different listeners and action codes: 1 for
            // the icon, 2 for the title.
            val goLooks = binding.ivJump
            val clickListener =
                FeaturedClickListener(
                    holder,
                    info,
                    position,
                    1
                )
            goLooks.setOnClickListener(clickListener)

            title.setOnClickListener(
                MultiActionClickListener(
                    holder,
                    info,
                    position,
                    2
                )
            )
        } else if (holder is FeaturedCarouselHolder) {
            // Type 4 rows (`FeaturedCarouselHolder`) expose their views through general fields.
            // `thirdView` is the title text, `secondView` the horizontal list and `firstView` the
            // jump icon, so each is cast before use.
            val context = holder.context
            val binding = holder.binding

            (binding.thirdView as AppCompatTextView).text=info.title
            var layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            (binding.secondView as RecyclerView).layoutManager = layoutManager

            val recyclerView = binding.secondView as RecyclerView
            recyclerView.setHasFixedSize(true)
            // This adapter gets the row position, the items and the section title when it is
            // constructed, so it is notified right away with no separate data setter.
            val adapter = FeaturedFabsAdapter(
                context,
                position,
                info.fabsVos,
                info.title
            )
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(LeftSpacingDecoration())
            }
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            // The fabs exposure tracker is stored on the holder as `autoScroller` and wired to
            // this list, adapter and layout position, as in the designer branch.
            val s = FeaturedFabsExposureTracker()
            holder.autoScroller = s
            s.recyclerView = recyclerView
            s.adapter = adapter
            s.sectionIndex = holder.layoutPosition
            replaceScrollListener(recyclerView, FabsScrollListener(holder))

            // The icon and the title send different action codes to different listener classes: 2
            // for the icon, 1 for the title.
            var jump = binding.firstView as AppCompatImageView
            jump.setOnClickListener(
                MixedClickListener(
                    holder,
                    info
                    , position,
                    2
                )
            )
            var title = binding.thirdView as AppCompatTextView
            title.setOnClickListener(
                OptionClickListener(
                    holder,
                    info
                    , position,
                    1
                )
            )

        } else if (holder is EmptyFeaturedHolder) {
            throw NullPointerException()
        } else if (holder is FeaturedLikeGridHolder) {
            // Records this grid's position for the `FeaturedLikeGridBinderHolder` rows that follow
            // it.
            lastBindPosition = position
            val binding = holder.binding
            // An empty title hides the title text and removes the container's top padding.
            // Otherwise the title shows, with top padding `toInt(30F)`.
            if (info.title.isEmpty()) {
                ViewUtils.setVisible(binding.titleText, false)
                var container = binding.containerView as ConstraintLayout
                container.setPadding(0, 0, 0, 0)
            } else {
                ViewUtils.setVisible(binding.titleText, true)
                var container = binding.containerView as ConstraintLayout
                container.setPadding(0, toInt(30F), 0, 0)
            }
            binding.titleText.text = info.title
            // The holder's adapter may be null, and then the range and data are skipped. Otherwise
            // the range starts and ends at this row's own position.
            val adapter = holder.adapter
            if (adapter != null) {
                adapter.rangeStart = position
                adapter.rangeEnd = position
            }
            if (adapter != null) {
                adapter.dataList = info.goodsVos
                adapter.notifyDataSetChanged()
            }
        }
        else if (holder is FeaturedLikeGridBinderHolder) {
            // The range starts at the position the last like grid was bound at and ends at this
            // row. This depends on that grid having bound first. A binder bound before any grid
            // uses the initial value 0.
            holder.itemPosition = lastBindPosition
            val adapter = holder.likeAdapter
            adapter.rangeStart = lastBindPosition
            adapter.rangeEnd = position
            adapter.dataList = info.goodsVos
            adapter.notifyDataSetChanged()
        } else if (holder is FeaturedSubHolder) {
            // Type 2 rows (`FeaturedSubHolder`) reuse the designer layout ids but show horizontal
            // goods through `NewFeaturedSingleItemAdapter`. A fresh layout manager and adapter are
            // set on each bind, and the spacing decoration is added once.
            val context = holder.context

            var layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            var binding = holder.binding
            binding.recyclerView.layoutManager = layoutManager

            val adapter = NewFeaturedSingleItemAdapter(context)
            var recyclerView = binding.recyclerView
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    LeftSpacingDecoration()
                )
            }
            recyclerView.adapter = adapter

            // The single-item tracker is built with 2, stored on the holder as `scrollHelper` and
            // wired like the others. `SingleTopScrollListener` replaces any earlier listener on
            // this list.
            val tracker = FeaturedSingleItemExposureTracker(2)
            holder.scrollHelper = tracker
            tracker.recyclerView = recyclerView
            tracker.adapter = adapter
            tracker.sectionIndex = holder.layoutPosition
            replaceScrollListener(recyclerView, SingleTopScrollListener(holder))

            // Same sizing as the designer poster: screen width minus 40dp, with height 0.67 of the
            // width.
            val imageWidth: Int =
                ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
            val poster = binding.poster
            val params =
                poster.layoutParams as ConstraintLayout.LayoutParams
            params.width = imageWidth
            params.height = (imageWidth * 0.67).toInt()
            poster.layoutParams = params
            poster.scaleType = ImageView.ScaleType.CENTER_CROP

            val subTitle = binding.posterContent
            subTitle.text = info.subtitle

            val label = binding.posterTitle
            label.text = info.label
            GlideLoader.loadCroppedWithLauncherBackground(
                context,
                poster,
                info.imageUrl
            )
            // Poster taps carry the row position, action 0 and the entry.
            poster.setOnClickListener(FeaturedClickListener2(position, 0, info))

            // Here the label and subtitle visibility follow whether `imageUrl` is non-empty, not
            // whether their own text is. In the designer branch, by contrast, each text view
            // follows its own field.
            ViewUtils.setVisible(label, info.imageUrl.isNotEmpty())
            ViewUtils.setVisible(subTitle, info.imageUrl.isNotEmpty())
            ViewUtils.setVisible(poster, info.imageUrl.isNotEmpty())
            ViewUtils.setVisible(
                binding.posterBottomBg,
                info.imageUrl.isNotEmpty()
            )

            // The subtitle margin follows the label: `toInt(0F)` when a label is present,
            // `toInt(25F)` when not.
            val subTitleParams = subTitle.layoutParams as ConstraintLayout.LayoutParams
            if (info.label.isNotEmpty()) {
                subTitleParams.bottomMargin = toInt(0F)
            }else{
                subTitleParams.bottomMargin = toInt(25F)
            }
            subTitle.layoutParams = subTitleParams

            val title = binding.title
            title.text = info.title
            val jump = binding.ivJump
            // Without goods, both the list and the jump icon are hidden. The jump listener below
            // is still set in either case.
            if (info.goodsVos.isNullOrEmpty()) {
                ViewUtils.setVisible(recyclerView, false)
                ViewUtils.setVisible(jump, false)
            } else {
                ViewUtils.setVisible(recyclerView, true)
                ViewUtils.setVisible(jump, true)
                // The page index is set before the data, so the adapter already knows which
                // section it belongs to when it gets the goods.
                adapter.pageIndex = position
                adapter.setDataList(info.goodsVos)
            }
            jump.setOnClickListener(
                FeaturedItemClickListener(
                    holder,
                    info
                    , position,
                    1
                )
            )

            title.setOnClickListener(
                ClickListener(
                    holder,
                    info
                    , position,
                    2
                )
            )
        } else if (holder is NewFeaturedMatchItemViewHolder) {
            // Match rows do their own binding.
            holder.bind(info, position)
        } else if (holder is NewFeaturedRankingHolder) {
            // Ranking and single-list rows get the title, position and their own list field.
            holder.bind(info.title, position, info.rankingList)
        } else if (holder is NewFeaturedSingleListHolder) {
            holder.bind(info.title, position, info.topicVos)
        } else if (holder is FeaturedImageHolder) {
            // Whole-image rows get the title, image, the two jump URLs, the jump type, the hot
            // area and the position.
            holder.bind(
                info.title,
                info.imageUrl,
                info.imageJumpUrl,
                info.arrowJumpUrl,
                info.imageJumpType,
                info.hotArea,
                position
            )
        }
    }

    /**
     * Each known type inflates its layout into `parent` without attaching it and looks up its
     * child views one by one. The first missing view makes `return@run` leave the block. At that
     * point `id` still holds the missing view's id, so the `NullPointerException` after the block
     * names it. On success, the `return` inside `run` returns from `onCreateViewHolder` itself,
     * because `run` is inline.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                // campaign video
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_new_featured_campaign, parent, false)
                // the id of the view looked up last, reported when it is missing
                var id = R.id.banner_indicator
                // `return@run` only leaves this block. The `return` of a holder below leaves the
                // whole function.
                run {
                    // The `as DrawableIndicator?` cast yields null only when the view is absent. A
                    // view of another class throws `ClassCastException` instead of reaching the
                    // missing-view error.
                    val indicator = ViewFinder.findChildViewById<android.view.View>(id, view) as DrawableIndicator? ?: return@run
                    id = R.id.banner_view
                    val banner = ViewFinder.findChildViewById<android.view.View>(id, view) as Banner<*, *>? ?: return@run
                    // The root is cast without a null check, so a layout whose root is not a
                    // `ConstraintLayout` throws `ClassCastException`.
                    val root = view as ConstraintLayout
                    id = R.id.cl_poster
                    val posterLayout = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
                    id = R.id.fl_head
                    val headLayout = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
                    id = R.id.fl_notice
                    val noticeLayout = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
                    id = R.id.frame_layout
                    val frameLayout = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
                    id = R.id.list_item_btn
                    val listItemButton = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
                    id = R.id.list_item_container
                    val listItemContainer = ViewFinder.findChildViewById(id, view) as FrameLayout? ?: return@run
                    id = R.id.poster_img
                    val posterImage = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
                    id = R.id.rl_video
                    val videoLayout = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
                    id = R.id.tv_prompt
                    val promptText = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_sub_title
                    val subTitleText = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_title
                    val titleText = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.view_line
                    val lineView = ViewFinder.findChildViewById<View>(id, view) ?: return@run
                    // The binding takes the views in this order, so the arguments must stay in
                    // step with its constructor.
                    return CampaignVideoHolder(
                        FeaturedCampaignBinding(
                            root, indicator, banner, posterLayout, headLayout, noticeLayout,
                            frameLayout, listItemButton, listItemContainer, posterImage, videoLayout,
                            promptText, subTitleText, titleText, lineView
                        )
                    )
                }
                // Reached only through a `return@run`. `getResourceName` turns the last id tried
                // into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            2 -> {
                // tiger featured single top
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_tiger_featured_single_top, parent, false)
                // Type 2 builds a `FeaturedSubHolder`, bound in the goods-list branch of
                // `onBindViewHolder`.
                var id = R.id.iv_jump
                run {
                    val jump = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.iv_poster
                    val poster = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.iv_poster_bottom_bg
                    val posterBottomBg = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
                    id = R.id.tv_poster_content
                    val posterContent = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_poster_title
                    val posterTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_title
                    // Type 2 creates a FeaturedSubHolder, while type 3 below creates a
                    // ScrollAwareViewHolder. Both use the same set of view ids.
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    val root = view as ConstraintLayout
                    return FeaturedSubHolder(
                        context, TigerFeaturedDesignerBinding(
                            root, jump, poster, posterBottomBg, recyclerView, posterContent,
                            posterTitle, title
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            3 -> {
                // tiger featured designer
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_tiger_featured_designer, parent, false)
                // Type 3 inflates the designer layout into a `ScrollAwareViewHolder`, bound in the
                // designer-list branch.
                var id = R.id.iv_jump
                run {
                    val jump = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.iv_poster
                    val poster = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.iv_poster_bottom_bg
                    val posterBottomBg = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
                    id = R.id.tv_poster_content
                    val posterContent = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_poster_title
                    val posterTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    val root = view as ConstraintLayout
                    return ScrollAwareViewHolder(
                        context,
                        TigerFeaturedDesignerBinding(
                            root, jump, poster, posterBottomBg, recyclerView, posterContent,
                            posterTitle, title
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            4 -> {
                // new featured fabs
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_new_featured_fabs, parent, false)
                // Type 4 needs only the jump icon, list and title. These are passed to
                // `RelativeGroupBinding` in the order the carousel bind branch reads them back
                // through `firstView`, `secondView` and `thirdView`.
                var id = R.id.iv_jump
                run {
                    val jump = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    val root = view as ConstraintLayout
                    return FeaturedCarouselHolder(
                        context,
                        RelativeGroupBinding(root, jump, recyclerView, title, 0)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            5 -> {
                // tiger featured - new arrival
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_tiger_featured_new_arrival, parent, false)
                // Type 5 builds a `TigerFeaturedNewArrivalHolder`, which binds itself.
                var id = R.id.cl_top
                run {
                    val topLayout = ViewFinder.findChildViewById(id, view) as ConstraintLayout? ?: return@run
                    id = R.id.iv_jump
                    val jump = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
                    id = R.id.tv_num_title
                    val numTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_rush
                    val rush = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_sub_title
                    val subTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    val root = view as ConstraintLayout
                    return TigerFeaturedNewArrivalHolder(
                        context, TigerFeaturedNewArrivalBinding(
                            root, topLayout, jump, recyclerView, numTitle, rush, subTitle, title
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            6 -> {
                // tiger featured like
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_tiger_featured_like, parent, false)
                // Unlike most cases, the root is cast before the lookups, and it is passed twice.
                // The bind branch pads `containerView` as a `ConstraintLayout`, so that argument
                // must stay a `ConstraintLayout`.
                val root = view as ConstraintLayout
                var id = R.id.recycler_view
                run {
                    val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    return FeaturedLikeGridHolder(
                        context,
                        TwoTextBinding(root, root, recyclerView, title, 1)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            7 -> {
                // new featured match
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_new_featured_match, parent, false)
                // Type 7 checks a banner and its indicator the same way as type 1, then builds a
                // `NewFeaturedMatchItemViewHolder`.
                var id = R.id.banner_indicator
                run {
                    val indicator = ViewFinder.findChildViewById<android.view.View>(id, view) as DrawableIndicator? ?: return@run
                    id = R.id.banner_view
                    val banner = ViewFinder.findChildViewById<android.view.View>(id, view) as Banner<*, *>? ?: return@run
                    id = R.id.rl_top
                    val topLayout = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    val root = view as ConstraintLayout
                    return NewFeaturedMatchItemViewHolder(
                        context,
                        ListItemBinding(root, indicator, banner, topLayout, title, 2)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // 榜单
            9 -> {
                // featured rank
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_new_featured_rank_vp, parent, false)
                // Type 9 needs a tab strip and a `ViewPager2`, plus a bottom text the single list
                // in type 10 does not have.
                var id = R.id.rl_top
                run {
                    val topLayout = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
                    id = R.id.tab
                    val tab = ViewFinder.findChildViewById(id, view) as TabLayout? ?: return@run
                    id = R.id.tv_bottom
                    val bottomText = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.vp2
                    val pager = ViewFinder.findChildViewById(id, view) as ViewPager2? ?: return@run
                    val root = view as ConstraintLayout
                    return NewFeaturedRankingHolder(
                        context,
                        NewFeaturedRankBinding(root, topLayout, tab, bottomText, title, pager)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // 单列表
            10 -> {
                // featured single list
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_new_featured_single_list, parent, false)
                // Type 10 uses the same top bar, tabs and pager ids as type 9, without the bottom
                // text.
                var id = R.id.rl_top
                run {
                    val topLayout = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
                    id = R.id.tab
                    val tab = ViewFinder.findChildViewById(id, view) as TabLayout? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    id = R.id.vp2
                    val pager = ViewFinder.findChildViewById(id, view) as ViewPager2? ?: return@run
                    val root = view as ConstraintLayout
                    return NewFeaturedSingleListHolder(
                        context,
                        GroupItemBinding(root, topLayout, tab, title, pager, 2)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // 整图
            11 -> {
                // Type 11 builds a `FeaturedImageHolder`, which takes only the binding and no
                // context.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_tiger_featured_image, parent, false)
                var id = R.id.iv_arrow
                run {
                    val arrow = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.iv_poster
                    val poster = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run
                    id = R.id.rl_top
                    val topLayout = ViewFinder.findChildViewById(id, view) as RelativeLayout? ?: return@run
                    id = R.id.tv_title
                    val title = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run
                    val root = view as ConstraintLayout
                    return FeaturedImageHolder(
                        OrderListLikeBinding(root, arrow, poster, topLayout, title)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            100 -> {
                // Type 100 has one required view, so the missing-id error is thrown straight from
                // the elvis with no `run` block.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_tiger_featured_like_more, parent, false)
                val id = R.id.recycler_view
                val recyclerView = ViewFinder.findChildViewById(id, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                val root = view as ConstraintLayout
                return FeaturedLikeGridBinderHolder(
                    context,
                    MultiLayoutBinding(0, recyclerView, root)
                )
            }
        }
        // Any view type not listed above, including 8, gets a plain `ItemBinding` row. No bind
        // branch matches `SimpleViewHolder`, so this row only adds space.
        val binding = ItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Inflating with `parent` gives the root RecyclerView layout params, which extend
        // `MarginLayoutParams`, so this cast holds. The bottom margin is set to `toInt(66F)`.
        val params =
            binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = toInt(66F)
        binding.root.layoutParams = params
        return SimpleViewHolder(binding)
    }
}
