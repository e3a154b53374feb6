/*
 * Shows an event detail page as a RecyclerView with one row per CampaignComponent, where each
 * component's type number picks the layout and holder. onCreateViewHolder builds holders, some
 * through generated bindings and others by finding each child view by id. onBindViewHolder then
 * hands each holder the field of its component that it needs. The adapter keeps references to the
 * last created lottery, lottery task and invite header holders so callers can start or stop the
 * lottery timer and update the remaining-draws text without a rebind. notifyVideo starts inline
 * playback for the video row at a position and handles auto-complete and leaving fullscreen.
 */
package com.peldavio.event.detail.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding5.FavoriteLikeBinding
import databinding.ItemInviteDetailBinding
import app.binding5.InstantLotteryBinding
import app.binding5.InviteHeaderBinding
import app.binding5.ItemSubscriptionSwitchBinding
import app.binding5.NewArrivalDetailBinding
import app.binding5.ProfileBinding
import app.binding5.SubjectTitleImageBinding
import app.binding5.TitleBinding
import campaign.holder.CampaignImageHolder
import campaign.holder.CampaignJumpHolder
import campaign.holder.CampaignListHolder
import campaign.holder.CampaignVideoHolder
import campaign.holder.DesignerHolder
import campaign.holder.SubjectDetailHolder
import campaign.holder.TimeHolder
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.CampaignComponent
import com.peldavio.common.bean.InviteInfo
import com.peldavio.common.bean.common.Str3Data
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.VerticalDottedLine
import com.peldavio.data.bean.inflateBinding
import com.peldavio.designer.adapter.DeferredActionRunnable
import com.peldavio.event.R
import com.peldavio.event.detail.activity.InstantLotteryClickListener
import com.peldavio.event.detail.holder.BindingHolder
import com.peldavio.event.detail.holder.EventItemViewHolder
import com.peldavio.event.detail.holder.EventLotteryInviteHolder
import com.peldavio.event.detail.holder.VoteHolder
import com.peldavio.event.detail.holder.ExchangeLotteryHolder
import com.peldavio.event.detail.holder.FirstItemFullSpanLookup
import com.peldavio.event.detail.holder.InstantLotteryHolder
import com.peldavio.event.detail.holder.ItemInviteDetailHolder
import com.peldavio.event.detail.holder.ItemInviteHeaderHolder
import com.peldavio.event.detail.holder.LotteryTaskViewHolder
import com.youth.banner.Banner
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.video.callback.TrackerVideoCallBack
import com.peldavio.video.view.CustomVideoPlayerView
import com.peldavio.view.campaign.InstantLotteryViewPager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import app.binding6.CommonTextBinding
import app.binding6.DesignerSignatureBinding
import views.ViewFinder
import app.goods.SubjectTimeItemBinding
import ui.binding.SubjectDetailItemBinding
import res.ResUtils as ResourceHelper
import app.binding4.SubjectDesignerItemBinding
import app.binding4.SubjectVerticalGoodsItemBinding
import transformer.VerticalPageTransformer
import viewutil.ViewUtils
import app.util.toInt
import app.event.EventViewModel2
import ext.addBannerLifecycleObserverOnce

/**
 * The constructor's click listener is stored in a property of type
 * InstantLotteryHolder.OnLotteryClickListener, so the InstantLotteryClickListener passed in must
 * also be of that type.
 */
