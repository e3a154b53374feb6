/*
 * Handles the two buttons of a message dialog the same way as the other call listener, but records
 * its events under id "171902". Cancel uploads the event when collection is on and closes the
 * dialog. Confirm uploads with position 2 and opens the dialer with a fixed number without
 * dismissing the dialog, so the dialog stays shown after the dialer is launched.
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

public final class AccountSafeCallQuietListener implements MessageDialogListener {
    public final AccountSafeActivity activity;

    public AccountSafeCallQuietListener(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(CommonDialog dialog) {
        String eventId = "171902";
        // Position value 1 marks the cancel button; a null result skips setTab.
        Integer eventPosition = TrackValueHelper.checkedValue(eventId, "eventId", eventId, "eventId", 1);
        // setTab changes the object returned by TrackerDataManager, and that same object is
        // attached as the event payload below.
        FBTrackerData data = TrackerDataManager.getTrackerData();
        if (eventPosition != null) {
            data.setTab(eventPosition);
        }
        // The upload happens only when EventCollectSwitch.state equals 1. Otherwise the click goes untracked.
        if (EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createRouter(eventId, "eventId", eventId);
            event.payload = data;

            event.upload(2);
        }
        dialog.dismiss();
    }

    @Override
    public final void onConfirm(CommonDialog dialog) {
        String eventId = "171902";
        // Position value 2 marks the confirm button; otherwise the tracking steps match onCancel.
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
        // Opens the dialer with the number.
        PhoneUtils.dial(phoneNumber);
    }
}
