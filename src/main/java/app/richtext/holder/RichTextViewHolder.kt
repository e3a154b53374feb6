package app.richtext.holder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.r_2
import com.blankj.utilcode.util.t_2
import com.peldavio.view.fabs.adapter.RichTextAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import app.goods.RichTextItemBinding

class RichTextViewHolder(val binding: RichTextItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultOffset = 0
    }

    // 内容区宽度：屏幕宽度减去 40dp
    val textWidth = r_2.d() - t_2.a(40f)
    /**
     * Read once when the holder is created.
     */
    val screenWidth = r_2.d()

    /**
     * Created once with the holder's own context.
     */
    val videoCover = ImageView(binding.root.context)

    /**
     * Nullable here, so it may stay unset until assigned.
     */
    var videoHelper: GSYVideoHelper? = null

    var imageAdapter: RichTextAdapter? = null
}
