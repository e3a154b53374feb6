/*
 * Handles a pick in the login screen's area-code dialog. It always shows the chosen code, and when
 * that code differs from the activity's current one it also resets the phone and code fields and
 * applies the new country's phone length. It then closes the dialog.
 */
package com.peldavio.account.login.ui;

import android.text.InputFilter;

import com.peldavio.common.adapter.DialogAreaCodeSelectAdapter;
import com.peldavio.common.bean.common.CountryCodeInfo;
import com.peldavio.common.dialog.AreaCodeSelectDialog;

import app.binding3.LoginBinding;

public final class AreaCodeSelectedCallback implements DialogAreaCodeSelectAdapter.OnItemClickListener {
    public final LoginActivity activity;

    public AreaCodeSelectedCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(CountryCodeInfo countryCodeInfo, AreaCodeSelectDialog.Builder builder) {
        LoginActivity loginActivity = activity;
        LoginBinding loginBinding = loginActivity.viewBinding;
        loginBinding.tvAreaNum.setText(countryCodeInfo.getCountryCode());
        // Picking the code already in use keeps whatever was typed. Only a real change clears both
        // fields and moves focus to the phone field.
        if (!loginActivity.areaCode.equals(countryCodeInfo.getCountryCode())) {
            loginBinding.etPhoneNum.setText("");
            // The input filter and the watcher's maxLength are set from the same getLength value,
            // so they agree. For example, a length of 11 caps typing at 11 and the watcher at 11.
            loginBinding.etPhoneNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(countryCodeInfo.getLength())});
            loginActivity.viewBinding.etCode.setText("");
            loginActivity.viewBinding.etPhoneNum.requestFocus();
            loginActivity.inputWatcher.maxLength = countryCodeInfo.getLength();
            // This is updated last so the comparison above still sees the previous code.
            loginActivity.areaCode = countryCodeInfo.getCountryCode();
        }
        // The builder may be null, and dismissal is then skipped.
        if (builder != null) {
            builder.dismiss();
        }
    }
}
