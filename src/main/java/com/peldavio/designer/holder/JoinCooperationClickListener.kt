/*
 * Handles a join tap on two kinds of row. The public constructors choose mode 0 for a cooperation
 * row or mode 1 for a featured campaign row, and both store the holder and the data in the same
 * slots. Mode 0 runs the fast-click guard, logs 130207 and opens the designer route with argument
 * 3. Mode 1 runs the fast-click guard and then a connectivity check before logging 120218 and
 * opening the route with argument 1, so clicks it drops are never logged.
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
import androidx.recyclerview.widget.RecyclerView

class JoinCooperationClickListener private constructor(
    private val type: Int,
    private val subjectId: String, 
    private val position: Int,
    private val holder: RecyclerView.ViewHolder,
    private val payload: Any
) : View.OnClickListener {
    
    /**
     * Featured-row constructor: mode 1; onClick later casts holder to FeaturedSimpleHolder and
     * payload to CampaignDesignerData.
     */
    constructor(position: Int, data: CampaignDesignerData, holder: FeaturedSimpleHolder, subjectId: String) : 
        this(1, subjectId, position, holder, data)
    
    /**
     * Cooperation-row constructor: mode 0; the casts in onClick expect exactly these holder and
     * data types.
     */
    constructor(subjectId: String, position: Int, holder: DesignerCooperationViewHolder, data: DesignerCooperationValue) :
        this(0, subjectId, position, holder, data)
    
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val coopHolder = holder as DesignerCooperationViewHolder
                val data = payload as DesignerCooperationValue
                if (FastClickUtil.isFastClick(view)) return
                TrackEventBuilder("130207")
                    .apply {
                        setSubjectId(subjectId)
                        // The position given at construction is sent as the event type, and the
                        // holder's layout position is sent as the item position.
                        setType(position)
                        setItemPosition(coopHolder.layoutPosition)
                        setUid(data.uid)
                    }
                    .track()
                DesignerRouter.openDesigner(3, data.uid)
            }
            else -> {
                val featuredHolder = holder as FeaturedSimpleHolder
                val data = payload as CampaignDesignerData
                if (FastClickUtil.isFastClick(view)) return
                // Without a connection, a network toast appears and neither tracking nor
                // navigation happens.
                if (!NetworkUtils2.isConnected(featuredHolder.binding.rootLayout.context)) {
                    val itemBinding = featuredHolder.binding
                    ToastUtils2.show(itemBinding.rootLayout.context, itemBinding.rootLayout.context.getString(R.string.common_network))
                    return
                }
                TrackEventBuilder("120218")
                    .apply {
                        setSubjectId(subjectId)
                        setUid(data.uid)
                        setPosition(position)
                        // The index is the holder's position at click time, separate from the
                        // stored position.
                        setIndex(featuredHolder.position)
                    }
                    .track()
                DesignerRouter.openDesigner(1, data.uid)
            }
        }
    }
}
