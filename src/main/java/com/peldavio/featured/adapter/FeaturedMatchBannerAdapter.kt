/*
 * Feeds NewFeaturedMatch items into a banner built on the youth banner library, with one
 * FeaturedMatchViewHolder per page created by hand from
 * item_tiger_featured_match_banner_item_layout. bannerPosition reaches each holder twice: once in
 * its constructor when the holder is created, and again as sourceType on every bind. A later
 * change to bannerPosition therefore reaches existing holders at their next bind. Each bind also
 * clears the holder's click listener before setting its data.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.common.bean.featured.NewFeaturedMatch
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedMatchViewHolder
import com.peldavio.featured.view.NestedRecyclerView
import com.youth.banner.adapter.BannerAdapter
import app.binding.FeaturedNestedBinding
import views.ViewFinder

class FeaturedMatchBannerAdapter(val context: Context) :
    BannerAdapter<NewFeaturedMatch, FeaturedMatchViewHolder>(null) {

    /**
     * Value passed to holders as their position and as sourceType. It must be set before the
     * banner creates holders if it is to reach their constructors.
     */
    var bannerPosition: Int = 0

    /**
     * The root must be a ConstraintLayout, and the children cl_right, iv_poster, recycler_view and
     * tv_title are all required.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): FeaturedMatchViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_tiger_featured_match_banner_item_layout, parent, false)
        // Looks up every required child view; the first missing one is reported by its resource name
        var id = R.id.cl_right
        val clRight = ViewFinder.findChildViewById(id, view) as ConstraintLayout?
        if (clRight != null) {
            id = R.id.iv_poster
            val ivPoster = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivPoster != null) {
                id = R.id.recycler_view
                val recyclerView = ViewFinder.findChildViewById(id, view) as NestedRecyclerView?
                if (recyclerView != null) {
                    id = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvTitle != null) {
                        val binding = FeaturedNestedBinding(view as ConstraintLayout, clRight, ivPoster, recyclerView, tvTitle)
                        return FeaturedMatchViewHolder(binding, context, bannerPosition)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each bind first sets the holder's listener to null, so no listener from an earlier page
     * stays attached. It then refreshes sourceType before setData.
     */
    override fun onBindView(holder: FeaturedMatchViewHolder, data: NewFeaturedMatch, position: Int, size: Int) {
        holder.setOnBannerClickListener(null)
        holder.sourceType = bannerPosition
        holder.setData(position, data)
    }

    fun setOnBannerClickListener(onBannerClickListener: FeaturedMatchViewHolder.OnBannerClickListener) {
        // The listener is not kept; holders are bound without one
    }
}
