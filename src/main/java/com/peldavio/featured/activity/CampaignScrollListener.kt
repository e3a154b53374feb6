/*
 * Turns RecyclerView scroll callbacks on the campaign page into exposure tracking, video cleanup
 * and sticky-tab shadow updates. onScrollStateChanged forwards every state to the activity's
 * scrollCalculator. Only once scrolling settles does it walk the visible range of
 * activity.commentPresenter's list, dispatching on each component's type to holder callbacks or
 * TrackEventBuilder events. Repeat reports are suppressed through maps keyed by subject key, image
 * URL or spuId: presenter.positions for page components, and per-fragment or per-holder maps for
 * nested goods lists. onScrolled first stores the first and last visible positions on the
 * activity, and the later video, calculator and shadow steps all read those stored values.
 */
package com.peldavio.featured.activity

import android.text.TextUtils
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CampaignBinding
import campaign.holder.CampaignGoodsHolder
import campaign.holder.CampaignImageHolder
import campaign.holder.CampaignJumpHolder
import campaign.holder.CampaignListHolder
import campaign.holder.CampaignVideoHolder
import campaign.holder.SubjectHolder
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.featured.fragment.CampaignPagerFragment
import com.peldavio.featured.holder.CampaignTabViewHolder
import app.util4.StatusBarUtils
import log.Logger
import track.TrackEventBuilder
import viewutil.ViewUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * Holds only the activity reference, and all state it reads or writes lives on CampaignActivity.
 * Positions in onScrolled come from activity.layoutManager rather than the recyclerView argument,
 * while the idle pass reads the presenter's layoutManager.
 */
