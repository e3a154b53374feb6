package listener

import android.view.View
import app.route.DesignerRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.designer.holder.DesignerItemHolder

/**
 * Click on a designer post's header on the designer home; [type] 1 is the label line under the
 * name: like the avatar and the name, it records the row and opens the designer's page.
 */
class DesignerInfoClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                val holder = first as DesignerItemHolder
                val item = second as DesignerItemInfo
                if (FastClickUtil.isFastClick(v)) return
                holder.trackItemShow()
                DesignerRouter.openDesigner(2, item.uid)
            }
        }
    }
}
