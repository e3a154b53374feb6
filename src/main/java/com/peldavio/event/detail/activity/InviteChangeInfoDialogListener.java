/*
 * Handles the four callbacks of the invite info-change dialog, which all build tracking data
 * first. onAction then asks for the WeChat avatar when online. onShow opens the album picker with
 * request code 101, onCancel opens the camera with request code 100, and onDismiss does nothing
 * more.
 */
package com.peldavio.event.detail.activity;

import com.peldavio.common.share.UmengUtils;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.easyphotos.EasyPhotos;
import com.peldavio.easyphotos.engine.GlideEngine;

import androidx.appcompat.widget.TrackValueHelper;
import androidx.compose.foundation.layout.EventCollectSwitch;

import app.base.callback.DialogListener;
import app.tracker.TrackerEvent;
import com.blankj.utilcode.util.NetworkUtils;

import com.peldavio.account.dispatch.RouteUtils;
import com.peldavio.data.manager.TrackerDataManager;

/**
 * Every callback reports tracking event "171801" first. The last argument to TrackValueHelper.checkedValue differs: 3 for
 * action, 1 for album, 0 for camera, 2 for dismiss.
 */
public final class InviteChangeInfoDialogListener implements DialogListener {

  private final InviteChangeInfoActivity activity;

  public InviteChangeInfoDialogListener(InviteChangeInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    // A null result leaves the tracker data's tab unset, but the data is still reported.
    Integer tab = TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 3);
    FBTrackerData data = TrackerDataManager.createTrackerData();
    if (tab != null) {
      data.setTab(tab);
    }
    // Tracker data is always built, yet it is sent only when EventCollectSwitch.state is exactly
    // 1.
    if (EventCollectSwitch.state == 1) {
      TrackerEvent event = RouteUtils.createRouter("171801", "eventId", "171801");
      event.data = data;
      event.report(2);
    }
    // When offline the avatar request is skipped and the user gets no message.
    if (NetworkUtils.isConnected()) {
      UmengUtils.INSTANCE.getWeChatAvatar(activity, new WechatAvatarCallback(activity));
    }
  }

  @Override
  public void onShow() {
    Integer tab = TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 1);
    FBTrackerData data = TrackerDataManager.createTrackerData();
    if (tab != null) {
      data.setTab(tab);
    }
    if (EventCollectSwitch.state == 1) {
      TrackerEvent event = RouteUtils.createRouter("171801", "eventId", "171801");
      event.data = data;
      event.report(2);
    }
    // setMinFileSize(10240L) asks EasyPhotos to leave out files smaller than 10240 bytes. Request
    // code 101 keeps this result apart from the camera's 100.
    EasyPhotos.createAlbum(activity, false, GlideEngine.getInstance())
        .setFileProviderAuthority(activity.getPackageName() + ".provider").setMinFileSize(10240L).start(101);
  }

  @Override
  public void onCancel() {
    Integer tab = TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 0);
    FBTrackerData data = TrackerDataManager.createTrackerData();
    if (tab != null) {
      data.setTab(tab);
    }
    if (EventCollectSwitch.state == 1) {
      TrackerEvent event = RouteUtils.createRouter("171801", "eventId", "171801");
      event.data = data;
      event.report(2);
    }
    // Uses the same package-name-plus-".provider" authority as the album path, with request code
    // 100.
    EasyPhotos.createCamera(activity).setFileProviderAuthority(activity.getPackageName() + ".provider").start(100);
  }

  @Override
  public void onDismiss() {
    // Dismissal only records tracking and starts no picker or network call.
    Integer tab = TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 2);
    FBTrackerData data = TrackerDataManager.createTrackerData();
    if (tab != null) {
      data.setTab(tab);
    }
    if (EventCollectSwitch.state == 1) {
      TrackerEvent event = RouteUtils.createRouter("171801", "eventId", "171801");
      event.data = data;
      event.report(2);
    }
  }
}
