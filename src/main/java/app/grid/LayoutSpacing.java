/*
 * Base for the spacing strategies that DelegatingDecoration forwards to. Subclasses write offsets
 * into the given Rect from the two spacing fields.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSpacing {
    public final int spacing;
    public final int spanCount;

    public abstract void applyOffsets(Rect rect, View view, RecyclerView recyclerView);

    public LayoutSpacing(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }
}
