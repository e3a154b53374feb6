/*
 * Shows a RecyclerView list that mixes linked goods rows and title rows, where each MyLinkGoods
 * entry's itemType picks the row layout. onCreateViewHolder inflates the layout for that type and
 * checks that each required child view exists before wrapping the views in a binding and holder.
 * onBindViewHolder then fills only goods rows from goodsList. Every GoodsSelectListener created on
 * bind receives the same selectList, so selections made in any row collect in one list the owner
 * can read. setData swaps in a whole new list and redraws every row.
 */
package com.peldavio.fabs.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.holder.SimpleViewHolder
import com.peldavio.common.view.GoodsStatusSwitchButton
import com.peldavio.data.bean.inflateBinding
import com.peldavio.fabs.R
import com.peldavio.fabs.holder.FabsViewHolder
import com.peldavio.fabs.holder.GoodsSelectListener
import com.peldavio.fabs.holder.LinkGoodsHolder
import app.binding5.TitleBinding
import fabs.ui.ItemLinkGoodsBinding
import app.common.image.GlideLoader
import ext.setVisible

class LinkGoodsAdapter2(context: CommonActivity<*>, mItemClickListener: LinkGoodsHolder.LinkGoodsListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val context: Context = context
    /**
     * setData stores the caller's list itself, not a copy, so later edits the caller makes to it
     * change what the adapter shows once it is notified.
     */
    var goodsList: ArrayList<MyLinkGoods> = ArrayList()
    private val itemClickListener: LinkGoodsHolder.LinkGoodsListener = mItemClickListener
    /**
     * The same list is handed to every GoodsSelectListener made on bind, and nothing here clears
     * it, so selections survive a setData call even when the rows change.
     */
    var selectList: ArrayList<MyLinkGoods> = ArrayList()

    companion object {
        // These values are matched against MyLinkGoods.itemType; any other value falls to the
        // SimpleViewHolder branch in onCreateViewHolder.
        const val ITEM_GOODS = 1
        const val ITEM_TITLE = 2
    }

    /**
     * The row type comes straight from the data, so an item with itemType 2 gets the title layout.
     */
    override fun getItemViewType(position: Int): Int {
        return goodsList[position].itemType
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title rows and other rows keep whatever their layout inflated with; only goods rows are
        // bound.
        if (getItemViewType(position) == ITEM_GOODS) {
            val goodsInfo : MyLinkGoods = goodsList[position]

            // This cast holds because view type 1 always leads onCreateViewHolder to return a
            // LinkGoodsHolder.
            val goodsHolder = holder as LinkGoodsHolder
            val binding = goodsHolder.binding
            binding.line.setVisible(goodsInfo.showLine)
            // An empty desc has length 0, so tvDesc is hidden, though it still receives the empty
            // text on the next line.
            binding.tvDesc.setVisible(goodsInfo.desc.length > 0)
            binding.tvDesc.text = goodsInfo.desc
            // A fresh listener is attached on each bind, so a recycled view acts on the item it
            // now shows rather than the one it showed before.
            goodsHolder.itemView.setOnClickListener(
                GoodsSelectListener(goodsInfo, goodsHolder, selectList, itemClickListener)
            )
            GlideLoader.loadImage(binding.rootView.context, binding.skuImg, goodsInfo.skuImg)
            binding.brandNameText.text = goodsInfo.designerName
            // GONE rather than INVISIBLE means a missing suffix takes no space; TextUtils.isEmpty
            // treats null the same as an empty string.
            binding.brandNameSuffixText.visibility =
                if (TextUtils.isEmpty(goodsInfo.brandSuffix)) View.GONE else View.VISIBLE
            binding.brandNameSuffixText.text = goodsInfo.brandSuffix
            binding.goodsNameText.text = goodsInfo.spuName
            binding.goodsSpecsText.text = goodsInfo.skuSpecs
            // Only status 2 is passed through; every other status, such as 0 or 3, is shown as
            // state 1.
            if (goodsInfo.status == 2) {
                binding.goodsStatusSwBtn.setStatus(2)
            } else {
                binding.goodsStatusSwBtn.setStatus(1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TITLE -> {
                // Inflate the layout and look up every required child view
                val view = LayoutInflater.from(context).inflate(R.layout.item_link_goods_empty, parent, false)
                // id is updated before each lookup, so if a lookup returns null the exception
                // below names the exact view that was missing.
                var id = R.id.tv_desc
                val tvDesc = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvDesc != null) {
                    id = R.id.tv_no_data
                    val tvNoData = ViewFinder.findChildViewById(id, view) as TextView?
                    if (tvNoData != null) {
                        return FabsViewHolder(
                            TitleBinding(view as ConstraintLayout, tvDesc, tvNoData)
                        )
                    }
                }
                // This line is reached only when a required child was not found, and id still
                // holds the id of the first missing view.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            ITEM_GOODS -> {
                // Inflate the layout and look up every required child view
                val view = LayoutInflater.from(context).inflate(R.layout.item_link_goods, parent, false)
                var id = R.id.brand_name_suffix_text
                val brandNameSuffixText = ViewFinder.findChildViewById(id, view) as TextView?
                if (brandNameSuffixText != null) {
                    id = R.id.brand_name_text
                    val brandNameText = ViewFinder.findChildViewById(id, view) as TextView?
                    if (brandNameText != null) {
                        id = R.id.fl_goods_status_sw_btn
                        // This container is only checked for presence; it is not passed into the
                        // binding.
                        if ((ViewFinder.findChildViewById(id, view) as FrameLayout?) != null) {
                            id = R.id.goods_name_text
                            val goodsNameText = ViewFinder.findChildViewById(id, view) as TextView?
                            if (goodsNameText != null) {
                                id = R.id.goods_specs_text
                                val goodsSpecsText = ViewFinder.findChildViewById(id, view) as TextView?
                                if (goodsSpecsText != null) {
                                    id = R.id.goods_status_sw_btn
                                    val goodsStatusSwBtn = ViewFinder.findChildViewById(id, view) as GoodsStatusSwitchButton?
                                    if (goodsStatusSwBtn != null) {
                                        id = R.id.line
                                        val line = ViewFinder.findChildViewById(id, view) as LinearLayout?
                                        if (line != null) {
                                            id = R.id.sku_img
                                            val skuImg = ViewFinder.findChildViewById(id, view) as ImageView?
                                            if (skuImg != null) {
                                                id = R.id.tv_desc
                                                val tvDesc = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                                if (tvDesc != null) {
                                                    return LinkGoodsHolder(
                                                        ItemLinkGoodsBinding(
                                                            view as ConstraintLayout,
                                                            brandNameSuffixText,
                                                            brandNameText,
                                                            goodsNameText,
                                                            goodsSpecsText,
                                                            goodsStatusSwBtn,
                                                            line,
                                                            skuImg,
                                                            tvDesc
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null in the chain above ends here, and the message reports the first missing
                // id in the order the views were checked.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> {
                // Any itemType other than 1 or 2 gets a SimpleViewHolder, and onBindViewHolder
                // never fills it.
                SimpleViewHolder(
                    inflateBinding(
                        context, parent, false,
                        "inflate(LayoutInflater.f\u2026(context), parent, false)"
                    )
                )
            }
        }
    }

    /**
     * Every row is rebound, because no finer-grained change information is tracked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: ArrayList<MyLinkGoods>) {
        goodsList = dataList
        notifyDataSetChanged()
    }
}
