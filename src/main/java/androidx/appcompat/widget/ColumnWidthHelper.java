package androidx.appcompat.widget;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The app's column helper: the width of one of count columns that share width with gapDp of
 * gaps between them, as in ColumnWidthHelper.columnWidth(15f, width, 2) for two cards 15dp apart.
 */
public final class ColumnWidthHelper {

    public static int columnWidth(float gapDp, int width, int count) {
        return (width - SizeUtils.dp2px(gapDp)) / count;
    }
}
