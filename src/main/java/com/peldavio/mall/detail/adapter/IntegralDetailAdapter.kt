/*
 * Shows a list of point-detail rows, each bound from one IntegralDialogItemInfo in list. Rows are
 * inflated from one layout and wrapped in a ConstraintHolder, which onBindViewHolder casts back to
 * reach the view binding. Callers fill list directly and must notify the adapter themselves, since
 * nothing here does.
 */
package com.peldavio.mall.detail.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.databinding.ItemIntegralDetailBinding
import com.peldavio.common.bean.order.IntegralDialogItemInfo
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.ConstraintHolder
import app.common.image.GlideLoader
import viewutil.ViewUtils

/**
 * @Description 积分明细列表
 */
class IntegralDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount follows this list's size, so rows appear only after the list changes and the
     * adapter is notified.
     */
    val list = ArrayList<IntegralDialogItemInfo>()

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_integral_detail, parent, false)
        return ConstraintHolder(ItemIntegralDetailBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ConstraintHolder
        val info = list[position]
        val vb = viewHolder.vb
        val context = vb.root.context
        GlideLoader.loadImage(context, vb.iv, info.skuImg)
        vb.tvName.text = info.designerName
        val tvSlogan = vb.tvSlogan
        // The slogan is hidden when brandSuffix is null or empty, but its text is still set, so a
        // recycled row never keeps an older slogan.
        ViewUtils.setVisible(tvSlogan, !TextUtils.isEmpty(info.brandSuffix))
        tvSlogan.text = info.brandSuffix
        vb.tvSpuName.text = info.spuName
        vb.tvNum.text = info.skuSpecs
        vb.tvGetRule.text = info.statusLabel
        vb.tvIntegral.text = info.point
    }

}
