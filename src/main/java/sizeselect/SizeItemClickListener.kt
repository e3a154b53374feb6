package sizeselect

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.common.bean.size.SizeLength

/**
 * A tap on a size row makes that size the chosen one.
 */
class SizeItemClickListener(
    private val holder: SizeLengthHolder,
    private val position: Int,
    private val length: SizeLength
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        holder.listener?.onBind(length, holder.binding)
    }
}
