/*
 * Sizes the list wrapper to the full screen width with a height 1.3 times that width. It then
 * creates a RotatePicTouchCallback and wraps it in an ItemTouchHelper, which is not attached to
 * any RecyclerView here.
 */
package com.peldavio.designer.holder

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ListItemBinding
import app.designer.rotate.RotatePicTouchCallback
import com.blankj.utilcode.util.ScreenUtils

class ListViewHolder(
    val context: Context,
    val binding: ListItemBinding,
) : RecyclerView.ViewHolder(binding.rootLayout) {

    val adapter: RotatePicTouchCallback
    val itemTouchHelper: ItemTouchHelper

    companion object {
        const val VIEW_TYPE_NONE = 0
    }

    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val params = binding.rcvWrapper.layoutParams
        params.width = screenWidth
        // For a 1080 screen width, the height is 1404.
        params.height = (screenWidth * 1.3).toInt()
        binding.rcvWrapper.layoutParams = params

        adapter = RotatePicTouchCallback()
        itemTouchHelper = ItemTouchHelper(adapter)
    }
}
