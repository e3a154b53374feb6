/*
 * Copies a region picked in the address selector dialog into the add-address screen's province,
 * city and county ids and names. Null names are stored as empty strings. The three names, joined
 * by single spaces, then go into the address header field.
 */
package com.peldavio.mall.address.activity;

import android.text.TextUtils;

import com.peldavio.mall.address.dialog.SelectorAddressDialog;

import org.jetbrains.annotations.Nullable;

import ui.binding.EditAddressBinding;

public final class AddNewAddressSelectListener implements SelectorAddressDialog.OnAddressSelectedListener {

    public final AddNewAddressActivity activity;

    public AddNewAddressSelectListener(AddNewAddressActivity addNewAddressActivity) {
        activity = addNewAddressActivity;
    }

    @Override
    public final void onAddressSelected(@Nullable String provinceName, int provinceId, int cityId, int countyId, @Nullable String cityName, @Nullable String countyName) {
        AddNewAddressActivity addNewAddressActivity = activity;
        addNewAddressActivity.provinceId = provinceId;
        addNewAddressActivity.provinceName = provinceName == null ? "" : provinceName;
        addNewAddressActivity.cityId = cityId;
        addNewAddressActivity.cityName = cityName == null ? "" : cityName;
        addNewAddressActivity.countyId = countyId;
        addNewAddressActivity.countyName = countyName == null ? "" : countyName;
        // The first test reads the raw provinceName argument, but null and "" both count as empty,
        // so it matches testing the stored field. If all three names are empty the header keeps
        // its old text. Names "A", null, "C" show "A  C", with the empty city leaving two spaces.
        if (!TextUtils.isEmpty(provinceName) || !TextUtils.isEmpty(addNewAddressActivity.cityName) || !TextUtils.isEmpty(addNewAddressActivity.countyName)) {
            String str = addNewAddressActivity.provinceName
                    + " "
                    + addNewAddressActivity.cityName
                    + " "
                    + addNewAddressActivity.countyName;
            addNewAddressActivity.viewBinding.etAddressHeader.setText(str);
        }
    }
}
