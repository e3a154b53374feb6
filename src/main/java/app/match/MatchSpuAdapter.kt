/*
 * Shows MatchSpuInfo items in a RecyclerView. onCreateViewHolder inflates item_match and builds an
 * ItemMatchBinding by hand from seven child lookups. onBindViewHolder fills the image and text
 * views from items[position]. The public items list is the only data source and getItemCount
 * follows its size, so positions are indices into it.
 */
package app.match

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemMatchBinding
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.mall.MatchSpuInfo
import com.peldavio.mall.R
import app.common.image.GlideLoader
import views.ViewFinder
import viewutil.ViewUtils

class MatchSpuAdapter : RecyclerView.Adapter<MatchSpuAdapter.MatchViewHolder>() {
    /**
     * Callers fill this list directly; nothing in the adapter adds to or removes from it.
     */
    val items = ArrayList<MatchSpuInfo>()

    class MatchViewHolder(val binding: ItemMatchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_match, parent, false)
        // Resolve every child view; the id of the first missing one is reported below
        var id = R.id.iv
        val iv = ViewFinder.findChildViewById(id, view) as AppCompatImageView?
        if (iv != null) {
            id = R.id.tv_integral
            val tvIntegral = ViewFinder.findChildViewById(id, view) as TextView?
            if (tvIntegral != null) {
                id = R.id.tv_name
                val tvName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                if (tvName != null) {
                    id = R.id.tv_num
                    val tvNum = ViewFinder.findChildViewById(id, view) as TextView?
                    if (tvNum != null) {
                        id = R.id.tv_price
                        val tvPrice = ViewFinder.findChildViewById(id, view) as TextView?
                        if (tvPrice != null) {
                            id = R.id.tv_slogan
                            val tvSlogan = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                            if (tvSlogan != null) {
                                id = R.id.tv_spu_name
                                val tvSpuName = ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                                if (tvSpuName != null) {
                                    // The cast assumes item_match's top view is a
                                    // ConstraintLayout; any other root type fails with a
                                    // ClassCastException here.
                                    val binding = ItemMatchBinding(
                                        view as ConstraintLayout, iv, tvIntegral, tvName, tvNum, tvPrice,
                                        tvSlogan, tvSpuName
                                    )
                                    return MatchViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if tv_name is absent, id was set to R.id.tv_name just before its lookup,
        // the nesting stops there and the message names that resource. Views checked earlier, such
        // as iv, are not reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        val binding = holder.binding
        val data = items[position]

        // The product image comes from skuImg through GlideLoader, using the item view's context.
        binding.root.context.let {
            GlideLoader.loadCroppedWithDrawable(
                it, binding.iv, data.skuImg
            )
        }
        // Text fields take the item's strings as given; no formatting or null fallback is applied
        // here.
        binding.tvName.text = data.brandName
        // The slogan is hidden when brandSuffix is null or empty, but its text is still assigned
        // either way.
        ViewUtils.setVisible(
            binding.tvSlogan,
            !TextUtils.isEmpty(data.brandSuffix)
        )
        binding.tvSlogan.text = data.brandSuffix
        binding.tvSpuName.text = data.spuName
        binding.tvPrice.text = data.skuRmbPriceStr
        val skuSpecs = data.skuSpecs
        binding.tvNum.text = skuSpecs
        // The spec text is set first, then tvNum is shown only if ObjectUtils finds skuSpecs
        // non-empty.
        ViewUtils.setVisible(
            binding.tvNum, ObjectUtils.isNotEmpty(data.skuSpecs)
        )
        // amountStr is shown as given, with no visibility check, so tvIntegral stays visible even
        // when it is empty.
        binding.tvIntegral.text = data.amountStr
    }
}
