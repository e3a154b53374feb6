package account.login;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 8 is View.GONE, which hides the privacy dialog.
        OneKeyLoginUi.setPrivacyDialogVisibility(8);
    }
}
