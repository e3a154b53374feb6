package com.peldavio.purchase.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.peldavio.common.bean.purchase.IncentivePosterVo

/**
 * Loads the poster image for EmployeeNewFragment. The result goes to PosterCallback with imageView
 * and targetView.
 */
class PosterImageLoader(
    private val fragment: EmployeeNewFragment,
    private val posterData: IncentivePosterVo,
    private val imageView: AppCompatImageView,
    private val targetView: View
) : Runnable {
    override fun run() {
        // The request is tied to the host activity's lifecycle.
        val requestBuilder = Glide.with(fragment.hostActivity).a()
        requestBuilder.F = posterData.posterUrl.src
        requestBuilder.J = true
        requestBuilder.y(EmployeeNewFragment.PosterCallback(fragment, imageView, targetView))
        requestBuilder.G()
    }
}
