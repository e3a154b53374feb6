/*
 * Wraps the fragment_coupon_list layout: a FrameLayout root holding a RecyclerView and an
 * AppCompatTextView, which bind fetches by id and the class exposes as final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds fragment_coupon_list: one page of coupons and the text shown when it is empty. */
public final class CouponListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView tvNoData;

    public CouponListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv, @NonNull AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent serves only for layout params during inflation; attaching happens afterwards, and
        // only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponListBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups, with rv first, so if both views are absent the exception names rv.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new CouponListBinding((FrameLayout) rootView, rv, tvNoData);
        }
        // getResourceName yields the id's full name, so a missing no-data text gives a message
        // ending in id/tv_no_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
