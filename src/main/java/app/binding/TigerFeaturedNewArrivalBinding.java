/*
 * Gathers views of the item_tiger_featured_new_arrival layout, already found by the caller, into a
 * ViewBinding. There is no inflate or bind here, so the constructor is the only way to build it.
 * getRoot returns the root passed in.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binds item_tiger_featured_new_arrival. */
public final class TigerFeaturedNewArrivalBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout topLayout;

    public final AppCompatImageView jump;

    public final RecyclerView recyclerView;

    public final AppCompatTextView numTitle;

    public final AppCompatTextView rush;

    public final AppCompatTextView subTitle;

    public final AppCompatTextView title;

    /**
     * Assigns each argument as is; nothing is looked up or checked, so the fields are exactly what
     * the caller supplied.
     */
    public TigerFeaturedNewArrivalBinding(ConstraintLayout root, ConstraintLayout topLayout, AppCompatImageView jump, RecyclerView recyclerView, AppCompatTextView numTitle, AppCompatTextView rush, AppCompatTextView subTitle, AppCompatTextView title) {
        this.root = root;
        this.topLayout = topLayout;
        this.jump = jump;
        this.recyclerView = recyclerView;
        this.numTitle = numTitle;
        this.rush = rush;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
