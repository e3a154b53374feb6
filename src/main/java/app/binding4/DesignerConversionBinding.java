/*
 * Inflates or wraps a designer screen and exposes its app bar, title, pull-to-refresh container
 * and list as typed fields. Control runs from inflate to bind to the constructor. The one-argument
 * inflate delegates with no parent; the three-argument one inflates, optionally attaches, and
 * passes the root to bind. bind finds each required child by ID in a fixed order and throws on the
 * first one absent, so a binding it returns has all four child views non-null.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.designer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds activity_designer_conversion, a designer's video list. */
public final class DesignerConversionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView titleView;

    /** Same view as titleView; some callers use this name. */
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public DesignerConversionBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView titleView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.titleView = titleView;
        // tvTitle is a second name for the same title view, not a separate lookup.
        this.tvTitle = this.titleView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignerConversionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container; the caller
        // places it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignerConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the inflater returns the layout
        // root itself rather than the parent, while a non-null parent still supplies layout
        // params; any attachment happens explicitly below.
        View root = inflater.inflate(R.layout.activity_designer_conversion, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static DesignerConversionBinding bind(@NonNull View rootView) {
        // Each break is preceded by an assignment, so by the throw id names the lookup that failed
        // and is never this initial 0.
        int id = 0;
        missing: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
            if (appBarLayout == null) {
                break missing;
            }
            id = R.id.title_view;
            AppCompatTextView titleView = ViewFinder.findChildViewById(id, rootView);
            if (titleView == null) {
                break missing;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missing;
            }
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException even though every lookup succeeded.
            return new DesignerConversionBinding((ConstraintLayout) rootView, appBarLayout, titleView, refreshLayout, recyclerView);
        }
        // Example: if refresh_layout is absent, the first two lookups pass, id holds
        // R.id.refresh_layout, and the message ends with that resource's full name in
        // package:id/refresh_layout form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
