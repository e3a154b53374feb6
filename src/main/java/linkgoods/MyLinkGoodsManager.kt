package linkgoods

import android.content.Context
import app.route.FabsRouter
import com.peldavio.common.bean.fabs.MyLinkGoods

/**
 * Opens the fabs publisher ("my link goods"): empty from a given source, or with goods already
 * linked.
 */
object MyLinkGoodsManager {

    /** Opens the publisher from [sourceFrom] (1 the user page, 2 a designer or goods page). */
    @JvmStatic
    fun open(sourceFrom: Int, context: Context) {
        FabsRouter.openAddFabLine(sourceFrom, null, null, null, 0, 0)
    }

    /** Opens the publisher with no particular source. */
    @JvmStatic
    fun open(context: Context) {
        FabsRouter.openAddFabLine(null, null, null, null, 0, 0)
    }

    /** Opens the publisher with [goods] linked to the new post. */
    @JvmStatic
    fun addGoods(context: Context, goods: MyLinkGoods) {
        FabsRouter.openAddFabLine(null, null, goods, null, 0, 0)
    }
}
