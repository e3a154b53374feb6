/*
 * Dialog listener for UserInfoActivity whose four callbacks each report event "171801". The tab
 * values are onCancel 0, onShow 1, onDismiss 2, onAction 3. Show and cancel are swapped relative
 * to UserAvatarPickerListener. Each callback builds a new tracker record, and reporting happens
 * only when EventCollectSwitch.state is 1. onShow then opens the album with code 101 and onCancel
 * the camera with code 100. onAction fetches an avatar via UmengUtils.getWeChatAvatar when the
 * network check passes, and onDismiss only reports.
 */
package com.peldavio.user.page.ui;

import app.base.callback.DialogListener;
import app.tracker.TrackerEvent;
import app.util2.NetworkChecker;

import com.peldavio.account.dispatch.RouteUtils;
import com.peldavio.common.share.UmengUtils;
import com.peldavio.data.bean.FBTrackerData;
import com.peldavio.data.manager.TrackerDataManager;
import com.peldavio.easyphotos.EasyPhotos;
import com.peldavio.easyphotos.engine.GlideEngine;

public final class UserInfoPickerListener implements DialogListener {
    public final UserInfoActivity activity;

    public UserInfoPickerListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final void onAction() {
        // Tab 3 marks onAction; a null result from checkedValue leaves the tracker data without a
        // tab.
        Integer tabType = androidx.appcompat.widget.TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 3);
        FBTrackerData instance = TrackerDataManager.createTrackerData();
        if (tabType != null) {
            instance.setTab(tabType);
        }
        // The event is reported only when EventCollectSwitch.state is 1. The action that follows runs either way.
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createEvent("171801", "eventId", "171801");
            event.trackerData = instance;
            event.report(2);
        }
        int index = UserInfoActivity.DEFAULT_INDEX;
        UserInfoActivity activity2 = this.activity;
        activity2.getClass();
        // With no network the callback ends after tracking. Otherwise the avatar result is
        // delivered to a WechatAvatarCallback2 holding this activity.
        if (NetworkChecker.checkNetwork()) {
            UmengUtils.INSTANCE.getWeChatAvatar(activity2, new WechatAvatarCallback2(activity2));
        }
    }

    @Override
    public final void onShow() {
        // Tab 1 marks onShow here, whereas the avatar screen's listener uses 0 for its onShow.
        Integer tabType = androidx.appcompat.widget.TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 1);
        FBTrackerData instance = TrackerDataManager.createTrackerData();
        if (tabType != null) {
            instance.setTab(tabType);
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createEvent("171801", "eventId", "171801");
            event.trackerData = instance;
            event.report(2);
        }
        int index = UserInfoActivity.DEFAULT_INDEX;
        UserInfoActivity parent = this.activity;
        // The album opens with request code 101, the camera in onCancel with 100; both use the
        // package name plus ".provider" as file-provider authority.
        EasyPhotos.createAlbum(parent, false, GlideEngine.getInstance())
                .setFileProviderAuthority(parent.getPackageName() + ".provider")
                .setMinFileSize(10240L)
                .start(101);
    }

    @Override
    public final void onCancel() {
        // Tab 0 marks onCancel.
        Integer tabType = androidx.appcompat.widget.TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 0);
        FBTrackerData instance = TrackerDataManager.createTrackerData();
        if (tabType != null) {
            instance.setTab(tabType);
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createEvent("171801", "eventId", "171801");
            event.trackerData = instance;
            event.report(2);
        }
        int index = UserInfoActivity.DEFAULT_INDEX;
        UserInfoActivity parent = this.activity;
        parent.getClass();
        // getClass above throws NullPointerException for a null activity before the camera is
        // created.
        EasyPhotos.createCamera(parent).setFileProviderAuthority(parent.getPackageName() + ".provider").start(100);
    }

    @Override
    public final void onDismiss() {
        // Tab 2 marks onDismiss, which only reports and starts no picker.
        Integer tabType = androidx.appcompat.widget.TrackValueHelper.checkedValue("171801", "eventId", "171801", "eventId", 2);
        FBTrackerData instance = TrackerDataManager.createTrackerData();
        if (tabType != null) {
            instance.setTab(tabType);
        }
        if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1) {
            TrackerEvent event = RouteUtils.createEvent("171801", "eventId", "171801");
            event.trackerData = instance;
            event.report(2);
        }
    }
}
