/*
 * Gives typed access to the views of the footprint page layout. A caller gets an instance in one
 * of two ways: inflate builds the layout and passes the new tree to bind, or bind is called
 * directly on a tree inflated elsewhere. bind looks up seven child views by ID and builds the
 * binding only when every lookup succeeds. A missing view stops construction with an exception
 * naming its ID, so every public field of a returned binding is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.view.ShoppingCartView;
import com.peldavio.view.common.NotificationFloatWindowView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_my_footprint. */
public final class FootprintBinding implements ViewBinding {
    /**
     * This is the root of the tree passed to bind, and getRoot returns this same object. bind
     * casts the root to ConstraintLayout, so the layout's top-level view must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final View headerView;

    @NonNull
    public final ShoppingCartView ivCart;

    @NonNull
    public final NotificationFloatWindowView notificationWindow;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvPageTitle;

    /**
     * Stores the views exactly as given and checks nothing; bind is the path that confirms each
     * view exists before calling this.
     */
    public FootprintBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull View headerView, @NonNull ShoppingCartView ivCart, @NonNull NotificationFloatWindowView notificationWindow, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvPageTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.headerView = headerView;
        this.ivCart = ivCart;
        this.notificationWindow = notificationWindow;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FootprintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, so root layout attributes that
        // need a parent's LayoutParams are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent, when given, only supplies layout
        // params for the root. Attaching happens in the addView below, and passing attachToParent
        // true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_my_footprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootprintBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup breaks out of the labeled block,
        // this is the ID that gets reported.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when nothing matches. Lookups run in field order, so if
            // both app_bar_layout and header_view are absent, only app_bar_layout is named.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.header_view;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.iv_cart;
            ShoppingCartView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.notification_window;
            NotificationFloatWindowView notificationWindow = ViewBindings.findChildViewById(rootView, id);
            if (notificationWindow == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast throws ClassCastException
            // if the root is of another type.
            return new FootprintBinding((ConstraintLayout) rootView, appBarLayout, headerView, ivCart, notificationWindow, recyclerview, refreshLayout, tvPageTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message,
        // which is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
