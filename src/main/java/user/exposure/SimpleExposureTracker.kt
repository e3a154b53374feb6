package user.exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.member.adapter.MemberHomeLikeItemAdapter

/**
 * Exposure state of one goods row on the member home page: its list, the adapter bound to it, its
 * grid layout manager (looked up on first use), the row's index counted from the first goods row,
 * and the spu ids already reported (spuId to 0).
 */
class SimpleExposureTracker {
    var recyclerView: RecyclerView? = null
    var adapter: MemberHomeLikeItemAdapter? = null
    var layoutManager: GridLayoutManager? = null
    var groupIndex = 0
    val reportedSpuMap = LinkedHashMap<String?, Int>()
}
