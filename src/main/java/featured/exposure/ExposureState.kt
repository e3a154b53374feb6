package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.CampaignDesignerAdapter

/**
 * Exposure state of one campaign designer row (FeaturedBannerHolder): its horizontal list, the
 * list's adapter and the uids already reported (each once per state), with the campaign's
 * subject id, the row's position and the source sent with each event.
 */
class ExposureState {
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: CampaignDesignerAdapter? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var subjectId: String = ""
    @JvmField var position: Int = 0
    @JvmField var sourceType: Int = 0
    @JvmField val exposedUids = HashMap<String?, Int>()
}
