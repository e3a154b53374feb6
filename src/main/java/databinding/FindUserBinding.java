/*
 * Wraps the activity_find_user layout with typed references to its CoordinatorLayout root and four
 * children: an app bar, a title text view, a refresh layout and a recycler view. inflate builds
 * the view tree and passes it to bind, which looks the children up by id one after another and
 * either returns a complete binding or throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/**
 * Holds the views of activity_find_user, the find-users page: a collapsing header with the page title above the paged user list.
 */
public final class FindUserBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so both give the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FindUserBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView tvPageTitle, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tvPageTitle = tvPageTitle;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; attachment happens through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookup order app_bar_layout, tv_page_title, refresh_layout, recycler_view decides which
    // id is reported when several are missing: the first absent one in that order.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FindUserBinding((CoordinatorLayout) rootView, appBarLayout, tvPageTitle, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
