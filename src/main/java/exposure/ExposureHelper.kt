package exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.DesignerVideoAdapter
import com.peldavio.featured.adapter.NewArrivalHistoryAdapter
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.user.point.adapter.PointPayResultLikeItemAdapter
import track.TrackEventBuilder
import featured.exposure.forEachPartlyVisibleRow

/**
 * Exposure state of a page's list, under the one name that three pages give it:
 * - the point order result page (PointOrderCompleteActivity) sets [recyclerView] and [adapter]
 *   (its "you may also like" goods) and reports them itself when scrolling stops;
 * - the new-arrival history (NewArrivalHistoryFragment) passes its list, [historyAdapter] and
 *   [mFragment]; NewArrivalScrollListener reports the rows;
 * - the subject's content list (FeaturedFabsListActivity) passes [subjectId], its list and
 *   [videoAdapter]; [doExpose] reports each visible content once ([exposedList]).
 * [layoutManager] is the list's own until one is set.
 */
class ExposureHelper() {

    lateinit var recyclerView: RecyclerView

    var adapter: PointPayResultLikeItemAdapter? = null

    private var manager: LinearLayoutManager? = null
    var layoutManager: LinearLayoutManager
        get() = manager ?: recyclerView.layoutManager as LinearLayoutManager
        set(value) {
            manager = value
        }

    var subjectId = ""
    var videoAdapter: DesignerVideoAdapter? = null

    /** contIds already reported; only their presence is checked. */
    val exposedList = ArrayList<String>()

    var historyAdapter: NewArrivalHistoryAdapter? = null
    var mFragment: NewArrivalHistoryFragment? = null

    constructor(subjectId: String, recyclerView: RecyclerView, adapter: DesignerVideoAdapter?) : this() {
        this.subjectId = subjectId
        this.recyclerView = recyclerView
        this.videoAdapter = adapter
    }

    constructor(
        recyclerView: RecyclerView,
        adapter: NewArrivalHistoryAdapter?,
        mFragment: NewArrivalHistoryFragment
    ) : this() {
        this.recyclerView = recyclerView
        this.historyAdapter = adapter
        this.mFragment = mFragment
    }

    /**
     * Reports every content of the list that is on screen and not reported yet, with the subject
     * and its position in the list.
     */
    fun doExpose() {
        val items = videoAdapter?.items ?: return
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // The footer row lies past the items.
        forEachPartlyVisibleRow(lm, items.size) { position ->
            val info = items[position]
            val key = info.contId ?: return@forEachPartlyVisibleRow
            if (!exposedList.contains(key)) {
                exposedList.add(key)
                TrackEventBuilder("120401").apply {
                    putSubjectId(subjectId)
                    setContId(info.contId)
                    setUid(info.uid)
                    setPosition(position)
                }.sendExposure()
            }
        }
    }

    /** A new page was added: reports what shows once the rows are laid out. */
    fun notifyPageLoaded() {
        recyclerView.post { doExpose() }
    }
}
