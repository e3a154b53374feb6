/*
 * Lists SKU sizes for the point goods dialog. Each bind attaches the click listener, greys out
 * sold-out sizes and sets a `FeaturedClickListener` on the row. A row whose `specsValName1`
 * matches `selectSize` is passed to `onSizeClick` during bind, so the preset size shows as
 * selected without a tap.
 */
package sizeselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.featured.holder.FeaturedClickListener
import com.peldavio.user.R
import app.points.PointDialogSizeItemBinding

/**
 * @Description: size列表的adapter
 */
class SkuSizeAdapter(
    val context: Context,
    listener: PointSizeClickListener,
    val selectSize: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as the interface, so a caller can later swap in any `OnSizeItemClickListener`.
     */
    var listener: SkuSizeViewHolder.OnSizeItemClickListener = listener

    /**
     * Empty until assigned, giving 0 rows.
     */
    var dataList: List<SkuInfo> = mutableListOf()

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val skuSizeViewHolder = holder as SkuSizeViewHolder
        // The listener must be set before the preselect check below, which calls it.
        skuSizeViewHolder.setOnSizeItemClickListener(listener)
        val data = dataList[position]
        val binding = skuSizeViewHolder.binding
        // The recommend prompt is hidden on every row in this list.
        binding.recommendPrompt.visibility = View.GONE
        // This runs on every bind of the matching row, for example when it scrolls back into view,
        // and each time it repeats the highlight and confirm styling.
        if (data.specsValName1 == skuSizeViewHolder.selectSize) {
            skuSizeViewHolder.sizeClickListener?.onSizeClick(data, binding)
        }
        val title = data.specsValName1
        binding.sizeText.apply {
            text = title
            setTextColor(
                if (data.stockNum == 0) {
                    skuSizeViewHolder.context.resources.getColor(R.color.color_d8d8d8)
                } else {
                    skuSizeViewHolder.context.resources.getColor(R.color.color_031C24)
                }
            )
        }
        // `position` is captured at bind time and given to `FeaturedClickListener` together with
        // the holder and the SKU.
        binding.container.setOnClickListener(
            FeaturedClickListener(
                skuSizeViewHolder,
                position,
                data
            )
        )
    }

    /**
     * 创建holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PointDialogSizeItemBinding.inflate(LayoutInflater.from(context), parent)
        return SkuSizeViewHolder(
            binding = binding,
            context = context,
            selectSize = selectSize,
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
