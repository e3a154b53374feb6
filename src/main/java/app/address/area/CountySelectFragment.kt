/*
 * Lists counties for address picking and forwards a tapped county to listener. initView must
 * create countyAdapter before lazyLoad can refill it. lazyLoad reads the county list and the
 * selected county id from arguments and looks up that county's index. It then pushes both into the
 * adapter and posts a VideoResumeRunnable to the list, carrying the index and this fragment.
 */
package app.address.area

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.CountyAdapter
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.designer.adapter.VideoResumeRunnable
import ui.binding.AddressDialogBinding

class CountySelectFragment : CommonFragment<AddressDialogBinding>() {

    var countyList: ArrayList<AreaInfo.CountyInfo>? = null
    var selectedCountyId = -1
    var countyAdapter: CountyAdapter? = null
    var listener: OnCountySelectListener? = null

    override fun createViewBinding(): AddressDialogBinding = AddressDialogBinding.inflate(layoutInflater)

    override fun lazyLoad() {
        // A missing key gives 0 from Bundle.getInt, not -1. The -1 default is used only when
        // arguments is null.
        selectedCountyId = arguments?.getInt("address_area_id") ?: -1
        // A missing entry gives null. A stored value that is not an ArrayList throws
        // ClassCastException.
        val list = arguments?.getSerializable("address_area_data") as ArrayList<AreaInfo.CountyInfo>?
        countyList = list
        viewBinding.recyclerView.setItemViewCacheSize(list?.size ?: 20)
        val counties = countyList
        var positions = -1
        // Linear search for the first county whose regionId matches. The index stays -1 when
        // nothing is selected, the list is null or no county matches. For example, selected id 7
        // absent from the list gives -1.
        if (selectedCountyId != -1) {
            for (index in 0 until (counties?.size ?: 0)) {
                if (counties?.get(index)?.regionId == selectedCountyId) {
                    positions = index
                    break
                }
            }
        }
        val data = countyList
        if (data != null) {
            countyAdapter?.run {
                selectedPosition = positions
                countyList = data
                notifyDataSetChanged()
            }
            viewBinding.recyclerView.post(VideoResumeRunnable(positions, this))
        }
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(attachActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.animation = null
        countyAdapter = CountyAdapter(attachActivity)
        viewBinding.recyclerView.adapter = countyAdapter
        countyAdapter?.setOnItemClickListener(object : CountyAdapter.OnCountyClickListener {
            override fun onItemClick(view: View, item: AreaInfo.CountyInfo) {
                listener?.onCountySelected(item)
            }
        })
    }

    interface OnCountySelectListener {
        fun onCountySelected(item: AreaInfo.CountyInfo)
    }

}
