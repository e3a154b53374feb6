/*
 * Holds the views and state for one rich-text row: a text width that is the screen width minus
 * 40dp, the full screen width, a video cover, and an optional video helper and adapter.
 */
package app.richtext.holder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.view.fabs.adapter.RichTextAdapter
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper
import app.goods.RichTextItemBinding

class RichTextViewHolder(val binding: RichTextItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultOffset = 0
    }

    // 内容区宽度：屏幕宽度减去 40dp
    val textWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    val screenWidth = ScreenUtils.getScreenWidth()

    /**
     * Created once for each holder from the root view's context.
     */
    val videoCover = ImageView(binding.root.context)

    /**
     * Nullable here, unlike the designer holder's lateinit helper.
     */
    var videoHelper: GSYVideoHelper? = null

    var imageAdapter: RichTextAdapter? = null
}
