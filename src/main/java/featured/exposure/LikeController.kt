package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.CampaignLikeItemAdapter

/**
 * Exposure state of one page of the campaign's "guess you like" grid (CampaignLikeHolder): the
 * grid and its adapter; CampaignScrollListener2 reports the grid's visible goods with them.
 */
class LikeController {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: CampaignLikeItemAdapter? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
}
