/*
 * Builds a view holder whose inner horizontal RecyclerView shows entries from an
 * InteractionAdapter and reports each entry's exposure once. The constructor sets a horizontal
 * layout manager, a spacing decoration and the adapter, then hands the RecyclerView and adapter to
 * an ExposureTracker. When scrolling settles, a scroll listener reads that tracker and walks the
 * visible positions, skipping those without data or a view. It sends an event for each appUrl not
 * yet in the tracker's exposedMap, so that map is the shared state that stops repeat reports while
 * the holder lives.
 */
package com.peldavio.user.member.holder

import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.dp2px
import ui.binding.ItemMemberInteractionBinding
import com.peldavio.user.member.adapter.InteractionAdapter
import com.peldavio.user.view.NoScrollLinearLayoutManager
import kotlin.math.abs
import user.exposure.ExposureTracker

class ActivityBannerHolder(context: Context, val binding: ItemMemberInteractionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned inside the RecyclerView block before it is attached; the item decoration and the
     * exposure tracker both read this same instance afterwards.
     */
    val adapter: InteractionAdapter
    val scrollTracker: ExposureTracker?

    init {
        // isScrollEnabled is cleared on the custom manager and nested scrolling is turned off on
        // the view below.
        val layoutManager = NoScrollLinearLayoutManager(context).apply {
            isScrollEnabled = false
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.apply {
            (recyclerView as RecyclerView).apply {
                this.layoutManager = layoutManager
                isNestedScrollingEnabled = false
                this@ActivityBannerHolder.adapter = InteractionAdapter(context)
                // Adds the spacing decoration only when the view has none, so the gap is not
                // applied twice.
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                        ) {
                            // The first item gets no left gap, and every other item, the last one
                            // included, gets 10dp on its left, so gaps appear only between items.
                            if (parent.getChildAdapterPosition(view) == 0) {
                                outRect.left = 0
                            } else if (parent.getChildLayoutPosition(view) == this@ActivityBannerHolder.adapter.getItemCount() - 1) {
                                outRect.left = 10f.dp2px()
                            } else {
                                outRect.left = 10f.dp2px()
                            }
                        }
                    })
                }
                // The adapter is attached only after the layout manager and decoration are in
                // place.
                this.adapter = this@ActivityBannerHolder.adapter
            }
        }

        // 暴光埋点
        scrollTracker = ExposureTracker().also { st ->
            st.recyclerView = binding.recyclerView as RecyclerView
            st.adapter = adapter
        }
        layoutPosition
        (binding.recyclerView as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // scrollTracker is set before the listener is registered, so this return only
                    // guards the nullable type.
                    val tracker = scrollTracker ?: return
                    // The layout manager is cached on the first idle event; the cast throws if the
                    // view's manager is not a LinearLayoutManager.
                    if (tracker.layoutManager == null) {
                        tracker.layoutManager = tracker.recyclerView?.layoutManager as LinearLayoutManager
                    }
                    val firstPosition = tracker.layoutManager?.findFirstVisibleItemPosition() ?: -1
                    val lastPosition = tracker.layoutManager?.findLastVisibleItemPosition() ?: -1
                    // -1 means no visible item, so an empty list or an inverted range ends the
                    // pass with no reports.
                    if (firstPosition == -1 || lastPosition == -1 || firstPosition > lastPosition) return
                    for (position in firstPosition..lastPosition) {
                        val info = tracker.adapter?.activityInfos?.get(position) ?: continue
                        val view = tracker.layoutManager?.findViewByPosition(position) ?: continue
                        val width = view.width
                        val left = view.left
                        // Example: a 300px-wide item on a 1080px screen counts as off screen when
                        // left < -300 or left > 780. The return ends the whole pass, so later
                        // visible positions are not reported on this idle event.
                        val screenWidth = ScreenUtils.getScreenWidth()
                        // 条目移出屏幕时停止上报
                        if (left < 0 && abs(left) > width || left > screenWidth - width) return
                        // 每个链接只上报一次
                        if (!tracker.exposedMap.containsKey(info.appUrl)) {
                            // The event carries the entry's appUrl, its adapter position and its
                            // activityId.
                            val event = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                            event.setAppUrl(info.appUrl)
                            event.setPosition(position)
                            event.setActivityId(info.activityId)
                            event.report()
                            // The appUrl is recorded only after report(), and only the key matters
                            // to the check above.
                            tracker.exposedMap.put(info.appUrl, 0)
                        }
                    }
                }
            }
        })
    }

}
