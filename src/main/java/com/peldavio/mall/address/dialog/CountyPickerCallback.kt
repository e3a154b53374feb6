/*
 * Ends the address pick when a county is chosen: it shows and recolours the county label, saves
 * the county on the dialog, hands the dialog's province, city and county to its listener, then
 * closes the dialog.
 */
package com.peldavio.mall.address.dialog

import androidx.core.content.ContextCompat
import app.address.area.CountySelectFragment
import ui.binding.CityPickerDialogBinding
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.mall.R

class CountyPickerCallback(
    private val dialog: SelectorAddressDialog,
    private val binding: CityPickerDialogBinding,
) : CountySelectFragment.OnCountySelectListener {
    override fun onCountySelected(data: AreaInfo.CountyInfo) {
        binding.areaText.text = data.regionName
        dialog.context?.run {
            binding.areaText.setTextColor(ContextCompat.getColor(this, R.color.color_031C24))
        }
        // These fields must be set before the listener call, because that call reads them back
        // from the dialog.
        dialog.areaId = data.regionId
        dialog.areaName = data.regionName
        dialog.addressListener?.onAddressSelected(
            dialog.provinceName,
            dialog.provinceId,
            dialog.cityId,
            dialog.areaId,
            dialog.cityName,
            dialog.areaName,
        )
        dialog.dismissAllowingStateLoss()
    }
}
