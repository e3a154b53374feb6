package click.dispatch

import androidx.recyclerview.widget.RecyclerView
import app.binding2.GoodsItemBinding
import com.peldavio.common.bean.mall.MallSpuInfo

/**
 * One goods row of [app.comment.ui.SpuGoodsAdapter]. [showMode] is the list the goods come from
 * and [spuId] the goods the page was opened for.
 */
class GoodsViewHolder(
    val binding: GoodsItemBinding,
    val showMode: Int,
    val spuId: String
) : RecyclerView.ViewHolder(binding.root) {

    /** Told the whole selection each time a row is selected or unselected. */
    interface GoodsItemClickListener {
        fun onSelectChanged(selectList: ArrayList<MallSpuInfo>)
    }
}
