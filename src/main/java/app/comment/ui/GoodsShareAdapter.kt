/*
 * Shows MallSpuInfo goods in a RecyclerView, one row per entry of dataList. onCreateViewHolder
 * inflates item_more_goods_share, looks up each required child and wraps them in a
 * CommentItemBinding held by a ShareGoodsViewHolder. onBindViewHolder reads that binding back and
 * fills it from the goods at the row's position. Callers fill or replace dataList; changing it
 * does not redraw the list by itself, because RecyclerView only rebinds after a notify call.
 */
package app.comment.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CommentItemBinding
import app.common.image.GlideLoader
import click.dispatch.ShareGoodsViewHolder
import com.peldavio.comment.R
import com.peldavio.common.bean.mall.MallSpuInfo
import viewutil.ViewUtils
import views.ViewFinder

class GoodsShareAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs both the row count and the binding; an empty list shows no rows.
     */
    var dataList = arrayListOf<MallSpuInfo>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is passed so the row gets its layout params, but the view is not attached,
        // because RecyclerView adds rows itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_more_goods_share, parent, false)
        // Each child is looked up in turn; the id of the first missing one is reported below
        var missingId = R.id.brand_name_suffix_text
        val brandNameSuffixText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
        if (brandNameSuffixText != null) {
            missingId = R.id.brand_name_text
            val brandNameText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
            if (brandNameText != null) {
                missingId = R.id.goods_color_text
                val goodsColorText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                if (goodsColorText != null) {
                    missingId = R.id.goods_name_text
                    val goodsNameText = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                    if (goodsNameText != null) {
                        missingId = R.id.iv_icon
                        val ivIcon = ViewFinder.findChildViewById(missingId, itemView) as AppCompatImageView?
                        if (ivIcon != null) {
                            missingId = R.id.sku_img
                            val skuImg = ViewFinder.findChildViewById(missingId, itemView) as ImageView?
                            if (skuImg != null) {
                                missingId = R.id.tv_price
                                val tvPrice = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                if (tvPrice != null) {
                                    missingId = R.id.tv_price_tips
                                    val tvPriceTips = ViewFinder.findChildViewById(missingId, itemView) as TextView?
                                    if (tvPriceTips != null) {
                                        // Reached only when all eight children were found; the
                                        // root must be a ConstraintLayout or this cast throws
                                        // ClassCastException.
                                        val binding = CommentItemBinding(
                                            itemView as ConstraintLayout, brandNameSuffixText, brandNameText,
                                            goodsColorText, goodsNameText, ivIcon, skuImg, tvPrice, tvPriceTips
                                        )
                                        return ShareGoodsViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, when missingId still holds that child's id;
        // if tv_price is absent, for example, the message names the tv_price resource.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions run from 0 to dataList.size - 1 because getItemCount returns the list size, so
        // this index stays in range.
        val info = dataList[position]
        // Every holder comes from onCreateViewHolder, which only returns ShareGoodsViewHolder, so
        // the cast holds; the local name now refers to the binding, not the holder.
        val holder = (holder as ShareGoodsViewHolder).binding
        // avatarView is the row's sku_img, badgeView its iv_icon (the label over the picture).
        GlideLoader.loadCroppedWithLauncherBackground(
            holder.container.context, holder.avatarView as ImageView, info.coverImage
        )
        // The label is hidden when the URL is null or empty; hiding it explicitly keeps a recycled
        // row from showing the label of its previous goods.
        val iconUrl = info.marketingLabelImg
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            ViewUtils.setVisible(holder.badgeView, true)
            GlideLoader.loadCroppedWithLauncherBackground(holder.container.context, holder.badgeView, iconUrl)
        } else {
            ViewUtils.setVisible(holder.badgeView, false)
        }
        (holder.contentView as TextView).text = info.spuBrand
        (holder.titleView as TextView).apply {
            // TextUtils.isEmpty treats null and "" alike, so the brand suffix is removed from the
            // layout in both cases.
            visibility = if (TextUtils.isEmpty(info.brandSuffix)) View.GONE else View.VISIBLE
            text = info.brandSuffix
        }
        (holder.replyView as TextView).text = info.spuName
        (holder.timeView as TextView).apply {
            text = info.relateColorCountDescription
            // The text is set even when empty, but the view is only visible when the colour
            // description has content.
            ViewUtils.setVisible(this, info.relateColorCountDescription.isNotEmpty())
        }
        (holder.likeView as TextView).text = "￥${info.minSkuPriceStr}"
        (holder.moreView as TextView).apply {
            // The sale-price line appears only when salePrice is non-empty: "" hides it, while
            // "199" shows it with that text.
            val tipContent = info.salePrice
            val show = tipContent.isNotEmpty()
            ViewUtils.setVisible(this, show)
            text = info.salePrice
        }
    }
}
