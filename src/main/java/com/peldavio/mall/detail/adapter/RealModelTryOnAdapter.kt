/*
 * Shows real-model try-on reports, each a model photo, name, height and weight, three measurements
 * and the size tried. The adapter inflates the item layout, checks that six child views exist and
 * keeps five of them in a RealModelChildBinding for a ProportionalImageViewHolder. Binding loads
 * the photo through GlideLoader or clears it, then fills the text views from the report fields.
 * Callers set modelList and notify themselves.
 */
package com.peldavio.mall.detail.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldavio.common.bean.size.RealModelTryOnReportData
import com.peldavio.mall.R
import com.peldavio.mall.detail.holder.ProportionalImageViewHolder
import app.common.image.GlideLoader
import ui.binding.RealModelChildBinding
import views.ViewFinder

class RealModelTryOnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var modelList: ArrayList<RealModelTryOnReportData> = arrayListOf()

    override fun getItemCount(): Int {
        return modelList.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, so the cast to ProportionalImageViewHolder
        // holds.
        val model = modelList[position]
        val binding = (holder as ProportionalImageViewHolder).binding
        // Only a non-empty image path triggers a load.
        if (!TextUtils.isEmpty(model.modelImage)) {
            GlideLoader.loadImage(binding.rootView.context, binding.ivImg, model.modelImage)
        } else {
            // Clearing Glide cancels any pending load for this view, so a recycled holder neither
            // keeps the previous model's photo nor gets it later from an old request.
            Glide.with(binding.ivImg).clear(binding.ivImg)
            binding.ivImg.setImageDrawable(null)
        }
        binding.tvName.text = model.modelName
        // The leading space separates the value from whatever sits before it in the row.
        binding.tvHeight.text = " ${model.heightWeight}"
        // Label and value are joined by one space, for example a three-measurement label followed
        // by its numbers.
        binding.tvDimen.text = "${model.threeDimensions} ${model.threeDimensionsValue}"
        binding.tvTry.text = "${model.trySize} ${model.trySizeValue}"
    }
    

    /**
     * Every lookup must succeed in order or the method throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goods_detail_real_model_child, parent, false)
        // The id of the view being looked up, reported if it is missing
        var id = R.id.iv_img
        val ivImg = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (ivImg != null) {
            id = R.id.ll_text
            // ll_text is only checked for presence; it is not kept in the binding.
            if ((ViewFinder.findChildViewById(id, view) as LinearLayout?) != null) {
                id = R.id.tv_dimen
                val tvDimen = ViewFinder.findChildViewById(id, view) as TextView?
                if (tvDimen != null) {
                    id = R.id.tv_height
                    val tvHeight = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvHeight != null) {
                        id = R.id.tv_name
                        val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvName != null) {
                            id = R.id.tv_try
                            val tvTry = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvTry != null) {
                                // The root must be a LinearLayout; the text views are passed in
                                // the order dimen, height, name, try.
                                val binding = RealModelChildBinding(
                                    view as LinearLayout, ivImg, tvDimen, tvHeight, tvName, tvTry
                                )
                                return ProportionalImageViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
