/*
 * Binds designer brand cards from dataList into a RecyclerView, sizing each card from the screen
 * width and filling the cover image, location, name, labels and on-sale count. Each position is
 * its own view type, so onCreateViewHolder receives a position. A position inside dataList gets a
 * card holder built by hand from item_campaign_designer_item, and one beyond it gets a
 * CampaignHolder from MoreItemBinding. The card click listeners receive pageIndex, the bound item,
 * the holder and subjectId, which the adapter only passes through.
 */
package com.peldavio.featured.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.common.bean.CampaignDesignerData
import com.peldavio.designer.holder.CooperationItemClickListener
import com.peldavio.designer.holder.JoinCooperationClickListener
import com.peldavio.featured.R
import com.peldavio.featured.holder.FeaturedSimpleHolder
import com.peldavio.view.R as ViewR
import app.binding.ItemCampaignDesignerBinding
import app.common.image.GlideLoader
import ui.binding.MoreItemBinding
import campaign.holder.CampaignHolder
import views.ViewFinder

/**
 * 主题活动-设计师品牌列表
 */
class CampaignDesignerAdapter(
    val context: Context,
    val subjectId: String,
    val pageIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Items shown as cards. Replacing or changing this list does not notify the adapter, so the
     * caller must call a notify method afterwards.
     */
    var dataList = arrayListOf<CampaignDesignerData>()

    /**
     * The item count is exactly dataList.size, and 0 when the list is empty. No extra row is
     * counted for the CampaignHolder branch.
     */
    override fun getItemCount(): Int {
        return if (dataList.isNullOrEmpty()) {
            0
        } else {
            dataList.size
        }
    }

    /**
     * Returning the position makes every row a distinct view type. A recycled holder is therefore
     * reused only at its own position, and onCreateViewHolder gets the position as its view type
     * argument.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A card is bound only when the holder is a card holder and the position still lies inside
        // dataList, so a position past the end of the list is skipped instead of throwing.
        if (holder is FeaturedSimpleHolder && position < dataList.size) {
            val item = dataList[position]
            val screenWidth = ScreenUtils.getScreenWidth()
            val binding = holder.binding
            // The cast requires ivImg to sit inside a FrameLayout in the card layout. Any other
            // parent type throws ClassCastException here.
            val params = binding.ivImg.layoutParams as FrameLayout.LayoutParams
            // Card width is 0.42 of ScreenUtils.getScreenWidth(), and image height keeps a 0.67 width-to-height
            // ratio. For example, d() = 1080 gives width 453 and height 453 / 0.67 = 676.
            val imageWidth = (screenWidth * 0.42).toInt()
            params.width = imageWidth
            params.height = (imageWidth / 0.67).toInt()
            binding.ivImg.layoutParams = params
            // The root gets the same width as the image, so the card is exactly as wide as its
            // cover.
            val rootParams: ViewGroup.LayoutParams = binding.root.layoutParams
            rootParams.width = imageWidth
            binding.root.layoutParams = rootParams
            GlideLoader.loadImage(binding.ivImg.context, binding.ivImg, item.coverImage)
            binding.tvLocation.text = item.location
            binding.tvDesignerName.text = item.brandName
            binding.tvDesignerDesc.text = item.labels
            // Shows the count followed by the on-sale string. For example, a count of 12 gives
            // "12" followed by that text.
            binding.tvProductionName.text = "${item.spuCount}" + holder.context.getString(ViewR.string.item_on_sale)
            // Tapping the card and tapping the on-sale text use separate listeners, and each is
            // given the same page index, item, holder and subject id.
            binding.root.setOnClickListener(CooperationItemClickListener(pageIndex, item, holder, subjectId))
            binding.tvProductionName.setOnClickListener(
                JoinCooperationClickListener(pageIndex, item, holder, subjectId)
            )
        }

        // A CampaignHolder gets the same 0.42 width and 0.67 ratio on its root. For example, a 720
        // pixel screen gives width 302 and height 302 / 0.67 = 450 after truncation.
        if (holder is CampaignHolder) {
            val screenWidth = ScreenUtils.getScreenWidth()
            val binding = holder.binding
            val layoutParams = binding.root.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = (screenWidth * 0.42).toInt()
            layoutParams.height = (layoutParams.width / 0.67).toInt()
            binding.root.layoutParams = layoutParams
            (binding.rootView as ConstraintLayout).setOnClickListener(IndexedClickListener(holder, 26))
        }
    }

    /**
     * The second parameter is the view type, which equals the position because of getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // A view type inside dataList gets a card holder. Any other value, or a card whose lookups
        // fail, leaves this branch: a failed lookup throws, and other values reach the
        // CampaignHolder below.
        if (position < dataList.size) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_campaign_designer_item, parent, false)
            // Looks up every required child view; the first missing one is reported by its resource name
            var id = R.id.iv_img
            val ivImg = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
            if (ivImg != null) {
                id = R.id.tv_designer_desc
                val tvDesignerDesc = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvDesignerDesc != null) {
                    id = R.id.tv_designer_name
                    val tvDesignerName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvDesignerName != null) {
                        id = R.id.tv_location
                        val tvLocation = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvLocation != null) {
                            id = R.id.tv_new_product
                            // tv_new_product must exist but is not kept. The binding takes only
                            // the root and the five other child views.
                            if ((ViewFinder.findChildViewById(id, view) as AppCompatImageView?) != null) {
                                id = R.id.tv_production_name
                                val tvProductionName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvProductionName != null) {
                                    // Casting the root to LinearLayout requires
                                    // item_campaign_designer_item to have a LinearLayout at its
                                    // top.
                                    val binding = ItemCampaignDesignerBinding(
                                        view as LinearLayout,
                                        ivImg,
                                        tvDesignerDesc,
                                        tvDesignerName,
                                        tvLocation,
                                        tvProductionName
                                    )
                                    return FeaturedSimpleHolder(context, binding)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. At that point id holds the id of that
            // lookup.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // View types beyond dataList get a CampaignHolder, whose size and click handling are set
        // in onBindViewHolder.
        val binding = MoreItemBinding.inflate(LayoutInflater.from(context), parent)
        return CampaignHolder(binding)
    }
}
