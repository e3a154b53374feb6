package app.module.view

import android.content.Context
import androidx.appcompat.widget.f1_2
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemEventVerticalBinding
import com.blankj.utilcode.util.r_2

class SubModuleHolder(
    val binding: ItemEventVerticalBinding,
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
        val screenW = r_2.d()
        // Width is screenW; height is two thirds of f1_2.a(40f, screenW), truncated, e.g. 900
        // gives 600.
        val imgW = screenW
        val imgH =
            (f1_2.a(40f, screenW) * 2 / 3f).toInt()
        itemLp.width = imgW
        itemLp.height = imgH
        binding.root.layoutParams = itemLp
    }
}
