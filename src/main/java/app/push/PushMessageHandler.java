/*
 * Push handler that routes incoming messages by their what code. Codes 0 and 2 are parsed as JSON
 * and turned into a notification, code 1 binds the push id to the user and code 4 stores the push
 * token; other codes are ignored. showPushNotification checks a mute flag, the title and the
 * params, then builds a splash-screen intent that carries the params and posts it through a
 * notification helper.
 */
package app.push;

import log.Logger;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.fabrique.splash.SplashActivity;
import com.peldavio.getui.bean.FBTypeParams;
import com.peldavio.getui.handler.AbsFabPushHandler;
import com.peldavio.getui.helper.FBNotificationHelper;
import com.peldavio.getui.tools.FPTools;

import player.PlayerManager;

public final class PushMessageHandler extends AbsFabPushHandler {

    @Override
    public final void handleMessage(@NonNull final Message message) {
        switch (message.what) {
            // 0 and 2 carry a JSON payload to show as a notification
            case 0:
            case 2:
                try {
                    // message.obj must be a String here; a cast or parse failure is caught, logged
                    // and dropped.
                    JSONObject jsonObject = JSON.parseObject((String) message.obj);
                    showPushNotification(jsonObject);
                } catch (Exception e) {
                    Logger.d("a", "payloadData parse to Object failed! " + e.getMessage());
                    e.printStackTrace();
                }
                break;

            case 1:
                String pushId = (String) message.obj;
                // Ties the received push id to the uid of the current login.
                FPTools.getInstance().bindPushIdByPushId(pushId, LoginInfo.getInstance().getUid());
                break;

            case 4:
                String pushToken = (String) message.obj;
                // The token is handed to FPTools as is, without checks for null or empty.
                FPTools.getInstance().setPushToken(pushToken);
                break;
        }
    }

    public static void showPushNotification(@NonNull JSONObject jsonObj) {
        // While the player manager's muted flag is set, no notification is shown.
        if (PlayerManager.getInstance().muted) {
            return;
        }

        String title = jsonObj.getString("title");
        String desc = jsonObj.getString("desc");
        // A missing or empty title ends the method, while desc may be empty.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        String jsonObjParams = jsonObj.getString("params");
        if (!TextUtils.isEmpty(jsonObjParams)) {
            Logger.d("pushlog", "push data = " + jsonObjParams.toString());
        }
        // params must parse into FBTypeParams; if parsing gives null, no notification is shown.
        FBTypeParams fbTypeParams = JSON.parseObject(jsonObjParams, FBTypeParams.class);
        if (fbTypeParams == null) {
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK is needed to start an activity from a non-activity context, and
        // RESET_TASK_IF_NEEDED brings the task back to its base state.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
        intent.addFlags(flags);
        intent.setPackage(AppUtils.getAppPackageName());
        intent.setComponent(new ComponentName(Utils.getApp(), SplashActivity.class));
        Bundle bundle = new Bundle();
        // The raw params string goes to the splash screen in the extras under the key params.
        bundle.putString("params", jsonObjParams);
        intent.putExtras(bundle);

        intent.setAction("android.intent.action.oppopush");
        // Android treats pending intents with the same request code and equal intents as one, and
        // FLAG_UPDATE_CURRENT then replaces the extras, so a distinct request code keeps each
        // notification's params.
        PendingIntent pendingIntent = PendingIntent.getActivity(Utils.getApp(), FBNotificationHelper.genRandomReqCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        new FBNotificationHelper(Utils.getApp()).sendNotification(title, desc, pendingIntent);
    }
}
