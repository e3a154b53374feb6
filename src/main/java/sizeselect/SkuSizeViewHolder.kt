/*
 * Holds one size row's binding, its context and the preset size. It also holds the optional click
 * callback that `SkuSizeAdapter` sets on each bind and calls for the preselected row.
 */
package sizeselect

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.SkuInfo
import app.points.PointDialogSizeItemBinding

/**
 * @Description: 商品详情选择尺码小弹框viewHolder
 */
class SkuSizeViewHolder(
    val binding: PointDialogSizeItemBinding,
    val context: Context,
    val selectSize: String
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Null until `setOnSizeItemClickListener` runs, so a call through `?.` before then does
     * nothing.
     */
    var sizeClickListener: OnSizeItemClickListener? = null

    fun setOnSizeItemClickListener(onSizeItemClickListener: OnSizeItemClickListener) {
        sizeClickListener = onSizeItemClickListener
    }

    /**
     * 回调的接口
     */
    interface OnSizeItemClickListener {
        /**
         * Receives the row binding as well as the SKU, so the listener can restyle that row
         * directly.
         */
        fun onSizeClick(sizeInfo: SkuInfo, binding: PointDialogSizeItemBinding)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
