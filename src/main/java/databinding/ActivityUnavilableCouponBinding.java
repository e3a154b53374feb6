/*
 * Binds activity_unavilable_coupon to three named views plus its root, using the androidx
 * ViewBindings helper to find each child. bind checks the IDs in order and throws with the
 * resource name of the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_unavilable_coupon. */
public final class ActivityUnavilableCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout noData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    public ActivityUnavilableCouponBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout noData, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.noData = noData;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnavilableCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnavilableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView below and needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_unavilable_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnavilableCouponBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and falls to the throw, where id, set just before each lookup,
        // names the view that was null.
        missingId: {
            id = R.id.no_data;
            // ViewBindings.findChildViewById takes the root first and the ID second, the reverse
            // of the ViewFinder helper used by the other bindings.
            RelativeLayout noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root because of the cast; any other root throws
            // ClassCastException.
            return new ActivityUnavilableCouponBinding((ConstraintLayout) rootView, noData, refreshLayout, rv);
        }
        // Example: a layout with no_data and refresh_layout but no rv reaches here with id equal
        // to R.id.rv, and the message ends in id/rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
