package com.peldavio.designer.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.TextLayoutBinding
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.designer.HorizontalVideo

class VideoListViewHolder(val binding: TextLayoutBinding,
    val title: String,
    val dataList:ArrayList<HorizontalVideo>,
) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        const val VIEW_TYPE_NONE = 0
    }

    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val textLayoutBinding =binding.root
        val params = textLayoutBinding.layoutParams
        // The width is 42% of ScreenUtils.getScreenWidth(), and the height is the width divided by 0.67. For 1080 this
        // gives 453 by 676.
        params.width = (screenWidth * 0.42).toInt()
        params.height =  (params.width/0.67).toInt()
        textLayoutBinding.layoutParams = params
    }

}
