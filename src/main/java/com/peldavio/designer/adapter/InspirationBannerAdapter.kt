/*
 * Supplies the pages of an image banner from Inspiration items. onCreateHolder inflates a page and
 * wraps its poster, bottom background, title and root views in an ItemBinding held by an
 * InspirationBannerHolder. onBindView fills that binding for each item: it sets the title, loads
 * the cover image with Glide into ivLeft, and wires the root view's click. The stored banner click
 * listener is passed to the holder on every bind, so it should be set before pages are bound.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding4.ItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.adapter.ClickActionListener
import com.peldavio.common.bean.designer.Inspiration
import com.peldavio.designer.R
import com.peldavio.designer.holder.InspirationBannerHolder
import com.peldavio.designer.holder.InspirationImageLoadListener
import views.ViewFinder
class InspirationBannerAdapter(val context: Context): com.youth.banner.adapter.BannerAdapter<Inspiration, InspirationBannerHolder>(null) {

    private var bannerClickListener: InspirationBannerHolder.OnBannerClickListener? = null

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): InspirationBannerHolder {
        // Inflates the banner item and looks up its required child views
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_designer_fragment_inspiration_item_layout, parent, false)
        // id always holds the ID being looked up, so the exception below names the first child
        // that is missing. For example, with the poster present but the bottom background absent,
        // it reports iv_poster_bottom_bg.
        var id = R.id.iv_poster
        val posterView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (posterView != null) {
            id = R.id.iv_poster_bottom_bg
            val bottomBgView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (bottomBgView != null) {
                id = R.id.tv_title
                val titleView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (titleView != null) {
                    val binding = ItemBinding(0, bottomBgView, posterView, titleView, view as ConstraintLayout)
                    return InspirationBannerHolder(binding, context)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindView(holder: InspirationBannerHolder, data: Inspiration, position: Int, size: Int) {
        // This is reassigned on each bind, so a listener set later reaches a page only once that
        // page is bound again. It is null when none has been set.
        holder.setOnBannerClickListener(bannerClickListener)
        val binding = holder.binding
        binding.tvTitle.text = data.title
        // The same launcher drawable is shown while loading and when loading fails. centerCrop
        // fills the view and dontAnimate skips the transition.
        val options = RequestOptions().centerCrop().dontAnimate()
            .placeholder(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_background)
        val builder = Glide.with(holder.context).load(data.coverImage).apply(options)
        builder.listener(InspirationImageLoadListener(holder, data))
        builder.into(binding.ivLeft)
        binding.rootView.setOnClickListener(ClickActionListener(holder, data, position, 1))
    }

    fun setOnBannerClickListener(listener: InspirationBannerHolder.OnBannerClickListener) {
        bannerClickListener = listener
    }
}
