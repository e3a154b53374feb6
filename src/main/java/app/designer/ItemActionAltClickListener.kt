/*
 * Forwards every tap straight to owner.onAvatarClick with the context, item and position, with no
 * fast-click guard and no tracking event.
 */
package app.designer

import android.content.Context
import android.view.View
import com.peldavio.common.bean.designer.DesignerItemInfo

class ItemActionAltClickListener(private val position: Int,
                                 private val context: Context,
                                 private val info: DesignerItemInfo, private val owner: DesignerItemAction) : View.OnClickListener{
    override fun onClick(v: View?) {
        owner.onAvatarClick(context, info, position)
    }
}
