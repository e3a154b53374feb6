/*
 * Shows a designer card. init gives the root a width of itemWidth and a height of 1.5 times that,
 * once per holder. bindDesigner loads the background image and sizes the title icon so it fits
 * within itemWidth. It then rebuilds the signature rows from introduceIntro, or hides their
 * container when the list is empty.
 */
package com.peldavio.common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.DpSizeHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.R
import com.peldavio.common.bean.mall.DesignerIntroduceVo
import app.binding6.DesignerIntroductionBinding
import app.binding6.DesignerSignatureBinding
import app.net.AppHelper
import app.common.image.GlideLoader
import viewutil.ViewUtils

/**
 *
 * @FileName:
 *          com.peldavio.common.holder.DesignerIntroduceHolder
 */
class DesignerIntroduceHolder(
    val binding: DesignerIntroductionBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Computed once per holder from DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth()). Both the card size and the icon cap use
     * it.
     */
    val itemWidth: Int = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth())

    /**
     * For example, an itemWidth of 1000 gives a 1000×1500 card. The params are assigned back to
     * the view so the new size is applied.
     */
    init {
        binding.rootView.layoutParams.run {
            this.width = itemWidth
            this.height = (itemWidth * 1.5).toInt()
            binding.rootView.layoutParams = this
        }
    }

    /**
     * A null vo changes nothing, so a recycled holder keeps showing the previous designer's views.
     */
    fun bindDesigner(vo: DesignerIntroduceVo?) {
        vo?.run {
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.iv.context,
                binding.iv,
                introduceImage.src
            )
            val iconParam = binding.ivTitle.layoutParams as ConstraintLayout.LayoutParams

            // An icon wider than itemWidth is scaled down to that width and keeps its aspect
            // ratio. With itemWidth 1000, a 1200×300 icon has scale 4.0 and becomes 1000×250. A
            // narrower icon keeps its own size and is never enlarged.
            if (introduceIcon.width > itemWidth) {
                val scale = introduceIcon.width.toFloat() / introduceIcon.height
                iconParam.width = itemWidth
                iconParam.height = (itemWidth / scale).toInt()
            } else {
                iconParam.width = introduceIcon.width
                iconParam.height = introduceIcon.height
            }

            binding.ivTitle.layoutParams = iconParam
            GlideLoader.loadWithSizePlaceholder(
                binding.iv.context,
                binding.ivTitle,
                introduceIcon.src,
                0
            )

            // A null or empty list hides the signature container.
            if (introduceIntro.isNullOrEmpty()) {
                ViewUtils.setVisible(binding.llDesignerSignature, false)
            } else {
                ViewUtils.setVisible(binding.llDesignerSignature, true)
                (binding.llDesignerSignature as ViewGroup).removeAllViews()
                // The old rows are removed first so that rebinding a recycled holder does not
                // stack duplicate lines. One row is added for each string, in list order.
                introduceIntro?.forEach {
                    val signatureBinding = DesignerSignatureBinding.inflate(
                        LayoutInflater.from(binding.rootView.context),
                        binding.llDesignerSignature as ViewGroup
                    )
                    // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white, to go with the white
                    // dot drawable.
                    signatureBinding.text.setTextColor(-0x1)
                    signatureBinding.text.text = it
                    signatureBinding.dot.background =
                        AppHelper.loadDrawable(R.drawable.time_line_dot_white)
                    // The connecting line is hidden on every row, the last one included.
                    ViewUtils.setVisible(
                        signatureBinding.line,
                        false
                    )
                    (binding.llDesignerSignature as ViewGroup).addView(signatureBinding.root)
                }
            }
        }
    }
}
