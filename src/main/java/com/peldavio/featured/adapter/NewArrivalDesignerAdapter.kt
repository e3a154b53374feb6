/*
 * Fills a RecyclerView with one card per designer, followed by one trailing item bound to a
 * SubjectViewHolder. getItemViewType gives cards view type 0 and the trailing item view type
 * designers.size, and onCreateViewHolder compares the type against designers.size to choose the
 * holder. A card holder is built by looking up each child of the inflated layout and wrapping them
 * in a GiftCardItemBinding. onBindViewHolder then sizes the card from the screen width and fills
 * it from the designer at that position. The trailing holder reads the first designer's subjectId,
 * so it can only be created while designers is non-empty.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftCardItemBinding
import app.binding.TabAllBinding
import views.ViewFinder
import app.common.image.GlideLoader
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.featured.NewFeaturedItemDesigner
import com.peldavio.designer.holder.DesignerClickListener2
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedItemClickListener
import com.peldavio.featured.holder.FeaturedLinearHolder
import com.peldavio.featured.holder.SubjectViewHolder

class NewArrivalDesignerAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val context: Context = context

    /**
     * Passed to the trailing holder's setupCardSize on every bind, so a new value shows only after
     * that item is rebound.
     */
    @JvmField
    var selectedPosition = 0

    /**
     * getItemCount, getItemViewType and both adapter callbacks read this list. An empty list shows
     * nothing, so the trailing item never exists without a first designer to read.
     */
    @JvmField
    var designers: List<NewFeaturedItemDesigner> = ArrayList()

    override fun getItemCount(): Int {
        // one extra item after the designers for the trailing view
        return if (designers.isNotEmpty()) 1 + designers.size else 0
    }

    /**
     * Designer cards share view type 0 and the trailing item uses designers.size, so
     * onCreateViewHolder can pick the holder from the view type.
     */
    override fun getItemViewType(position: Int): Int {
        // With 5 designers, positions 0 to 4 return 0 and position 5 returns 5.
        return if (position < designers.size) 0 else designers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position check keeps the trailing index from being used to read designers.
        if (holder is FeaturedLinearHolder && position < designers.size) {
            val designer = designers[position]
            // The card is 42% of ScreenUtils.getScreenWidth() wide, and the image is width / 0.67 tall. For example,
            // 1080 gives a width of 453 and a height of 676.
            val screenWidth = ScreenUtils.getScreenWidth()
            val binding = holder.binding
            val params = binding.ivImg.layoutParams as FrameLayout.LayoutParams
            val width = (screenWidth * 0.42).toInt()
            params.width = width
            params.height = (width / 0.67).toInt()
            val image = binding.ivImg
            image.layoutParams = params
            val root = binding.rootView
            // The root gets the same width as the image, so the card is exactly as wide as its
            // picture.
            val rootParams = (root as LinearLayout).layoutParams
            rootParams.width = width
            root.layoutParams = rootParams

            // image
            GlideLoader.loadImage(image.context, image, designer.coverImage)
            binding.tvLocation.text = designer.location
            binding.tvDesignerName.text = designer.brandName
            binding.tvDesignerDesc.text = designer.labels
            // The count and the item_on_sale string are joined with no separator: a count of 12 is
            // followed directly by the string.
            val spuCountText = "${designer.spuCount}${holder.context.getString(R.string.item_on_sale)}"
            val productionName = binding.tvProductionName
            productionName.text = spuCountText
            // The whole card and the count line get separate listeners, and each receives the
            // holder, the designer and the bound position.
            root.setOnClickListener(DesignerClickListener2(holder, designer, position))
            productionName.setOnClickListener(FeaturedItemClickListener(holder, designer, position, 0))
        }
        if (holder is SubjectViewHolder) {
            // The trailing item is resized on every bind from the adapter's current
            // selectedPosition.
            holder.setupCardSize(selectedPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Card rows have viewType 0, which is below designers.size. The trailing type equals
        // designers.size, so it falls through to the SubjectViewHolder below.
        if (viewType < designers.size) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_new_featured_designer_item_layout, parent, false)
            // id always holds the view looked up last, so if any lookup returns null the exception
            // below names that view. For example, a missing tv_location ends the chain with id set
            // to R.id.tv_location.
            var id = R.id.iv_img
            val imageView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (imageView != null) {
                id = R.id.tv_designer_desc
                val descView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (descView != null) {
                    id = R.id.tv_designer_name
                    val nameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (nameView != null) {
                        id = R.id.tv_location
                        val locationView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (locationView != null) {
                            id = R.id.tv_new_product
                            val newProductView = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                            if (newProductView != null) {
                                id = R.id.tv_production_name
                                val productionNameView = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (productionNameView != null) {
                                    return FeaturedLinearHolder(
                                        context, GiftCardItemBinding(
                                            view as LinearLayout, imageView, descView, nameView,
                                            locationView, newProductView, productionNameView
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // itemCount is read when this holder is created, so the holder gets the item count at that
        // moment.
        return SubjectViewHolder(
            TabAllBinding.inflateFeaturedMore(
                LayoutInflater.from(context),
                parent
            ), 3, itemCount, designers[0].subjectId, ""
        )
    }
}
