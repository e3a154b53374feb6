package featured.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.featured.adapter.CampaignAdapter

/**
 * Exposure state of a campaign's content list: the list, its adapter and the campaign id (key)
 * that every event carries. positions holds the keys (image url, subject id) already reported,
 * so each one is reported once.
 */
class CampaignListState(
    val recyclerView: RecyclerView,
    val adapter: CampaignAdapter,
    val key: String
) {
    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    val positions = HashMap<String?, Int>()
}
