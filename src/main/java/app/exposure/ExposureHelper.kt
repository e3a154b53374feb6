package app.exposure

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.footprint.adapter.FootprintAdapter

/**
 * The footprint page's outer list as the exposure pass reads it
 * (com.peldavio.mall.footprint.FootprintExposureScrollListener): its list, adapter and layout
 * manager, set once the list is built.
 */
class ExposureHelper {
    var recyclerView: RecyclerView? = null
    var adapter: FootprintAdapter? = null
    var layoutManager: LinearLayoutManager? = null
}
