/*
 * Holds the views of the member grow-up detail screen under a CoordinatorLayout root: an app bar,
 * an indicator, three texts and a ViewPager. Both inflate methods end in bind, which looks the six
 * views up by id through ViewFinder in a fixed order and builds the binding only when every one is
 * found; the first that is missing stops the search and is named in the exception.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.common.view.CommonIndicator;
import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_member_grow_up_detail_layout.
 */
public final class ActivityMemberGrowUpDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonIndicator indicator;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueDesc;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is public, so a caller can also build the binding from views it already holds,
   * with no lookup.
   */
  public ActivityMemberGrowUpDetailLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull CommonIndicator indicator, @NonNull TextView tvPoint, @NonNull TextView tvTitle, @NonNull TextView tvValueDesc, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.tvValueDesc = tvValueDesc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberGrowUpDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberGrowUpDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so it can give the root its layout params; addView
    // attaches afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_grow_up_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberGrowUpDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      // The field indicator comes from the view with id indicator_designer, not from an id named
      // indicator.
      id = R.id.indicator_designer;
      CommonIndicator indicator = ViewFinder.findChildViewById(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewFinder.findChildViewById(id, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_desc;
      TextView tvValueDesc = ViewFinder.findChildViewById(id, rootView);
      if (tvValueDesc == null) {
        break missingId;
      }

      // Likewise viewPager is the view with id view_pager_designer.
      id = R.id.view_pager_designer;
      ViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root has to be a CoordinatorLayout, or this cast throws.
      return new ActivityMemberGrowUpDetailLayoutBinding((CoordinatorLayout) rootView, appBarLayout, indicator, tvPoint, tvTitle, tvValueDesc, viewPager);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
