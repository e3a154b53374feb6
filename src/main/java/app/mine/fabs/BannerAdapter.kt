/*
 * Feeds MineSlideData slides to a youth banner. onCreateHolder inflates the banner item layout,
 * checks that its four child views exist, and wraps them in a FeaturedNestedBinding inside a
 * BannerViewHolder. onBindView writes the title and subtitle, loads the image with Glide and makes
 * the whole item clickable. The click listener stored here is copied onto each holder at bind
 * time, and a BannerImageListener adjusts text and shade visibility once an image arrives.
 */
package app.mine.fabs

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.FeaturedNestedBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mine.MineSlideData
import com.peldavio.featured.holder.FeaturedItemClickListener2
import com.peldavio.user.R

import views.ViewFinder

class BannerAdapter constructor(context: CommonActivity<*>) :
    com.youth.banner.adapter.BannerAdapter<MineSlideData, BannerViewHolder>(null) {

    /**
     * Read on every bind, so a listener set later reaches a holder only when that holder is bound
     * again.
     */
    var clickListener: BannerViewHolder.OnBannerClickListener? = null
    val context: Context = context

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_mine_banner_item, parent, false)
        // 依次查找子视图，任一缺失时报告其 ID
        var viewId = R.id.iv_img
        val ivImg = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView?
        if (ivImg != null) {
            viewId = R.id.iv_shade
            val ivShade = ViewFinder.findChildViewById(viewId, view) as AppCompatImageView?
            if (ivShade != null) {
                viewId = R.id.tv_prompt
                val tvPrompt = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView?
                if (tvPrompt != null) {
                    viewId = R.id.tv_title
                    val tvTitle = ViewFinder.findChildViewById(viewId, view) as AppCompatTextView?
                    if (tvTitle != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws a
                        // ClassCastException.
                        val binding = FeaturedNestedBinding(
                            view as ConstraintLayout, ivImg, ivShade, tvPrompt, tvTitle
                        )
                        return BannerViewHolder(binding, context)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindView(holder: BannerViewHolder, data: MineSlideData, position: Int, size: Int) {
        data.apply {
            holder.setOnBannerClickListener(clickListener)
            (holder.binding.recyclerView as AppCompatTextView).text = title
            holder.binding.titleView.text = subTitle
            // Center-cropped with no fade animation, and the launcher background is shown both
            // while loading and when the load fails.
            val requestBuilder: RequestBuilder<Drawable> =
                Glide.with(holder.context).load(bannerImg.src).apply(
                    RequestOptions().centerCrop().dontAnimate().placeholder(R.drawable.ic_launcher_background)
                        .error(R.drawable.ic_launcher_background)
                )
            // Here this refers to the slide from apply, so the listener checks the same title and
            // subtitle written above.
            requestBuilder.listener(
                BannerImageListener(
                    holder, this
                )
            )
            requestBuilder.into(holder.binding.headerView)
            // The whole item is clickable, and the handler receives the holder, the slide and its
            // position.
            holder.binding.rootLayout.setOnClickListener(
                FeaturedItemClickListener2(
                    holder, data, position, 3
                )
            )
        }
    }


    fun setOnBannerClickListener(onBannerClickListener: BannerViewHolder.OnBannerClickListener) {
        this.clickListener = onBannerClickListener
    }
}
