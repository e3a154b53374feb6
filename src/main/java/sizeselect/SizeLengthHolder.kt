package sizeselect

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.size.SizeLength
import app.points.PointDialogSizeItemBinding

/**
 * One size row of the points size picker.
 */
class SizeLengthHolder(
    val binding: PointDialogSizeItemBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    var listener: OnBindListener? = null

    fun setOnSizeItemClickListener(onBindListener: OnBindListener) {
        listener = onBindListener
    }

    /**
     * Told when a size row becomes the chosen one, with the row's views.
     */
    interface OnBindListener {
        fun onBind(data: SizeLength, binding: PointDialogSizeItemBinding)
    }
}
