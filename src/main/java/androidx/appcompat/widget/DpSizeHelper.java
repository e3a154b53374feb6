package androidx.appcompat.widget;

import android.view.View;

import androidx.compose.runtime.FabsPosition;

import com.blankj.utilcode.util.SizeUtils;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.common.bean.fabs.FabsBean;

import java.util.List;

/**
 * The app's size helper: a length in pixels less a margin given in dp, as in
 * DpSizeHelper.minusDp(40f, screenWidth) for the screen width less 20dp on each side.
 * checkedClickPosition: the fabs grid's click position of the row's item at index (as FabsPosition.indexInList), after checking that
 * the named video view is there.
 */
public final class DpSizeHelper {

    public static int minusDp(float marginDp, int value) {
        return value - SizeUtils.dp2px(marginDp);
    }

    public static int checkedClickPosition(View view, String expression, FabsBean fabsBean, int index, List<DesignerItemInfo> designerList) {
        if (view == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return FabsPosition.indexInList(fabsBean, index, designerList);
    }
}
