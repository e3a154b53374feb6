/*
 * Handles the track tap on a cooperation row. If the fast-click guard passes, it logs 130205 with
 * the subject, the constructor position as type, the holder's current layout position and the uid,
 * then opens the designer route with argument 2.
 */
package com.peldavio.designer.holder

import android.view.View
import app.route.DesignerRouter
import app.util2.FastClickUtil
import com.peldavio.indexablerv.DesignerCooperationValue
import track.TrackEventBuilder

class CooperationTrackClickListener(private val subjectId: String, private val position: Int, private val holder: DesignerCooperationViewHolder, private val data: DesignerCooperationValue) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return
        TrackEventBuilder("130205").apply {
            setSubjectId(subjectId)
            setType(position)
            setItemPosition(holder.layoutPosition)
            setUid(data.uid)
        }.track()
        DesignerRouter.openDesigner(2, data.uid)
    }
}
