/*
 * A ConstraintLayout that inflates its binding layout into itself and shows one photo card.
 * updatePhoto loads the image through GlideLoader into ivImage and sets the content and number
 * texts exactly as given.
 */
package com.peldavio.designer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import binding.DesignerCooperationPhotoViewBinding
import app.common.image.GlideLoader

class DesignerCooperationPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view, so the binding is ready once the
     * constructor ends.
     */
    val binding = DesignerCooperationPhotoViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @SuppressLint("SetTextI18n")
    fun updatePhoto(imageUrl: String, content: String, num: String) {
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.ivImage, imageUrl)
        binding.tvContent.text = content
        binding.tvNum.text = num
    }
}
