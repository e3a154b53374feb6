package featured.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import org.jetbrains.annotations.Nullable;

public final class TipPopup {
    @Nullable
    public String text;
    /**
     * Starts at -1 while the other int fields start at zero; isOutsideTouchable is the only field
     * that starts true.
     */
    public int anchorViewId = -1;
    @Nullable
    public View anchorView;
    public int offsetX;
    public int offsetY;
    public int textWidth;
    public int leftMarginDif;
    public boolean isOutsideTouchable = true;
    @Nullable
    public PopupWindow.OnDismissListener dismissListener;
    @Nullable
    public PopupWindow popupWindow;
    public boolean hasDismiss;

    public TipPopup(@Nullable Context context) {}
}
