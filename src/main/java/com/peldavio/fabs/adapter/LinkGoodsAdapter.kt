/*
 * Shows linked goods as thumbnail cards, each with an image, a brand line, a specs line and a
 * close icon. goodsList is the only data source and can be replaced directly; nothing here
 * notifies on change. onCreateViewHolder builds the binding by hand from the inflated layout, and
 * each FabsLinkGoodsHolder receives the RemoveGoodsListener.
 */
package com.peldavio.fabs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.DpSizeHelper
import androidx.recyclerview.widget.RecyclerView

import com.peldavio.fabs.adapter.ItemMyLinkGoodsThumbnailBinding
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.designer.holder.ActionClickListener
import com.peldavio.fabs.R
import com.peldavio.fabs.activity.RemoveGoodsListener
import app.display.DensityUtil
import app.common.image.GlideLoader
import views.ViewFinder

class LinkGoodsAdapter(
    private val context: Context,
    private val listener: RemoveGoodsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var goodsList = arrayListOf<MyLinkGoods>()

    override fun getItemCount(): Int {
        return goodsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Width is set on every bind in both branches, so a recycled holder picks up the width for
        // the current list size. A lone item uses DpSizeHelper.minusDp(40.0F, ScreenUtils.getScreenWidth()); two or more use 240dp
        // each.
        if (goodsList.size == 1) {
            (holder as FabsLinkGoodsHolder).binding.rootView.layoutParams.width =
                DpSizeHelper.minusDp(40.0F, ScreenUtils.getScreenWidth())
        } else {
            (holder as FabsLinkGoodsHolder).binding.rootView.layoutParams.width =
                DensityUtil.dp2px(240.0f)
        }
        // The brand line joins designerName, brandSuffix and spuName with single spaces.
        val linkGoods = goodsList[position]
        val binding = holder.binding
        GlideLoader.load(holder.context, binding.skuImg, linkGoods.skuImg)
        binding.brandNameText.text =
            "${linkGoods.designerName} ${linkGoods.brandSuffix} ${linkGoods.spuName}"
        binding.goodsSpecsText.text = linkGoods.skuSpecs
        // The close icon gets an ActionClickListener built from the code 1, the holder and this
        // item, so it is rebuilt on every bind for the item now shown.
        binding.ivClose.setOnClickListener(ActionClickListener(1, holder, linkGoods))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_my_link_goods_thumbnail, parent, false)
        // Look up each required child view; the first one missing is reported
        var id = R.id.brand_name_text
        val brandNameText = ViewFinder.findChildViewById(id, view) as TextView?
        if (brandNameText != null) {
            id = R.id.goods_specs_text
            val goodsSpecsText = ViewFinder.findChildViewById(id, view) as TextView?
            if (goodsSpecsText != null) {
                id = R.id.iv_close
                val ivClose = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivClose != null) {
                    id = R.id.sku_img
                    val skuImg = ViewFinder.findChildViewById(id, view) as ImageView?
                    if (skuImg != null) {
                        // The layout root must be a RelativeLayout, or this cast throws.
                        val binding = ItemMyLinkGoodsThumbnailBinding(
                            view as RelativeLayout,
                            brandNameText,
                            goodsSpecsText,
                            ivClose,
                            skuImg
                        )
                        return FabsLinkGoodsHolder(context, binding, listener)
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
    }
}
