package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.holder.FeaturedMatchHolder

/**
 * Exposure of the match list (FeaturedMatchActivity): once a page has been laid out, every match
 * card on screen reports its visible goods images through its own ExposureItem.
 */
class ExposureHelper {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var layoutManager: LinearLayoutManager? = null

    fun onExpose() {
        // Posted so the cards of a page just handed to the adapter are laid out first.
        recyclerView?.post {
            val lm = layoutManager ?: return@post
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return@post
            for (i in first..last) {
                val holder = recyclerView?.findViewHolderForAdapterPosition(i) as? FeaturedMatchHolder ?: continue
                holder.scrollHelper?.sectionIndex = i
                holder.scrollHelper?.trackExposure()
            }
        }
    }
}
