/*
 * Gives typed access to the invalid-coupon layout: a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. The inflate overloads end in bind, which uses the androidx ViewBindings
 * helper rather than ViewFinder and takes the root first and the id second. bind checks tab and
 * then vp and throws a NullPointerException naming the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.mall.R;

/** Binds activity_invalid_coupon. */
public final class ActivityInvalidCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager2 vp;

    public ActivityInvalidCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tab, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvalidCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters and the root is not attached here.
        View root = inflater.inflate(R.layout.activity_invalid_coupon, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvalidCouponBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labelled block to the throw, with id left at the
        // missing view.
        missingId: {
            id = R.id.tab;
            // ViewBindings searches the children of rootView rather than rootView itself, so the
            // root cannot satisfy this lookup.
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityInvalidCouponBinding((ConstraintLayout) rootView, tab, vp);
        }
        // For example, if tab is found but vp is not, id holds R.id.vp and its full resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
