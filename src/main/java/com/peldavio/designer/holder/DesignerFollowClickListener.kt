/*
 * Two click behaviours chosen by type. Type 0 tracks a tap on a designer item, then either shows a
 * toast or opens its comments. Other types open a designer's page. In type 0 the parameters carry
 * other meanings: context is the DesignerItemHolder, holder is the DesignerItemInfo and pageTitle
 * is the Context.
 */
package com.peldavio.designer.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.R
import com.peldavio.mall.detail.adapter.DesignerInfoHolder
import app.route.CommentRouter
import app.route.DesignerRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil

class DesignerFollowClickListener(
    val type: Int,
    val context: Any?,
    val holder: Any?,
    val pageTitle: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val vh = context as DesignerItemHolder
                val designer = holder as DesignerItemInfo
                val context = pageTitle as Context
                // Type 0 has no fast-click guard, so every tap uploads a tracking event before the
                // status check.
                TrackEventBuilder("").run {
                    setIndex(vh.layoutPosition)
                    setUid(designer.uid)
                    setContId(designer.contId)
                    upload()
                }
                // A contStatus of 0, 1 or 3 blocks the action with a toast. Any other value, for
                // example 2, opens the comment screen for contId.
                if (designer.contStatus == 0 || designer.contStatus == 1 || designer.contStatus == 3) {
                    ToastUtils2.show(
                        context,
                        context.getString(R.string.check_miss_can_operation)
                    )
                } else {
                    CommentRouter.openComment(designer.contId, "", "", true)
                }
            }
            else -> {
                val designer = context as DesignerInfo
                val vh = holder as DesignerInfoHolder
                // Shadows the property with its String cast, so a pageTitle that is not a String
                // throws here.
                val pageTitle = pageTitle as String
                if (FastClickUtil.isFastClick(v)) return
                if (TextUtils.isEmpty(designer.uid)) return
                DesignerInfoHolder.trackClick(2, pageTitle, designer.uid)
                // Same flow as the non-zero branch of DesignerActionListener, but this call passes
                // 1 as the first router argument.
                DesignerRouter.openDesigner(1, designer.uid ?: "")
            }
        }
    }
}
