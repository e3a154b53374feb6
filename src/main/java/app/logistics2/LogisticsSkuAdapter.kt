/*
 * Binds each SKU in the nested horizontal list of a logistics package. It loads skuImg through
 * GlideLoader into the image view and shows skuCode as text. Rows are counted from items, with
 * null or empty treated as zero.
 */
package app.logistics2

import app.common.image.GlideLoader
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.mall.R
import ui.binding.AbstractGoodsSizeBinding as ItemLogisticsDetailSkuInfoBinding

internal class LogisticsSkuAdapter : BindingListAdapter<SkuInfo>() {
    override fun getLayoutId(): Int {
        return R.layout.item_logistics_detail_sku_info
    }

    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<*>?,
        item: SkuInfo?,
        position: Int
    ) {
        val skuInfo: SkuInfo? = item
        val binding = holder?.binding as ItemLogisticsDetailSkuInfoBinding
        // A null item binds nothing.
        if (null != skuInfo) {
            // The image view's own context is passed along with the view for loading.
            GlideLoader.loadCroppedWithLauncherBackground(
                binding.image.context,
                binding.image,
                skuInfo.skuImg
            )
            // toString() turns skuCode into display text whatever its declared type.
            binding.size.text = skuInfo.skuCode.toString()
        }
    }

    override fun getItemCount(): Int {
        // Reports the item count when non-empty, so 3 items give 3. Null or empty
        // gives 0.
        return if (items != null && items.size > 0) items.size else 0
    }
}
