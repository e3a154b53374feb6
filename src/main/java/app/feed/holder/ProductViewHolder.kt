package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.t_2
import app.binding4.ListItemBinding

class ProductViewHolder(val binding: ListItemBinding): RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val TYPE_DEFAULT: Int = 0
    }
    val itemWidth : Int
    init {
        // Same width rule as TopicViewHolder, fixed once per holder instance.
        itemWidth = r_2.d() - t_2.a(40f)
    }
}
