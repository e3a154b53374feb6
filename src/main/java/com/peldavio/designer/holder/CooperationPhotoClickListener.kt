/*
 * Click handler for a cooperation photo. It sends a 130209 tracking event with the subject, type,
 * row position and the cooperating designer's uid, then opens that designer's page through
 * DesignerRouter.
 */
package com.peldavio.designer.holder

import com.peldavio.designer.view.DesignerCooperationPhotoView
import com.peldavio.indexablerv.DesignerCooperationValue
import app.route.DesignerRouter
import track.TrackEventBuilder

class CooperationPhotoClickListener(private val subjectId: String, private val type: Int, private val holder: DesignerCooperationViewHolder, private val data: DesignerCooperationValue) : Function1<DesignerCooperationPhotoView, Unit> {
    override fun invoke(it: DesignerCooperationPhotoView) {
        val event = TrackEventBuilder("130209")
        event.setSubjectId(subjectId)
        event.setType(type)
        // layoutPosition is read when the click happens, so it reflects where the row is now, not
        // where it was bound.
        event.setPosition(holder.layoutPosition)
        event.setUid(data.uid)
        event.send()
        DesignerRouter.openDesigner(0, data.uid)
    }
}
