package user.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.member.adapter.InteractionAdapter

/**
 * Exposure state of a horizontal activity list on the member home page: the list, its adapter and
 * layout manager (looked up on the first idle scroll), and the links already reported
 * (appUrl to 0), so each link is reported once.
 */
class ExposureTracker {
    var recyclerView: RecyclerView? = null
    var adapter: InteractionAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    val exposedMap = LinkedHashMap<String, Int>()
}
