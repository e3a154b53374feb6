/*
 * Shows a scrolling feed of DesignerHomeModule entries, each drawn as one of five row kinds chosen
 * by the module's type, plus one footer row when showFooter is set. onCreateViewHolder inflates
 * the layout for a type and builds its binding by looking up each child view. onBindViewHolder
 * fills that binding from the module field for the type (followData, conversation, cooperation,
 * inspiration or designerDynamicInfo) and wires nested adapters, banners and listeners. Video for
 * dynamic rows goes through smallVideoHelper from AbsNotifyVideoAdapter: a bind registers the
 * row's cover view with the helper, and notifyVideo later starts playback at a position.
 * updateFollowState rewrites follow flags in modules and requests a rebind.
 */
package com.peldavio.designer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PendingViewStep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.common.bean.designer.ContItem
import com.peldavio.common.bean.designer.DesignerHomeModule
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.designer.HorizontalVideo
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.AvatarImageView
import com.peldavio.common.view.CommonCommentView
import com.peldavio.common.view.ExpandableTextView
import com.peldavio.designer.R
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.designer.helper.CardLayoutManager
import com.peldavio.designer.holder.BannerViewHolder2
import com.peldavio.designer.holder.BannerPageChangeListener
import com.peldavio.designer.holder.DelayedFinishRunnable
import com.peldavio.designer.holder.DescriptionExpandListener
import com.peldavio.designer.holder.DesignerActionListener
import com.peldavio.designer.holder.DesignerCardHolder
import com.peldavio.designer.holder.DesignerFollowClickListener
import com.peldavio.designer.holder.DesignerItemHolder
import com.peldavio.designer.holder.DesignerItemViewHolder
import com.peldavio.designer.holder.DesignerLikeListener
import com.peldavio.designer.holder.HolderActionClickListener
import com.peldavio.designer.holder.InspirationItemClickHandler
import com.peldavio.designer.holder.InspirationPageListener
import com.peldavio.designer.holder.ListViewHolder
import com.peldavio.designer.holder.OrderActionClickListener
import com.peldavio.designer.holder.MultiClickListener
import com.peldavio.designer.holder.VisibleVideoScrollListener
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.peldavio.view.follow.FollowButton
import com.peldavio.view.like.CommonLikeButton
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import app.click.ClickDispatcher
import app.binding6.CommonTextBinding
import app.binding6.ItemBinding
import designerbinding.DesignerDynamicItemBinding
import app.binding4.DesignerItemBinding
import app.binding4.ListItemBinding
import app.binding4.SubjectDesignerItemBinding
import app.display.DensityUtil
import app.ui.dispatch.ViewActionTask
import account.login.FollowTrackListener
import app.grid.LeftSpacingDecoration
import app.common.image.GlideLoader
import listener.DesignerInfoClickListener
import app.ui.tasks.FollowExposureTracker
import app.ui.tasks.LinearVideoTracker
import viewutil.ViewUtils
import views.ViewFinder
import ext.addBannerLifecycleObserverOnce

/**
 * context inflates every layout and is passed to nested adapters. In image rows of type 4 it is
 * cast to LifecycleOwner, so it must implement that interface for those rows to bind.
 */
class DesignerHomeAdapter(val context: Context) : AbsNotifyVideoAdapter<ViewHolder>() {

    /**
     * Backing list indexed directly by adapter position. Replacing or editing it does not notify
     * the adapter, so callers must call a notify method afterwards.
     */
    var modules = ArrayList<DesignerHomeModule>()
    /**
     * When false, notifyVideo returns before touching the helper, so no playback starts from this
     * adapter.
     */
    var videoPlayEnabled = true

    /**
     * The footer adds one row at index modules.size; for example, 10 modules with showFooter set
     * give 11 rows, the last of type -1.
     */
    override fun getItemCount(): Int {
        return if (showFooter) modules.size + 1 else modules.size
    }

