package sizeselect

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemSelectSizeBinding

/**
 * One page of the points size picker: the size list of one tile. The listener and the selected
 * size are fixed when the page is created.
 */
class SizeTileHolder(
    val context: Context,
    val binding: ItemSelectSizeBinding,
    val listener: SizeLengthHolder.OnBindListener,
    val selectedSize: String
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter: SizeAdapter
}
