/*
 * A row holder for an ItemFabsSysMsgImagesViewBinding whose rootLayout is the item view. At
 * construction, itemWidth is set to screen width minus 40dp, for example 1080 minus 120 gives
 * 960px at density 3.
 */
package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import app.binding6.ItemFabsSysMsgImagesViewBinding

class TopicViewHolder(val binding: ItemFabsSysMsgImagesViewBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val TYPE_DEFAULT: Int = 0
    }

    val itemWidth : Int
    init {
        itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }
}