class CampaignScrollListener(val activity: CampaignActivity) : RecyclerView.OnScrollListener() {
    /**
     * The calculator sees every state change, including dragging and settling. The exposure pass
     * below runs only for state 0, RecyclerView.SCROLL_STATE_IDLE, so a fling is reported once it
     * stops rather than on every frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val calculator = activity.scrollCalculator
        if (null != calculator) {
            calculator.onScrollStateChanged(recyclerView, newState)
        }
        if (newState == 0) {
            // Without a comment presenter there is nothing to track, so the idle pass ends here;
            // the calculator has already been notified by then.
            val presenter = activity.commentPresenter ?: return
            val position: Int = presenter.layoutManager.findFirstVisibleItemPosition()
            // Both come from LinearLayoutManager and are -1 when no item is laid out, which the
            // range check below catches.
            val position2: Int = presenter.layoutManager.findLastVisibleItemPosition()
            // 滑到最后一项时只上报一次
            if (position2 >= presenter.adapter.components.size - 1 && !presenter.positions.containsKey(presenter.key)) {
                // Example: with 20 components, a last visible position of 19 passes the check.
                // Storing presenter.key in positions afterwards keeps later idle events from
                // reporting again for the same subject.
                val data = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(presenter.key)) {
                    data.subjectId = presenter.key
                }
                // The upload needs both the collection switch at state 1 and the event not
                // filtered by RouteUtils. When either fails, the key is still recorded below, so
                // the end-of-list event is skipped rather than retried later.
                if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", data)
                    FBTrackerUploadManager.upload(bean)
                }
                presenter.positions.put(presenter.key, 0)
            }
            // An empty layout (-1) or an inverted range means nothing is visible, so no
            // per-component exposure is reported.
            if (position < 0 || position > position2) {
                return
            }
            // Each index is checked against every type branch, but a component has one type, so at
            // most one branch acts per index. The i < size checks skip layout positions beyond the
            // adapter's component list.
            for (i in position..position2) {
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 106) {
                    // Holder-based branches act only when the view holder at i is currently bound
                    // and is of the expected class; otherwise the component is skipped for this
                    // pass.
                    val holder = presenter.recyclerView.findViewHolderForAdapterPosition(i)
                    if (null != holder) {
                        if (holder is CampaignVideoHolder) {
                            // Video components delegate their exposure handling to the holder,
                            // passing the adapter position.
                            holder.trackVideo(i)
                        }
                    }
                }
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 2) {
                    val holder = presenter.recyclerView.findViewHolderForAdapterPosition(i)
                    if (null != holder) {
                        if (holder is CampaignImageHolder) {
                            val imageHolder = holder
                            // Image components fire no event here; only the holder's
                            // verticalState, when present, is handed the adapter position.
                            imageHolder.verticalState?.scrollTo(i)
                        }
                    }
                }
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 3) {
                    val holder = presenter.recyclerView.findViewHolderForAdapterPosition(i)
                    if (null != holder) {
                        if (holder is CampaignJumpHolder) {
                            val jumpInfo = presenter.adapter.components[i].jumpInfo
                            // The cover image URL is the dedupe key in the shared positions map,
                            // so a jump component is reported once per URL. It is marked before
                            // the jumpType check, so jumpType values other than 1, 2 or 3 fire
                            // nothing and are never reconsidered.
                            if (null != jumpInfo && !presenter.positions.containsKey(jumpInfo.coverImage)) {
                                presenter.positions.put(jumpInfo.coverImage, 0)
                                val appUrl = jumpInfo.appUrl
                                val type1 = jumpInfo.jumpType
                                // Each of the three recognised jumpType values builds the same
                                // event: subject key, cover image, adapter position, index 0 and
                                // the component's appUrl.
                                if (type1 == 1) {
                                    TrackEventBuilder("")
                                        .setSubjectId(presenter.key)
                                        .setImage(jumpInfo.coverImage)
                                        .setPosition(i)
                                        .setIndex(0)
                                        .setAppUrl(appUrl)
                                        .track()
                                } else if (type1 == 2) {
                                    TrackEventBuilder("")
                                        .setSubjectId(presenter.key)
                                        .setImage(jumpInfo.coverImage)
                                        .setPosition(i)
                                        .setIndex(0)
                                        .setAppUrl(appUrl)
                                        .track()
                                } else if (type1 == 3) {
                                    TrackEventBuilder("")
                                        .setSubjectId(presenter.key)
                                        .setImage(jumpInfo.coverImage)
                                        .setPosition(i)
                                        .setIndex(0)
                                        .setAppUrl(appUrl)
                                        .track()
                                }
                            }
                        }
                    }
                }
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 1) {
                    val holder = presenter.recyclerView.findViewHolderForAdapterPosition(i)
                    if (null != holder) {
                        if (holder is CampaignListHolder) {
                            val listHolder = holder
                            // List components hand the adapter position to the holder, which
                            // handles its own visible items.
                            listHolder.trackVisibleItems(i)
                        }
                    }
                }
                // Unlike the holder-based branches, this one needs no bound holder; it reports
                // straight from the component data once the index is in the visible range.
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 9) {
                    val multiImages = presenter.adapter.components[i].multiImages
                    // firstImage is the dedupe key. The continue also skips the remaining type
                    // checks for this index, which cannot match because the type is already known.
                    if (presenter.positions.containsKey(multiImages.firstImage)) {
                        continue
                    }
                    presenter.positions.put(multiImages.firstImage, 0)
                    // Style decides how many slots are reported, each with its own image and
                    // appUrl and an index equal to its slot. Styles 0, 1 and 3 send two events
                    // (index 0 and 1), and style 2 sends three (index 0, 1, 2). Any other style
                    // sends none, though firstImage is still marked.
                    when (multiImages.style) {
                        0, 1 -> {
                            TrackEventBuilder("")
                                .setSubjectId(presenter.key)
                                .setImage(presenter.adapter.components[i].multiImages.firstImage)
                                .setAppUrl(presenter.adapter.components[i].multiImages.firstAppUrl)
                                .setPosition(i)
                                .setIndex(0)
                                .track()
                            TrackEventBuilder("")
                                .setSubjectId(presenter.key)
                                .setImage(presenter.adapter.components[i].multiImages.secondImage)
                                .setAppUrl(presenter.adapter.components[i].multiImages.secondAppUrl)
                                .setPosition(i)
                                .setIndex(1)
                                .track()
                        }
                        2 -> {
                            TrackEventBuilder("")
                                .setSubjectId(presenter.key)
                                .setImage(presenter.adapter.components[i].multiImages.firstImage)
                                .setAppUrl(presenter.adapter.components[i].multiImages.firstAppUrl)
                                .setPosition(i)
                                .setIndex(0)
                                .track()
                            TrackEventBuilder("")
                                .setSubjectId(presenter.key)
                                .setImage(presenter.adapter.components[i].multiImages.secondImage)
                                .setAppUrl(presenter.adapter.components[i].multiImages.secondAppUrl)
                                .setPosition(i)
                                .setIndex(1)
                                .track()
                            TrackEventBuilder("")
                                .setSubjectId(presenter.key)
                                .setImage(presenter.adapter.components[i].multiImages.thirdImage)
                                .setAppUrl(presenter.adapter.components[i].multiImages.thirdAppUrl)
                                .setPosition(i)
                                .setIndex(2)
                                .track()
                        }
                        3 -> {
                            TrackEventBuilder("")
                                .setSubjectId(presenter.key)
                                .setImage(presenter.adapter.components[i].multiImages.firstImage)
                                .setAppUrl(presenter.adapter.components[i].multiImages.firstAppUrl)
                                .setPosition(i)
                                .setIndex(0)
                                .track()
                            TrackEventBuilder("")
                                .setSubjectId(presenter.key)
                                .setImage(presenter.adapter.components[i].multiImages.secondImage)
                                .setAppUrl(presenter.adapter.components[i].multiImages.secondAppUrl)
                                .setPosition(i)
                                .setIndex(1)
                                .track()
                        }
                    }
                }
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 13) {
                    val holder = presenter.recyclerView.findViewHolderForAdapterPosition(i)
                    if (null != holder) {
                        if (holder is CampaignTabViewHolder) {
                            val tabHolder = holder
                            // Only the page at the tab's currentIndex is inspected, so goods on
                            // other pages are not reported until they become current and the list
                            // idles again. The size check guards against a currentIndex past the
                            // fragment list.
                            val fragmentList = tabHolder.fragments
                            if (fragmentList != null && fragmentList.size > tabHolder.currentIndex) {
                                val fragment =
                                    fragmentList[tabHolder.currentIndex] as CampaignPagerFragment
                                // Exceptions from the nested list lookups are caught and printed,
                                // so one failing page does not abort the outer loop over the
                                // remaining components.
                                try {
                                    Logger.d("", "visible index = " + fragment.index)
                                    val firstVisibleItemPosition: Int =
                                        fragment.layoutManager?.findFirstVisibleItemPosition() ?: -1
                                    val lastVisibleItemPosition: Int =
                                        fragment.layoutManager?.findLastVisibleItemPosition() ?: -1
                                    Logger.d(
                                        "",
                                        "firstVisibleItemPosition = $firstVisibleItemPosition, lastVisibleItemPosition = $lastVisibleItemPosition"
                                    )
                                    // Both positions default to -1 when the fragment has no layout
                                    // manager; in that case, or with an empty range, the nested
                                    // scan is skipped.
                                    if (firstVisibleItemPosition != -1 && lastVisibleItemPosition != -1 && firstVisibleItemPosition <= lastVisibleItemPosition) {
                                        for (j in firstVisibleItemPosition..lastVisibleItemPosition) {
                                            val viewByPosition =
                                                fragment.layoutManager?.findViewByPosition(j) ?: continue
                                            val top: Int = viewByPosition.top
                                            // Half the item height is the margin for the two stop
                                            // checks. Example: with screen height 2000, item
                                            // height 400 (viewHeight 200) and status bar 60, the
                                            // scan stops at an item whose top is below -200 or
                                            // above 2000 - 200 - 60 = 1740.
                                            val viewHeight: Int = viewByPosition.height / 2
                                            val screenHeight: Int = ScreenUtils.getScreenHeight()
                                            val statusBarHeight: Int =
                                                StatusBarUtils.getStatusBarHeight(fragment.context)
                                            // 超出可见区域后停止上报
                                            if (top < 0 && Math.abs(top) > viewHeight) {
                                                // Items are visited from first to last visible, and
                                                // break ends the scan for this page instead of
                                                // skipping only this item.
                                                break
                                            }
                                            if (top > screenHeight - viewHeight - statusBarHeight) {
                                                break
                                            }

                                            // Items whose view or data entry is missing are
                                            // skipped. A get past the end of dataList throws and
                                            // is handled by the catch below.
                                            val fiveImageGoods = fragment.adapter?.dataList?.get(j) ?: continue
                                            // positionMap belongs to the fragment, so each spuId
                                            // is reported once per page. The event carries the
                                            // item index j and the fragment's parentIndex as its
                                            // position.
                                            if (!fragment.positionMap.containsKey(fiveImageGoods.spuId)) {
                                                fragment.positionMap[fiveImageGoods.spuId] = 0
                                                TrackEventBuilder("")
                                                    .setSpuId(fiveImageGoods.spuId)
                                                    .setSubjectId(fragment.subjectId)
                                                    .setChannelId(fragment.channelId)
                                                    .setIndex(j)
                                                    .setPosition(fragment.parentIndex)
                                                    .setRci(fiveImageGoods.rci)
                                                    .track()
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 109) {
                    val holder = presenter.recyclerView.findViewHolderForAdapterPosition(i)
                    if (null != holder) {
                        if (holder is CampaignGoodsHolder) {
                            val goodsHolder = holder
                            // sectionState supplies the nested goods list: its RecyclerView,
                            // adapter, layout manager, key, position and its own positions map of
                            // reported spuIds.
                            val uiHolder = goodsHolder.sectionState
                            if (null != uiHolder) {
                                // The layout manager is cached on first use from the nested
                                // RecyclerView, so later idle passes reuse it.
                                if (null == uiHolder.layoutManager) {
                                    uiHolder.layoutManager =
                                        uiHolder.recyclerView?.layoutManager as LinearLayoutManager
                                }
                                val startFindIndex: Int =
                                    uiHolder.layoutManager?.findFirstVisibleItemPosition() ?: -1
                                val endFindIndex: Int =
                                    uiHolder.layoutManager?.findLastVisibleItemPosition() ?: -1
                                // A missing layout manager or an empty nested layout yields -1,
                                // which skips the scan.
                                if (startFindIndex != -1 && endFindIndex != -1 && startFindIndex <= endFindIndex) {
                                    for (j in startFindIndex..endFindIndex) {
                                        val viewByPosition =
                                            uiHolder.layoutManager?.findViewByPosition(j)
                                                ?: continue
                                        // Uses the same half-height visibility rule as the tab
                                        // pages, with the status bar height taken from the nested
                                        // RecyclerView's context; either break stops the scan for
                                        // this section.
                                        val top: Int = viewByPosition.top
                                        val viewHeight: Int = viewByPosition.height / 2
                                        val screenHeight: Int = ScreenUtils.getScreenHeight()
                                        val statusBarHeight: Int =
                                            StatusBarUtils.getStatusBarHeight(uiHolder.recyclerView?.context)
                                        // 超出可见区域后停止上报
                                        if (top < 0 && Math.abs(top) > viewHeight) {
                                            break
                                        }
                                        if (top > screenHeight - viewHeight - statusBarHeight) {
                                            break
                                        }

                                        val threeImageGoods: CampaignSpuInfo =
                                            uiHolder.adapter?.goodsList?.get(j) ?: continue
                                        // Reporting is deduplicated per spuId in the section's own
                                        // positions map, separate from presenter.positions.
                                        if (!uiHolder.positions.containsKey(threeImageGoods.spuId)) {
                                            uiHolder.positions[threeImageGoods.spuId] = 0
                                            // The index mixes outer and inner positions: with i =
                                            // 7, uiHolder.position = 5 and j = 3, it is (7 - 5) *
                                            // 10 + 3 = 23.
                                            TrackEventBuilder("")
                                                .setSpuId(threeImageGoods.spuId)
                                                .setSubjectId(uiHolder.key)
                                                .setPosition(i)
                                                .setIndex((i - uiHolder.position)*10 + j)
                                                .setRci(threeImageGoods.rci)
                                                .track()
                                        }
                                        if(j==endFindIndex){
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (i < presenter.adapter.components.size && presenter.adapter.components[i].type == 24) {
                    val holder = presenter.recyclerView.findViewHolderForAdapterPosition(i)
                    if (null != holder) {
                        if (holder is SubjectHolder) {
                            // The hot area's background image URL is the dedupe key, and one event
                            // with index 0 covers the whole image.
                            val hotArea = presenter.adapter.components[i].hotArea
                            if (!presenter.positions.containsKey(hotArea.bgImage.src)) {
                                val imageUrl = hotArea.bgImage.src
                                presenter.positions.put(imageUrl, 0)
                                var appUrls = ""
                                // Region schemas are joined with commas in region order and sent
                                // as the single appUrl; for example, three regions give
                                // "s0,s1,s2".
                                for (k in hotArea.regions.indices) {
                                    appUrls += if (k == 0) hotArea.regions[k].schema else "," + hotArea.regions[k].schema
                                }
                                TrackEventBuilder("")
                                    .setSubjectId(presenter.key)
                                    .setImage(hotArea.bgImage.src)
                                    .setPosition(i)
                                    .setIndex(0)
                                    .setAppUrl(appUrls)
                                    .track()
                            }
                        }
                    }
                }
                if (i == position2) {
                    break
                }
            }
        }
    }

    /**
     * Runs on every scroll frame and keeps the visible range, video release, calculator progress
     * and tab shadows current.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // scrollOffset holds the first visible adapter position, not a pixel offset. Both values
        // fall back to 0 without a layout manager, and everything below reads these stored values,
        // so they are updated first.
        activity.scrollOffset = activity.layoutManager?.findFirstVisibleItemPosition()?: 0
        activity.lastPosition = activity.layoutManager?.findLastVisibleItemPosition()?: 0
        // A playPosition below 0, or a missing video helper, means nothing is playing, and the
        // release check is skipped.
        if ((activity.videoHelper?.playPosition?: -1) >= 0) {
            if (activity.videoHelper?.playTAG == "common_video_play_tag") {
                val position: Int = activity.videoHelper?.playPosition?: 0
                // Example: a video playing at position 4 while 6 to 12 are visible is outside the
                // range and is released; one at position 8 keeps playing.
                if (position < activity.scrollOffset || position > activity.lastPosition) {
                    // A fullscreen player is kept even when its row scrolls away. Otherwise the
                    // helper's player and all GSY videos are released, and the adapter is notified
                    // through notifyComponentTypeFiveChanged.
                    if (activity.videoHelper?.gsyVideoPlayer?.isIfCurrentIsFullscreen == false) {
                        activity.videoHelper?.releaseVideoPlayer()
                        GSYVideoManager.releaseAllVideos()
                        activity.mAdapter.notifyComponentTypeFiveChanged()
                    }
                }
            }
        }
        // The calculator receives the positions stored above rather than recomputing them.
        val calculator = activity.scrollCalculator
        if (null != calculator) {
            calculator.onScroll(recyclerView, activity.scrollOffset, activity.lastPosition)
        }
        // With the keyboard shown, tabShadow is visible only when the first visible row is a bound
        // CampaignTabViewHolder; the anchor shadow is left untouched in this mode.
        if (activity.isKeyboardShown) {
            if (recyclerView.findViewHolderForAdapterPosition(activity.scrollOffset) is CampaignTabViewHolder) {
                ViewUtils.setVisible(
                    (activity.viewBinding as CampaignBinding).tabShadow, true
                )
            } else {
                ViewUtils.setVisible(
                    (activity.viewBinding as CampaignBinding).tabShadow, false
                )
            }
        } else if (activity.isRefreshing) {
            //锚点Tab顶部阴影
            if (activity.scrollOffset >= activity.lastVisiblePosition) {
                // The anchor shadow appears once the first visible position reaches
                // activity.lastVisiblePosition and is hidden in the else branch below. When
                // neither the keyboard nor isRefreshing is set, neither shadow changes.
                ViewUtils.setVisible(
                    (activity.viewBinding as CampaignBinding).tabAnchorShadow, true
                )

                //刷新阴影Tab选中位置
                val fItemPosition = activity.scrollOffset
                // The tab choice below uses only the first visible position, read from the values
                // stored at the start of onScrolled.
                val lItemPosition = activity.lastPosition

                val visibleItemIds: MutableList<Int>? = activity.visibleItemIds
                // Without anchor ids the shadow stays shown but no tab is selected. The return
                // skips nothing else, since this is the last step of onScrolled.
                if (visibleItemIds == null || visibleItemIds.isEmpty()) return
                // The ids are treated as ascending positions, and the first and last map onto the
                // first and last tabs.
                val startId = visibleItemIds[0]
                val endId = visibleItemIds[visibleItemIds.size - 1]

                // Each selection is guarded by isSelected, so select() is never called on the tab
                // that is already selected.
                if (fItemPosition <= startId) {
                    val shadowTab = (activity.viewBinding as CampaignBinding).tabAnchorShadow.getTabAt(0)
                    shadowTab?.let {
                        if (!it.isSelected) (activity.viewBinding as CampaignBinding).tabAnchorShadow.getTabAt(
                            0
                        )?.select()
                    }
                } else if (fItemPosition >= endId) {
                    // The last tab is taken from tabCount, not from the size of visibleItemIds.
                    val shadowTab =
                        (activity.viewBinding as CampaignBinding).tabAnchorShadow.getTabAt((activity.viewBinding as CampaignBinding).tabAnchorShadow.tabCount - 1)
                    shadowTab?.let {
                        if (!it.isSelected) (activity.viewBinding as CampaignBinding).tabAnchorShadow.getTabAt(
                            ((activity.viewBinding as CampaignBinding).tabAnchorShadow.tabCount - 1)
                        )?.select()
                    }
                } else {
                    //定位首个可见位置所在的锚点

                    var visibleItemIndex = 0

                    // Keeps the last index whose id is at or below the first visible position.
                    // Example: ids [3, 10, 18] with fItemPosition 12 give index 1, since 12 >= 10
                    // but 12 < 18.
                    visibleItemIds.forEachIndexed { index, value ->
                        if (fItemPosition >= value) visibleItemIndex = index
                    }


                    val shadowTab =
                        (activity.viewBinding as CampaignBinding).tabAnchorShadow.getTabAt(visibleItemIndex)
                    shadowTab?.let {
                        if (!it.isSelected) (activity.viewBinding as CampaignBinding).tabAnchorShadow.getTabAt(
                            visibleItemIndex
                        )?.select()
                    }
                }
            } else {
                // Below the threshold the anchor shadow is hidden, and its tab selection stays as
                // last set.
                ViewUtils.setVisible(
                    (activity.viewBinding as CampaignBinding).tabAnchorShadow, false
                )
            }
        }
    }
}
