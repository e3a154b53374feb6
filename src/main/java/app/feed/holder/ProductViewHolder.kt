/*
 * A row holder for an ItemFabsSysMsgViewBinding whose rootLayout is the item view. itemWidth is
 * fixed at construction as screen width minus 40dp, for example 1080 minus 120 gives 960px at
 * density 3.
 */
package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import app.binding4.ItemFabsSysMsgViewBinding

class ProductViewHolder(val binding: ItemFabsSysMsgViewBinding): RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val TYPE_DEFAULT: Int = 0
    }
    val itemWidth : Int
    init {
        itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }
}
