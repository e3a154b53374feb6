/*
 * Turns the activity_point_task layout into one object holding a typed, final reference to each of
 * eight named views plus the root. Both inflate overloads end in bind. bind looks each ID up in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. The
 * binding keeps no state beyond these references, so it is read only through its fields or
 * getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/**
 * Holds the views of activity_point_task, the points task page: a collapsing header with the page title, the point balance and its background, above the task list.
 */
public final class ActivityPointTaskBinding implements ViewBinding {
  /**
   * Public here, so the root can be read directly as well as through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNoData;

  public ActivityPointTaskBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivTopBg, @NonNull AppCompatTextView tvPageTitle, @NonNull ConstraintLayout clPoint, @NonNull AppCompatTextView tvIntegral, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivTopBg = ivTopBg;
    this.tvPageTitle = tvPageTitle;
    this.clPoint = clPoint;
    this.tvIntegral = tvIntegral;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_point_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break from any null check skips the return and lands after this block, so IDs after the
    // failing one are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewFinder.findChildViewById(id, rootView);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.cl_point;
      ConstraintLayout clPoint = ViewFinder.findChildViewById(id, rootView);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      AppCompatTextView tvIntegral = ViewFinder.findChildViewById(id, rootView);
      if (tvIntegral == null) {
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

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewFinder.findChildViewById(id, rootView);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast means bind needs a CoordinatorLayout root; any other root class throws
      // ClassCastException even when every child was found.
      return new ActivityPointTaskBinding((CoordinatorLayout) rootView, appBarLayout, ivTopBg, tvPageTitle, clPoint, tvIntegral, refreshLayout, recyclerView, tvNoData);
    }
    // Example: if tv_integral is absent, id is R.id.tv_integral here and the message ends in
    // id/tv_integral. If iv_top_bg and tv_no_data are both absent, only iv_top_bg is named, since
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
