/*
 * Lists fabric analysis icons, each a title with an optional image loaded through Glide.
 * onCreateViewHolder resolves the icon container, icon image and title inside a LinearLayout root.
 * It stores them in a GoodsDetailBinding held by a BindingViewHolder together with the context.
 * onBindViewHolder reads that context and binding back for every row. Callers fill mDataList and
 * notify the adapter themselves.
 */
package com.peldavio.purchase.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.GoodsDetailBinding
import app.common.image.GlideLoader
import com.bumptech.glide.Glide
import com.peldavio.common.bean.mall.FabricAnalysisIconInfo
import com.peldavio.purchase.R
import views.ViewFinder

class FabricIconAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mDataList: ArrayList<FabricAnalysisIconInfo> = ArrayList()
    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBox = LayoutInflater.from(context).inflate(R.layout.purchase_item_fabric_icon_view, parent, false)
        // Holds the id of the view being looked up, reported when it is missing
        var missingId = R.id.cl_icon
        val iconLayout = ViewFinder.findChildViewById(missingId, viewBox) as ConstraintLayout?
        if (iconLayout != null) {
            missingId = R.id.iv_icon
            val iconView = ViewFinder.findChildViewById(missingId, viewBox) as AppCompatImageView?
            if (iconView != null) {
                missingId = R.id.tv_title
                val titleView = ViewFinder.findChildViewById(missingId, viewBox) as AppCompatTextView?
                if (titleView != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    val binding = GoodsDetailBinding(viewBox as LinearLayout, iconLayout, iconView, titleView)
                    return BindingViewHolder(context, binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + viewBox.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataList[position]
        val fabricHolder = holder as BindingViewHolder
        val binding = fabricHolder.binding
        binding.titleText.text = item.title
        // TextUtils.isEmpty treats both null and "" as no icon. In that case the image is cleared
        // and set to null, so a recycled row does not keep showing the previous item's icon.
        if (!TextUtils.isEmpty(item.icon)) {
            // bottomView is cast to AppCompatImageView, so that binding field must hold one or the
            // cast throws.
            GlideLoader.loadCroppedWithColorPlaceholder(fabricHolder.context, binding.bottomView as AppCompatImageView, item.icon)
        } else {
            // Clearing also cancels a load still running for the previous item.
            Glide.with(fabricHolder.context).clear(binding.bottomView)
            (binding.bottomView as AppCompatImageView).setImageDrawable(null)
        }
    }
}
