package holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SizeAdapter
import app.holder.Template
import ui.binding.ItemSelectSizeBinding

/**
 * One tile of the size dialog: a vertical list of the tile's sizes. The adapter fills the list on
 * each bind and keeps its size adapter here.
 */
class SizeTileViewHolder(
    val context: Context,
    val binding: ItemSelectSizeBinding,
    val listener: Template.ItemBinder,
    val selectSize: String
) : RecyclerView.ViewHolder(binding.root) {

    var sizeAdapter: SizeAdapter? = null
}
