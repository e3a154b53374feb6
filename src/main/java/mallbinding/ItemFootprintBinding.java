/*
 * Wraps item_footprint, whose only bound child is the RecyclerView first_view, so the footprint
 * list can reach it as a field. inflate builds the view, using the parent only for layout params,
 * and adds it when asked. bind then looks up first_view and returns the binding, or throws naming
 * that id.
 */
package mallbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_footprint: one day of the footprint list, its goods in a nested grid. */
public final class ItemFootprintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView firstView;

    public ItemFootprintBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView firstView) {
        this.rootView = rootView;
        this.firstView = firstView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_footprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFootprintBinding bind(@NonNull View rootView) {
        // With only one child to find, no labeled block is needed: the single null check throws at
        // once, and the message always names first_view.
        int id = R.id.first_view;
        RecyclerView firstView = ViewBindings.findChildViewById(rootView, id);
        if (firstView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout; any other type fails this cast.
        return new ItemFootprintBinding((ConstraintLayout) rootView, firstView);
    }
}
