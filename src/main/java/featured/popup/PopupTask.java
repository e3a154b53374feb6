/*
 * Defers work to a Runnable whose three Object fields change meaning with kind. The fields are
 * cast only inside run, so a wrong type fails with ClassCastException when run executes, not at
 * construction.
 */
package featured.popup;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.DpSizeHelper;

import app.util.NumberExtKt;

import com.peldavio.common.R;
import com.peldavio.oss.UPOSSManager;

import java.util.List;

public final class PopupTask implements Runnable {
    public final Object target;
    public final Object callback;
    public final Object data;
    public final int kind;

    // kind 0 shows the topic award popup, any other kind runs a multi-file upload
    @Override
    public final void run() {
        String tip;
        View anchorView;
        PopupWindow.OnDismissListener dismissListener;
        switch (this.kind) {
            case 0:
                anchorView = (View) this.target;
                tip = (String) this.callback;
                dismissListener = (PopupWindow.OnDismissListener) this.data;
                int[] location = PopupHelper.getLocationOnScreen(anchorView);
                // Centres a 165 dp width on the anchor: with dp(165) = 330 px, left 100 and width
                // 200, x = 100 - 165 + 100 = 35.
                int x = location[0] - NumberExtKt.dp(165.0F) / 2;
                x += anchorView.getWidth() / 2;
                int y = DpSizeHelper.minusDp(45.0F, location[1]);
                // An anchor near the left edge, say left 20 and width 40, gives -125, so x falls
                // back to dp(15).
                if (x < 0) {
                    x = NumberExtKt.dp(Float.valueOf(15.0F));
                }

                // xOffset is the anchor's left plus a quarter of its width, e.g. 100 + 200/4 =
                // 150.
                int xOffset = location[0] + anchorView.getWidth() / 4;
                PopupHelper.showPopup(anchorView, R.layout.layout_pop_topic_award, tip, x, y, dismissListener, true,
                        xOffset, 1216);
                return;
            default:
                UPOSSManager.uploadMultiFiles((UPOSSManager) this.target,
                        (UPOSSManager.IUPOSSMultiCallBack) this.callback, (List) this.data);
        }
        return;
    }

    public PopupTask(int kind, Object target, Object callback, Object data) {
        this.target = target;
        this.callback = callback;
        this.data = data;
        this.kind = kind;
    }
}
