/*
 * Builds a new ClassicsFooter on each call, from the given context alone.
 */
package refresh

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/** The app-wide load-more footer: SmartRefreshLayout's classic footer. */
class ClassicsFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        // The layout argument is not used; every layout that asks gets its own footer instance.
        return ClassicsFooter(context)
    }
}
