/*
 * Copies a region picked in the address selector dialog into the edit-address screen's province,
 * city and county ids and names. Null names are stored as empty strings. The three names, joined
 * by single spaces, then replace the address header text.
 */
package com.peldavio.mall.address.activity;

import android.text.TextUtils;

import com.peldavio.mall.address.dialog.SelectorAddressDialog;

import org.jetbrains.annotations.Nullable;

import ui.binding.EditAddressBinding;

public final class EditAddressSelectListener implements SelectorAddressDialog.OnAddressSelectedListener {

    public final EditAddressActivity activity;

    public EditAddressSelectListener(EditAddressActivity editAddressActivity) {
        activity = editAddressActivity;
    }

    @Override
    public final void onAddressSelected(@Nullable String provinceName, int provinceId, int cityId, int countyId, @Nullable String cityName, @Nullable String countyName) {
        EditAddressActivity editAddressActivity = activity;
        editAddressActivity.provinceId = provinceId;
        editAddressActivity.provinceName = provinceName == null ? "" : provinceName;
        editAddressActivity.cityId = cityId;
        editAddressActivity.cityName = cityName == null ? "" : cityName;
        editAddressActivity.countyId = countyId;
        editAddressActivity.countyName = countyName == null ? "" : countyName;
        // A null or "" province argument counts as empty, the same as the stored field. When all
        // three names are empty the header text is left unchanged. Names "A", "B", null give "A B
        // " with a trailing space.
        if (!TextUtils.isEmpty(provinceName) || !TextUtils.isEmpty(editAddressActivity.cityName) || !TextUtils.isEmpty(editAddressActivity.countyName)) {
            String str = editAddressActivity.provinceName
                    + " "
                    + editAddressActivity.cityName
                    + " "
                    + editAddressActivity.countyName;
            editAddressActivity.viewBinding.etAddressHeader.setText(str);
        }
    }
}
