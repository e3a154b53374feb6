/*
 * Lists provinces for address picking and forwards a tapped province to listener. initView creates
 * provinceAdapter. lazyLoad then replaces provinceList from arguments and finds the selected
 * province's index. It refills the adapter with an emptied lastFirstLetter and posts a
 * DeferredActionRunnable with that index and this fragment. Unlike the refill, the post happens
 * even when the argument list is absent.
 */
package app.address.area

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.ProvinceAdapter
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.designer.adapter.DeferredActionRunnable
import ui.binding.AddressDialogBinding

class ProvinceSelectFragment : CommonFragment<AddressDialogBinding>() {

    /**
     * Starts empty, but lazyLoad overwrites it, with null when the argument is missing.
     */
    var provinceList: ArrayList<AreaInfo.ProvinceInfo>? = ArrayList()
    var selectedProvinceId = -1
    var provinceAdapter: ProvinceAdapter? = null
    var listener: OnProvinceSelectListener? = null
    override fun createViewBinding(): AddressDialogBinding {
        return AddressDialogBinding.inflate(layoutInflater)
    }

    override fun lazyLoad() {
        // Bundle.getInt below yields 0 for a missing key. The -1 default comes only from null
        // arguments.
        provinceList = arguments?.getSerializable("address_province") as ArrayList<AreaInfo.ProvinceInfo>?
        selectedProvinceId =
            arguments?.getInt("address_province_id") ?: -1
        viewBinding.recyclerView.setItemViewCacheSize(
            provinceList?.size ?: 20)
        var positions = -1
        // The first province with a matching regionId gives the index. For example, ids [11, 12,
        // 13] with selection 12 give 1, and no match leaves -1.
        if (selectedProvinceId != -1) {
            for (i in 0 until (provinceList?.size ?: 0)) {
                if (provinceList?.get(i)?.regionId == selectedProvinceId) {
                    positions = i
                    break
                }
            }
        }
        val data = provinceList
        if (data != null) {
            provinceAdapter?.apply {
                selectedPosition = positions
                lastFirstLetter = ""
                dataList = data
                notifyDataSetChanged()
            }
        }
        viewBinding.recyclerView.post(DeferredActionRunnable(positions, this))
    }

    override fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(attachActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.animation = null
        provinceAdapter = ProvinceAdapter(attachActivity)
        viewBinding.recyclerView.adapter = provinceAdapter
        provinceAdapter?.setOnItemClickListener(object :
            ProvinceAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: AreaInfo.ProvinceInfo) {
                // With no listener set, the tap is dropped.
                listener?.onProvinceSelected(item)
            }
        })
    }

    interface OnProvinceSelectListener {
        fun onProvinceSelected(item: AreaInfo.ProvinceInfo)
    }
}
