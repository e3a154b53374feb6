/*
 * Binds activity_designer_single_cooperation, keeping an AppBarLayout, three AppCompatTextViews, a
 * filter AppCompatImageView, a RecyclerView and a SmartRefreshLayout with the ConstraintLayout
 * root. The inflate overloads build the view tree and pass it to bind. bind looks up the seven
 * views in field order and constructs the binding only when none is null.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.designer.R;
import views.ViewFinder;

/** Binds activity_designer_single_cooperation, the goods of one cooperation. */
public final class ActivityDesignerSingleCooperationBinding implements ViewBinding {
    /**
     * Unlike the roots of the other bindings here, this field is public, so code may read it
     * directly; it is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tvPageTitle;

    @NonNull
    public final AppCompatTextView tvDesignerAllName;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Assigns the fields in parameter order without any checks.
     */
    public ActivityDesignerSingleCooperationBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvDesignerAllName, @NonNull AppCompatImageView ivFilter, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.tvPageTitle = tvPageTitle;
        this.tvDesignerAllName = tvDesignerAllName;
        this.ivFilter = ivFilter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDesignerSingleCooperationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDesignerSingleCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment happens below, and only when
        // attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_designer_single_cooperation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static ActivityDesignerSingleCooperationBinding bind(@NonNull View rootView) {
        // The 0 is overwritten by the first lookup before any break, so getResourceName never
        // receives it.
        int id = 0;
        missing: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
            if (appBarLayout == null) {
                break missing;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewFinder.findChildViewById(id, rootView);
            if (titleText == null) {
                break missing;
            }
            // Example: if tv_page_title is absent, app_bar_layout and title_text were already
            // found, id holds R.id.tv_page_title at the break, and the four later lookups are
            // skipped.
            id = R.id.tv_page_title;
            AppCompatTextView tvPageTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvPageTitle == null) {
                break missing;
            }
            id = R.id.tv_designer_all_name;
            AppCompatTextView tvDesignerAllName = ViewFinder.findChildViewById(id, rootView);
            if (tvDesignerAllName == null) {
                break missing;
            }
            id = R.id.iv_filter;
            AppCompatImageView ivFilter = ViewFinder.findChildViewById(id, rootView);
            if (ivFilter == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missing;
            }
            // The cast requires the layout's root to be a ConstraintLayout; otherwise this throws
            // ClassCastException.
            return new ActivityDesignerSingleCooperationBinding((ConstraintLayout) rootView, appBarLayout, titleText, tvPageTitle, tvDesignerAllName, ivFilter, recyclerView, refreshLayout);
        }
        // getResourceName resolves the int id to a readable name for the message, and id here is
        // always one that was actually looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
