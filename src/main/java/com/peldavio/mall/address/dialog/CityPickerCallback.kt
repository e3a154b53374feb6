/*
 * Handles a city choice in the address picker dialog by saving the city on the dialog and clearing
 * any earlier county. If the city has counties, it loads them into the county list and moves the
 * dialog to that step. If it has none, it reports the address to the dialog's listener and closes
 * the dialog.
 */
package com.peldavio.mall.address.dialog

import androidx.core.content.ContextCompat
import app.address.area.CitySelectFragment
import ui.binding.CityPickerDialogBinding
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.mall.R
import ext.setVisible

class CityPickerCallback(
    private val dialog: SelectorAddressDialog,
    private val binding: CityPickerDialogBinding,
) : CitySelectFragment.OnCitySelectListener {
    override fun onCitySelected(data: AreaInfo.CityInfo) {
        with(dialog) {
            cityId = data.regionId
            cityName = data.regionName
            // Clearing the county drops one picked under an earlier city, so a city without
            // counties is reported with areaId -1.
            areaId = -1
            areaName = ""
            val countyList = getCountyList(data.regionId)
            if (countyList.size > 0) {
                binding.run {
                    areaText.setText(R.string.please_select)
                    areaText.setVisible(true)
                    areaText.setVisible(true)
                    val cityName = data.regionName
                    cityText.text = cityName
                    // The pager moves to page 2 before the county list is refilled below.
                    viewPager.currentItem = 2
                    areaFragment?.run {
                        countyAdapter?.run {
                            // Resetting the selection to -1 keeps a row chosen for the earlier
                            // city from staying marked once the new counties replace the list.
                            selectedPosition = -1
                        }
                        countyAdapter?.run {
                            this.countyList = countyList
                            notifyDataSetChanged()
                        }
                    }
                    context?.run {
                        // The city label gets the colour CountyPickerCallback gives a chosen
                        // county, and the county label stays in a second colour until a county is
                        // picked.
                        cityText.setTextColor(ContextCompat.getColor(this, R.color.color_031C24))
                        areaText.setTextColor(ContextCompat.getColor(this, R.color.color_E88C73))
                    }
                }
            } else {
                // The city has no counties, so the selection ends here.
                addressListener?.onAddressSelected(
                    provinceName,
                    provinceId,
                    cityId,
                    areaId,
                    cityName,
                    areaName,
                )
                // dismissAllowingStateLoss closes the dialog without throwing even if the host's
                // state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
