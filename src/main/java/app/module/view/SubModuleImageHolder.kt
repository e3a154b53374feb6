/*
 * Sizes the image and caption of a horizontal image item from the screen width, once, when the
 * holder is created. The image is 42% of the screen wide and its height is that width divided by
 * 0.67. The caption is given the same width as the image so that it lines up beneath it.
 */
package app.module.view

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConstraintRootBinding
import com.blankj.utilcode.util.ScreenUtils

class SubModuleImageHolder(
    val context: Context,
    val binding: ConstraintRootBinding
) : RecyclerView.ViewHolder(binding.constraintContainer) {
    init {
        val screenW = ScreenUtils.getScreenWidth()
        val ivImage: AppCompatImageView = binding.contentView as AppCompatImageView
        val imgLp = (ivImage.layoutParams as ConstraintLayout.LayoutParams)
        val tvLp = (binding.secondaryView as AppCompatTextView).layoutParams
                as ConstraintLayout.LayoutParams
        //图片宽度是屏幕宽度的0.42
        val imgW = (screenW * 0.42).toInt()
        //图片尺寸按照W*H 0.67计算
        val imgH = (imgW / 0.67).toInt()
        imgLp.width = imgW
        imgLp.height = imgH
        ivImage.layoutParams = imgLp
        // The caption's params object is changed in place and not assigned back, so the new width
        // is only used when the view next lays out.
        tvLp.width = imgW
    }
}
