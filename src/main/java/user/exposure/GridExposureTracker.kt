package user.exposure

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.member.adapter.EquityAdapter

/**
 * Exposure state of the member privilege grid: the list, its adapter and its grid layout manager
 * (looked up on the first idle scroll).
 */
class GridExposureTracker {
    var recyclerView: RecyclerView? = null
    var adapter: EquityAdapter? = null
    var layoutManager: GridLayoutManager? = null
}
