/*
 * Wraps an inflated activity_my_gift_card tree in typed, final references to six child views plus
 * its CoordinatorLayout root. The two inflate overloads create the tree and hand it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves the ids one by one
 * in a fixed order and either returns a complete binding or throws naming the first id it could
 * not find. The views include an app bar, a SmartRefreshLayout, a TabLayout and a ViewPager2; the
 * binding only stores them and wires nothing between them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_my_gift_card.
 */
public final class MyGiftCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its CoordinatorLayout type is enforced by the cast
   * in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView totalBalanceText;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final ViewPager2 viewPagerDesigner;

  public MyGiftCardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tab, @NonNull TextView totalBalanceText, @NonNull TextView tvEnter, @NonNull ViewPager2 viewPagerDesigner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.refreshLayout = refreshLayout;
    this.tab = tab;
    this.totalBalanceText = totalBalanceText;
    this.tvEnter = tvEnter;
    this.viewPagerDesigner = viewPagerDesigner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens exactly once, through addView below; a
    // null parent with attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.activity_my_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGiftCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor call to the throw below; since id is
    // reassigned before every lookup, it always holds the id that came back null. For example, if
    // app_bar_layout and refresh_layout resolve but tab does not, the message names tab and the
    // last three ids are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewFinder.findChildViewById(id, rootView);
      if (tab == null) {
        break missingId;
      }

      id = R.id.total_balance_text;
      TextView totalBalanceText = ViewFinder.findChildViewById(id, rootView);
      if (totalBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewFinder.findChildViewById(id, rootView);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view_pager_designer;
      ViewPager2 viewPagerDesigner = ViewFinder.findChildViewById(id, rootView);
      if (viewPagerDesigner == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; if it is not, this cast throws ClassCastException
      // rather than the missing-view error.
      return new MyGiftCardBinding((CoordinatorLayout) rootView, appBarLayout, refreshLayout, tab, totalBalanceText, tvEnter, viewPagerDesigner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the resource name, so it reaches
    // whoever called inflate or bind without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
