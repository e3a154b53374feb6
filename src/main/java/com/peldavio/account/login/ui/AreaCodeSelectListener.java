/*
 * Applies the country chosen in the area-code dialog to BindPhoneNumActivity. It always shows the
 * chosen code. If the code differs from the current one, it also clears both inputs, limits the
 * phone field to the country's length, and stores the new code on the activity.
 */
package com.peldavio.account.login.ui;

import android.text.InputFilter;

import app.binding3.BindPhoneNumBinding;

import com.peldavio.common.adapter.DialogAreaCodeSelectAdapter;
import com.peldavio.common.bean.common.CountryCodeInfo;
import com.peldavio.common.dialog.AreaCodeSelectDialog;

public final class AreaCodeSelectListener implements DialogAreaCodeSelectAdapter.OnItemClickListener {
    public final BindPhoneNumActivity activity;

    public AreaCodeSelectListener(BindPhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(CountryCodeInfo entity, AreaCodeSelectDialog.Builder dialog) {
        ((BindPhoneNumBinding) activity.viewBinding).tvAreaNum.setText(entity.getCountryCode());
        // activity.areaCode must not be null; it starts as "+86". Picking the current country
        // again leaves both inputs as they are.
        if (!activity.areaCode.equals(entity.getCountryCode())) {
            ((BindPhoneNumBinding) activity.viewBinding).etPhoneNum.setText("");
            ((BindPhoneNumBinding) activity.viewBinding).etPhoneNum.setFilters(
                    new InputFilter[]{new InputFilter.LengthFilter(entity.getLength())}
            );
            ((BindPhoneNumBinding) activity.viewBinding).etCode.setText("");
            ((BindPhoneNumBinding) activity.viewBinding).etPhoneNum.requestFocus();
            // Keeps the watcher's limit equal to the input filter set above.
            activity.inputWatcherHelper.maxLength = entity.getLength();
            // Set last so the comparison above still used the old code; the SMS and bind requests
            // send this value.
            activity.areaCode = entity.getCountryCode();
        }
        // A null dialog is allowed; nothing is dismissed in that case.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
