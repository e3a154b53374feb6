/*
 * Runs when the view is clicked and sends a login click to the SDK.
 */
package account.login;

import android.view.View;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

public final class OneKeyLoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The checkbox is ticked first, so the login click runs with it checked. The privacy
        // dialog is hidden afterwards with 8, which is View.GONE.
        OneKeyLoginManager.getInstance().setCheckBoxValue(true);
        OneKeyLoginManager.getInstance().performLoginClick();
        OneKeyLoginUi.setPrivacyDialogVisibility(8);
    }
}
