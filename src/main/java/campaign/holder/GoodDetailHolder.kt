package campaign.holder

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.t_2
import ui.binding.SubjectDetailItemBinding

class GoodDetailHolder(val binding: SubjectDetailItemBinding): RecyclerView.ViewHolder(binding.rootLayout as LinearLayout) {
    val contentWidth = r_2.d() - t_2.a(40f)
    val screenWidth = r_2.d()
    /**
     * Created here rather than inflated; this class never adds it to a layout.
     */
    val imageView = ImageView(binding.rootLayout.context)
}
