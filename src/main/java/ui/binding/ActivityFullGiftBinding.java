/*
 * Binds the views of activity_full_gift once its view tree exists: inflate creates the tree and
 * hands its root to bind, or a caller passes an already inflated root to bind directly. bind looks
 * up each required child by id in a fixed order and stops at the first null result, which it
 * reports by resource name. Otherwise it builds an instance holding every view, with the root cast
 * to CoordinatorLayout. The instance keeps no other state, so callers reach the views through its
 * final fields and getRoot.
 */
package ui.binding;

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
import com.peldavio.common.view.GoodsSortTitleView;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/**
 * Holds the views of activity_full_gift, the full-gift goods list: a collapsing header with the activity's title and text above the sort bar, and the paged goods grid or the no-goods text.
 */
public final class ActivityFullGiftBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final View topLine;

  @NonNull
  public final GoodsSortTitleView sortView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvShelves;

  @NonNull
  public final View headerView;

  /**
   * Stores the views exactly as given with no checks; bind is the path that tests each one for
   * null first.
   */
  public ActivityFullGiftBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvSubTitle, @NonNull View topLine, @NonNull GoodsSortTitleView sortView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvShelves, @NonNull View headerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tvPageTitle = tvPageTitle;
    this.tvSubTitle = tvSubTitle;
    this.topLine = topLine;
    this.sortView = sortView;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
    this.tvShelves = tvShelves;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the layout root gets no LayoutParams from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but does not attach, so the root's layout attributes are resolved against
    // parent and the inflater returns the layout's own root rather than parent. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_full_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each null check breaks out of this block, skipping the return and landing on the throw below
    // while id still names the view that failed; when nothing fails, the block ends only through
    // the return.
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups run in this order, so when several views are absent, the first one in this
      // sequence is the one reported.
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewFinder.findChildViewById(id, rootView);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.sort_view;
      GoodsSortTitleView sortView = ViewFinder.findChildViewById(id, rootView);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewFinder.findChildViewById(id, rootView);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_shelves;
      AppCompatTextView tvShelves = ViewFinder.findChildViewById(id, rootView);
      if (tvShelves == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewFinder.findChildViewById(id, rootView);
      if (headerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityFullGiftBinding((CoordinatorLayout) rootView, appBarLayout, tvPageTitle, tvSubTitle, topLine, sortView, refreshLayout, recyclerview, tvShelves, headerView);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
