/*
 * Hosts a vertical RecyclerView of RichContentAdapter items and reports exposure events for the
 * rows on screen. The init block stores the list and adapter in a CampaignBottomViewHolder kept as
 * trackerState. trackVisibleItems later walks the visible positions from first to last. For each
 * row inside the screen bounds whose bean type is 2 or 4, it sends a 120201 event with the
 * caller's position and the row index. The walk stops at the first row judged off screen.
 */
package campaign.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.NewArrivalDetailBinding
import app.campaign.CampaignBottomViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.view.campaign.adapter.RichContentAdapter
import app.util4.StatusBarUtils
import track.TrackEventBuilder

class CampaignListHolder(context: Context, binding: NewArrivalDetailBinding) :
    RecyclerView.ViewHolder(binding.root as RecyclerView) {
    val trackerState: CampaignBottomViewHolder?

    val goodsAdapter: RichContentAdapter

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        goodsAdapter = RichContentAdapter(context)
        recyclerView.adapter = goodsAdapter
        val holder = CampaignBottomViewHolder()
        holder.recyclerView = recyclerView
        holder.adapter = goodsAdapter
        trackerState = holder
    }

    fun trackVisibleItems(position: Int) {
        if (trackerState == null) {
            return
        }
        // The layout manager is cached on first use. The cast holds because init installed a
        // LinearLayoutManager.
        if (trackerState.layoutManager == null) {
            trackerState.layoutManager =
                trackerState.recyclerView?.layoutManager as LinearLayoutManager
        }
        var firstVisible =
            trackerState.layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val lastVisible =
            trackerState.layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // When nothing is laid out, both positions are NO_POSITION and nothing is tracked. With
        // first 3 and last 5, the loop visits positions 3, 4 and 5.
        if (firstVisible != RecyclerView.NO_POSITION && lastVisible != RecyclerView.NO_POSITION && firstVisible <= lastVisible) {
            while (true) {
                // Only positions backed by dataList are checked for exposure. A position past
                // dataList that is the adapter's last item goes to the else branch instead.
                if ((
                            firstVisible != RecyclerView.NO_POSITION &&
                                    firstVisible < (trackerState.adapter?.dataList?.size ?: 0)
                            )
                ) {
                    val view = trackerState.layoutManager?.findViewByPosition(firstVisible)
                    if (view != null) {
                        val width: Int = view.width
                        val left: Int = view.left
                        val screenWidth: Int = ScreenUtils.getScreenWidth()
                        val top: Int = view.top
                        // Half the height is used, so a row whose top is scrolled off by more than
                        // half its height counts as off screen. Horizontally, the whole width must
                        // be off before a row counts as off screen.
                        val height: Int = view.height / 2
                        val screenHeight: Int = ScreenUtils.getScreenHeight()
                        val statusBarHeight: Int =
                            StatusBarUtils.getStatusBarHeight(trackerState.recyclerView?.context)
                        if (left < 0 && Math.abs(left) > width ||
                            left > screenWidth - width ||
                            top < 0 && Math.abs(top) > height ||
                            top > screenHeight - height - statusBarHeight
                        ) {
                            // This returns rather than skipping the row, so the rows after it are
                            // not checked in this call either.
                            return
                        }
                        val bean = trackerState.adapter?.dataList?.get(firstVisible)
                        if (bean != null && (bean.type == 2 || bean.type == 4)) {
                            val builder = TrackEventBuilder("120201")
                            builder.setPageId("")
                            builder.setImageUrl(bean.image.src)
                            builder.setPosition(position)
                            builder.setIndex(firstVisible)
                            builder.trackEvent()
                        }
                    }
                } else if (firstVisible != 0 && firstVisible == (trackerState.adapter?.itemCount
                        ?: 0) - 1
                ) {
                    // The key 13010106 is recorded once in CacheRegistry.trackedEvents. On later
                    // calls the walk ends here as soon as it reaches that last item.
                    if (CacheRegistry.trackedEvents.containsKey("13010106")) {
                        return
                    } else CacheRegistry.trackedEvents.put("13010106", 0)
                }
                // The walk ends after lastVisible has been handled.
                if (firstVisible == lastVisible) {
                    break
                }
                firstVisible++
            }
        }
    }
}
