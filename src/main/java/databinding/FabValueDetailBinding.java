/*
 * Builds a typed holder for the fab value detail layout: inflate creates the tree, and bind finds
 * four required children, stopping with a NullPointerException that names the first missing id.
 * The root itself must be a NestedScrollView. It is not looked up but cast and passed twice, so
 * svDetail and the private root are one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_my_fab_value_detail.
 */
public final class FabValueDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView svDetail;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rootView and svDetail come in as separate parameters, but bind passes the same view for both.
   */
  public FabValueDetailBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView svDetail, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.svDetail = svDetail;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FabValueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabValueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflating so that bind gets the layout root. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_fab_value_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabValueDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in order with id set before each. A missing refresh_layout, for example, skips
    // tv_point and tv_title, and the message names refresh_layout.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewFinder.findChildViewById(id, rootView);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_point;
      AppCompatTextView tvPoint = ViewFinder.findChildViewById(id, rootView);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The casts run only after all four children are found, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new FabValueDetailBinding((NestedScrollView) rootView, (NestedScrollView) rootView, recyclerview, refreshLayout, tvPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
