package com.peldavio.purchase.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.peldavio.common.bean.purchase.IncentivePosterVo

/**
 * Loads the poster image for EmployeeNewFragment into imageView; targetView is kept for callers.
 */
class PosterImageLoader(
    private val fragment: EmployeeNewFragment,
    private val posterData: IncentivePosterVo,
    private val imageView: AppCompatImageView,
    private val targetView: View
) : Runnable {
    override fun run() {
        // The request is tied to the host activity's lifecycle.
        Glide.with(fragment.hostActivity).asBitmap().load(posterData.posterUrl.src).into(imageView)
    }
}
