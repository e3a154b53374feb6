/*
 * Shows a bottom dialog for choosing a province, city and county from one AreaInfo, with one
 * ViewPager2 page per level and a tab text for each. The constructor's ids and names hold the
 * current selection. The picker callbacks, as ProvinceSelectCallback shows, overwrite these public
 * fields as the user taps and hand the result to addressListener. onBindView builds the three
 * fragments from getCityList and getCountyList, wires each one to its callback, and after layout
 * opens the deepest page the preselection allows.
 */
package com.peldavio.mall.address.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import address.AddressPagerAdapter
import app.address.area.CitySelectFragment
import app.address.area.CountySelectFragment
import app.address.area.ProvinceSelectFragment
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.mall.address.AreaInfo
import com.peldavio.common.dialog.BaseBottomDialog
import com.peldavio.designer.adapter.SwitchClickListener
import com.peldavio.designer.holder.MultiClickListener
import com.peldavio.featured.fragment.ClickHandler
import com.peldavio.mall.R
import ui.binding.CityPickerDialogBinding
import androidx.fragment.app.Fragment
import ext.setVisible

/**
 * An id counts as selected only when it is above zero. ProvinceSelectCallback resets city and area
 * to -1 with empty names.
 */
class SelectorAddressDialog(
    val areaInfo: AreaInfo,
    var provinceId: Int,
    var cityId: Int,
    var areaId: Int,
    var provinceName: String?,
    var cityName: String?,
    var areaName: String?
) : BaseBottomDialog() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * The fragments stay null until onBindView runs. ProvinceSelectCallback reaches the city list
     * through cityFragment.
     */
    var provinceFragment: ProvinceSelectFragment? = null
    var cityFragment: CitySelectFragment? = null
    var areaFragment: CountySelectFragment? = null
    /**
     * ProvinceSelectCallback calls this through a safe call, so with a null listener a finished
     * choice is dropped but the dialog still closes.
     */
    var addressListener: OnAddressSelectedListener? = null

    interface OnAddressSelectedListener {
        fun onAddressSelected(
            province: String?,
            provinceId: Int,
            cityId: Int,
            areaId: Int,
            city: String?,
            area: String?
        )
    }

    /**
     * Page order follows insertion order: index 0 is province, 1 is city and 2 is county.
     * ActionClickListener and the callbacks set currentItem by these indices.
     */
    val fragments = arrayListOf<CommonFragment<*>>()

    override fun getLayoutId(): Int {
        return R.layout.address_dialog_select_layout
    }

    override fun onBindView(binding: ViewDataBinding) {
        val cityPickerDialogBinding = binding as CityPickerDialogBinding

        cityPickerDialogBinding.provinceText.setOnClickListener(
            ClickHandler(1, cityPickerDialogBinding, this)
        )
        cityPickerDialogBinding.cityText.setOnClickListener(
            MultiClickListener(1, cityPickerDialogBinding, this)
        )
        cityPickerDialogBinding.areaText.setOnClickListener(
            ActionClickListener(0, cityPickerDialogBinding, this)
        )
        cityPickerDialogBinding.closeButton.setOnClickListener(SwitchClickListener(this, 9))

        // The list is cast to ArrayList so it can be stored as a Serializable. The province id
        // also goes in with putSerializable, while the city and area ids use putInt, so each
        // fragment must read its key back the matching way.
        val provinceData = areaInfo.provinceList as ArrayList<AreaInfo.ProvinceInfo>
        provinceFragment = ProvinceSelectFragment().apply {
            arguments = Bundle().apply {
                putSerializable("address_province", provinceData)
                putSerializable("address_province_id", this@SelectorAddressDialog.provinceId)
            }
        }
        // The city and county pages are seeded from the preselected ids; an id with no matching
        // map entry gives an empty list.
        val cityData = getCityList(provinceId)
        cityFragment = CitySelectFragment().apply {
            arguments = Bundle().apply {
                putInt("address_city_id", this@SelectorAddressDialog.cityId)
                putSerializable("address_city_data", cityData)
            }
        }
        val countyData = getCountyList(cityId)
        areaFragment = CountySelectFragment().apply {
            arguments = Bundle().apply {
                putInt("address_area_id", this@SelectorAddressDialog.areaId)
                putSerializable("address_area_data", countyData)
            }
        }

        // Each listener gets this dialog and the shared binding, so a selection on any page writes
        // into this dialog's fields and tab texts.
        provinceFragment?.let {
            it.listener = ProvinceSelectCallback(
                this@SelectorAddressDialog,
                cityPickerDialogBinding
            )
            fragments.add(it)
        }
        cityFragment?.let {
            it.listener = CityPickerCallback(
                this@SelectorAddressDialog,
                cityPickerDialogBinding
            )
            fragments.add(it)
        }
        areaFragment?.let {
            it.listener = CountyPickerCallback(
                this@SelectorAddressDialog,
                cityPickerDialogBinding
            )
            fragments.add(it)
        }

        // The adapter is attached only while the dialog has an activity. An offscreenPageLimit
        // equal to the page count keeps all three pages created, so the city and county lists can
        // be refreshed before their pages are shown. With user input disabled there is no swiping;
        // a page changes only when code sets currentItem.
        activity?.let {
            val adapter = AddressPagerAdapter(ArrayList<Fragment>(fragments), it)
            cityPickerDialogBinding.viewPager.adapter = adapter
            cityPickerDialogBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            cityPickerDialogBinding.viewPager.offscreenPageLimit = fragments.size
            cityPickerDialogBinding.viewPager.isUserInputEnabled = false
        }

        // Open the tab that matches the preselected address
        cityPickerDialogBinding.viewPager.post {
            // With no positive id, only the province tab is shown, reading the please-select text
            // in the highlight color, and page 0 opens.
            if ((provinceId > 0).not() && (cityId > 0).not() && (areaId > 0).not()) {
                cityPickerDialogBinding.viewPager.currentItem = 0
                cityPickerDialogBinding.areaText.setVisible(false)
                cityPickerDialogBinding.cityText.setVisible(false)
                context?.let {
                    cityPickerDialogBinding.provinceText.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.color_E88C73
                        )
                    )
                    cityPickerDialogBinding.provinceText.setText(R.string.please_select)
                }
                cityPickerDialogBinding.viewPager.currentItem = 0
            } else {
                // The deepest positive id decides the page, checking area, then city, then
                // province. For example, provinceId 5 with cityId 0 and areaId 0 takes the
                // province branch and opens page 1 if province 5 has cities, or page 0 if not. The
                // ids are not checked against each other, so cityId 12 with provinceId 0 still
                // takes the city branch.
                if (areaId > 0) {
                    cityPickerDialogBinding.areaText.setVisible(true)
                    cityPickerDialogBinding.cityText.setVisible(true)
                    cityPickerDialogBinding.provinceText.text = provinceName
                    cityPickerDialogBinding.cityText.text = cityName
                    cityPickerDialogBinding.areaText.text = areaName
                    context?.let {
                        cityPickerDialogBinding.provinceText.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_031C24
                            )
                        )
                        cityPickerDialogBinding.cityText.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_031C24
                            )
                        )
                        cityPickerDialogBinding.areaText.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.color_E88C73
                            )
                        )
                    }
                    cityPickerDialogBinding.viewPager.currentItem = 2
                } else if (cityId > 0) {
                    cityPickerDialogBinding.cityText.setVisible(true)
                    cityPickerDialogBinding.provinceText.text = provinceName
                    cityPickerDialogBinding.cityText.text = cityName
                    cityPickerDialogBinding.areaText.setText(R.string.please_select)
                    context?.let {
                        cityPickerDialogBinding.provinceText.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_031C24
                            )
                        )
                        cityPickerDialogBinding.cityText.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_031C24
                            )
                        )
                        cityPickerDialogBinding.areaText.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_E88C73
                            )
                        )
                    }

                    // A city with no counties keeps the user on the city page and hides the area
                    // tab, since there is nothing left to pick.
                    val countyList = getCountyList(cityId)
                    if (countyList.size > 0) {
                        cityPickerDialogBinding.areaText.setVisible(true)
                        cityPickerDialogBinding.viewPager.currentItem = 2
                    } else {
                        cityPickerDialogBinding.areaText.setVisible(false)
                        cityPickerDialogBinding.viewPager.currentItem = 1
                    }
                } else if (provinceId > 0) {
                    cityPickerDialogBinding.areaText.setVisible(false)
                    cityPickerDialogBinding.provinceText.text = provinceName
                    cityPickerDialogBinding.cityText.setText(R.string.please_select)
                    cityPickerDialogBinding.areaText.setText(R.string.please_select)
                    context?.let {
                        cityPickerDialogBinding.provinceText.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_031C24
                            )
                        )
                        cityPickerDialogBinding.cityText.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_E88C73
                            )
                        )
                    }
                    // The same rule applies one level up: a province with no cities keeps page 0
                    // open and hides the city tab.
                    val cityList = getCityList(provinceId)
                    if (cityList.size > 0) {
                        cityPickerDialogBinding.cityText.setVisible(true)
                        cityPickerDialogBinding.viewPager.currentItem = 1
                    } else {
                        cityPickerDialogBinding.cityText.setVisible(false)
                        cityPickerDialogBinding.viewPager.currentItem = 0
                    }
                }
            }
        }
    }

    /**
     * Collects the counties of every countyMapList entry whose cityid matches, joining them if
     * several entries match. A null map list or no match gives an empty list. Each call returns a
     * new list that the caller may store or change.
     */
    fun getCountyList(cityId: Int): ArrayList<AreaInfo.CountyInfo> {
        val countyList = arrayListOf<AreaInfo.CountyInfo>()

        areaInfo.countyMapList?.forEach {
            if (cityId == it.cityid) {
                countyList.addAll(it.countylist)
            }
        }

        return countyList
    }

    /**
     * Works the same way for cities by provinceid. ProvinceSelectCallback relies on an empty
     * result to finish the selection without a city.
     */
    fun getCityList(provinceId: Int): ArrayList<AreaInfo.CityInfo> {
        val cityList = arrayListOf<AreaInfo.CityInfo>()

        areaInfo.cityMapList?.forEach {
            if (provinceId == it.provinceid) {
                cityList.addAll(it.citylist)
            }
        }

        return cityList
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
