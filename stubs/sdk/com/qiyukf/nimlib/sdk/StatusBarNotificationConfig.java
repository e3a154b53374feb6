// Stand-in for the Qiyu customer service SDK (com.qiyukf), which no registry serves: it opens nothing remote.
package com.qiyukf.nimlib.sdk;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

/** How new-message notifications look. */
public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public boolean titleOnlyShowAppName;
    public boolean ring = true;
    public boolean vibrate = true;
    public NotificationExtraTypeEnum notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
    public Class<? extends android.app.Activity> notificationEntrance;
}
