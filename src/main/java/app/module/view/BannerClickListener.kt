/*
 * Forwards a click on a banner to the holder's listener with the slide data and its position,
 * ignoring clicks that FastClickUtil reports as fast repeats.
 */
package app.module.view

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.common.bean.event.SlideShowData

class BannerClickListener(
    val holder: SlideShowViewHolder,
    val data: SlideShowData,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!FastClickUtil.isFastClick(v)) {
            holder.listener?.onBannerClick(data,position)
        }
    }
}
