/*
 * Binds each order item in list into a row that shows its image, brand, brand suffix, name and
 * specs, plus a selection switch whose status follows the item's isSelected flag. Callers fill
 * list and notify the adapter themselves. The only change made here is forcing the first row
 * selected. Taps on the switch's container go to a MultiTypeClickListener, which is given the
 * holder and the item.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.designer.holder.MultiTypeClickListener
import com.peldavio.mall.R
import ui.binding.ItemMatchCartBinding
import viewutil.ViewUtils
import holder.RefundGoodsViewHolder
import app.common.image.GlideLoader
import res.ResUtils as ResUtil
import app.display.DensityUtil
class RefundGoodsAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder, so replacing or editing it needs a
     * notify call before rows change.
     */
    var list: ArrayList<OrderItemInfo> = ArrayList()
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return RefundGoodsViewHolder(ItemMatchCartBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RefundGoodsViewHolder
        val info = list[position]
        val binding = holder.binding
        val itemContext = binding.root.context
        val skuImg = info.skuImg
        GlideLoader.loadImage(itemContext, binding.goodsImg, skuImg)
        // Limit the specs text width relative to the screen width
        val screenWidth = ScreenUtils.getScreenWidth()
        val margin = 60f
        // Subtracts 60 + 120 + 30 + 60 = 270dp of fixed space from the screen width. For example,
        // on a 1080px screen where each dp converts to 3px, 1080 - 810 leaves 270px for the specs
        // text.
        val specsMaxWidth =
            ((screenWidth - DensityUtil.dp2px(margin) - SizeUtils.dp2px(120f)) - SizeUtils.dp2px(30f)) - DensityUtil.dp2px(margin)
        val specsText = binding.goodsSpecsText
        specsText.maxWidth = specsMaxWidth
        val statusButton = binding.goodsStatusSwBtn
        statusButton.isEnabled = true
        if (info.isSelected) {
            statusButton.setStatus(2)
        } else {
            statusButton.setStatus(1)
        }
        binding.goodsPriceText.visibility = View.VISIBLE
        binding.goodsImgCover.visibility = View.GONE
        val textColor = R.color.color_031C24
        binding.brandNameText.setTextColor(ResUtil.getColor(textColor))
        binding.brandNameSuffixText.setTextColor(ResUtil.getColor(textColor))
        binding.goodsNameText.setTextColor(ResUtil.getColor(textColor))
        binding.brandNameText.text = info.designerName
        // The suffix view is hidden when brandSuffix is null or empty.
        ViewUtils.setVisible(binding.brandNameSuffixText, !TextUtils.isEmpty(info.brandSuffix))
        binding.brandNameSuffixText.text = info.brandSuffix
        binding.goodsNameText.text = info.spuName
        specsText.text = info.skuSpecs
        // The first item is always selected and cannot be unchecked
        if (holder.layoutPosition == 0) {
            statusButton.setImageResource(R.mipmap.icon_check_unclickable)
            info.isSelected = true
        }
        binding.flGoodsStatusSwBtn.setOnClickListener(MultiTypeClickListener(2, holder, info))
    }
}
