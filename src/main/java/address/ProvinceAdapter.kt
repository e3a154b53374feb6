/*
 * Binds province entries into rows that show the region name and a first-letter index, which
 * appears only at the start of each letter group. One row can be highlighted through
 * selectedPosition. Binding that row stores its view in selectedView, while every other row gets a
 * selector background. Clicks go to a NewArrivalClickListener built from the adapter, the holder,
 * the position and code 2. The adapter stores itemClickListener but never calls it itself.
 */
package address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.recycler.headerfooter.FixedViewHolder
import ui.binding.SelectItemBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.featured.holder.NewArrivalClickListener
import com.peldavio.mall.R

/**
 * 省级数据适配器
 */
class ProvinceAdapter(context: CommonActivity<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context

    var dataList: ArrayList<AreaInfo.ProvinceInfo> = ArrayList()

    var itemClickListener: OnItemClickListener? = null

    var lastFirstLetter: String = ""

    /**
     * A value of -1 highlights no row, because positions start at 0.
     */
    var selectedPosition: Int = -1

    /**
     * Holds the root of the last row bound while selected. Binding an unselected row leaves this
     * field unchanged.
     */
    var selectedView: View? = null
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ProvinceViewHolder.
        holder as ProvinceViewHolder
        holder.setData(dataList[position])
        // The letter shows only when it differs from the letter of the previous item in the list.
        // lastFirstLetter still records the letter of the row bound last, but the result follows
        // position order, not bind order.
        val shouldUpdate = position == 0 || (dataList[position].firstLetter == dataList[position - 1].firstLetter).not()
        (holder.binding.textView as AppCompatTextView).run {
            // For the letters A, A, B, the letter is visible at positions 0 and 2 and invisible at
            // position 1.
            text = dataList[position].firstLetter
            // 与上一项首字母相同时隐藏但保留占位
            visibility = if (shouldUpdate) View.VISIBLE else View.INVISIBLE
        }
        lastFirstLetter = dataList[position].firstLetter

        if (selectedPosition == position) {
            holder.binding.apply {
                root.background = ContextCompat.getDrawable(root.context, R.drawable.shape_e0f0f0_solid_bg)
            }
            selectedView = holder.binding.root
        } else {
            // Rows are recycled, so the background is reset here; otherwise a reused row would
            // keep the highlight.
            holder.binding.root.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.selector_e0f0f0_white)
        }
        // A new listener is made on every bind, so the position it carries matches the row
        // currently shown.
        holder.binding.root.setOnClickListener(NewArrivalClickListener(this, holder, position, 2))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SelectItemBinding.inflateAddressItem(LayoutInflater.from(context), parent)
        return ProvinceViewHolder(binding)
    }

    inner class ProvinceViewHolder(binding: SelectItemBinding) :
        FixedViewHolder(binding.root) {
         val binding: SelectItemBinding = binding

        fun setData(data: AreaInfo.ProvinceInfo) {
            (binding.content as AppCompatTextView).text = data.regionName
        }
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, provinceInfo: AreaInfo.ProvinceInfo)
    }
}
