/*
 * Adapts slide-show entries for a banner carousel. onCreateHolder inflates each slide layout and
 * wraps its five child views in a binding held by a SlideShowViewHolder. onBindView fills the
 * title, subtitle, icon and main image from a SlideShowData. The click listener stored by
 * setOnBannerClickListener is handed to a holder only when it binds, so it must be set before the
 * slides bind; EventAdapter sets it just before calling setDatas.
 */
package app.event3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.peldavio.common.bean.event.SlideShowData
import com.peldavio.event.R
import app.module.view.BannerClickListener
import app.module.view.SlideImageLoadListener
import app.module.view.SlideShowViewHolder
import app.common.image.GlideLoader
import app.binding3.ConstraintMultiBinding
import views.ViewFinder

/**
 * Starts with a null data list; the rows arrive later through the library's setDatas.
 */
class BannerAdapter(private val context: Context) : com.youth.banner.adapter.BannerAdapter<SlideShowData, SlideShowViewHolder>(null) {

    /**
     * Null until setOnBannerClickListener runs; any holder bound while it is null receives null.
     */
    private var bannerClickListener: SlideShowViewHolder.OnBannerClickListener? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SlideShowViewHolder {
        // The binding is built by hand; a missing child view fails with its resource name
        val view = LayoutInflater.from(context).inflate(R.layout.item_event_banner_item, parent, false)
        // viewId always holds the ID being looked up, so when a lookup fails the exception names
        // that first missing child rather than a fixed one.
        var viewId = R.id.fl_bottom
        val bottomFrame = ViewFinder.findChildViewById<FrameLayout>(viewId, view)
        if (bottomFrame != null) {
            viewId = R.id.iv_icon
            val iconView = ViewFinder.findChildViewById<AppCompatImageView>(viewId, view)
            if (iconView != null) {
                viewId = R.id.iv_img
                val imageView = ViewFinder.findChildViewById<AppCompatImageView>(viewId, view)
                if (imageView != null) {
                    viewId = R.id.tv_prompt
                    val promptView = ViewFinder.findChildViewById<AppCompatTextView>(viewId, view)
                    if (promptView != null) {
                        viewId = R.id.tv_title
                        val titleView = ViewFinder.findChildViewById<AppCompatTextView>(viewId, view)
                        if (titleView != null) {
                            return SlideShowViewHolder(
                                    ConstraintMultiBinding(view as ConstraintLayout, bottomFrame, iconView,
                                            imageView, promptView, titleView, 1), context)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; for example, if iv_img is
        // absent, viewId is R.id.iv_img here.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun onBindView(holder: SlideShowViewHolder, data: SlideShowData, position: Int, size: Int) {
        // This is re-applied on every bind because a holder is reused for different slides.
        holder.setOnBannerClickListener(bannerClickListener)
        holder.binding.run {
            tvPackagePrice.text = data.slideMainTitle
            tvPackageName.text = data.slideSubTitle
            GlideLoader.loadWithPlaceholderColor(holder.context, ivPackageAvatar, data.slideIcon)
            // The slide image uses the launcher background as both placeholder and error drawable,
            // without animation, so even a failed load leaves a filled, center-cropped slot.
            val requestBuilder = Glide.with(holder.context).load(data.slideImage)
                    .apply(
                            com.bumptech.glide.request.RequestOptions()
                                    .dontAnimate()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_launcher_background)
                                    .error(R.drawable.ic_launcher_background)
                    )
            // The listener gets both the holder and the slide data, and it is attached to the
            // builder before into starts the request.
            requestBuilder.listener(SlideImageLoadListener(holder, data))
            // lineCenter must be an AppCompatImageView, or this cast throws ClassCastException.
            requestBuilder.into(lineCenter as AppCompatImageView)
            // The position is captured on each bind, so a click reports the slide index this
            // holder was last bound to.
            dimBackground.setOnClickListener(BannerClickListener(holder, data, position))
        }
    }

    fun setOnBannerClickListener(bannerClickListener: SlideShowViewHolder.OnBannerClickListener) {
        this.bannerClickListener = bannerClickListener
    }

}
