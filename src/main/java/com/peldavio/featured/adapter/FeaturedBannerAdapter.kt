/*
 * Supplies a banner carousel with two kinds of pages built from NewFeaturedItemCampaign items.
 * getItemViewType picks the kind for each item, and onCreateHolder inflates the matching layout
 * and wraps its required child views in a binding. onBindView then fills the text, loads the cover
 * through Glide and attaches the click and load listeners. The banner click listener from
 * setOnBannerClickListener is handed to holders only when they bind, so it must be set before
 * pages bind if they are to receive it. Each bound holder is recorded in a map keyed by its bind
 * index.
 */
package com.peldavio.featured.adapter

import com.blankj.utilcode.util.ObjectUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.featured.NewFeaturedItemCampaign
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedBannerListener
import com.peldavio.featured.holder.CampaignVideoHolder
import com.peldavio.featured.holder.FeaturedBannerPagerHolder
import com.peldavio.featured.holder.FeaturedBannerViewHolder
import com.peldavio.video.view.EmptyControlVideo
import app.binding.FeaturedBannerBinding
import app.binding.FeaturedTitleVideoBannerBinding
import views.ViewFinder
import com.peldavio.featured.holder.BannerItemClickListener
import com.peldavio.featured.holder.CampaignClickListener
import com.peldavio.featured.holder.CampaignImageLoadListener

/**
 * Pages alternate between an image layout and a video layout. The outer CampaignVideoHolder
 * goes to the image-load listener of video pages. Data starts as null.
 */
class FeaturedBannerAdapter(private val context: Context, private val viewHolder: CampaignVideoHolder) :
    BannerAdapter<NewFeaturedItemCampaign, RecyclerView.ViewHolder>(null) {

    /**
     * Maps the index passed to onBindView to the holder last bound there; binding the same index
     * again overwrites the entry.
     */
    private val viewHolderCache = HashMap<Int, RecyclerView.ViewHolder>()

    /**
     * Stays null until setOnBannerClickListener is called, so holders bound before then receive
     * null.
     */
    private var bannerClickListener: FeaturedBannerViewHolder.BannerClickListener? = null

    /**
     * Type 1 yields the image-only FeaturedBannerViewHolder; every other type yields the video
     * FeaturedBannerPagerHolder.
     */
    override fun onCreateHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if(i == 1){
            val view = LayoutInflater.from(context).inflate(R.layout.featured_title_banner_item_layout, parent, false)
            // id is updated before each lookup so that, if a lookup fails, the exception names the
            // first child view that was not found.
            var id = R.id.iv_img
            val coverImage = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (coverImage != null) {
                id = R.id.tv_prompt
                val labelText = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (labelText != null) {
                    id = R.id.tv_sub_title
                    val subTitleText = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (subTitleText != null) {
                        id = R.id.tv_title
                        val titleText = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (titleText != null) {
                            return FeaturedBannerViewHolder(FeaturedBannerBinding(view as ConstraintLayout, coverImage, labelText, subTitleText, titleText))
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null. At that point id holds the
            // ID of the missing view.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // The video layout requires five child views, one of them the EmptyControlVideo
        // page_video.
        val view = LayoutInflater.from(context).inflate(R.layout.featured_title_banner_item_video_layout, parent, false)
        var id = R.id.iv_img
        val coverImage = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (coverImage != null) {
            id = R.id.page_video
            val pageVideo = ViewFinder.findChildViewById(id, view) as EmptyControlVideo?
            if (pageVideo != null) {
                id = R.id.tv_prompt
                val labelText = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (labelText != null) {
                    id = R.id.tv_sub_title
                    val subTitleText = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (subTitleText != null) {
                        id = R.id.tv_title
                        val titleText = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (titleText != null) {
                            return FeaturedBannerPagerHolder(FeaturedTitleVideoBannerBinding(view as ConstraintLayout, coverImage, pageVideo, labelText, subTitleText, titleText))
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: NewFeaturedItemCampaign?, i: Int, size: Int) {
        val bean = data as NewFeaturedItemCampaign?
        if(holder is FeaturedBannerViewHolder){
            val viewHolder = holder
            holder.binding.run {
                // This branch asserts a non-null item with !!, so a null entry throws here. The
                // video branch below uses safe calls instead and passes null text through.
                titleText.text = bean!!.title
                subTitleText.text = bean.subTitle
                labelText.text = bean.label
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_launcher_background)
                    .error(R.drawable.ic_launcher_background)
                // FeaturedBannerListener receives both the holder and the item, so it can act on
                // the outcome of the load.
                Glide.with(context).load(bean.coverImage)
                    .apply(requestOptions)
                    .listener(FeaturedBannerListener(viewHolder, bean))
                    .into(coverImage)
                // On image pages the whole root view is clickable, whereas video pages attach
                // their click handler only to the cover image.
                rootView.setOnClickListener(BannerItemClickListener(holder, bean, i))
                viewHolder.setOnBannerClickListener(bannerClickListener)
                viewHolderCache[i] = holder
            }
        }
        if(holder is FeaturedBannerPagerHolder){
            val viewHolder = holder
            val binding = viewHolder.binding
            binding.run {
                titleText.text = bean?.title
                subTitleText.text = bean?.subTitle
                labelText.text = bean?.label
                val requestOptions = RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_launcher_background)
                    .error(R.drawable.ic_launcher_background)
                // Video pages take their cover from coverVideo.coverImage, not from the item's own
                // coverImage.
                Glide.with(context).load(bean?.coverVideo?.coverImage)
                    .apply(requestOptions)
                    .listener(CampaignImageLoadListener(bean, viewHolder, this@FeaturedBannerAdapter.viewHolder))
                    .into(coverImage)
                coverImage.setOnClickListener(CampaignClickListener(bean, context, viewHolder))
                viewHolder.setOnBannerClickListener(bannerClickListener)
                viewHolderCache[i] = holder
            }
        }
    }

    /**
     * Type 0 (video) only when coverVideo is non-null and ObjectUtils.isNotEmpty holds for its src; otherwise 1.
     * Both lookups go through getRealPosition.
     */
    override fun getItemViewType(position: Int): Int {
        return if(mDatas[getRealPosition(position)]?.coverVideo !=null && ObjectUtils.isNotEmpty(mDatas[getRealPosition(position)]?.coverVideo?.src)){
            0
        }else{
            1
        }
    }

    /**
     * Only stores the listener; existing holders pick it up the next time they bind.
     */
    fun setOnBannerClickListener(bannerClickListener: FeaturedBannerViewHolder.BannerClickListener) {
        this.bannerClickListener = bannerClickListener
    }

}
