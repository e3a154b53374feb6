/*
 * Passes each tap on to owner.onShareClick with the context, item and list position, with no
 * fast-click guard and no tracking event.
 */
package app.designer

import android.content.Context
import android.view.View
import com.peldavio.common.bean.designer.DesignerItemInfo

class ItemOpenClickListener(private val position: Int,
                            private val context: Context,
                            private val info: DesignerItemInfo, private val owner: DesignerItemAction) : View.OnClickListener{
    override fun onClick(v: View?) {
        owner.onShareClick(context, info, position)
    }
}
