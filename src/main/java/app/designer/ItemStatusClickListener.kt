/*
 * Handles a tap on an item's status area. After the fast-click guard it reports the tap through
 * owner.reportContentClick, then either shows a toast or opens the comment page for the item.
 */
package app.designer

import android.content.Context
import android.view.View
import app.click2.ToastUtils2
import app.route.CommentRouter
import app.util2.FastClickUtil
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.view.R

class ItemStatusClickListener(
    private val position: Int,
    private val context: Context,
    private val info: DesignerItemInfo,
    private val owner: DesignerItemAction,
) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return
        owner.reportContentClick(info, position)
        // Status 0, 1 or 3 only shows the operate_when_audit_ok toast; any other status opens the
        // comments.
        if (info.contStatus == 0 || info.contStatus == 1 || info.contStatus == 3) {
            ToastUtils2.show(context, StringUtils.getString(R.string.operate_when_audit_ok))
        } else {
            val isMainStart = context::class.simpleName == "MainActivity"
            CommentRouter.openComment(info.contId, info.uid, "", isMainStart)
        }
    }
}
