package click.dispatch

import android.view.View
import app.route.DesignerRouter
import app.route.UserRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.designer.FollowDesigner
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder

/**
 * Click listener shared by several screens; [type] selects which action runs with [target] and
 * [data]:
 * 1: a designer in the designer home's followed strip (holder, FollowDesigner) opens its page;
 * 0 and 2: a comment author's name (holder, CommentPrimaryData) opens the designer page for a
 * designer and the user page for anyone else;
 * 3: a cart item's exchange button (holder, card) loads the goods' sizes for the size dialog.
 */
class ClickListener(val type: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0, 2 -> openCommentAuthor(v, data as CommentPrimaryData)

            1 -> {
                // A designer in the designer home's followed strip (holder, FollowDesigner) opens
                // that designer's page.
                if (!FastClickUtil.isFastClick(v)) {
                    DesignerRouter.openDesigner(0, (data as FollowDesigner).uid)
                }
            }

            3 -> {
                // requestSizeInfo makes its own fast-click check.
                ShoppingCartViewHolder.requestSizeInfo(v, data as ShoppingCartGoodsCard, target as ShoppingCartViewHolder)
            }
        }
    }
}

/**
 * A comment author (avatar or name) tapped: the designer page for a designer, the user page for
 * anyone else.
 */
fun openCommentAuthor(v: View, comment: CommentPrimaryData) {
    if (!FastClickUtil.isFastClick(v)) {
        if (comment.isDesigner == 1) {
            DesignerRouter.openDesigner(0, comment.uid)
        } else {
            UserRouter.openUserPage(comment.uid, 0)
        }
    }
}
