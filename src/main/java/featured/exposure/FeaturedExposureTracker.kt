/*
 * Walks the rows currently shown in a featured feed list and, depending on each row's data type,
 * sends first-time exposure events, picks which campaign video card keeps playing, forwards
 * positions to carousel holders and starts or stops match banners. Each call to reportVisibleItems
 * reads the adapter's dataList by position and looks up the attached view or holder through the
 * layout manager. reportedIds persists across calls, so events guarded by it go out once per key
 * for the life of the tracker. The RecyclerView must already have a LinearLayoutManager when the
 * tracker is constructed, because the cast happens at construction.
 */
package featured.exposure

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.toInt
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.R
import com.peldavio.featured.adapter.FeaturedAdapter
import com.peldavio.featured.fragment.NewArrivalRankingFragment as NewFeaturedRankingFragment
import com.peldavio.featured.fragment.FeaturedSingleItemFragment as NewFeaturedSingleListFragment
import com.peldavio.featured.fragment.TigerFeaturedFragment
import com.peldavio.featured.holder.CampaignVideoHolder
import com.peldavio.featured.holder.LayoutPositionListener as CarouselScrollListener
import com.peldavio.featured.holder.FeaturedImageHolder
import com.peldavio.featured.holder.NewFeaturedRankingHolder as FeaturedRankingHolder
import com.peldavio.featured.holder.NewFeaturedSingleListHolder as FeaturedSingleListHolder
import com.peldavio.featured.holder.FeaturedSubHolder as FeaturedSubjectHolder
import com.peldavio.featured.holder.NewFeaturedMatchItemViewHolder
import com.peldavio.featured.holder.ScrollAwareViewHolder
import com.youth.banner.Banner
import app.util4.StatusBarUtils
import kotlin.math.abs
import track.TrackEventBuilder
import app.tracker.TrackerEvent as TrackerUploader

