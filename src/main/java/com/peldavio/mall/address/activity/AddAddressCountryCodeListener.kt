/*
 * Handles a country-code pick in the add-address dialog by pushing the new code and its phone
 * length onto the activity's views and fields, then closing the dialog.
 */
package com.peldavio.mall.address.activity

import android.text.InputFilter
import com.peldavio.common.adapter.DialogAreaCodeSelectAdapter
import com.peldavio.common.bean.common.CountryCodeInfo
import com.peldavio.common.dialog.AreaCodeSelectDialog

class AddAddressCountryCodeListener(private val activity: AddNewAddressActivity): DialogAreaCodeSelectAdapter.OnItemClickListener {

    override fun onItemClick(data: CountryCodeInfo, dialog: AreaCodeSelectDialog.Builder) {
        // Picking the code that is already active skips every update and only closes the dialog.
        if (activity.countryCode != data.countryCode) {
            activity.viewBinding.tvCountryCode.text = data.countryCode
            // The phone field is emptied because a number typed for the old code does not belong
            // to the new one.
            activity.viewBinding.etPhone.setText("")

            //数量限定
            activity.viewBinding.etPhone.filters = arrayOf(InputFilter.LengthFilter(data.length))
            activity.phoneLength = data.length
            activity.countryCode = data.countryCode
        }
        dialog.dismiss()
    }
}
