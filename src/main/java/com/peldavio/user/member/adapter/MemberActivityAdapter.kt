/*
 * A banner adapter for member activities. It passes null as the initial data to BannerAdapter and
 * builds each page from item_member_home_activity_item_layout, whose poster, bottom background and
 * title views are looked up in turn and wrapped in a ContainerItemBinding. onBindView copies the
 * adapter's banner click listener onto the holder, sets the title, and loads the image with Glide
 * using a BannerImageLoadListener. It then makes the whole container clickable through a
 * MultiClickListener.
 */
package com.peldavio.user.member.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.youth.banner.adapter.BannerAdapter
import app.purchase.binding.ContainerItemBinding
import com.peldavio.common.bean.member.MemberActivityPubInfo
import com.peldavio.common.view.MultiClickListener
import com.peldavio.user.R
import com.peldavio.user.member.holder.BannerImageLoadListener
import com.peldavio.user.member.holder.MemberActivityBannerHolder

class MemberActivityAdapter(private val context: Context) :
    BannerAdapter<MemberActivityPubInfo, MemberActivityBannerHolder>(null) {

    /**
     * Stored here and copied onto each holder in onBindView, so a listener set after a page was
     * bound reaches that page only once it is bound again.
     */
    private var bannerClickListener: MemberActivityBannerHolder.OnBannerClickListener? = null
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MemberActivityBannerHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_member_home_activity_item_layout, parent, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.iv_poster
        // The first of these lookups to return null ends the chain, and id keeps that view's id
        // for the exception.
        val ivPoster: AppCompatImageView? = views.ViewFinder.findChildViewById(id, view)
        if (ivPoster != null) {
            id = R.id.iv_poster_bottom_bg
            val ivPosterBottomBg: AppCompatImageView? = views.ViewFinder.findChildViewById(id, view)
            if (ivPosterBottomBg != null) {
                id = R.id.tv_title
                val tvTitle: AppCompatTextView? = views.ViewFinder.findChildViewById(id, view)
                if (tvTitle != null) {
                    val binding = ContainerItemBinding(
                        view as ConstraintLayout,
                        ivPoster,
                        ivPosterBottomBg,
                        tvTitle,
                        2
                    )
                    return MemberActivityBannerHolder(binding, context)
                }
            }
        }
        // Thrown only when one of the three views is absent from the inflated layout, and the
        // message gives that view's resource name.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onBindView(holder: MemberActivityBannerHolder, data: MemberActivityPubInfo, position: Int, size: Int) {
        // Assigned on every bind so that a recycled holder never keeps a listener from an earlier
        // binding.
        holder.onBannerClickListener = bannerClickListener
        holder.binding.run {
            textView.text = data.title
            // The launcher background drawable is shown while the image loads and also when the
            // load fails, and dontAnimate drops Glide's fade-in.
            val requestOptions = com.bumptech.glide.request.RequestOptions()
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_launcher_background)
                .error(R.drawable.ic_launcher_background)
            val requestBuilder = com.bumptech.glide.Glide.with(holder.context)
                .load(data.image)
                .apply(requestOptions)
            // The listener is attached before into(imageView), which is where the load into the
            // view is started.
            requestBuilder.listener(
                BannerImageLoadListener(
                    holder,
                    data
                )
            )
            requestBuilder.into(imageView)

            // A fresh listener is made on each bind so that it captures the current holder, item
            // and position.
            container.setOnClickListener(
                MultiClickListener(
                    holder,
                    data,
                    position,
                    2
                )
            )
        }
    }

    /**
     * Takes effect on each page the next time it is bound, because onBindView is where holders
     * receive it.
     */
    fun setOnBannerClickListener(onBannerClickListener: MemberActivityBannerHolder.OnBannerClickListener) {
        bannerClickListener = onBannerClickListener
    }
}
