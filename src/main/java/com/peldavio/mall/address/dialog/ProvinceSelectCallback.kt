/*
 * Handles a province tap in the address picker. It writes the province into the dialog's shared
 * selection fields and wipes the city and area. Then it either advances to the city page with a
 * refreshed city list or, when the province has no cities, reports the result through the dialog's
 * addressListener and dismisses the dialog.
 */
package com.peldavio.mall.address.dialog

import androidx.core.content.ContextCompat
import app.address.area.ProvinceSelectFragment
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.mall.R
import ui.binding.AddressDialogBinding
import ui.binding.CityPickerDialogBinding
import ext.setVisible

class ProvinceSelectCallback(
    private val dialog: SelectorAddressDialog,
    private val binding: CityPickerDialogBinding
) : ProvinceSelectFragment.OnProvinceSelectListener {
    override fun onProvinceSelected(provinceInfo: AreaInfo.ProvinceInfo) {
        provinceInfo.let {
            dialog.provinceId = it.regionId
            dialog.provinceName = it.regionName

            // A new province clears the city and area selection
            dialog.cityId = -1
            dialog.cityName = ""
            dialog.areaId = -1
            dialog.areaName = ""

            // An empty result means the province has no cities. In that case the listener receives
            // city and area ids of -1 and empty names.
            val cityList = dialog.getCityList(provinceInfo.regionId)
            if (cityList.size > 0) {
                binding.cityText.setText(R.string.please_select)
                binding.cityText.setVisible(true)
                binding.areaText.setVisible(false)
                binding.viewPager.currentItem = 1
                // The city adapter is reset in place: no selected row, an empty lastLetter and the
                // new list. The cache size matches the list so every row view is kept. Nothing is
                // refreshed while the fragment or its adapter is null.
                dialog.cityFragment?.let { cityFragment ->
                    (cityFragment.viewBinding as AddressDialogBinding).recyclerView.setItemViewCacheSize(cityList.size)
                    cityFragment.cityAdapter?.selectedPosition = -1
                    cityFragment.cityAdapter?.let { selector ->
                        selector.lastLetter = ""
                        selector.cityList = cityList
                        selector.notifyDataSetChanged()
                    }
                }
                // The province tab now shows the chosen name, and the city tab takes the highlight
                // color as the level being chosen.
                binding.provinceText.text = provinceInfo.regionName
                dialog.context?.let {
                    binding.provinceText.setTextColor(ContextCompat.getColor(it, R.color.color_031C24))
                    binding.cityText.setTextColor(ContextCompat.getColor(it, R.color.color_E88C73))
                }
            } else {
                // No cities: the province alone completes the address
                dialog.addressListener?.onAddressSelected(
                    dialog.provinceName,
                    dialog.provinceId,
                    dialog.cityId,
                    dialog.areaId,
                    dialog.cityName,
                    dialog.areaName
                )
                dialog.dismissAllowingStateLoss()
            }
        }

    }
}
