/*
 * Row holder for the no-data layout; its root must be a LinearLayout, and FOOTER_TYPE is view type
 * 0.
 */
package footprint.viewholder

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.WishListNoDataBinding

class FootprintFooterHolder(binding: WishListNoDataBinding) : RecyclerView.ViewHolder(binding.rootView as LinearLayout) {
    val binding: WishListNoDataBinding = binding

    companion object {
        const val FOOTER_TYPE: Int = 0
    }
}
