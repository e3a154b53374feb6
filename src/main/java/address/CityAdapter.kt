/*
 * Lists cities with an index letter that is shown only on the first row of each run sharing a
 * first letter. One position is tracked as selected: that row gets a solid highlight and its
 * container is remembered, while all other rows get the selector background. Row taps are routed
 * to FeaturedCardClickListener with this adapter, the holder, the position and the value 2. The
 * callback interface is stored through setOnItemClickListener.
 */
package address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.headerfooter.FixedViewHolder
import ui.binding.SelectItemBinding
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.address.AreaInfo.CityInfo
import com.peldavio.featured.holder.FeaturedCardClickListener
import com.peldavio.mall.R
import androidx.core.content.ContextCompat

class CityAdapter(context: CommonActivity<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var cityList: ArrayList<CityInfo> = ArrayList()
    val context: Context = context
    var lastLetter: String = ""
    var listener: OnCityClickListener? = null
    /**
     * -1 means nothing is selected, since no row position equals it.
     */
    var selectedPosition = -1
    /**
     * Set to the container of the selected row whenever that row is bound; it is left unchanged
     * when other rows bind.
     */
    var selectedView: View? = null
    override fun getItemCount(): Int = cityList.size

    /**
     * The letter check compares with the previous list entry, so it depends on cityList being
     * grouped by firstLetter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(cityList[position], position > 0 && cityList[position - 1].firstLetter == cityList[position].firstLetter)
        // Records the letter of the most recently bound row; rows compare with the row above.
        lastLetter = cityList[position].firstLetter
        // Every bind resets the background, so a recycled view never keeps an old highlight.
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
        holder.binding.containerLayout.setOnClickListener(FeaturedCardClickListener(this, holder, position,2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(SelectItemBinding.inflateAddressItem(LayoutInflater.from(context), parent))
    }

    inner class ViewHolder(val binding: SelectItemBinding) :
        FixedViewHolder(binding.containerLayout) {

        fun bind(cityInfo: CityInfo, isSameChar: Boolean) {
            binding.tvSelectItem.text = cityInfo.regionName
            binding.tvSelectLetter.text = cityInfo.firstLetter
            // For letters A, A, B the rows show the letter as visible, invisible, visible.
            // INVISIBLE keeps the space, so city names stay aligned.
            if (!isSameChar) {
                binding.tvSelectLetter.visibility = View.VISIBLE
            } else {
                binding.tvSelectLetter.visibility = View.INVISIBLE
            }
        }
    }

    interface OnCityClickListener {
        fun onItemClick(view: View, cityInfo: CityInfo)
    }

    fun setOnItemClickListener(listener: OnCityClickListener) {
        this.listener = listener
    }
}
