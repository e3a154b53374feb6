/*
 * Binds each SizeLength in dataList to a Template holder and singles out the row whose size equals
 * the size passed in. That row gets a tinted background, the listener's bind call and its prompt
 * views, while every other row hides them again. Delivery-state text, the stock-based size colour
 * and click handlers are set for every row. Callers replace or edit dataList and must notify the
 * adapter themselves.
 */
package app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.featured.activity.MultiTargetClickListener
import com.peldavio.featured.holder.FeaturedCardClickListener
import com.peldavio.mall.R
import app.holder.Template
import res.ResUtils as ResUtil
import app.util2.HtmlIconTextHelper
import viewutil.ViewUtils
import ui.binding.SizeItemBinding2

class SizeAdapter(
    private val context: Context,
    var listener: Template.ItemBinder,
    private val size: String
) : RecyclerView.Adapter<Template>() {

    var dataList = ArrayList<SizeLength>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Template, position: Int) {
        val sizeItemBinding = holder.binding
        holder.setOnSizeItemClickListener(listener)
        val sizeData = dataList[position]
        // This is an exact string match against the constructor's size, so if no row matches, none
        // is highlighted.
        if (sizeData.size == size) {
            sizeItemBinding.container.setBackgroundColor(ResUtil.getColor(R.color.color_EDF0F0))
            holder.listener?.bind(sizeData, sizeItemBinding)
            //选中底部显示提示信息
            ViewUtils.setVisible(sizeItemBinding.llPromptTop, sizeData.stockNum > 0)
            if (ObjectUtils.isNotEmpty(sizeData.combinationRemark)) {
                ViewUtils.setVisible(sizeItemBinding.llPromptBottom, true)
            } else {
                ViewUtils.setVisible(sizeItemBinding.llPromptBottom, false)
            }
            if (TextUtils.isEmpty(sizeData.willSellOutDesc)) {
                sizeItemBinding.tvWillSellOut.visibility = View.GONE
            } else {
                sizeItemBinding.tvWillSellOut.visibility = View.VISIBLE
                sizeItemBinding.tvWillSellOut.text = sizeData.willSellOutDesc
            }
        } else {
            // A recycled holder may have shown the selected state before, so every prompt is
            // hidden again here.
            sizeItemBinding.container.setBackgroundColor(ResUtil.getColor(R.color.white))
            sizeItemBinding.llPromptTop.visibility = View.GONE
            sizeItemBinding.llPromptBottom.visibility = View.GONE
            sizeItemBinding.tvWillSellOut.visibility = View.GONE
        }
        // Inventory type 0 gets the dark colour and flag 0, and any other value gets the accent
        // colour and flag 1.
        if (sizeData.skuInventoryType == 0) {
            sizeItemBinding.tvSizeState.setTextColor(ResUtil.getColor(R.color.color_031C24))
            HtmlIconTextHelper.setHtmlTextWithIcon(sizeItemBinding.tvSizeState, sizeData.deliverDescIgnoreWillSellOut, 0, sizeData.deliverDescToast)
        } else {
            sizeItemBinding.tvSizeState.setTextColor(ResUtil.getColor(R.color.color_E88C73))
            HtmlIconTextHelper.setHtmlTextWithIcon(sizeItemBinding.tvSizeState, sizeData.deliverDescIgnoreWillSellOut, 1, sizeData.deliverDescToast)
        }
        HtmlIconTextHelper.setHtmlTextWithIcon(sizeItemBinding.tvSizeStateAssembly, sizeData.combinationRemark, 1, sizeData.combinationToast)
        //尺码推荐
        sizeItemBinding.tvRecommendPrompt.visibility = View.INVISIBLE
        // This shadows the constructor's size, so from here down size means the row's own value.
        val size = sizeData.size
        sizeItemBinding.tvSize.text = size
        val stockNum = sizeData.stockNum

        //有库存时线上字体显示不同的颜色
        if (stockNum == 0) {
            // Zero stock greys the size label, while any other count, including a negative one,
            // keeps it dark.
            sizeItemBinding.tvSize.setTextColor(holder.context.resources.getColor(R.color.color_d8d8d8))
        } else {
            sizeItemBinding.tvSize.setTextColor(holder.context.resources.getColor(R.color.color_031C24))
        }

        //点击事件
        sizeItemBinding.tvSizeState.setOnClickListener(
            MultiTargetClickListener(
                sizeData,
                13
            )
        )
        sizeItemBinding.container.setOnClickListener(FeaturedCardClickListener(holder, position, sizeData))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Template {
        // One layout serves every row, so viewType is ignored.
        val binding = SizeItemBinding2.inflate(LayoutInflater.from(context), parent)
        return Template(binding, context)
    }
}
