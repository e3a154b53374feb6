package android.support.v4.media;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item decorations' helper: checks the four arguments of getItemOffsets, each against its
 * name, and gives the adapter position of the item view.
 */
public final class ItemOffsetsHelper {

    private ItemOffsetsHelper() {
    }

    public static int checkedAdapterPosition(Rect outRect, String outRectName, View view, String viewName, RecyclerView parent,
            String parentName, RecyclerView.State state, String stateName, View child) {
        Intrinsics.checkNotNullParameter(outRect, outRectName);
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(parent, parentName);
        Intrinsics.checkNotNullParameter(state, stateName);
        return parent.getChildAdapterPosition(child);
    }
}
