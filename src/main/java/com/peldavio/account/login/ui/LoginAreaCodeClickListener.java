/*
 * Opens the area-code picker when its view is tapped. If the activity already holds country data,
 * the dialog is shown at once and picks go to AreaCodeSelectedCallback. Otherwise the country list
 * is requested and its result is left to ObserverDispatcher type 0.
 */
package com.peldavio.account.login.ui;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.peldavio.common.dialog.AreaCodeSelectDialog;

import app.network.ApiClient;
import api.AccountApi;

public final class LoginAreaCodeClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginAreaCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = activity;
        if (loginActivity.countryCodeData != null) {
            AreaCodeSelectDialog.Builder builder =
                    new AreaCodeSelectDialog.Builder(loginActivity, new AreaCodeSelectedCallback(loginActivity));
            builder.setCountryData(loginActivity.countryCodeData);
            builder.show();
        } else {
            loginActivity.loginViewModel.getClass();
            LiveData data;
            try {
                data = ApiClient.getInstance().create(AccountApi.class).getCountryCodeList();
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
            // The activity is the lifecycle owner, so updates stop once it is destroyed.
            data.observe(loginActivity, new ObserverDispatcher(loginActivity, 0));
        }
    }
}
