/*
 * Handles permission-request events from the Unicorn event API. onEvent reads the entry's scene
 * type and either shows a toast, or reports the entry back through the callback and then shows an
 * in-app tip through PermissionTipHelper for some scene types. The stored application context is
 * used only for the toast; the tips use the context that arrives with each event.
 */
package app.chat;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

import app.util2.PermissionTipHelper;

import java.util.HashMap;

public final class PermissionEventHandler implements UnicornEventBase<RequestPermissionEventEntry> {
    /**
     * Application context kept for the toast in onEvent; it lives as long as the app, not one
     * screen.
     */
    public final Context context;

    public PermissionEventHandler(Application context) {
        HashMap serviceMap = new HashMap();
        this.context = context;
        serviceMap.put("android.permission.RECORD_AUDIO", "麦克风");
        serviceMap.put("android.permission.CAMERA", "相机");
        serviceMap.put("android.permission.READ_EXTERNAL_STORAGE", "存储");
        serviceMap.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储");
        serviceMap.put("android.permission.READ_MEDIA_AUDIO", "多媒体文件");
        serviceMap.put("android.permission.READ_MEDIA_IMAGES", "多媒体文件");
        serviceMap.put("android.permission.READ_MEDIA_VIDEO", "多媒体文件");
        serviceMap.put("android.permission.POST_NOTIFICATIONS", "通知栏权限");
    }

    @Override
    public void onEvent(RequestPermissionEventEntry requestPermissionEventEntries, Context context, EventCallback eventCallback) {
        int scenesType = requestPermissionEventEntries.getScenesType();
        // Scene 10 only shows a fixed short toast; the callback is not called in this branch.
        if (scenesType == 10) {
            Toast.makeText(this.context, "适配Android13,没有通知栏权限,需要给通知栏权限", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Every other scene is first reported as processed, then may add one tip: 8 gives
            // "microphone", 7 or 1 "camera", 6 or 4 "photo", and any other value adds none.
            eventCallback.onProcessEventSuccess(requestPermissionEventEntries);
            if (scenesType == 8) {
                PermissionTipHelper.showPermissionTip(context, "microphone");
            }
            if (scenesType == 7 || scenesType == 1) {
                PermissionTipHelper.showPermissionTip(context, "camera");
            }
            if (scenesType == 6 || scenesType == 4) {
                PermissionTipHelper.showPermissionTip(context, "photo");
            }
        }
    }

    @Override
    public boolean onDenyEvent(Context context, RequestPermissionEventEntry unicornEventEntry) {
        // Answers every deny event with false and takes no other action.
        return false;
    }
}
