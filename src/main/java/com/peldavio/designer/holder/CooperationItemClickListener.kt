/*
 * Opens a designer's page from a tap on one of two kinds of list row, and logs a tracking event
 * first. The private constructor stores a mode flag. The two public constructors set mode 0 for a
 * cooperation row or mode 1 for a featured campaign row. They also put the holder and the data
 * into payload and extra in opposite order. onClick casts them back according to the mode and
 * always ends by calling DesignerRouter.openDesigner with argument 1 and the data's uid.
 */
package com.peldavio.designer.holder

import android.view.View
import app.click2.ToastUtils2
import network.NetworkUtils2
import app.route.DesignerRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.CampaignDesignerData
import com.peldavio.featured.holder.FeaturedSimpleHolder
import com.peldavio.indexablerv.DesignerCooperationValue
import com.peldavio.view.R
import track.TrackEventBuilder

class CooperationItemClickListener private constructor(
    private val type: Int,
    private val subjectId: String, 
    private val position: Int,
    private val payload: Any,
    private val extra: Any?
) : View.OnClickListener {
    
    /**
     * Featured-row constructor: mode 1, with the CampaignDesignerData as payload and the
     * FeaturedSimpleHolder as extra.
     */
    constructor(position: Int, data: CampaignDesignerData, holder: FeaturedSimpleHolder, subjectId: String) : 
        this(1, subjectId, position, data, holder)
    
    /**
     * Cooperation-row constructor: mode 0, with the holder as payload and the value as extra, the
     * reverse of the other constructor; the casts in onClick rely on this order.
     */
    constructor(subjectId: String, position: Int, holder: DesignerCooperationViewHolder, data: DesignerCooperationValue) :
        this(0, subjectId, position, holder, data)
    
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val holder = payload as DesignerCooperationViewHolder
                val data = extra as DesignerCooperationValue
                // In mode 0 a fast click returns before anything is tracked.
                if (FastClickUtil.isFastClick(view)) return
                TrackEventBuilder("130206")
                    .apply {
                        setSubjectId(subjectId)
                        setType(position)
                        setItemPosition(holder.layoutPosition)
                        setUid(data.uid)
                    }
                    .track()
                DesignerRouter.openDesigner(1, data.uid)
            }
            else -> {
                val data = payload as CampaignDesignerData
                val holder = extra as FeaturedSimpleHolder
                // Mode 1 tracks before the fast-click and network checks, so a click that is then
                // dropped has still been logged.
                TrackEventBuilder("120218")
                    .apply {
                        setSubjectId(subjectId)
                        setUid(data.uid)
                        setPosition(position)
                        // position is the value given at construction, while the index is the
                        // holder's position read at click time.
                        setIndex(holder.position)
                    }
                    .track()
                if (FastClickUtil.isFastClick(view)) return
                val itemBinding = holder.binding
                val root = itemBinding.rootLayout
                // With no connection, a network toast is shown and navigation is skipped.
                if (!NetworkUtils2.isConnected(root.context)) {
                    ToastUtils2.show(root.context, root.context.getString(R.string.common_network))
                    return
                }
                DesignerRouter.openDesigner(1, data.uid)
            }
        }
    }
}
