/*
 * Binds activity_point_detail, a LinearLayout that holds a TabLayout and a ViewPager2. inflate
 * creates the tree, and bind finds both children or throws, naming the one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldavio.user.R;

import views.ViewFinder;

/**
 * Holds the views of activity_point_detail.
 */
public final class ActivityPointDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPagerDesigner;

  public ActivityPointDetailBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs, @NonNull ViewPager2 viewPagerDesigner) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPagerDesigner = viewPagerDesigner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // tabs is checked before view_pager_designer, so when both are absent the message names tabs.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewFinder.findChildViewById(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager_designer;
      ViewPager2 viewPagerDesigner = ViewFinder.findChildViewById(id, rootView);
      if (viewPagerDesigner == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityPointDetailBinding((LinearLayout) rootView, tabs, viewPagerDesigner);
    }
    // id is tabs or view_pager_designer, whichever lookup failed, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
