/*
 * Handles a click on a designer subject. Unless FastClickUtil flags the click as fast, it tracks
 * an event with the given position and subjectId, the designer uid and the holder's layoutPosition
 * as read at click time. It then opens that designer's page.
 */
package com.peldavio.designer.holder

import android.view.View
import app.route.DesignerRouter
import app.util2.FastClickUtil
import com.peldavio.indexablerv.DesignerCooperationValue

class SubjectClickListener(
    val subjectId: String,
    val position: Int,
    val viewHolder: DesignerCooperationViewHolder,
    val designerValue: DesignerCooperationValue
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!FastClickUtil.isFastClick(v)) {
            val event = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
            event.setPosition(position)
            event.setSubjectId(subjectId)
            event.setLayoutPosition(viewHolder.layoutPosition)
            event.setToUid(designerValue.uid)
            event.track()
            DesignerRouter.openDesigner(0, designerValue.uid)
        }
    }
}
