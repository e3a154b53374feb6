/*
 * Reacts to the two buttons of a message dialog by recording a tracking event under id "171901"
 * and then acting on the choice. Cancel only closes the dialog. Confirm opens the phone dialer
 * with a fixed number before closing it. Both buttons build the same event and differ only in the
 * position value passed to TrackValueHelper.checkedValue: 1 for cancel and 2 for confirm.
 */
package account.safety;

import androidx.appcompat.widget.TrackValueHelper;
import androidx.compose.foundation.layout.EventCollectSwitch;

import app.click2.CommonDialog;
import com.blankj.utilcode.util.PhoneUtils;
import app.tracker.TrackerEvent;
import com.peldavio.account.dispatch.RouteUtils;
import com.peldavio.account.setting.ui.AccountSafeActivity;
import com.peldavio.common.dialog.MessageDialogListener;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.data.manager.TrackerDataManager;

public final class AccountSafeCallListener implements MessageDialogListener {
    /**
     * Activity the listener was created for, fixed at construction.
     */
    public final AccountSafeActivity activity;

    public AccountSafeCallListener(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(CommonDialog dialog) {
        String eventId = "171901";
        // checkedValue may return null; in that case the tab on the tracker data is left as the
        // manager handed it out.
        Integer eventPosition = TrackValueHelper.checkedValue(eventId, "eventId", eventId, "eventId", 1);
        FBTrackerData data = TrackerDataManager.getTrackerData();
        if (eventPosition != null) {
          data.setTab(eventPosition);
        }
        // The event is built and uploaded only when EventCollectSwitch.state equals 1. The dialog is dismissed either
        // way.
        if (EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createRouter(eventId, "eventId", eventId);
            event.payload = data;

            event.upload(2);
        }
        dialog.dismiss();
    }

    @Override
    public final void onConfirm(CommonDialog dialog) {
        String eventId = "171901";
        // Same steps as onCancel except for the position value 2, which is what tells the two
        // buttons' events apart.
        Integer eventPosition = TrackValueHelper.checkedValue(eventId, "eventId", eventId, "eventId", 2);
        FBTrackerData data = TrackerDataManager.getTrackerData();
        if (eventPosition != null) {
            data.setTab(eventPosition);
        }
        if (EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createRouter(eventId, "eventId", eventId);
            event.payload = data;

            event.upload(2);
        }
        String phoneNumber = "010-12345678";
        // Opens the dialer with the number, and then closes the dialog.
        PhoneUtils.dial(phoneNumber);
        dialog.dismiss();
    }
}
