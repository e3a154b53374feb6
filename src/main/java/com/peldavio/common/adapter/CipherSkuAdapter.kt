/*
 * Binds CipherSkuListInfo entries into RecyclerView rows, one per entry, each built from
 * ItemCipherDialogBinding inside a ConstraintHolder. Callers fill the public list directly, and
 * the adapter has a single view type.
 */
package com.peldavio.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.R
import com.peldavio.common.bean.order.CipherSkuListInfo
import com.peldavio.common.holder.ConstraintHolder
import databinding.ItemCipherDialogBinding
import app.common.image.GlideLoader

class CipherSkuAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly and nothing here announces the change, so whoever changes it
     * must call the adapter's notify methods.
     */
    val list = ArrayList<CipherSkuListInfo>()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ConstraintHolder.
        val viewHolder = holder as ConstraintHolder
        val skuListInfo = list[position]
        viewHolder.binding.run {
            GlideLoader.loadCroppedWithDrawable(root.context, iv, skuListInfo.skuImage)
            tvName.text = skuListInfo.spuBrand
            tvSlogan.text = skuListInfo.brandSuffix
            tvSpuName.text = skuListInfo.spuName
            tvNum.text = skuListInfo.specsValName1
            // Both prices are the money_symbol string with the raw value appended and no
            // formatting. For example, a symbol "$" and a priceRmbStr of "99.00" show "$99.00".
            tvDeductionPrice.text = StringUtils.getString(R.string.money_symbol) +
                    skuListInfo.deductionRmb
            tvPrice.text = StringUtils.getString(R.string.money_symbol) +
                    skuListInfo.priceRmbStr
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConstraintHolder(
            ItemCipherDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
