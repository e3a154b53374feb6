/*
 * Holds the context and multi-layout binding for a banner row, plus an exposure state that is null
 * until assigned.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding
import featured.exposure.ExposureState

class FeaturedBannerHolder(
    val context: Context,
    val binding: MultiLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    var exposureState: ExposureState? = null

}
