/*
 * Sizes an image-and-title tile once, at construction. The image gets 42% of the screen width and
 * a height from a 0.67 width-to-height ratio, and the title gets the same width as the image.
 */
package com.peldavio.user.member.holder

import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImageTextItemBinding

class MemberBannerSizeHolder(val context: Context, val binding: ImageTextItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    init {
        val screenWidth = ScreenUtils.getScreenWidth()
        val aspectRatio = 0.67
        val imageView = binding.imageView
        val imageViewParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        val textView = binding.titleTextView
        val textViewParams = textView.layoutParams as ConstraintLayout.LayoutParams

        val imageWidth = (screenWidth * 0.42).toInt()
        // Example: a 1080 px screen gives imageWidth 453 (453.6 truncated) and imageHeight 453 /
        // 0.67 = 676.1, truncated to 676.
        val imageHeight = (imageWidth / aspectRatio).toInt()

        imageViewParams.width = imageWidth
        imageViewParams.height = imageHeight
        imageView.layoutParams = imageViewParams

        textViewParams.width = imageWidth

    }
}