    /**
     * Any position at or past modules.size is the footer and gets -1. onCreateViewHolder maps -1,
     * and any module type outside 0..4, to a SimpleViewHolder, and onBindViewHolder binds nothing
     * for it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= modules.size) -1 else modules[position].type
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyVideo(position: Int) {
        // Positions 0 to 3 never start playback from here, whatever their type.
        if (position < 4) return
        if (!videoPlayEnabled) return
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // The modules.size <= position test also rejects the footer index.
        if (modules.size == 0 || modules.size <= position) {
            return
        }
        // The module is read as a dynamic item whatever its type, so the video model comes from
        // designerDynamicInfo.
        val designerDynamicInfo = modules[position].designerDynamicInfo
        val videoSrcInfo = designerDynamicInfo.videoModel
        if (videoSrcInfo == null || videoSrcInfo.url.isEmpty()) {
            return
        }
        // The tag matches the one passed to addVideoPlayer when a type 4 row binds, so this
        // request refers to the cover registered for that position.
        smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
        // The play position is recorded before this rebind, so the helper already holds it while
        // rows bind again.
        notifyDataSetChanged()
        smallVideoHelper.getGsyVideoOptionBuilder().setUrl(videoSrcInfo.url)
        // Callback for this play session. It captures position, so its release steps act on the
        // row that was started here.
        val listener: TrackerVideoCallBack =
            object : TrackerVideoCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // On completion the release is not done inside the callback; a
                    // ReleaseVideoRunnable for this adapter and position is posted on the player
                    // view with a 100 ms delay.
                    smallVideoHelper.getGsyVideoPlayer()
                        .postDelayed(ReleaseVideoRunnable(this@DesignerHomeAdapter, position), 100)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // The helper's player is cast to CustomVideoPlayerView; a player of another
                    // class would throw ClassCastException here.
                    val gsyVideoPlayer = smallVideoHelper.getGsyVideoPlayer() as CustomVideoPlayerView
                    gsyVideoPlayer.notifyVoice()
                    // Only when playback had already finished while in fullscreen is the player
                    // released and the row at position rebound; otherwise playback is left as it
                    // is.
                    if (smallVideoHelper.getGsyVideoPlayer().currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                        smallVideoHelper.releaseVideoPlayer()
                        smallVideoHelper.getGsyVideoPlayer().release()
                        notifyItemChanged(position)
                    }
                    // Runs whether or not the player was released, after any release.
                    orientationUtils.backToProtVideo()
                }
            }
        // The designer uid, content id, uid and relation id of the dynamic item, and the helper
        // itself, are set on the callback before it is installed, so its tracking carries this
        // row's ids.
        smallVideoHelper.getGsyVideoOptionBuilder().setVideoAllCallBack(
            listener.setDesignerId(designerDynamicInfo.designerUid)
                .setContId(designerDynamicInfo.contId)
                .setUid(designerDynamicInfo.uid)
                .setSpuId(designerDynamicInfo.relationId)
                .setHelper(smallVideoHelper)
        )
        // Playback starts only after the url and callback above are in place on the option
        // builder.
        smallVideoHelper.startPlay()

        // The fullscreen button gets its listener after startPlay; the safe calls skip this when
        // the player or its button is null.
        smallVideoHelper.getGsyVideoPlayer()?.fullscreenButton?.setOnClickListener(ClickDispatcher(this, 4))
    }

    /**
     * Dispatches on getItemViewType. Each branch casts the holder to the class onCreateViewHolder
     * creates for the same type, so the two methods must keep their type numbers in step.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                holder as DesignerCardHolder
                val followData = modules[position].followData
                // Every bind builds a new horizontal layout manager and FollowDesignerAdapter, so
                // a recycled holder drops the list it showed before.
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                val binding = holder.binding
                val recyclerView = binding.contentView as RecyclerView
                recyclerView.layoutManager = linearLayoutManager
                val adapter = FollowDesignerAdapter(context)
                recyclerView.post(PendingViewStep(holder, 3))
                recyclerView.adapter = adapter
                // moreTitle and dataList are set after the adapter is attached, and
                // notifyDataSetChanged then makes the list show them.
                adapter.moreTitle = followData.moreTitle
                adapter.dataList = followData.designers
                adapter.notifyDataSetChanged()
                // A new FollowExposureTracker is stored on the holder and pointed at this list and
                // adapter. A ViewActionTask for it is posted to run 1000 ms later.
                val itemAdapter = FollowExposureTracker()
                holder.itemAdapter = itemAdapter
                itemAdapter.recyclerView = recyclerView
                itemAdapter.adapter = adapter
                recyclerView.postDelayed(ViewActionTask(itemAdapter, 2), 1000)
                // The tracker's set of reported designers is cleared at bind, before the delayed
                // task can run, so each bind starts from an empty set.
                itemAdapter.reportedDesigners.clear()

                recyclerView.addOnScrollListener(DelayedFinishRunnable(holder))
            }
            1 -> {
                holder as DesignerItemViewHolder
                // The shared video helper and orientation utilities are handed to the holder so
                // the nested VideoAdapter built below can use them.
                holder.videoHelper = smallVideoHelper
                holder.orientationUtils = orientationUtils
                val conversation = modules[position].conversation
                val binding = holder.binding
                binding.tvTitle.text = conversation.title
                val quotations = conversation.horizontalVideo.quotations
                binding.tvPosterTitle.text = quotations
                val imgUrl = conversation.horizontalVideo.imgVideoVo.coverImage
                GlideLoader.loadCroppedWithLauncherBackground(holder.context, binding.ivPoster, imgUrl)
                binding.ivPoster.setOnClickListener(MultiClickListener(0, conversation, holder))
                // ObjectUtils.isNotEmpty treats null, empty strings and empty collections as
                // empty, so the icon shows only when imgVideoVo exists and its src has content.
                if (ObjectUtils.isNotEmpty(conversation.horizontalVideo.imgVideoVo) && ObjectUtils.isNotEmpty(conversation.horizontalVideo.imgVideoVo.src)) {
                    binding.ivIcon.visibility = View.VISIBLE
                } else {
                    binding.ivIcon.visibility = View.GONE
                }
                // All three views follow the same test; for example, empty quotations hide the
                // poster title, the tag row and the bottom background together.
                ViewUtils.setVisible(binding.tvPosterTitle, ObjectUtils.isNotEmpty(conversation.horizontalVideo.quotations))
                ViewUtils.setVisible(binding.llTag, ObjectUtils.isNotEmpty(conversation.horizontalVideo.quotations))
                ViewUtils.setVisible(binding.ivPosterBottomBg, ObjectUtils.isNotEmpty(conversation.horizontalVideo.quotations))

                // 设置适配器
                // The strip gets a new adapter when its adapter does not hold this conversation's
                // list: at the first bind, and when a recycled holder is bound to another module.
                if (holder.designerPageAdapter?.dataList !== conversation.imgVideoList) {
                    val layoutManager = LinearLayoutManager(holder.context)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    binding.recyclerView.layoutManager = layoutManager
                    // holder.layoutPosition is read once, when the strip gets its adapter.
                    holder.designerPageAdapter = VideoAdapter(holder.context, conversation.title, holder.layoutPosition, holder.designerAdapter)
                    holder.videoHelper?.let {
                        holder.designerPageAdapter?.smallVideoHelper = it
                    }
                    holder.orientationUtils?.let { utils ->
                        holder.designerPageAdapter?.orientationUtils = utils
                    }

                    // The spacing decoration is added only while the list has none, so rebinding a
                    // recycled holder does not stack spacing.
                    if (binding.recyclerView.itemDecorationCount == 0) {
                        binding.recyclerView.addItemDecoration(LeftSpacingDecoration())
                    }
                    binding.recyclerView.adapter = holder.designerPageAdapter
                    // A new LinearVideoTracker is stored on the holder each time the strip gets a
                    // new adapter, bound to this list, adapter and layout position.
                    val videoTracker = LinearVideoTracker()
                    holder.videoPlayer = videoTracker
                    videoTracker.recyclerView = binding.recyclerView
                    videoTracker.adapter = holder.designerPageAdapter
                    videoTracker.position = holder.layoutPosition
                    // Listeners from earlier binds are removed first, so after this line
                    // VisibleVideoScrollListener is the only scroll listener on the strip.
                    binding.recyclerView.clearOnScrollListeners()
                    binding.recyclerView.addOnScrollListener(VisibleVideoScrollListener(holder))
                    val list: List<HorizontalVideo>? = conversation.imgVideoList
                    // A null or empty list hides the strip and leaves the new adapter's data
                    // unset; otherwise the strip is shown and filled.
                    if (list == null || list.isEmpty()) {
                        ViewUtils.setVisible(binding.recyclerView, false)
                    } else {
                        ViewUtils.setVisible(binding.recyclerView, true)
                        holder.designerPageAdapter?.dataList = conversation.imgVideoList
                        holder.designerPageAdapter?.notifyDataSetChanged()
                    }
                }
            }
            2 -> {
                // Cooperation cards are shown as a stack: a CardLayoutManager with a new
                // RotatePicAdapter on every bind, and view animation and item animator turned off
                // for the list.
                holder as ListViewHolder
                val cooperation = modules[position].cooperation
                val binding = holder.binding
                val footerView = binding.rcvWrapper as RecyclerView
                binding.titleTextView.text = cooperation.title
                binding.containerView.setOnClickListener(
                    DispatchClickListener(cooperation, 7)
                )
                footerView.layoutManager = CardLayoutManager()
                val adapter = RotatePicAdapter(holder.context)
                footerView.animation = null
                footerView.itemAnimator = null
                footerView.adapter = adapter
                // With exactly one card the full list is shown and no swipe handling is set up.
                // Zero cards, like two or more, take the else branch.
                if (cooperation.cooperationVoList.size == 1) {
                    adapter.items = cooperation.cooperationVoList
                    adapter.notifyDataSetChanged()
                } else {
                    // The holder's callback gets the shown list, the full list, the adapter and
                    // the list view, so swipes can update what is shown.
                    val callback = holder.adapter
                    callback.visiblePics = cooperation.cooperationShowVoList
                    callback.allPics = cooperation.cooperationVoList
                    callback.adapter = adapter
                    callback.recyclerView = footerView
                    // sourceType receives the layout position read at this bind.
                    callback.sourceType = holder.layoutPosition
                    // ItemTouchHelper ignores a repeat attach to the same RecyclerView, so
                    // rebinding the same holder does not attach it twice.
                    holder.itemTouchHelper.attachToRecyclerView(footerView)
                    // The adapter shows cooperationShowVoList, not the full cooperationVoList,
                    // when there are several cards.
                    adapter.items = cooperation.cooperationShowVoList
                    adapter.notifyDataSetChanged()
                }
            }
            3 -> {
                holder as BannerViewHolder2
                val inspiration = modules[position].inspiration
                val binding = holder.binding
                binding.descText.text = inspiration.title
                binding.avatarView.visibility = View.VISIBLE
                binding.child.setOnClickListener(
                    DispatchClickListener(inspiration, 8)
                )
                val clickHandler = InspirationItemClickHandler(holder)
                // The banner adapter belongs to the holder and is reused; each bind only replaces
                // its click listener and its data.
                val bannerAdapter = holder.adapter
                bannerAdapter.setOnBannerClickListener(clickHandler)
                bannerAdapter.setDatas(inspiration.inspirationList)
                val bannerContainer = binding.mBanner as Banner<*, *>
                bannerContainer.addOnPageChangeListener(
                    InspirationPageListener(holder, inspiration))
                // holder.context must be a LifecycleOwner, or this cast throws ClassCastException.
                // The observer is added only on the first bind of each banner.
                bannerContainer.addBannerLifecycleObserverOnce(holder.context as LifecycleOwner)
            }
            4 -> {
                // The holder gets a reference back to this adapter and the shared helper, and
                // holds the bound dynamic info in data.
                holder as DesignerItemHolder
                holder.adapter = this
                holder.videoHelper = smallVideoHelper
                val designerDynamicInfo = modules[position].designerDynamicInfo
                val isFirst = modules[position].isFirst
                holder.data = designerDynamicInfo
                val binding = holder.binding
                val avatarImage = binding.avatar

                // Both branches set title visibility and the avatar's top margin, so a recycled
                // holder never keeps the previous row's 20 dp margin.
                if (isFirst) {
                    ViewUtils.setVisible(binding.tvTitle, true)
                    val lp = avatarImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.topMargin = DensityUtil.dpToPx(20f)
                    avatarImage.layoutParams = lp
                } else {
                    ViewUtils.setVisible(binding.tvTitle, false)
                    val lp = avatarImage.layoutParams as ConstraintLayout.LayoutParams
                    lp.topMargin = 0
                    avatarImage.layoutParams = lp
                }
                // holder.dataPosition holds the screen width in px here. The media sizing below uses
                // it as full width.
                holder.dataPosition = ScreenUtils.getScreenWidth()
                binding.tvUserName.text = designerDynamicInfo.brandName
                avatarImage.setAuthMarkVisible(true)
                avatarImage.loadAvatar(designerDynamicInfo.avatar)
                val desc = designerDynamicInfo.desc
                val textView = binding.labelsText
                textView.text = desc

                avatarImage.setOnClickListener(HolderActionClickListener(0, holder, designerDynamicInfo))
                binding.tvUserName.setOnClickListener(OrderActionClickListener(0, holder, designerDynamicInfo))
                textView.setOnClickListener(DesignerInfoClickListener(1, holder, designerDynamicInfo))
                val isFollow = designerDynamicInfo.isFollow
                val isFollowed = designerDynamicInfo.isFollowed
                val followButton = binding.followButton
                // The follow button is given both flags, the uid and content id, a login
                // requirement and a tracking listener before it shows.
                followButton.updateState(isFollow, isFollowed)
                followButton.uid = designerDynamicInfo.uid
                followButton.contId = designerDynamicInfo.contId
                followButton.needLogin = true
                followButton.listener = FollowTrackListener(holder, designerDynamicInfo)
                // For the current user's own item the follow button is hidden and the more icon
                // shown; for anyone else it is the reverse.
                if (DesignerHelperCallbacks.isCurrentUser(designerDynamicInfo.uid)) {
                    followButton.visibility = View.GONE
                    binding.moreIcon.visibility = View.VISIBLE
                } else {
                    followButton.visibility = View.VISIBLE
                    binding.moreIcon.visibility = View.GONE
                }
                // Text width in px is the screen width minus 40 dp; for example, a 1080 px screen
                // at density 3 gives 1080 - 120 = 960.
                val textWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
                if (!TextUtils.isEmpty(designerDynamicInfo.content)) {
                    val textView2 = binding.contentText
                    // An expanded item has expandState 1 and its text view disabled; a collapsed
                    // one has expandState 0 and stays enabled.
                    textView2.isEnabled = !designerDynamicInfo.isOnExpand
                    val content = designerDynamicInfo.content
                    textView2.textWidth = textWidth
                    textView2.expandState = if (designerDynamicInfo.isOnExpand) 1 else 0
                    textView2.setText(content)
                    textView2.visibility = View.VISIBLE
                    textView2.setExpandListener(DescriptionExpandListener(designerDynamicInfo, holder))
                } else {
                    // Empty or null content hides the text view, and no expand listener is set.
                    binding.contentText.visibility = View.GONE
                }
                val isLike = designerDynamicInfo.isLike
                // Only isLike equal to 1 binds the button as liked; any other value binds it as
                // not liked.
                if (isLike == 1) {
                    binding.likeButton.bind(context, 1, designerDynamicInfo, DesignerLikeListener(holder))
                } else {
                    binding.likeButton.bind(context, 0, designerDynamicInfo, DesignerLikeListener(holder))
                }
                binding.shareButton.setOnClickListener(DesignerActionListener(context, holder, designerDynamicInfo, 0))
                binding.comment.setOnClickListener(DesignerFollowClickListener(0, holder, designerDynamicInfo, context))
                binding.comment.setCommentCount(designerDynamicInfo.cntComment)
                val isVideo = designerDynamicInfo.isVideo
                val bannerView2 = binding.banner
                val indicator = binding.indicator
                val videoContainer = binding.videoContainer
                // Video rows show the video container and hide the image banner and indicator;
                // image rows do the opposite.
                if (isVideo) {
                    videoContainer.visibility = View.VISIBLE
                    bannerView2.visibility = View.GONE
                    indicator.visibility = View.GONE
                    val videoSrcInfo = designerDynamicInfo.videoModel
                    val rlImgVideoView = videoContainer.layoutParams

                    // Any ratio of 0.67 or more takes full screen width with height = width /
                    // ratio; for example, 1920x1080 on a 1080 px screen gives height 607. Taller
                    // videos take height = 1080 / 0.67 = 1611 and width = 1611 * 0.5625 = 906 for
                    // 1080x1920. A height of 0 gives an infinite ratio and height 0; width and
                    // height both 0 give NaN, no branch matches and the previous size stays.
                    val imgRatio = videoSrcInfo.width.toFloat() / videoSrcInfo.height
                    if (imgRatio >= 1.0f || imgRatio < 1.0f && imgRatio >= 0.67) {
                        rlImgVideoView.width = holder.dataPosition
                        rlImgVideoView.height = (rlImgVideoView.width / imgRatio).toInt()
                    } else if (imgRatio < 0.67) {
                        rlImgVideoView.height = (holder.dataPosition / 0.67).toInt()
                        rlImgVideoView.width = (rlImgVideoView.height * imgRatio).toInt()
                    }
                    // A zero width is replaced by the screen width after sizing, so it only
                    // changes the ratio computed on later binds of this model.
                    if (videoSrcInfo.width == 0) {
                        videoSrcInfo.width = holder.dataPosition
                    }
                    videoContainer.layoutParams = rlImgVideoView
                    // The cover view is sized exactly like the container; the MATCH_PARENT and
                    // WRAP_CONTENT values are overwritten at once.
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.width = rlImgVideoView.width
                    layoutParams.height = rlImgVideoView.height
                    val imageView = holder.imageView
                    imageView.layoutParams = layoutParams
                    holder.subjectId = designerDynamicInfo.videoModel.coverImage
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    GlideLoader.loadCroppedWithLauncherBackground(imageView.context, imageView, designerDynamicInfo.videoModel.coverImage)
                    val helper = holder.videoHelper
                    // The cover is registered with the helper under this position and the same tag
                    // that notifyVideo uses; with no helper, no player is registered.
                    if (helper != null) {
                        helper.addVideoPlayer(position, imageView, "common_video_play_tag", binding.listItemContainer, binding.listItemButton)
                    }
                    // This DispatchClickListener is the one from com.peldavio.common.view, not the
                    // imported one used in types 2 and 3.
                    binding.listItemButton.setOnClickListener(com.peldavio.common.view.DispatchClickListener(position, 1, holder))
                } else {
                    videoContainer.visibility = View.GONE
                    indicator.visibility = View.VISIBLE
                    bannerView2.visibility = View.VISIBLE
                    // Image rows need a non-empty contItems list; index 0 throws
                    // IndexOutOfBoundsException otherwise. Only the first item's size decides the
                    // banner's size.
                    val contItem: ContItem = designerDynamicInfo.contItems[0]
                    holder.subjectId = contItem.src
                    val layoutParams: ViewGroup.LayoutParams = bannerView2.layoutParams
                    // Width is always the screen width. A ratio in [0.67, 1) gives height = width
                    // / ratio: 1440 for a 3:4 image on 1080 px. Below 0.67 the height is capped at
                    // width / 0.67, which is 1611. A ratio of 1 or more gives a square, 1080 by
                    // 1080. A NaN ratio matches no branch and keeps the old size.
                    val imgRatio = contItem.width.toFloat() / contItem.height
                    if (imgRatio < 1.0f && imgRatio >= 0.67) {
                        layoutParams.width = holder.dataPosition
                        layoutParams.height = (layoutParams.width / imgRatio).toInt()
                    } else if (imgRatio < 0.67) {
                        layoutParams.width = holder.dataPosition
                        layoutParams.height = (layoutParams.width / 0.67).toInt()
                    } else if (imgRatio >= 1.0f) {
                        layoutParams.width = holder.dataPosition
                        layoutParams.height = layoutParams.width
                    }
                    bannerView2.layoutParams = layoutParams
                    // A new DesignerBannerAdapter is set on every bind with the full item list and
                    // the computed height.
                    bannerView2.setAdapter(DesignerBannerAdapter(context, designerDynamicInfo.contItems, holder.listener, layoutParams.height))
                    bannerView2.setIndicator(indicator, false)
                    bannerView2.setIndicatorGravity(1)
                    bannerView2.addOnPageChangeListener(BannerPageChangeListener(designerDynamicInfo, holder))
                    // context must be a LifecycleOwner, or this cast throws ClassCastException.
                    // The observer is added only on the first bind of each banner.
                    bannerView2.addBannerLifecycleObserverOnce(context as LifecycleOwner)
                }
            }
            else -> {}
        }
    }

    /**
     * Types 0 to 4 here must match the casts in onBindViewHolder. Each layout is inflated with
     * attachToRoot false. Any other type, including the footer's -1, gets a SimpleViewHolder from
     * ItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Child views are looked up one by one; viewId holds the last id tried, so a missing view is reported by name
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.designer_recycler_item_follow_recycler,
                    parent,
                    false
                )
                val viewId = R.id.rv_designer_follow_list
                val recyclerView = ViewFinder.findChildViewById(viewId, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
                DesignerCardHolder(CommonTextBinding(view as ConstraintLayout, recyclerView, 1))
            }
            1 -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.designer_fragment_video_layout,
                    parent,
                    false)
                var viewId = R.id.cl_poster
                // Each failed lookup leaves the run block through return@run and reaches the throw
                // below, with viewId still holding the failed id. When every lookup succeeds, the
                // return inside the block leaves the whole function, so the throw is never
                // reached.
                run {
                    val clPoster = ViewFinder.findChildViewById(viewId, view) as ConstraintLayout? ?: return@run
                    viewId = R.id.iv_icon
                    val ivIcon = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView? ?: return@run
                    viewId = R.id.iv_poster
                    val ivPoster = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView? ?: return@run
                    viewId = R.id.iv_poster_bottom_bg
                    val ivPosterBottomBg = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView? ?: return@run
                    viewId = R.id.ll_tag
                    val llTag = ViewFinder.findChildViewById(viewId, view) as LinearLayout? ?: return@run
                    viewId = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(viewId, view) as RecyclerView? ?: return@run
                    viewId = R.id.tv_poster_title
                    val tvPosterTitle = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView? ?: return@run
                    viewId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView? ?: return@run
                    // The binding takes the root as a ConstraintLayout, so this cast fails if the
                    // layout's root is another class.
                    return DesignerItemViewHolder(context, DesignerItemBinding(
                        view as ConstraintLayout, clPoster, ivIcon, ivPoster,
                        ivPosterBottomBg, llTag, recyclerView, tvPosterTitle, tvTitle), this)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            2 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_designer_fragment_card_layout, parent, false)
                var viewId = R.id.cl_title
                run {
                    val clTitle = ViewFinder.findChildViewById(viewId, view) as ConstraintLayout? ?: return@run
                    viewId = R.id.iv_arrow
                    val ivArrow = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView? ?: return@run
                    viewId = R.id.recycler_view
                    val recyclerView = ViewFinder.findChildViewById(viewId, view) as RecyclerView? ?: return@run
                    viewId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView? ?: return@run
                    // The binding's last argument is 0 here, while the type 0 binding above
                    // receives 1.
                    return ListViewHolder(
                        context,
                        ListItemBinding(view as ConstraintLayout, clTitle, ivArrow, recyclerView, tvTitle, 0)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            3 -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_designer_fragment_inspiration_layout, parent, false)
                var viewId = R.id.banner_indicator
                run {
                    // The explicit View type argument lets the result be cast to
                    // DrawableIndicator, a class the other lookups do not name.
                    val indicator = ViewFinder.findChildViewById<android.view.View>(viewId, view) as DrawableIndicator? ?: return@run
                    viewId = R.id.banner_view
                    val banner = ViewFinder.findChildViewById<android.view.View>(viewId, view) as Banner<*, *>? ?: return@run
                    viewId = R.id.cl_title
                    val clTitle = ViewFinder.findChildViewById(viewId, view) as ConstraintLayout? ?: return@run
                    viewId = R.id.iv_arrow
                    val ivArrow = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView? ?: return@run
                    viewId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView? ?: return@run
                    return BannerViewHolder2(
                        context,
                        SubjectDesignerItemBinding(view as ConstraintLayout, indicator, banner, clTitle, ivArrow, tvTitle)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            4 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.designer_recycler_dynamic_item, parent, false)
                var viewId = R.id.banner_indicator
                run {
                    val indicator = ViewFinder.findChildViewById<android.view.View>(viewId, view) as DrawableIndicator? ?: return@run
                    viewId = R.id.banner_view
                    val banner = ViewFinder.findChildViewById<android.view.View>(viewId, view) as Banner<*, *>? ?: return@run
                    viewId = R.id.designer_avatar_img
                    val avatar = ViewFinder.findChildViewById(viewId, view) as AvatarImageView? ?: return@run
                    viewId = R.id.designer_comment
                    val comment = ViewFinder.findChildViewById(viewId, view) as CommonCommentView? ?: return@run
                    viewId = R.id.designer_content_text
                    val contentText = ViewFinder.findChildViewById<android.view.View>(viewId, view) as ExpandableTextView? ?: return@run
                    viewId = R.id.designer_follow_btn
                    val followButton = ViewFinder.findChildViewById(viewId, view) as FollowButton? ?: return@run
                    viewId = R.id.designer_labels_text
                    val labelsText = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@run
                    viewId = R.id.designer_like_btn
                    val likeButton = ViewFinder.findChildViewById(viewId, view) as CommonLikeButton? ?: return@run
                    viewId = R.id.fl_head_right_view
                    // This view and the one at rl_img_video_view are looked up only to require
                    // that they exist; neither result is kept in the binding.
                    ViewFinder.findChildViewById(viewId, view) as FrameLayout? ?: return@run
                    viewId = R.id.heart_animal
                    val heartAnimation = ViewFinder.findChildViewById(viewId, view) as LottieAnimationView? ?: return@run
                    viewId = R.id.iv_more
                    val moreIcon = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView? ?: return@run
                    viewId = R.id.iv_share
                    val shareButton = ViewFinder.findChildViewById(viewId, view) as AppCompatImageButton? ?: return@run
                    viewId = R.id.list_item_btn
                    val listItemButton = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView? ?: return@run
                    viewId = R.id.list_item_container
                    val listItemContainer = ViewFinder.findChildViewById(viewId, view) as FrameLayout? ?: return@run
                    viewId = R.id.rl_img_video_view
                    ViewFinder.findChildViewById(viewId, view) as RelativeLayout? ?: return@run
                    viewId = R.id.rl_video
                    val videoContainer = ViewFinder.findChildViewById(viewId, view) as RelativeLayout? ?: return@run
                    viewId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView? ?: return@run
                    viewId = R.id.tv_user_name
                    val tvUserName = ViewFinder.findChildViewById(viewId, view) as TextView? ?: return@run
                    return DesignerItemHolder(
                        DesignerDynamicItemBinding(
                            view as ConstraintLayout,
                            indicator, banner, avatar, comment, contentText,
                            followButton, labelsText, likeButton, heartAnimation, moreIcon,
                            shareButton, listItemButton, listItemContainer, videoContainer, tvTitle,
                            tvUserName
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            else -> {
                // Footer and unknown types get a plain inflated item, which onBindViewHolder
                // leaves untouched.
                SimpleViewHolder(
                    ItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * For each module, a non-empty targetUid is compared with info.uid; otherwise the module's own
     * uid is compared. Each match copies info.isFollow, and isFollowed is left unchanged. For
     * example, a module with targetUid "" and uid equal to info.uid is updated through the second
     * branch.
     */
    fun updateFollowState(info: DesignerItemInfo) {
        for (module in modules) {
            if (!TextUtils.isEmpty(module.designerDynamicInfo.targetUid)) {
                if (TextUtils.equals(module.designerDynamicInfo.targetUid, info.uid)) {
                    module.designerDynamicInfo.isFollow = info.isFollow
                }
            } else {
                if (TextUtils.equals(module.designerDynamicInfo.uid, info.uid)) {
                    module.designerDynamicInfo.isFollow = info.isFollow
                }
            }
            // The rebind request sits inside the loop, so it runs once for each module, matched or
            // not.
            notifyDataSetChanged()
        }
    }

    /**
     * Read by getItemCount; changing it does not notify the adapter by itself.
     */
    var showFooter = false
}
