package account.login;

import android.view.View;
import com.chuanglan.shanyan_sdk.listener.ActionListener;

public final class AuthActionResultListener implements ActionListener {
    @Override
    public final void ActionListner(int action, int result, String msg) {
        // Action 3 with result 0 shows the privacy dialog; all other
        // combinations are ignored.
        if (action == 3 && result == 0) {
            OneKeyLoginUi.setPrivacyDialogVisibility(0);
        }
    }
}
