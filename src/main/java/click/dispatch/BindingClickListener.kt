package click.dispatch

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.feed.holder.ProductViewHolder
import app.net.AppHelper
import app.network.ApiClient
import app.route.OrderRouter
import app.util2.FastClickUtil
import cart.CartApi
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.R
import com.peldavio.mall.shoppingcart.holder.SelectGoodsNumCallback
import com.peldavio.mall.shoppingcart.holder.ShoppingCartViewHolder
import org.json.JSONObject

/**
 * Click listener shared by several screens; [type] selects which action runs with [target] and
 * [data]:
 * 0 and 2: a comment author's avatar (holder, CommentPrimaryData) opens the designer page for a
 * designer and the user page for anyone else;
 * 1: a debounced click (view, block): the block runs when at least the view's triggerDelayKey
 * delay (ms) has passed since its last accepted click;
 * 3: an unboxing row (OrderItemInfo, adapter) opens the order's details;
 * 4: a cart item's quantity (card, holder) loads the sku's stock, then SelectGoodsNumCallback opens
 * the quantity picker;
 * 5: a system message row (holder, message) goes where the message type points, then tracks the
 * tap.
 */
class BindingClickListener(val type: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0, 2 -> openCommentAuthor(v, data as CommentPrimaryData)

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = data as (View) -> Unit
                val view = target as View
                // Both times live on the view as tags, so every listener set on it shares them.
                val delay = view.getTag(R.id.triggerDelayKey) as? Long ?: 500L
                val lastTime = view.getTag(R.id.triggerLastTimeKey) as? Long ?: 0L
                val now = System.currentTimeMillis()
                if (now - lastTime >= delay) {
                    view.setTag(R.id.triggerLastTimeKey, now)
                    block(view)
                }
            }

            3 -> {
                val orderInfo = target as OrderItemInfo
                if (!FastClickUtil.isFastClick(v)) {
                    OrderRouter.openOrderDetails(orderInfo.orderId, null)
                }
            }

            4 -> {
                val card = target as ShoppingCartGoodsCard
                val holder = data as ShoppingCartViewHolder
                if (!FastClickUtil.isFastClick(v)) {
                    val callback = SelectGoodsNumCallback(card, holder)
                    ApiClient.getInstance().create(CartApi::class.java)
                        .getSkuStockNum(AppHelper.jsonObjectToBody(JSONObject().put("skuId", card.skuId)))
                        .observe(holder.context as LifecycleOwner, Observer { callback(it) })
                }
            }

            5 -> {
                val holder = target as ProductViewHolder
                onSysMessageClick(v, holder.binding.root, data as MsgDetailBean)
            }
        }
    }
}
