/*
 * Inflates activity_user_follow and resolves six required views, each lookup nested inside the
 * success of the previous one. The first missing view makes the method throw with that id's
 * resource name. Five of the six plus the root become final fields; the collapsing toolbar is
 * checked for but not kept.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldavio.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import views.ViewFinder;

public final class UserFollowBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to CoordinatorLayout rather than looked up by id.
     */
    public final CoordinatorLayout rootLayout;
    public final TextView actionText;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final AppCompatTextView pageTitleText;

    public UserFollowBinding(CoordinatorLayout coordinatorLayout, TextView textView,
            AppBarLayout appBarLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
            AppCompatTextView appCompatTextView) {
        this.rootLayout = coordinatorLayout;
        this.actionText = textView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.pageTitleText = appCompatTextView;
    }

    public static UserFollowBinding inflate(LayoutInflater layoutInflater,
            LinearLayout container, boolean attachToContainer) {
        // Passes container only for layout params. The root is attached by hand when
        // attachToContainer is true, which then requires a non-null container.
        View root = layoutInflater.inflate(R.layout.activity_user_follow, container, false);
        if (attachToContainer) {
            container.addView(root);
        }
        // id holds the id being tried, so when a lookup returns null, control drops out of the
        // nest with id naming that view. For example, a missing tv_page_title leaves id =
        // R.id.tv_page_title.
        int id = R.id.action_text;
        final TextView actionText = (TextView) ViewFinder.findChildViewById(id, root);
        if (actionText != null) {
            id = R.id.appBarLayout;
            final AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(id, root);
            if (appBarLayout != null) {
                // The root cast happens only after action_text and appBarLayout are found, so a
                // root of another type fails with ClassCastException only then.
                final CoordinatorLayout rootView = (CoordinatorLayout) root;
                id = R.id.recycler_view;
                final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(id, root);
                    if (refreshLayout != null) {
                        id = R.id.toolbarLayout;
                        // Required, but not passed to the constructor.
                        final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(id, root);
                        if (toolbarLayout != null) {
                            id = R.id.tv_page_title;
                            final AppCompatTextView pageTitleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
                            if (pageTitleText != null) {
                                return new UserFollowBinding(rootView, actionText, appBarLayout,
                                        recyclerView, refreshLayout, pageTitleText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed lookup; getResourceName turns id into its full resource name
        // for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
