/*
 * Builds a new ClassicsHeader on each call, from the given context alone.
 */
package refresh

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/** The app-wide pull-to-refresh header: SmartRefreshLayout's classic header. */
class ClassicsHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        // The layout argument is not used; every layout that asks gets its own header instance.
        return ClassicsHeader(context)
    }
}
