/*
 * Holds a web fragment's NestedScrollWebView and its no-data view after finding both by ID. Either
 * inflate method creates the root and passes it to bind; bind also works on a root the caller
 * already has. bind returns a finished holder only when both children exist, and otherwise throws,
 * naming the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.common.view.NestedScrollWebView;
import com.peldavio.mall.R;

/** Binds fragment_mall_web. */
public final class MallWebFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomNoDataView noDataView;

    @NonNull
    public final NestedScrollWebView webview;

    public MallWebFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CustomNoDataView noDataView, @NonNull NestedScrollWebView webview) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallWebFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching keeps the XML layout params of the root; the attach
        // step below then uses parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_mall_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallWebFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.webview;
            NestedScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // All lookups are done by this point; only the cast can still fail, when the root is
            // not a ConstraintLayout.
            return new MallWebFragmentBinding((ConstraintLayout) rootView, noDataView, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
