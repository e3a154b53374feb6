/*
 * Lists RealModelTryOnReportData entries, one model per row. Each row shows a model photo, a name,
 * height and weight, body measurements and the size tried. onCreateViewHolder finds six child
 * views in the inflated row, packs them into an AllMatchBuyBinding and wraps that in an
 * ImageSizeViewHolder. onBindViewHolder loads the photo through GlideLoader and writes the text
 * fields. The adapter takes no constructor arguments and inflates from the parent's context.
 */
package com.peldavio.purchase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import com.bumptech.glide.Glide
import views.ViewFinder
import com.peldavio.common.bean.size.RealModelTryOnReportData
import com.peldavio.purchase.R
import com.peldavio.purchase.holder.ImageSizeViewHolder
import fabs.ui.AllMatchBuyBinding
import java.util.ArrayList

class RealModelTryOnReportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<RealModelTryOnReportData>()

    override fun getItemCount(): Int {
        // items is non-null, so this is just the list size, and an empty list shows no rows.
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder builds nothing but ImageSizeViewHolder.
        with(holder as ImageSizeViewHolder) {
            val bean = items[position]
            // An empty or null modelImage skips the load and clears ivImg (cancelling a load still
            // running for it), so a recycled row does not keep the image it showed before.
            if (!TextUtils.isEmpty(bean.modelImage)) {
                GlideLoader.loadCroppedWithLauncherBackground(
                    binding.root.context,
                    binding.ivImg,
                    bean.modelImage
                )
            } else {
                // Clearing goes through Glide before the drawable is nulled, so a load still
                // running cannot later put an image back into this view.
                Glide.with(binding.ivImg.context).clear(binding.ivImg)
                binding.ivImg.setImageDrawable(null)
            }
            (binding.name as AppCompatTextView).text = bean.modelName
            // The single leading space is always added, so the shown text starts with a blank even
            // when heightWeight itself has none.
            binding.tvHeight.text = " " + bean.heightWeight
            // The two measurement parts are joined with one space. For example, threeDimensions
            // "A" with value "B" shows "A B".
            binding.tvDimen.text = bean.threeDimensions + " " + bean.threeDimensionsValue
            (binding.tvTry as AppCompatTextView).text = "${bean.trySize} ${bean.trySizeValue}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent's context is used because this adapter keeps no context of its own.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.purchase_item_goods_detail_real_model_child, parent, false)
        // id holds the view being looked up, so a missing one can be reported by name
        var id = R.id.iv_img
        val ivImg = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (ivImg != null) {
            id = R.id.ll_text
            val llText = ViewFinder.findChildViewById(id, view) as LinearLayout?
            if (llText != null) {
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
                                // Here the root is a LinearLayout, not a ConstraintLayout, and
                                // this cast throws if the layout's root is anything else. The six
                                // children go in the order image, text container, dimensions,
                                // height, name, try.
                                val binding = AllMatchBuyBinding(view as LinearLayout, ivImg, llText, tvDimen, tvHeight, tvName, tvTry)
                                return ImageSizeViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // With six nested lookups, the message still names only the first id that came back null;
        // the rest are never checked.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
