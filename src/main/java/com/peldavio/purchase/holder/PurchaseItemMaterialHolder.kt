/*
 * Shows one material cover in a grid cell and opens an image preview of every item's source when
 * tapped. The cell size is fixed in init, and bind only loads the cover and wires the click.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.ScreenUtils
import androidx.appcompat.widget.ColumnWidthHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.StatusBinding
import app.common.image.GlideLoader
import app.route.PurchaseRouter
import util.toPx
import app.util2.setDebounceClickListener
import com.peldavio.common.bean.designer.VideoSrcInfo

class PurchaseItemMaterialHolder(
    val binding: StatusBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val screenUtils = ScreenUtils.getScreenWidth()

        val layoutParams = binding.secondView.layoutParams as ConstraintLayout.LayoutParams
        // The available width is ScreenUtils.getScreenWidth() less two 20f.toPx() insets. It is set once here because
        // every row shares the same size.
        layoutParams.width = ColumnWidthHelper.columnWidth(15f, screenUtils - 20f.toPx() - 20f.toPx(), 2)
        // Height is 1.5 times the width, e.g. a width of 300 px gives 450 px.
        layoutParams.height = (layoutParams.width * 1.5).toInt()
        binding.secondView.layoutParams = layoutParams
    }

    fun bind(data: VideoSrcInfo, position: Int, list: ArrayList<VideoSrcInfo>) {
        // The cast requires secondView to be an AppCompatImageView.
        GlideLoader.loadCroppedWithLauncherBackground(binding.root.context, binding.secondView as AppCompatImageView, data.coverImage)

        // Sources of every item in list order, so position points the preview at the tapped item.
        val imgList = arrayListOf<String>()
        for (mediaRes in list) {
            imgList.add(mediaRes.src)
        }
        // The listener captures imgList and position from this bind; a later bind replaces it.
        binding.root.setDebounceClickListener {
            PurchaseRouter.openPurchaseImagePreview(
                imgList, true, position)
        }
    }
}
