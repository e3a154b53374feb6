/*
 * Holds a slide show item and the optional click callback that BannerClickListener invokes; while
 * no listener is set, clicks do nothing.
 */
package app.module.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ConstraintMultiBinding
import com.peldavio.common.bean.event.SlideShowData

class SlideShowViewHolder(
    val binding: ConstraintMultiBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.rootView) {

    interface OnBannerClickListener {
        /**
         * data is nullable here, but BannerClickListener always passes a non-null slide.
         */
        fun onBannerClick(data: SlideShowData?, position: Int)
    }

    var listener: OnBannerClickListener? = null

    fun setOnBannerClickListener(listener: OnBannerClickListener?) {
        this.listener = listener
    }
}
