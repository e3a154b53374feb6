/*
 * Shows a list of cart goods cards plus a bottom row, picking each row's layout from the card's
 * itemType. View type 0 inflates the cart row layout, looks up every required child view, wraps
 * them in a GoodsDetailMatchCartBinding and hands that to GoodsDetailMatchCartViewHolder. Any
 * other view type inflates the buy-bottom layout with its single text view and wraps it in a
 * GoodsDetailMatchBuyBottomHolder. On bind, cart rows get the size-dialog callback, the card, its
 * position and the adapter's type, while bottom rows get only type and the card's spuId.
 */
package com.peldavio.mall.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.GoodsDetailMatchCartBinding
import ui.binding.MultiRootBinding
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.size.SizeInfo
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.mall.R
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.holder.GoodsDetailMatchBuyBottomHolder
import com.peldavio.mall.detail.holder.GoodsDetailMatchCartViewHolder
import views.ViewFinder

/**
 * mContext inflates every row and is passed to each cart holder. type is forwarded unchanged to
 * both holder kinds on every bind, and listener is kept as onDialogCreateListener.
 */
class GoodsDetailMatchAdapter(
    val mContext: Context,
    val type: Int,
    listener: (SizeSelectDialog, SizeInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to every cart holder on each bind, so a recycled holder always carries this adapter's
     * callback rather than whatever it held before.
     */
    val onDialogCreateListener: (SizeSelectDialog, SizeInfo) -> Unit = listener

    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder, with nothing in
     * between. Replacing or mutating it shows nothing until the caller notifies the adapter, and
     * positions must stay valid until then.
     */
    var items: ArrayList<ShoppingCartGoodsCard> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onCreateViewHolder treats only 0 as a cart row. Every other value, for example 1 or 2,
     * produces a bottom row.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The two branches match the two holder classes onCreateViewHolder can return. A holder of
        // any other class would be left unbound.
        if (holder is GoodsDetailMatchCartViewHolder) {
            // Assigned before bindDataToItem runs, so the holder already has the callback while it
            // binds the card.
            holder.onSizeInfoCallback = onDialogCreateListener
            holder.bindDataToItem(items[position], position, type)
        } else if (holder is GoodsDetailMatchBuyBottomHolder) {
            // The bottom row uses only the card's spuId. Every other field of that card is ignored
            // here.
            holder.bind(type, items[position].spuId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation uses the adapter's own context and its theme, not parent.context.
        val context = this.mContext
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row itself. Passing parent
            // still lets the root's layout params be resolved.
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_match_cart_holder, parent, false)
            // id is reassigned before each lookup, so when one lookup returns null the nested ifs
            // fall through with id still holding that view's id. The exception below then names
            // it. For example, a layout missing goods_img fails with the resource name of
            // R.id.goods_img.
            var id = R.id.brand_name_suffix_text
            // Each lookup is a nullable cast. A missing view gives null and ends the chain, while
            // a view of a different class throws ClassCastException here instead.
            val brandNameSuffixText = ViewFinder.findChildViewById(id, itemView) as TextView?
            if (brandNameSuffixText != null) {
                id = R.id.brand_name_text
                val brandNameText = ViewFinder.findChildViewById(id, itemView) as TextView?
                if (brandNameText != null) {
                    id = R.id.cl_content
                    val clContent = ViewFinder.findChildViewById(id, itemView) as ConstraintLayout?
                    if (clContent != null) {
                        id = R.id.content
                        val content = ViewFinder.findChildViewById(id, itemView) as ConstraintLayout?
                        if (content != null) {
                            id = R.id.fl_goods_status_sw_btn
                            val flGoodsStatusSwBtn = ViewFinder.findChildViewById(id, itemView) as FrameLayout?
                            if (flGoodsStatusSwBtn != null) {
                                id = R.id.goods_count_text
                                val goodsCountText = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                                if (goodsCountText != null) {
                                    id = R.id.goods_img
                                    val goodsImg = ViewFinder.findChildViewById(id, itemView) as ImageView?
                                    if (goodsImg != null) {
                                        id = R.id.goods_img_cover
                                        val goodsImgCover = ViewFinder.findChildViewById(id, itemView) as View?
                                        if (goodsImgCover != null) {
                                            id = R.id.goods_img_mask
                                            val goodsImgMask = ViewFinder.findChildViewById(id, itemView) as ImageView?
                                            if (goodsImgMask != null) {
                                                id = R.id.goods_name_text
                                                val goodsNameText = ViewFinder.findChildViewById(id, itemView) as TextView?
                                                if (goodsNameText != null) {
                                                    id = R.id.goods_price_text
                                                    val goodsPriceText = ViewFinder.findChildViewById(id, itemView) as TextView?
                                                    if (goodsPriceText != null) {
                                                        id = R.id.goods_specs_text
                                                        val goodsSpecsText = ViewFinder.findChildViewById(id, itemView) as TextView?
                                                        if (goodsSpecsText != null) {
                                                            id = R.id.goods_status_sw_btn
                                                            val goodsStatusSwBtn = ViewFinder.findChildViewById(id, itemView) as GoodsStatusSwitchButton?
                                                            if (goodsStatusSwBtn != null) {
                                                                // The inflated root itself must be a
                                                                // ConstraintLayout, or this cast throws
                                                                // ClassCastException before the remaining lookups
                                                                // run.
                                                                val rootLayout = itemView as ConstraintLayout
                                                                id = R.id.iv_interval
                                                                val ivInterval = ViewFinder.findChildViewById(id, itemView) as AppCompatImageView?
                                                                if (ivInterval != null) {
                                                                    id = R.id.line
                                                                    val line = ViewFinder.findChildViewById(id, itemView) as View?
                                                                    if (line != null) {
                                                                        id = R.id.ll_buy_give
                                                                        val llBuyGive = ViewFinder.findChildViewById(id, itemView) as ConstraintLayout?
                                                                        if (llBuyGive != null) {
                                                                            id = R.id.tv_activity_price
                                                                            val tvActivityPrice = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                                                                            if (tvActivityPrice != null) {
                                                                                id = R.id.tv_arrow
                                                                                val tvArrow = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                                                                                if (tvArrow != null) {
                                                                                    id = R.id.tv_buy_give
                                                                                    val tvBuyGive = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                                                                                    if (tvBuyGive != null) {
                                                                                        id = R.id.tv_buy_give_desc
                                                                                        val tvBuyGiveDesc = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                                                                                        if (tvBuyGiveDesc != null) {
                                                                                            id = R.id.tv_logistics_tip
                                                                                            val tvLogisticsTip = ViewFinder.findChildViewById(id, itemView) as TextView?
                                                                                            if (tvLogisticsTip != null) {
                                                                                                id = R.id.tv_point_prompt
                                                                                                val tvPointPrompt = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                                                                                                if (tvPointPrompt != null) {
                                                                                                    id = R.id.tv_sell_out
                                                                                                    val tvSellOut = ViewFinder.findChildViewById(id, itemView) as AppCompatTextView?
                                                                                                    if (tvSellOut != null) {
                                                                                                        // Arguments go positionally into the binding: the
                                                                                                        // root first, then each found view in lookup order.
                                                                                                        // Reordering either side would assign views to the
                                                                                                        // wrong fields.
                                                                                                        val binding = GoodsDetailMatchCartBinding(rootLayout, brandNameSuffixText, brandNameText, clContent, flGoodsStatusSwBtn, goodsCountText, goodsImg, goodsImgCover, goodsImgMask, goodsNameText, goodsPriceText, goodsSpecsText, goodsStatusSwBtn, ivInterval, line, llBuyGive, tvActivityPrice, tvArrow, tvBuyGive, tvBuyGiveDesc, tvLogisticsTip, tvPointPrompt, tvSellOut)
                                                                                                        // The holder receives the same context used for
                                                                                                        // inflation.
                                                                                                        return GoodsDetailMatchCartViewHolder(context, binding)
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup above returned null. getResourceName reports the id as
            // package:type/entry for the last id assigned.
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))
        }
        // Every viewType other than 0 ends up here, so it needs no separate check.
        val bottomView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_match_buy_bottom, parent, false)
        val tvId = R.id.tv
        val tv = ViewFinder.findChildViewById(tvId, bottomView) as AppCompatTextView?
        if (tv != null) {
            // The bottom layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            val multiRootBinding = MultiRootBinding(1, tv, bottomView as ConstraintLayout)
            return GoodsDetailMatchBuyBottomHolder(multiRootBinding)
        }
        // Reached only when the tv lookup returned null, and names that id.
        throw NullPointerException("Missing required view with ID: " + bottomView.resources.getResourceName(tvId))
    }
}
