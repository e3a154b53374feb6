/*
 * Holds one vertical sub-module item and, once at construction, sizes its root so that every item
 * of this type shares one fixed size. The context and moduleId it keeps are read by
 * SubModuleActionClickListener, for navigation and for the tracking report.
 */
package app.module.view

import android.content.Context
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemEventVerticalItemViewBinding
import com.blankj.utilcode.util.ScreenUtils

class SubModuleHolder(
    val binding: ItemEventVerticalItemViewBinding,
    /**
     * 上下文
     */
    val context: Context,
    /**
     * 模块id
     */
    val moduleId: String,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        //动态设置宽高
        val itemLp = binding.root.layoutParams
        //高度按照，横向填满，纵向是比例2:3
        val screenW = ScreenUtils.getScreenWidth()
        // Width is screenW; height is two thirds of (screenW - SizeUtils.dp2px(40f)), truncated, e.g. 900
        // gives 600.
        val imgW = screenW
        // dp2px scales to the device density, so at density 3 a 1080-pixel screen gives (1080 -
        // 120) * 2 / 3 = 640.
        val imgH =
            ((screenW - SizeUtils.dp2px(40f)) * 2 / 3f).toInt()
        itemLp.width = imgW
        itemLp.height = imgH
        // The layout params are assigned back to the root so that the view picks up the new width
        // and height.
        binding.root.layoutParams = itemLp
    }
}
