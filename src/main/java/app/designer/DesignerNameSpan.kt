/*
 * Makes a designer name in text clickable and styled: taps are throttled by FastClickUtil, then
 * routed like onAvatarClick except that non-zero contUidType opens the author uid with source 0,
 * ignoring targetUid.
 */
package app.designer

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.view.R
import app.ui.callback.FontUtil
import app.route.DesignerRouter
import app.route.UserRouter
import app.util2.FastClickUtil

class DesignerNameSpan(private val context: Context, private val info: DesignerItemInfo) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        if (FastClickUtil.isFastClick(widget)) return
        if (info.contUidType == 0) {
            UserRouter.openUserPage(info.uid, 0)
            return
        }
        DesignerRouter.openDesigner(0, info.uid)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Not calling super leaves out ClickableSpan's default link colour and underline, so only
        // the typeface changes.
        ds.typeface = FontUtil.getFont(R.font.source_han_sans_cn_medium, context)
    }

}