class EventDetailAdapter(
    val context: Context,
    val eventId: String,
    val model: EventViewModel2,
    onRecordClickListener: InstantLotteryClickListener
) : AbsNotifyVideoAdapter<RecyclerView.ViewHolder>() {

    /**
     * Set each time a type-19 holder is created, so with several such rows it holds only the last
     * one created; it stays null until the first one is created.
     */
    var inviteHeaderHolder: ItemInviteHeaderHolder? = null
    /**
     * Set only when a type-7 holder is created; setLotteryActive and updateRemainLotteryNum do
     * nothing while it is null, and a later type-7 creation replaces it.
     */
    var lotteryHolder: InstantLotteryHolder? = null
    /**
     * Set when a type-17 holder is created and kept after that.
     */
    var lotteryTaskHolder: LotteryTaskViewHolder? = null
    /**
     * Passed unchanged to both invite holders on every bind, so a new value shows only after those
     * rows are bound again.
     */
    var inviteMode = 0
    /**
     * Shared with the invite header and invite detail holders at bind time, next to the per-row
     * inviteInfo or inviteList of each component.
     */
    var inviteInfo = InviteInfo()

    /**
     * Given to every InstantLotteryHolder in onBindViewHolder.
     */
    var onRecordClickListener: InstantLotteryHolder.OnLotteryClickListener
    /**
     * Read directly for item count, view type and binding, so whoever replaces or changes this
     * list must call a notify method afterwards or positions will no longer match.
     */
    var components: ArrayList<CampaignComponent> = ArrayList()
    /**
     * Passed to DesignerHolder at creation and to CampaignVideoHolder.bind.
     */
    val styleType = 1

    init {
        this.onRecordClickListener = onRecordClickListener
    }

    /**
     * One row per component, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return components.size
    }

    /**
     * The component's own type is the view type, and onCreateViewHolder maps each known value to a
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return components[position].type
    }

    /**
     * Types 1 to 5, 106 and 108 inflate through binding classes. The other listed types inflate a
     * layout and check for each required child view. Any other value gets a SimpleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> CampaignListHolder(context, NewArrivalDetailBinding.inflateCampaign(LayoutInflater.from(context), parent))
            2 -> CampaignImageHolder(context, SubjectVerticalGoodsItemBinding.inflate(LayoutInflater.from(context), parent), 2)
            // Passes the event id and a fixed string to the jump holder together with the binding.
            3 -> CampaignJumpHolder(SubjectTitleImageBinding.inflate(LayoutInflater.from(context), parent), eventId, "190206")
            4 -> DesignerHolder(SubjectDesignerItemBinding.inflate(LayoutInflater.from(context), parent), styleType)
            5 -> SubjectDetailHolder(SubjectDetailItemBinding.inflate(LayoutInflater.from(context), parent))
            7 -> {
                // 依次查找布局中必需的子视图，缺失时抛出异常
                val view = LayoutInflater.from(context).inflate(R.layout.instant_lottery, parent, false)
                // missingId is set to each id just before that id is looked up. If a lookup
                // returns null, return@run leaves the block with missingId still naming that view,
                // and the throw below reports it. For example, if bg through lottery_overlay are
                // found but pager is not, missingId is R.id.pager and the message gives that
                // resource name.
                var missingId = R.id.bg
                run {
                    val bg = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
                    missingId = R.id.btn_lottery
                    val btnLottery = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                    missingId = R.id.fl_parent
                    val flParent = ViewFinder.findChildViewById(missingId, view) as FrameLayout? ?: return@run
                    missingId = R.id.iv_kuang
                    val ivKuang = ViewFinder.findChildViewById(missingId, view) as ImageView? ?: return@run
                    missingId = R.id.lottery_overlay
                    val lotteryOverlay: View = ViewFinder.findChildViewById(missingId, view) ?: return@run
                    missingId = R.id.pager
                    val pager = ViewFinder.findChildViewById(missingId, view) as InstantLotteryViewPager? ?: return@run
                    missingId = R.id.tv_lottery_num
                    val tvLotteryNum = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                    missingId = R.id.tv_prize_name
                    val tvPrizeName = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                    missingId = R.id.tv_stylist
                    val tvStylist = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                    missingId = R.id.tv_winner_record
                    val tvWinnerRecord = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                    // Returning here leaves onCreateViewHolder entirely, so the throw after run is
                    // reached only when a lookup failed.
                    return InstantLotteryHolder(
                        InstantLotteryBinding(
                            view as ConstraintLayout, bg, btnLottery, flParent, ivKuang, lotteryOverlay, pager,
                            tvLotteryNum, tvPrizeName, tvStylist, tvWinnerRecord
                        ),
                        eventId, model
                    ).also {
                        // Kept so that setLotteryActive, updateRemainLotteryNum and the fullscreen
                        // callback can reach this row without rebinding it.
                        this.lotteryHolder = it
                    }
                }
                // getResourceName receives the id whose lookup failed.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            6 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.delay_lottery, parent, false)
                var missingId = R.id.line
                run {
                    val line = ViewFinder.findChildViewById(missingId, view) as VerticalDottedLine? ?: return@run
                    missingId = R.id.rv
                    val rv = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                    // Holders for this type are bound in the BindingHolder branch, which fills the
                    // title, the winner grid and the dotted line.
                    return BindingHolder(FavoriteLikeBinding(view as ConstraintLayout, line, rv, tvTitle, 0))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            11 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_exchange_lottery, parent, false)
                // Only one child is required, so the id never changes and can be a val.
                val missingId = R.id.btn_lottery
                run {
                    val btnLottery = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
                    // The layout root must be a ConstraintLayout or this cast throws.
                    return ExchangeLotteryHolder(NewArrivalDetailBinding(view as ConstraintLayout, btnLottery, 0))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // All four children must be present before VoteHolder is built.
            10 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_vote, parent, false)
                var missingId = R.id.rv
                run {
                    val rv = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
                    missingId = R.id.tv_sub_title
                    val tvSubTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_vote
                    val tvVote = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    return VoteHolder(ProfileBinding(view as ConstraintLayout, rv, tvSubTitle, tvTitle, tvVote, 0))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Builds the lottery invite row once the cover image, both layouts and both text views
            // are found.
            15 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_event_lottery_invite, parent, false)
                var missingId = R.id.iv_cover_img
                run {
                    val ivCoverImg = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
                    missingId = R.id.ll_invite_record
                    val llInviteRecord = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
                    missingId = R.id.ll_top
                    val llTop = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
                    missingId = R.id.tv_invite
                    val tvInvite = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_record
                    val tvRecord = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    return EventLotteryInviteHolder(
                        ItemSubscriptionSwitchBinding(view as ConstraintLayout, ivCoverImg, llInviteRecord, llTop, tvInvite, tvRecord)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Besides returning the holder, this branch stores it in lotteryTaskHolder.
            17 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_lottery_task_rv, parent, false)
                var missingId = R.id.rv
                run {
                    val rv = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
                    missingId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    // The title view comes first in TitleBinding, before the root and the list.
                    return LotteryTaskViewHolder(TitleBinding(tvTitle, view as ConstraintLayout, rv)).also {
                        lotteryTaskHolder = it
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // tv_banner must be a Banner; the branch for EventItemViewHolder in onBindViewHolder
            // casts it again with the adapter type.
            18 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_marquee_vertical, parent, false)
                val missingId = R.id.tv_banner
                run {
                    // The explicit View type argument lets the result be cast to the
                    // star-projected Banner.
                    val banner = ViewFinder.findChildViewById<android.view.View>(missingId, view) as Banner<*, *>? ?: return@run
                    return EventItemViewHolder(CommonTextBinding(view as ConstraintLayout, banner, 2))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // All thirteen children must be present, but only seven go into InviteHeaderBinding.
            19 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_event_invite_header, parent, false)
                var missingId = R.id.iv_invite_link
                run {
                    // Only checked for presence: the result is discarded, and a null still jumps
                    // to the throw with this id.
                    ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
                    missingId = R.id.iv_portrait
                    val ivPortrait = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
                    missingId = R.id.iv_share_poster
                    ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
                    missingId = R.id.iv_share_qrcode
                    ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
                    missingId = R.id.ll_share_link
                    val llShareLink = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
                    missingId = R.id.ll_share_poster
                    val llSharePoster = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
                    missingId = R.id.ll_share_qrcode
                    val llShareQrcode = ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
                    missingId = R.id.tv_my_achieve
                    val tvMyAchieve = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_nick
                    val tvNick = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_share_invite_link
                    ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_share_poster
                    ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_share_qrcode
                    ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    // Only the portrait, the three share layouts, the achievement text and the
                    // nick text go into the binding.
                    return ItemInviteHeaderHolder(
                        InviteHeaderBinding(
                            view as ConstraintLayout, ivPortrait, llShareLink, llSharePoster, llShareQrcode,
                            tvMyAchieve, tvNick
                        )
                    ).also {
                        // Stored so the header row can be reached later through
                        // inviteHeaderHolder.
                        inviteHeaderHolder = it
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Eight children are checked and seven are passed to the binding.
            20 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_event_my_invitor, parent, false)
                var missingId = R.id.invite_my_friend
                run {
                    val inviteMyFriend = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.iv_jump
                    val ivJump = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView? ?: return@run
                    missingId = R.id.ll_invitor
                    // Must exist, but it is not passed to the binding.
                    ViewFinder.findChildViewById(missingId, view) as LinearLayout? ?: return@run
                    missingId = R.id.rv
                    val rv = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
                    missingId = R.id.rv_leader
                    val rvLeader = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
                    missingId = R.id.tv_invite_num
                    val tvInviteNum = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_no_data
                    val tvNoData = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    missingId = R.id.tv_titile
                    val tvTitile = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView? ?: return@run
                    return ItemInviteDetailHolder(
                        ItemInviteDetailBinding(
                            view as ConstraintLayout, inviteMyFriend, ivJump, rv, rvLeader, tvInviteNum,
                            tvNoData, tvTitile
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Uses the same binding class as type 2, with a video holder instead.
            106 -> CampaignVideoHolder(context, SubjectVerticalGoodsItemBinding.inflate(LayoutInflater.from(context), parent))
            108 -> TimeHolder(SubjectTimeItemBinding.inflate(LayoutInflater.from(context), parent))
            else -> SimpleViewHolder(
                inflateBinding(context, parent, false, "inflate(LayoutInflater.f\u2026(context), parent, false)")
            )
        }
    }

    /**
     * Does nothing unless position is below components.size and that component has a non-empty
     * video src. Otherwise it records the play position, rebinds the video rows, sets up the
     * player and starts it.
     */
    override fun notifyVideo(position: Int) {
        // Resets the GSY display mode to the default before each play.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        if (components.size != 0 && components.size > position) {
            val src = components[position].video.src
            if (!TextUtils.isEmpty(src)) {
                // Records which row owns playback before the video rows are rebound, so those rows
                // bind against the new position.
                smallVideoHelper.setPlayPositionAndTag(position, "common_video_play_tag")
                notifyVideoItemsChanged()
                // Both option-builder calls are skipped if the helper has no builder yet.
                smallVideoHelper.gsyVideoOptionBuilder?.setUrl(src)
                // The callback is built new for each call and closes over this position, so its
                // handlers act on the row that started playback.
                smallVideoHelper.gsyVideoOptionBuilder?.setVideoAllCallBack(
                    object : TrackerVideoCallBack() {
                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            super.onAutoComplete(url, *objects)
                            // After playback ends, a DeferredActionRunnable for this adapter and
                            // position is posted on the player view with a 100 ms delay.
                            smallVideoHelper.gsyVideoPlayer?.postDelayed(DeferredActionRunnable(this@EventDetailAdapter, position, 1), 100)
                        }

                        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                            super.onQuitFullscreen(url, *objects)
                            // Does nothing if no type-7 holder has been created.
                            lotteryHolder?.let {
                                val top = it.itemView.top
                                // The lottery timer restarts after fullscreen only if the lottery
                                // row's top is greater than 0 and at most ScreenUtils.getScreenHeight(). A top of
                                // exactly 0 does not restart it.
                                if (top > 0 && top <= ScreenUtils.getScreenHeight())
                                    setLotteryActive(true)
                            }
                            (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).notifyVoice()
                            // If playback had already finished when fullscreen ended, both the
                            // helper and the player are released, and the row at this position is
                            // bound again.
                            if (smallVideoHelper.gsyVideoPlayer?.currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                                smallVideoHelper.releaseVideoPlayer()
                                smallVideoHelper.gsyVideoPlayer?.release()
                                notifyItemChanged(position)
                            }
                            // Runs on every exit from fullscreen, whether or not playback
                            // finished.
                            orientationUtils.backToProtVideo()
                        }
                    }
                        .setEventId(eventId)
                        .setHelper(smallVideoHelper)
                )
                // Starts only after the URL and callback are set, so both apply to this playback.
                smallVideoHelper.startPlay()
                // The title and back button are hidden after startPlay, each time this method
                // runs.
                smallVideoHelper.gsyVideoPlayer?.titleTextView?.visibility = View.GONE
                smallVideoHelper.gsyVideoPlayer?.backButton?.visibility = View.GONE
                // Replaces the player's fullscreen click handler. It calls resolveByClick only
                // when orientationUtils.isLand is not 1, then always opens the custom window
                // fullscreen.
                smallVideoHelper.gsyVideoPlayer?.fullscreenButton?.setOnClickListener {
                    if (orientationUtils.isLand != 1) {
                        orientationUtils.resolveByClick()
                    }
                    (smallVideoHelper.gsyVideoPlayer as CustomVideoPlayerView).startWindowFullscreen(
                            context,
                            true,
                            true
                    )
                }
            }
        }
    }

    /**
     * Each check is a separate if, not an else chain, and each holder reads the component field
     * that belongs to it at this position. A holder that matches none of the checks is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CampaignJumpHolder) {
            holder.bindJump(components[position].jumpInfo, position)
        }
        if (holder is DesignerHolder) {
            holder.bindDesigner(components[position].designer)
        }
        if (holder is TimeHolder) {
            holder.bindTime(components[position].time)
        }
        if (holder is CampaignListHolder) {
            // Gives the content to the holder's existing goods adapter and redraws the whole inner
            // list.
            val content = components[position].content
            holder.goodsAdapter.apply {
                dataList = content
                notifyDataSetChanged()
            }
        }
        if (holder is CampaignVideoHolder) {
            holder.bind(components[position].spuInfo, styleType, eventId)
        }
        if (holder is CampaignImageHolder) {
            holder.bind(position, 0, eventId, components[position].spuList)
        }
        if (holder is SubjectDetailHolder) {
            // The adapter and helper must be assigned before bind, which receives the video
            // data.
            holder.adapter = this
            holder.helper = smallVideoHelper
            holder.bind(components[position].video)
        }
        if (holder is InstantLotteryHolder) {
            holder.bind(components[position].lottery, onRecordClickListener)
        }
        // Builds a new adapter and grid manager on each bind instead of reusing the ones from the
        // last bind.
        if (holder is BindingHolder) {
            val wrap = components[position].awardWinner
            // True only when the name list has exactly one entry. A null list or any other size
            // gives false.
            val isSingle = components[position].awardWinner.userNameList?.size == 1
            holder.binding.titleView.text = wrap.title
            holder.binding.root.apply {
                val adapter = DelayTextAdapter(context)
                // Two columns, and the span lookup is built from isSingle.
                val layoutManager = GridLayoutManager(context, 2)
                layoutManager.spanSizeLookup = FirstItemFullSpanLookup(isSingle)

                (holder.binding.recyclerView as RecyclerView).let {
                    it.setLayoutManager(layoutManager)
                    it.setAdapter(adapter)
                }
                // The list object is handed to the adapter as it is, and the inner list is then
                // redrawn fully.
                wrap.userNameList.apply {
                    adapter.items = this
                    adapter.notifyDataSetChanged()
                }
                (holder.binding.contentView as VerticalDottedLine).apply {
                    // The dotted line is hidden when there is exactly one winner name.
                    ViewUtils.setVisible(this, !isSingle)
                    // Each length goes through toInt and is converted back to Float for
                    // setDashStyle.
                    val dash = toInt(1f)
                    val gap = toInt(3f)
                    val gap1 = toInt(4f)
                    val gap2 = toInt(6f)
                    val gap3 = toInt(3f)
                    val gap4 = toInt(6f)
                    val gap5 = toInt(3f)
                    // The pattern array is ordered gap1, gap, gap2, gap3, gap4, gap5, which is 4,
                    // 3, 6, 3, 6, 3 before toInt, not in variable-name order.
                    setDashStyle(
                            ResourceHelper.queryIntConfig(R.color.color_e6e6e6),
                            dash.toFloat(),
                            floatArrayOf(gap1.toFloat(), gap.toFloat(), gap2.toFloat(), gap3.toFloat(), gap4.toFloat(), gap5.toFloat())
                    )
                }
            }
        }
        if (holder is ExchangeLotteryHolder) {
            holder.bind(components[position].lotteryExchange, eventId)
        }
        if (holder is VoteHolder) {
            holder.bind(components[position].vote, eventId, position)
        }
        if (holder is EventLotteryInviteHolder) {
            holder.bind(components[position].lotteryInvite, eventId)
        }
        // The title is always set. The inner list is rebuilt only when there are task items.
        if (holder is LotteryTaskViewHolder) {
            val taskWrap = components[position].lotteryTaskVo
            holder.binding.titleView.text = taskWrap.title
            // With an empty task list, a recycled holder keeps whatever adapter and tasks an
            // earlier bind gave it.
            if (taskWrap.lotteryTaskItemVos.isNotEmpty())
                holder.binding.root.apply {
                    // A new LotteryTaskAdapter is stored on the holder, so holder.adapter is never
                    // null inside the apply below.
                    holder.adapter = LotteryTaskAdapter(context)
                    val layoutManager = LinearLayoutManager(context)

                    (holder.binding.secondaryView as RecyclerView).let {
                        it.setLayoutManager(layoutManager)
                        it.setAdapter(holder.adapter)
                    }
                    holder.adapter?.apply {
                        val list = taskWrap.lotteryTaskItemVos
                        // The adapter's current tasks list is cleared, and then the field is
                        // pointed at the component's list.
                        tasks.clear()
                        tasks = list
                        notifyDataSetChanged()
                    }
                }
        }
        // When awardWinnerUserModels is empty, nothing is set, and a recycled banner keeps its
        // earlier pages.
        if (holder is EventItemViewHolder) {
            val wrap = components[position].awardWinner
            if (wrap.awardWinnerUserModels.isNotEmpty())
                holder.binding.root.apply {
                    val data = arrayListOf<Str3Data>()
                    // Groups winners three to a page. For example, 7 winners give chunks of 3, 3
                    // and 1, so three Str3Data with 3, 3 and 1 entries. chunked never yields an
                    // empty chunk, so each chunk matches one when branch.
                    wrap.awardWinnerUserModels.chunked(3).forEach {
                        when {
                            it.size > 2 -> data.add(Str3Data(it[0], it[1], it[2]))
                            it.size > 1 -> data.add(Str3Data(it[0], it[1]))
                            it.size > 0 -> data.add(Str3Data(it[0]))
                        }
                    }
                    // A new banner adapter holding all the pages is built on every bind.
                    val adapter = ThreeTextBannerAdapter(context, data)
                    (holder.binding.contentView as Banner<*, com.youth.banner.adapter.BannerAdapter<*, *>>).apply {
                        setAdapter(adapter)
                        // The pages scroll vertically with the vertical transformer, and swiping
                        // is turned off, so only the banner's own timer moves them.
                        viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
                        val transformer = VerticalPageTransformer()
                        viewPager2.setPageTransformer(transformer)
                        viewPager2.setUserInputEnabled(false)
                        // The root view's context must be a LifecycleOwner, or this cast throws.
                        // The observer is added only on the first bind of each banner.
                        addBannerLifecycleObserverOnce(holder.binding.root.context as LifecycleOwner)
                        // Pages change every 2000 ms, and each scroll takes 300 ms.
                        setLoopTime(2000L)
                        setScrollTime(300)
                    }
                }
        }
        // Both invite holders get their component data together with the adapter-wide inviteMode
        // and inviteInfo.
        if (holder is ItemInviteHeaderHolder) {
            holder.bind(components[position].inviteInfo, eventId, inviteMode, inviteInfo)
        }
        if (holder is ItemInviteDetailHolder) {
            holder.bind(components[position].inviteList, eventId, inviteMode, inviteInfo)
        }
    }

    /**
     * Starts or stops the timer of the stored type-7 holder, and does nothing if there is none.
     */
    fun setLotteryActive(isActive: Boolean) {
        lotteryHolder?.let { if (isActive) it.startTimer() else it.stopTimer() }
    }

    /**
     * Scans all components and rebinds each type-5 row, so the cost grows with the list size.
     */
    fun notifyVideoItemsChanged() {
        components.forEachIndexed { index, component ->
            if (component.type == 5)
                notifyItemChanged(index)
        }
    }

    /**
     * 更新剩余抽奖次数
     */
    fun updateRemainLotteryNum(remainNum: Int) {
        // Changes only the text of the stored lottery holder and does nothing when there is none.
        lotteryHolder?.apply {
            // Puts the number between the two string resources, in a font tag with a fixed color.
            // For example, remainNum 3 gives the remaining text, a colored " 3", and then the
            // times text, and Html.fromHtml turns this into styled text.
            val str = "${StringUtils.getString(R.string.remain_lottery_num)}<font color='#E88C73'> $remainNum</font> ${StringUtils.getString(R.string.common_times)}"
            binding.tvLotteryNum.text = Html.fromHtml(str)
        }
    }
}
