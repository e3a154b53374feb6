/*
 * Supplies the pages of a Banner carousel, one page per ContItem, each shown through a
 * BannerViewHolder. onCreateHolder inflates one layout, checks its child views one at a time and
 * wraps them in a CardItemBinding for the holder. onBindView then fills a reused holder: it hands
 * over the click listener, sets the "from" nickname label, sizes the lineBottom image view from
 * the item's width/height ratio and starts a Glide load. The first page and the other pages are
 * sized differently, and the first page also gets a different load path when its image is tall.
 * Each page root then gets a debounced click.
 */
package com.peldavio.designer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.youth.banner.adapter.BannerAdapter
import app.click.ClickDispatcher
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.peldavio.common.bean.designer.ContItem
import com.peldavio.common.view.DebouncedClickListener
import com.peldavio.designer.R
import com.peldavio.designer.holder.BannerViewHolder
import com.peldavio.designer.holder.ContItemClickListener
import com.peldavio.designer.holder.DesignerBannerLoadListener
import com.peldavio.designer.holder.DesignerNicknameLoadListener
import app.binding4.CardItemBinding
import app.common.image.FitTopCrop
import views.ViewFinder

class DesignerBannerAdapter(
    private val context: Context,
    datas: ArrayList<ContItem>,
    onBannerClickListener: BannerViewHolder.OnBannerClickListener,
    private val bannerHeight: Int
) : BannerAdapter<ContItem, BannerViewHolder>(datas) {

    /**
     * Kept so that onBindView can assign it again on every bind, because holders are reused across
     * pages.
     */
    private val bannerClickListener = onBannerClickListener

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.banner_item_layout, parent, false)
        // Look up every required child view; the first missing one is reported by its resource name
        var missingId = R.id.iv_icon_video
        val iconVideo = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
        if (iconVideo != null) {
            missingId = R.id.iv_img
            val image = ViewFinder.findChildViewById(missingId, view) as AppCompatImageView?
            if (image != null) {
                missingId = R.id.ll_designer_prompt
                val designerPromptLayout = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
                if (designerPromptLayout != null) {
                    missingId = R.id.tv_designer_prompt
                    val designerPrompt = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                    if (designerPrompt != null) {
                        missingId = R.id.tv_location
                        val location = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                        if (location != null) {
                            missingId = R.id.tv_prompt
                            val prompt = ViewFinder.findChildViewById(missingId, view) as AppCompatTextView?
                            if (prompt != null) {
                                // The root is cast to ConstraintLayout, so a layout with any other
                                // root type fails here with ClassCastException rather than with
                                // the NullPointerException below.
                                val interestCardViewBinding = CardItemBinding(
                                    view as ConstraintLayout,
                                    iconVideo,
                                    image,
                                    designerPromptLayout,
                                    designerPrompt,
                                    location,
                                    prompt
                                )
                                // bannerHeight goes into every holder unchanged; the adapter never
                                // reads it again.
                                return BannerViewHolder(interestCardViewBinding, bannerHeight)
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, so missingId is the ID of that view;
        // getResourceName gives the "package:type/entry" form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindView(holder: BannerViewHolder, data: ContItem, position: Int, size: Int) {
        // Reassigned on every bind because a recycled holder may have last shown another item.
        holder.bannerClickListener = bannerClickListener

        holder.binding.apply {
            // The localized prefix and the nickname are joined directly, with no separator added
            // here.
            tvDate.text = context.getString(R.string.common_from) + data.nickName
            tvDate.setOnClickListener(ClickDispatcher(data, 5))
            tvDesc.visibility = View.GONE
            llTop.visibility = View.GONE
        }

        val mediaType = data.mediaType
        // Only mediaType 0 hides ivAdd; any other value, including negative ones, shows it.
        if (mediaType == 0) {
            holder.binding.ivAdd.visibility = View.GONE
        } else {
            holder.binding.ivAdd.visibility = View.VISIBLE
        }

        // Float division, so 1200 by 800 gives 1.5; a height of 0 gives Infinity, or NaN when the
        // width is also 0.
        val ratio: Float = data.width.toFloat() / data.height
        val params: ConstraintLayout.LayoutParams = holder.binding.lineBottom.layoutParams
                as ConstraintLayout.LayoutParams
        val width: Int = ScreenUtils.getScreenWidth()
        // The first page fills its parent, since -1 is ViewGroup.LayoutParams.MATCH_PARENT.
        if (position == 0) {
            params.width = -1
            params.height = -1
        } else {
            if (ratio > 1) {
                params.width = width
                params.height = (width / ratio).toInt()
            }
            // A square image is sized to screen width on both sides, for example 1080 by 1080.
            if (ratio == 1f) {
                params.width = width
                params.height = width
            } else {
                // For any ratio other than exactly 1, the height comes from holder.itemPosition
                // and the width follows the ratio; for example, itemPosition 600 with ratio 0.75
                // gives a width of 450.
                params.height = holder.itemPosition
                params.width = (params.height * ratio).toInt()
            }
        }
        // Assigned back so the view takes the changed width and height on its next layout pass.
        holder.binding.lineBottom.layoutParams = params
        // Only a tall first image, such as 600 by 1000 (ratio 0.6), gets FitTopCrop and
        // DesignerBannerLoadListener; all other cases use plain centerCrop with
        // DesignerNicknameLoadListener.
        if (position == 0 && ratio < 0.67) {
            // The same drawable is used for both the placeholder and the error image, and
            // dontAnimate turns off Glide's fade.
            val options = RequestOptions().centerCrop().dontAnimate()
                .placeholder(R.drawable.ic_launcher_background).error(R.drawable.ic_launcher_background)
            val glideRequest = Glide.with(context)
                .load(data.src)
                .apply(options)
                .transform(FitTopCrop())
            glideRequest.listener(DesignerBannerLoadListener(data, holder))
            glideRequest.into(holder.binding.lineBottom as ImageView)
        } else {
            val options = RequestOptions().centerCrop().dontAnimate()
                .placeholder(R.drawable.ic_launcher_background).error(R.drawable.ic_launcher_background)
            val glideRequest = Glide.with(context)
                .load(data.src).apply(options)
            glideRequest.listener(DesignerNicknameLoadListener(data, holder))
            glideRequest.into(holder.binding.lineBottom as ImageView)
        }
        // A new ContItemClickListener is built for each bind, so the root click always refers to
        // the item bound most recently.
        val clickListener = ContItemClickListener(data, holder)
        val singleClickListener = DebouncedClickListener(clickListener)
        holder.binding.rootView.setOnClickListener(singleClickListener)
    }
}
