/*
 * Shows a list of RelationSpuInfo items as goods thumbnail cards in a RecyclerView.
 * onCreateViewHolder inflates the thumbnail layout, finds its name, specs and image views, and
 * wraps them in a RelativeGroupBinding inside a MatchViewHolder that carries the constructor's
 * listener. onBindViewHolder sizes each card from the screen width and the total item count, then
 * fills the image, name and specs and attaches a click listener. Callers fill dataList directly,
 * and the count and every bind read it.
 */
package com.peldavio.view.fabs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView

import app.binding.RelativeGroupBinding

import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.designer.RelationSpuInfo
import com.peldavio.designer.holder.MultiTypeClickListener
import com.peldavio.view.R
import app.designer.GoodsClickListener
import app.common.image.GlideLoader
import views.ViewFinder

class FabsLinkGoodsAdapter(val mContext: Context, mListener: GoodsClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by both getItemCount and onBindViewHolder; the adapter issues no notify calls of its
     * own when this list is replaced or changed.
     */
    var dataList: ArrayList<RelationSpuInfo> = arrayListOf()
    /**
     * The constructor's GoodsClickListener is stored under this type and handed to every
     * MatchViewHolder created.
     */
    val listener: MatchViewHolder.OnItemClickListener? = mListener

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val matchViewHolder = holder as MatchViewHolder
        // Card width depends on the size of the whole list, not on the position, so it is
        // recomputed on every bind; with more than one item the screen width goes through an extra
        // DpSizeHelper.minusDp step with 105 before the step with 30.
        if (dataList.size > 1) {
            val w = DpSizeHelper.minusDp(30f, DpSizeHelper.minusDp(105f, ScreenUtils.getScreenWidth()))
            (matchViewHolder.binding.rootGroup as RelativeLayout).layoutParams.width = w
        } else {
            // A single item takes the screen width passed once through DpSizeHelper.minusDp with
            // 40.
            val w = DpSizeHelper.minusDp(40f, ScreenUtils.getScreenWidth())
            (matchViewHolder.binding.rootGroup as RelativeLayout).layoutParams.width = w
        }
        // Each bind also installs a new MultiTypeClickListener on the root group carrying this
        // holder and this item, so a recycled holder never keeps an older item's click target.
        val data = dataList[position]
        // Fill the thumbnail with the goods image, name and specs
        val binding = matchViewHolder.binding
        val context = matchViewHolder.context
        GlideLoader.loadImage(context, binding.thirdView as ImageView, data.goodsImg)
        (binding.firstView as TextView).text = data.spuName
        // Only isSizeSpu equal to 1 appends the common_size2 string after the spec value; any
        // other value shows the spec value alone.
        if (data.isSizeSpu == 1) {
            (binding.secondView as TextView).text =
                "${data.specsValName1} ${context.getString(R.string.common_size2)}"
        } else {
            (binding.secondView as TextView).text = data.specsValName1
        }
        (binding.rootGroup as RelativeLayout).setOnClickListener(
            MultiTypeClickListener(
                8,
                matchViewHolder,
                data
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(
            R.layout
                .item_fabs_link_goods_thumbnail, parent, false
        )
        // Id of the view being looked up, reported when it is missing
        var viewId = R.id.brand_name_text
        // The lookups are nested so that the first missing view skips straight to the throw, with
        // viewId still holding that view's id for the message.
        val brandNameText = ViewFinder.findChildViewById(viewId, inflate) as TextView?
        if (brandNameText != null) {
            viewId = R.id.goods_specs_text
            val goodsSpecsText = ViewFinder.findChildViewById(viewId, inflate) as TextView?
            if (goodsSpecsText != null) {
                viewId = R.id.sku_img
                val skuImage = ViewFinder.findChildViewById(viewId, inflate) as ImageView?
                if (skuImage != null) {
                    // The inflated root must be a RelativeLayout for this cast, and
                    // onBindViewHolder later casts rootGroup back to it.
                    val view = RelativeGroupBinding(
                        inflate as RelativeLayout,
                        brandNameText,
                        goodsSpecsText,
                        skuImage,
                        1
                    )
                    return MatchViewHolder(mContext, view, listener)
                }
            }
        }
        // Reached only when one of the three child views is absent from the inflated layout; the
        // message names that view's resource.
        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(viewId)
        )
    }
}
