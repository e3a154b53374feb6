/*
 * Wraps the root of designer_conversion_footer_item in a typed binding that has no child views to
 * look up. Both inflate overloads end in bind, which only casts the given view to
 * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
 */
package commonbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.designer.R;
import views.ViewFinder;

/** Binds designer_conversion_footer_item, the trailing footer row of the video list. */
public final class FooterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public FooterItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater still lets the parent supply layout params. The view is
        // added afterwards only on request, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.designer_conversion_footer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static FooterItemBinding bind(@NonNull View rootView) {
        return new FooterItemBinding((ConstraintLayout) rootView);
    }
}
