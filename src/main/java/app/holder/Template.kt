package app.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeLength
import ui.binding.SizeItemBinding2

/**
 * One size row of the size dialogs. A tap on the row hands its size and views to [listener].
 */
class Template(val binding: SizeItemBinding2, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    /** Styles the chosen row and takes over its size. */
    interface ItemBinder {
        fun bind(data: SizeLength, binding: SizeItemBinding2)
    }

    var listener: ItemBinder? = null

    fun setOnSizeItemClickListener(listener: ItemBinder?) {
        this.listener = listener
    }
}
