/*
 * Routes a click by type. Type 0 forwards to the reply adapter given as target, passing its
 * parentPosition, the bound position, the view and the reply at that index. Any other type hands
 * target, position and view to ItemBlackPopupWindow.a. target must match the type, or the cast
 * throws ClassCastException.
 */
package app.comment.ui

import android.view.View
import com.qiyukf.unicorn.widget.ItemBlackPopupWindow

/**
 * @Desc: 子评论点击监听（type 非 0 时转给 ItemBlackPopupWindow）
 */
class CommentSecondaryClickListener(
    private val position: Int,
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as CommentSecondaryAdapter).let { adapter ->
                    adapter.secondaryClickListener.onItemClick(
                        adapter.parentPosition,
                        position,
                        v,
                        adapter.comments[position]
                    )
                }
            }
            else -> {
                ItemBlackPopupWindow.a(target as ItemBlackPopupWindow, position, v)
            }
        }
    }
}
