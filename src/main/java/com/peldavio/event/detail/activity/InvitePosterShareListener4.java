/*
 * Handles the poster share dialog. The two share choices and cancel report tracking event 190601
 * with type 1 for CIRCLE, 0 for WeChat and 2 for cancel. Saving only calls
 * InvitePosterActivity.savePoster and reports nothing. A share shows a toast and stops until the
 * activity says all images are ready. It then shares the poster bitmap through UmengClient, or
 * posts a task to the poster view when no bitmap exists yet.
 */
package com.peldavio.event.detail.activity;

import android.graphics.Bitmap;

import com.peldavio.comment.activity.ShareSucceedListener;
import com.peldavio.common.dialog.ShareDialogListener;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.umeng.Platform;
import com.peldavio.umeng.UmengClient;

import androidx.appcompat.widget.TrackValueHelper;
import androidx.compose.foundation.layout.EventCollectSwitch;

import databinding.ActivityInvitePosterBinding;
import app.click2.ToastUtils2;
import app.tracker.TrackerEvent;
import app.ui.dispatch.ViewActionTask;
import app.ui.tasks.ViewActionRunnable;

import com.peldavio.account.dispatch.RouteUtils;
import com.peldavio.data.manager.TrackerDataManager;

public final class InvitePosterShareListener4 implements ShareDialogListener {

  private final InvitePosterActivity activity;

  public InvitePosterShareListener4(InvitePosterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCircleShare() {
    Integer type = TrackValueHelper.checkedValue("190601", "eventId", "190601", "eventId", 1);
    FBTrackerData data = TrackerDataManager.createTrackerData();
    if (type != null) {
      data.setType(type);
    }
    if (EventCollectSwitch.state == 1) {
      TrackerEvent event = RouteUtils.createRouter("190601", "eventId", "190601");
      event.data = data;
      event.report(2);
    }
    // The ready check runs after reporting, so a share tap is counted even when the share is
    // refused.
    if (!activity.isAllImagesReady()) {
      ToastUtils2.show("\u56fe\u7247\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", false);
      return;
    }
    Bitmap bitmap = activity.getPosterBitmap();
    if (bitmap == null) {
      // With no bitmap, the share is not done here; a ViewActionTask with code 3 is posted to
      // llPoster's queue.
      activity.viewBinding.llPoster.post(new ViewActionTask(activity, 3));
    } else {
      // ShareSucceedListener with argument 1 receives the CIRCLE share result.
      UmengClient.shareImage(activity, Platform.CIRCLE, bitmap, new ShareSucceedListener(activity, 1));
    }
  }

  @Override
  public void onWechatShare() {
    Integer type = TrackValueHelper.checkedValue("190601", "eventId", "190601", "eventId", 0);
    FBTrackerData data = TrackerDataManager.createTrackerData();
    if (type != null) {
      data.setType(type);
    }
    if (EventCollectSwitch.state == 1) {
      TrackerEvent event = RouteUtils.createRouter("190601", "eventId", "190601");
      event.data = data;
      event.report(2);
    }
    if (!activity.isAllImagesReady()) {
      ToastUtils2.show("\u56fe\u7247\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", false);
      return;
    }
    Bitmap bitmap = activity.getPosterBitmap();
    if (bitmap == null) {
      // The WeChat path posts a different class, ViewActionRunnable with code 1, to the same
      // poster view.
      activity.viewBinding.llPoster.post(new ViewActionRunnable(activity, 1));
    } else {
      // WeChat results go to InvitePosterShareListener3, not to the ShareSucceedListener the
      // CIRCLE path uses.
      UmengClient.shareImage(activity, Platform.WECHAT, bitmap, new InvitePosterShareListener3(activity));
    }
  }

  @Override
  public void onSavePic() {
    InvitePosterActivity.savePoster(activity);
  }

  @Override
  public void onCancel() {
    // Cancel only reports type 2 and does nothing else.
    Integer type = TrackValueHelper.checkedValue("190601", "eventId", "190601", "eventId", 2);
    FBTrackerData data = TrackerDataManager.createTrackerData();
    if (type != null) {
      data.setType(type);
    }
    if (EventCollectSwitch.state == 1) {
      TrackerEvent event = RouteUtils.createRouter("190601", "eventId", "190601");
      event.data = data;
      event.report(2);
    }
  }
}
