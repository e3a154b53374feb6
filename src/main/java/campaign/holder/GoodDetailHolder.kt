/*
 * Holds a detail row and widths computed once per holder. For example, contentWidth at density 3
 * is the screen width minus 120 px, so 1080 becomes 960.
 */
package campaign.holder

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import ui.binding.SubjectDetailItemBinding

class GoodDetailHolder(val binding: SubjectDetailItemBinding): RecyclerView.ViewHolder(binding.rootView as LinearLayout) {
    val contentWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    val screenWidth = ScreenUtils.getScreenWidth()
    val imageView = ImageView(binding.rootView.context)
}
