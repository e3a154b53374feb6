package listener

import android.view.View
import com.peldavio.designer.holder.HolderActionClickListener

/**
 * Click on a designer post's header on the designer home; [type] 1 is the label line under the
 * name: like the avatar (HolderActionClickListener 0) and the name, it records the row and opens
 * the designer's page.
 */
class DesignerInfoClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> HolderActionClickListener(0, first, second).onClick(v)
        }
    }
}
