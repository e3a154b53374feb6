/*
 * Passes each tap on to owner.onAvatarClick with the context, item and list position; it does no
 * fast-click filtering and sends no event.
 */
package app.designer

import android.content.Context
import android.view.View
import com.peldavio.common.bean.designer.DesignerItemInfo

class ItemActionClickListener(private val position: Int,
                              private val context: Context,
                              private val info: DesignerItemInfo, private val owner: DesignerItemAction) : View.OnClickListener{
    override fun onClick(v: View?) {
        owner.onAvatarClick(context, info, position)
    }
}
