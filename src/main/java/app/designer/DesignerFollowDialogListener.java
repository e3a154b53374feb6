/*
 * Handles the two buttons of a dialog shown for one designer list item. Cancel reports the item
 * with flag 1 and dismisses. Confirm reports it with flag 0, posts the item's contId and the
 * logged-in uid through LikeApi, and dismisses.
 */
package app.designer;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import api.LikeApi;
import app.click2.CommonDialog;
import app.net.AppHelper;
import app.network.ApiClient;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.dialog.MessageDialogListener;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class DesignerFollowDialogListener implements MessageDialogListener {

    public final DesignerItemAction callback;

    public final DesignerItemInfo info;

    public final int position;

    public DesignerFollowDialogListener(
            int position,
            Context context,
            RecyclerView.Adapter<?> adapter,
            DesignerItemInfo info,
            DesignerItemAction callback
    ) {
        this.callback = callback;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onCancel(@Nullable CommonDialog dialog) {
        callback.reportContentShow(info, position, 1);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onConfirm(@Nullable CommonDialog dialog) {
        callback.reportContentShow(info, position, 0);
        try {
            // The body is a JSON object with contId and uid. The call is enqueued, so it runs
            // asynchronously and DeleteContentCallback receives the response for this info.
            ApiClient.getInstance().create(LikeApi.class).request(AppHelper.jsonObjectToBody(new JSONObject().put("contId", info.getContId()).put("uid", LoginInfo.getInstance().getUid()))).enqueue(new DeleteContentCallback(info));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog still closes when building the JSON body throws, because the exception is
        // only logged.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
