/*
 * Lists counties with an index letter shown only where the first letter changes from the previous
 * entry. One tracked position gets a solid highlight and its container is kept in selectedView,
 * while other rows get the selector background. Row taps go to ActionClickListener with this
 * adapter, the holder, the position and the value 1. The callback interface is stored through
 * setOnItemClickListener.
 */
package address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.headerfooter.FixedViewHolder
import ui.binding.SelectItemBinding
import viewutil.ViewUtils
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.address.AreaInfo.CountyInfo
import com.peldavio.featured.holder.ActionClickListener
import com.peldavio.mall.R
import androidx.core.content.ContextCompat

class CountyAdapter(context: CommonActivity<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = context
    var countyList: ArrayList<CountyInfo> = ArrayList()
    var listener: OnCountyClickListener? = null
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1
    /**
     * Updated only when the selected row is bound, so it points at that row's current container.
     */
    var selectedView: View? = null
    override fun getItemCount(): Int = countyList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(countyList[position], countyList, position)
        // The background is reset on every bind so recycled views do not carry a stale highlight.
        if (selectedPosition == position) {
            holder.binding.containerLayout.run {
                background = ContextCompat.getDrawable(
                    this.context,
                    R.drawable.shape_e0f0f0_solid_bg
                )
            }
            selectedView = holder.binding.containerLayout
        } else {
            holder.binding.containerLayout.run {
                background = ContextCompat.getDrawable(
                    this.context,
                    R.drawable.selector_e0f0f0_white
                )
            }

        }
        holder.binding.containerLayout.setOnClickListener(
            ActionClickListener(
                this, holder, position, 1
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(SelectItemBinding.inflateAddressItem(LayoutInflater.from(context), parent))
    }

    inner class ViewHolder(val binding: SelectItemBinding) :
        FixedViewHolder(binding.containerLayout) {

        /**
         * The whole list is passed so the previous entry's letter can be checked; it relies on
         * countyList being grouped by firstLetter.
         */
        fun bind(
            countyInfo: CountyInfo,
            dataList: ArrayList<CountyInfo>,
            position: Int
        ) {
            binding.tvSelectItem.text = countyInfo.regionName
            binding.tvSelectLetter.text = countyInfo.firstLetter
            // The first row has no predecessor, so it always shows its letter.
            if (position == 0) {
                ViewUtils.setVisible(binding.tvSelectLetter, true)
            } else {
                // For letters B, B, C the rows show visible, invisible, visible. INVISIBLE keeps
                // the letter column's width so names line up.
                if (dataList[position - 1].firstLetter
                    == countyInfo.firstLetter
                ) {
                    binding.tvSelectLetter.visibility = View.INVISIBLE
                } else {
                    ViewUtils.setVisible(binding.tvSelectLetter, true)
                }
            }
        }
    }

    interface OnCountyClickListener {
        fun onItemClick(view: View, countyInfo: CountyInfo)
    }

    fun setOnItemClickListener(listener: OnCountyClickListener) {
        this.listener = listener
    }
}
