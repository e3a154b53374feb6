/*
 * Handles a tap on a SKU in a package's nested list. It reports event 171315 tagged with the
 * owning row's page, source and position, then opens goods detail for the tapped SKU when it is
 * not a gift.
 */
package app.logistics2

import android.support.v4.media.TrackHelper
import android.view.View
import app.route.MallRouter
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.view.BindingListAdapter

internal class LogisticsItemClickListener(
    private val adapter: LogisticsSkuAdapter,
    private val owner: LogisticsDetailItem
) :
    BindingListAdapter.ViewClickListener {
    override fun onViewClick(position: Int, view: View?) {
        // Positions at or past items.size are ignored.
        if (adapter.items.size > position) {
            val event = TrackHelper.startEvent("171315", "eventId", "171315")
            event.setPage(owner.trackPage)
            event.setSource(owner.trackSource)
            event.setPosition(owner.trackPosition)
            event.report()
            // Only gift == 0 opens goods detail by spuId. Any other value only reports the event.
            if ((adapter.items[position] as SkuInfo).gift == 0) {
                MallRouter.openGoodsDetail((adapter.items[position] as SkuInfo).spuId, null);
            }
        }
    }

}