class FeaturedExposureTracker(
    val recyclerView: RecyclerView,
    val adapter: FeaturedAdapter,
    val fragment: TigerFeaturedFragment
) {
    // Keys (image url or subject id) that have already been reported
    val reportedIds = LinkedHashMap<String?, Int>()
    /**
     * The cast runs once in the initializer, so a RecyclerView without a LinearLayoutManager at
     * that moment makes construction throw.
     */
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

    /**
     * Scans positions first..last once and acts per data.type; isVisible false releases campaign
     * players and stops match banners instead of starting them. The two maps below are local, so
     * the choice of the video leader is remade from scratch on every call.
     */
    @SuppressLint("CutPasteId")
    fun reportVisibleItems(isVisible: Boolean) {
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Both NO_POSITION means nothing is laid out, such as an empty list. If only one of them
        // is -1, the range still runs and the -1 guard inside the loop skips that position.
        if (first == RecyclerView.NO_POSITION && last == RecyclerView.NO_POSITION) return

        // Maps the leader's visible height to its holder. Non-leading banner cards are stored
        // under negative keys, so a lookup by maxVisible only ever finds the current leader.
        val showDataMap = mutableMapOf<Int, RecyclerView.ViewHolder?>()
        // Holds the fragment under the leader's visible height only when the leading card has
        // video; non-leaders call autoPlayAt(delPos) through it.
        val autoPlayFragMap = HashMap<Int, TigerFeaturedFragment?>()
        // maxVisible and delPos track the largest visible height seen so far and the position that
        // owns it; they start at 0, so the first eligible card becomes the leader.
        var maxVisible = 0
        var delPos = 0

        for (pos in first..last) {
            // Positions can run past dataList when the adapter data shrank before relayout, so
            // those are skipped rather than indexed.
            if (pos == -1 || pos >= adapter.dataList.size) continue
            val data = adapter.dataList[pos]
            when (data.type) {
                1 -> {
                    val child = layoutManager.findViewByPosition(pos)
                    if (child != null) {
                        // Half the card height is the threshold; for a 600 px card, blockHeight is
                        // 300.
                        val blockHeight = child.height / 2
                        val childTop = child.top
                        val screenHeight = ScreenUtils.getScreenHeight()
                        // The status bar height is added to the thresholds, so a card hidden under
                        // the status bar counts as scrolled away.
                        val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView.context)
                        // When the tracker is not visible, each type-1 card with a
                        // CampaignVideoHolder has its player released and the scan moves on to
                        // the next position, so later players and banners are still handled in
                        // this pass.
                        if (!isVisible) {
                            val holder = recyclerView.getChildViewHolder(child)
                            if (holder is CampaignVideoHolder) {
                                holder.releasePlayer()
                                continue
                            }
                        }
                        when {
                            // Scrolled off the top by more than half: with blockHeight 300 and
                            // statusBar 60, childTop -250 gives 250 + 60 = 310 > 300, so the
                            // player is released.
                            childTop < 0 && abs(childTop) + statusBarHeight > blockHeight -> {
                                val holder = recyclerView.getChildViewHolder(child)
                                if (holder is CampaignVideoHolder) {
                                    holder.releasePlayer()
                                }
                            }
                            // Too far down: with screen 2000, blockHeight 300 and statusBar 60,
                            // any childTop above 1640 releases the player.
                            childTop > screenHeight - blockHeight - statusBarHeight -> {
                                val holder = recyclerView.getChildViewHolder(child)
                                if (holder is CampaignVideoHolder) {
                                    holder.releasePlayer()
                                }
                            }
                            else -> {
                                val holder = recyclerView.getChildViewHolder(child)
                                if (holder is CampaignVideoHolder) {
                                    // Only the holder with the largest visible height keeps playing
                                    val visibleHeight = if (childTop < 0) child.height + childTop else screenHeight - childTop
                                    // A strict comparison means that on a tie the earlier, higher
                                    // card stays the leader.
                                    if (visibleHeight > maxVisible) {
                                        // The old leader is found only if it had a banner, because
                                        // only banner cards are stored in showDataMap.
                                        val preHolder = showDataMap[maxVisible] as? CampaignVideoHolder
                                        preHolder?.releasePlayer()
                                        autoPlayFragMap.clear()
                                        showDataMap.clear()
                                        if (data.hasBanner()) {
                                            // isVideoPlaying guards the post, so releaseTask is
                                            // queued once per holder until something clears the
                                            // flag.
                                            if (!holder.isVideoPlaying) {
                                                holder.isVideoPlaying = true
                                                holder.mainHandler.post(holder.releaseTask)
                                            }
                                            showDataMap[visibleHeight] = holder
                                        }
                                        if (data.hasVideo()) {
                                            // Video cards start through the host fragment by
                                            // adapter position, not through the holder.
                                            fragment.autoPlayAt(pos)
                                            autoPlayFragMap[visibleHeight] = fragment
                                        }
                                        maxVisible = visibleHeight
                                        delPos = pos
                                    } else {
                                        // A smaller card confirms the current leader: it posts the
                                        // leader's releaseTask if needed and repeats
                                        // autoPlayAt(delPos), which happens only when the leader
                                        // had video.
                                        val preHolder = showDataMap[maxVisible] as? CampaignVideoHolder
                                        if (preHolder != null && !preHolder.isVideoPlaying) {
                                            preHolder.isVideoPlaying = true
                                            preHolder.mainHandler.post(preHolder.releaseTask)
                                        }
                                        autoPlayFragMap[maxVisible]?.autoPlayAt(delPos)
                                        if (data.hasBanner()) {
                                            holder.releasePlayer()
                                            // Keyed by negative position so the leader's entry stays.
                                            showDataMap[-pos - 1] = holder
                                        }
                                    }
                                    // The key is imageUrl and is stored before the event is built,
                                    // so each campaign image is reported once per tracker,
                                    // whichever branch chose it. The event reads the first entry
                                    // of campaignVo.images together with the holder's playPosition
                                    // and cachedUrl.
                                    if (!reportedIds.containsKey(data.imageUrl)) {
                                        reportedIds[data.imageUrl] = 0
                                        val event = TrackEventBuilder("120104")
                                        event.setTargetId(data.campaignVo.images[0].targetId)
                                        event.setAppUrl(data.campaignVo.images[0].appUrl)
                                        event.setPosition(pos)
                                        event.setPlayPosition(holder.playPosition)
                                        event.setImageUrl(holder.cachedUrl)
                                        event.setAppUrl(data.campaignVo.images[0].appUrl)
                                        event.send()
                                    }
                                }
                            }
                        }
                    }
                }
                2 -> {
                    recyclerView.findViewHolderForAdapterPosition(pos)?.let {
                        // The holder must implement both types; otherwise nothing is reported for
                        // this row.
                        if (it is CarouselScrollListener && it is FeaturedSubjectHolder) {
                            val currentView = layoutManager.findViewByPosition(pos) ?: return@let
                            val productImg = currentView.findViewById<ImageView>(R.id.iv_poster)
                            // getLocalVisibleRect returns false when the poster is fully clipped,
                            // so the event waits until some of the poster is on screen.
                            if (productImg == null || !productImg.getLocalVisibleRect(Rect())) return@let
                            if (!reportedIds.containsKey(data.subjectId)) {
                                // This event id is also used for type 10 rows, which set source 1;
                                // this branch sets source 0.
                                val event = TrackEventBuilder("120126")
                                event.setTargetId(data.subjectId)
                                event.setIndex(pos)
                                event.setImageUrl(data.imageUrl)
                                event.setSource(0)
                                event.send()
                                reportedIds[data.subjectId] = 0
                            }
                        }
                    }
                }
                11 -> {
                    val subjectHolder = recyclerView.findViewHolderForAdapterPosition(pos)
                    if (subjectHolder is FeaturedImageHolder) {
                        // This branch uses continue rather than return@let, which skips straight
                        // to the next position.
                        val currentView = layoutManager.findViewByPosition(pos) ?: continue
                        val productImg = currentView.findViewById<AppCompatImageView>(R.id.iv_poster)
                        if (productImg == null || !productImg.getLocalVisibleRect(Rect())) continue
                        if (!reportedIds.containsKey(data.subjectId)) {
                            // Row position n is always set; appUrl is copied only when
                            // imageJumpUrl is non-empty.
                            val trackerData = TrackerDataManager.createTrackerData()
                            trackerData.n = pos
                            val appUrl = data.imageJumpUrl
                            if (!TextUtils.isEmpty(appUrl)) {
                                trackerData.appUrl = appUrl
                            }
                            // The upload runs only when EventCollectSwitch.state is 1, but the
                            // subjectId is marked below either way, so a skipped upload is not
                            // retried on later passes.
                            if (EventCollectSwitch.state == 1) {
                                val uploader = TrackerUploader("120148")
                                uploader.trackerData = trackerData
                                uploader.upload(4)
                            }
                            reportedIds[data.subjectId] = 0
                        }
                    }
                }
                // Ranking rows delegate exposure to the fragment of the currently selected tab;
                // the size check covers a selectedTab with no fragment created for it.
                9 -> {
                    recyclerView.findViewHolderForAdapterPosition(pos)?.let {
                        if (it is FeaturedRankingHolder) {
                            val fragments = it.fragments
                            val selectedTab = it.selectedTab
                            if (fragments.size > selectedTab) {
                                val curFragment = fragments[selectedTab] as NewFeaturedRankingFragment
                                curFragment.exposureTracker?.trackExposure()
                            }
                        }
                    }
                }
                // There is no reportedIds check here, so this event is sent on every call while
                // the row is in range, using the selected tab fragment's item and
                // fragment_position.
                10 -> {
                    recyclerView.findViewHolderForAdapterPosition(pos)?.let {
                        if (it is FeaturedSingleListHolder) {
                            val fragments = it.fragments
                            val selectedTab = it.selectedTab
                            if (fragments.size > selectedTab) {
                                val curFragment = fragments[selectedTab] as NewFeaturedSingleListFragment
                                val event = TrackEventBuilder("120126")
                                event.setTargetId(curFragment.item.subjectId)
                                event.setIndex(curFragment.fragment_position)
                                event.setImageUrl(curFragment.item.imageUrl)
                                event.setSource(1)
                                event.send()
                            }
                        }
                    }
                }
                else -> {
                    recyclerView.findViewHolderForAdapterPosition(pos)?.let {
                        when (it) {
                            is CarouselScrollListener -> {
                                // Scroll-aware holders report 120127 once per subjectId when the
                                // poster is partly visible, then receive notifyPosition; other
                                // carousel holders only receive notifyPosition.
                                if (it is ScrollAwareViewHolder) {
                                    // A missing view or poster returns from let before
                                    // notifyPosition, so this holder gets no position update on
                                    // that pass.
                                    val currentView = layoutManager.findViewByPosition(pos) ?: return@let
                                    val productImg = currentView.findViewById<ImageView>(R.id.iv_poster) ?: return@let
                                    if (productImg.getLocalVisibleRect(Rect())) {
                                        if (!reportedIds.containsKey(data.subjectId)) {
                                            val event = TrackEventBuilder("120127")
                                            event.setTargetId(data.subjectId)
                                            event.setSource(0)
                                            event.setIndex(pos)
                                            event.setImageUrl(data.imageUrl)
                                            event.send()
                                            reportedIds[data.subjectId] = 0
                                        }
                                    }
                                    it.notifyPosition(pos, layoutManager)
                                } else {
                                    it.notifyPosition(pos, layoutManager)
                                }
                            }
                            is NewFeaturedMatchItemViewHolder -> {
                                val currentView = layoutManager.findViewByPosition(pos) ?: return@let
                                val banner = currentView.findViewById<Banner<*, *>>(R.id.banner_view)!!
                                // The margin is half the banner's height plus toInt(64F), measured
                                // against the row's top rather than the banner's own top.
                                val blockHeight = banner.height / 2 + toInt(64F)
                                val childTop = currentView.top
                                val screenHeight = ScreenUtils.getScreenHeight()
                                val statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView.context)
                                // Unlike the video rule, the top check leaves out the status bar
                                // height, while the bottom check includes it. The banner starts
                                // only inside both limits and when isVisible is true, and is
                                // stopped in every other case.
                                if (childTop < 0 && abs(childTop) > blockHeight) {
                                    (it.binding.tvMore as Banner<*, *>).stop()
                                } else if (childTop > screenHeight - blockHeight - statusBarHeight) {
                                    (it.binding.tvMore as Banner<*, *>).stop()
                                } else if (isVisible) {
                                    (it.binding.tvMore as Banner<*, *>).start()
                                } else {
                                    (it.binding.tvMore as Banner<*, *>).stop()
                                }
                            }
                        }
                    }
                }
            }
            // The range already ends at last, so this break changes nothing unless the range
            // bounds are changed.
            if (pos == last) break
        }
    }
}
