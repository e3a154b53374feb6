/*
 * Binds one package row of a logistics list. Status 0 shows only the remark. Status 1 shows the
 * courier, the tracking number and the last state. Each bind then builds a horizontal nested list
 * of the package's SKUs and a total piece count. The row's track fields are read by
 * LogisticsItemClickListener when a SKU in the nested list is tapped. The enter button gets an
 * ActionClickListener with action 2.
 */
package app.logistics2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewutil.ViewUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.logistics.Logistics
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.designer.holder.ActionClickListener
import com.peldavio.mall.R
import ui.binding.ListPanelBinding as ItemLogisticsDetailBinding

/**
 * The adapter's own trackPage, trackSource and trackPosition are what the SKU click listener
 * reports.
 */
class LogisticsDetailItem(
    val trackPage: String?,
    val trackSource: String?,
    val trackPosition: Int?,
    val trackIndex: Int?) : BindingListAdapter<Any?>() {
    override fun getLayoutId(): Int {
        return R.layout.item_logistics_detail
    }

    override fun bindItem(
        holder: BindingListAdapter.BindingViewHolder<*>?,
        item: Any?,
        position: Int
    ) {
        // The cast accepts null, and a null item binds nothing.
        val logistics: Logistics? = item as Logistics?
        // ListPanelBinding names its views by position: tvBrand is the courier, tvPrice the tracking
        // number, tvOriginalPrice the remark, tvTag the last state, tvStatus the goods count and
        // tvName the enter button.
        val binding = holder?.binding as ItemLogisticsDetailBinding
        if (null != logistics) {
           var totalCount=0
            // A status other than 0 or 1 changes none of these four views, so a recycled holder
            // keeps what an earlier bind set.
            if(0==logistics.status){
                ViewUtils.setVisible(binding.tvBrand,false)
                ViewUtils.setVisible(binding.tvPrice,false)
                // INVISIBLE keeps the tag's space in the layout while hiding it.
                binding.tvTag.visibility=View.INVISIBLE
                ViewUtils.setVisible(binding.tvOriginalPrice,true)
                binding.tvOriginalPrice.setText(logistics.remark)

            }else if(1==logistics.status){
                ViewUtils.setVisible(binding.tvBrand,true)
                ViewUtils.setVisible(binding.tvPrice,true)
                binding.tvTag.visibility=View.VISIBLE
                ViewUtils.setVisible(binding.tvOriginalPrice,false)
                binding. tvBrand.text=logistics.logisticCom+"："
                binding.tvPrice.text=logistics.logisticNu
                binding.tvTag.text=logistics.lastStateName
            }
            // A new layout manager and SKU adapter are created on every bind, so a recycled row
            // never shares an adapter with another package.
            val layoutManager: LinearLayoutManager = LinearLayoutManager(binding.root.context)
            layoutManager.orientation = RecyclerView.HORIZONTAL
            binding.rvItems.layoutManager = layoutManager
            val adapter: LogisticsSkuAdapter = LogisticsSkuAdapter()
            binding.rvItems.setHasFixedSize(true)
            binding.rvItems.itemAnimator = null
            binding.rvItems.adapter = adapter
            adapter.items = logistics.orderItems
            adapter.notifyDataSetChanged()
            // For two items with skuNum 1 and 3, totalCount becomes 4, and the text reads
            // a_total_of, then 4, then common_jian.
            for (item in logistics.orderItems){
                totalCount+=item.skuNum
            }
            val builder:String=StringUtils.getString(R.string.a_total_of) + totalCount + StringUtils.getString(R.string.common_jian)
            binding.tvStatus.setText(builder)
            binding.tvName.setOnClickListener(ActionClickListener(2, logistics, this))
            adapter.setOnItemClickListener(LogisticsItemClickListener(adapter, this))
        }

    }

}
