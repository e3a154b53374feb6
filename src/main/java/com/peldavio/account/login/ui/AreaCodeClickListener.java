/*
 * Click handler for the area-code row of BindPhoneNumActivity: it shows the country-code picker if
 * codes are already on the activity, and otherwise asks the view model for them.
 */
package com.peldavio.account.login.ui;

import android.view.View;

import com.peldavio.common.dialog.AreaCodeSelectDialog;

public final class AreaCodeClickListener implements View.OnClickListener {
    public final BindPhoneNumActivity activity;

    public AreaCodeClickListener(BindPhoneNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // countryCodeData is checked on every click; while it stays null, each click adds a new
        // ObservedCallback observer, with 0 as its second argument, to the view model's LiveData.
        if (activity.countryCodeData != null) {
            AreaCodeSelectDialog.Builder builder = new AreaCodeSelectDialog.Builder(activity,
                    new AreaCodeSelectListener(activity));
            builder.setCountryData(activity.countryCodeData);
            builder.show();
        } else {
            activity.viewModel.getCountryCodes()
                    .observe(activity, new ObservedCallback(activity, 0));
        }
    }
}
