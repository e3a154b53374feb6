/*
 * Lists cities for address picking and reports a tapped city to listener. initView builds the
 * CityAdapter. lazyLoad then reads the city list and the chosen city id from arguments, finds that
 * city's index, refills the adapter and posts a PositionScrollTask that smooth-scrolls there. If
 * the adapter is still null when lazyLoad runs, the safe call skips the refill but the scroll is
 * still posted.
 */
package app.address.area

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.CityAdapter
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.address.AreaInfo
import ui.binding.AddressDialogBinding

class CitySelectFragment : CommonFragment<AddressDialogBinding>() {

    var cityList: ArrayList<AreaInfo.CityInfo>? = null
    var selectedCityId = -1
    var cityAdapter: CityAdapter? = null
    var listener: OnCitySelectListener? = null

    override fun createViewBinding(): AddressDialogBinding = AddressDialogBinding.inflate(layoutInflater)

    override fun lazyLoad() {
        // Bundle.getInt returns 0 for a missing key, so -1 applies only when arguments itself is
        // null.
        selectedCityId = arguments?.getInt("address_city_id") ?: -1
        // A missing entry gives null. A stored value that is not an ArrayList throws
        // ClassCastException.
        val list = arguments?.getSerializable("address_city_data") as ArrayList<AreaInfo.CityInfo>?
        cityList = list
        // The item view cache is sized to the whole list, or 20 when there is no list.
        viewBinding.recyclerView.setItemViewCacheSize(list?.size ?: 20)
        val cities = cityList
        var positions = -1
        // The first matching regionId wins. positions stays -1 when there is no id, no list or no
        // match, and PositionScrollTask skips scrolling for -1.
        if (selectedCityId != -1) {
            for (index in 0 until (cities?.size ?: 0)) {
                if (cities?.get(index)?.regionId == selectedCityId) {
                    positions = index
                    break
                }
            }
        }
        val data = cityList
        if (data != null) {
            cityAdapter?.run {
                selectedPosition = positions
                lastLetter = ""
                cityList = data
                notifyDataSetChanged()
            }
            viewBinding.recyclerView.post(PositionScrollTask(positions, this))
        }
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(attachActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.animation = null
        cityAdapter = CityAdapter(attachActivity)
        viewBinding.recyclerView.adapter = cityAdapter
        cityAdapter?.setOnItemClickListener(object : CityAdapter.OnCityClickListener {
            override fun onItemClick(view: View, item: AreaInfo.CityInfo) {
                listener?.onCitySelected(item)
            }
        })
    }

    interface OnCitySelectListener {
        fun onCitySelected(city: AreaInfo.CityInfo)
    }
}
