/*
 * Click listener that sets the privacy dialog's visibility to 8, which is View.GONE.
 */
package account.login;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // Hides the privacy dialog.
        OneKeyLoginUi.setPrivacyDialogVisibility(8);
    }
}
