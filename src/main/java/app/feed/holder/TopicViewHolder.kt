package app.feed.holder

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.t_2
import app.binding6.DesignerIntroductionBinding

class TopicViewHolder(val binding: DesignerIntroductionBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        const val TYPE_DEFAULT: Int = 0
    }

    val itemWidth : Int
    init {
        // Computed once when the holder is created; later binds reuse this fixed width.
        itemWidth = r_2.d() - t_2.a(40f)
    }
}
