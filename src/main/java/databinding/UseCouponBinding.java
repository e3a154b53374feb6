/*
 * Binds the activity_use_coupon layout to five child views: two ConstraintLayouts, a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate builds the tree unattached,
 * optionally adds it to parent, and calls bind. bind resolves the ids in declaration order through
 * ViewFinder.findChildViewById and either returns a binding holding every view or throws a
 * NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_use_coupon.
 */
public final class UseCouponBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  public UseCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clNoData, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.clNoData = clNoData;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind sees the layout's own root. parent, if given, only
    // shapes its layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks here with id still naming that view. For example, a layout lacking
    // refresh_layout yields a message for R.id.refresh_layout, and rv and tv_confirm are not
    // looked up.
    missingId: {
      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = ViewFinder.findChildViewById(id, rootView);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewFinder.findChildViewById(id, rootView);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only reached with all five views found; rootView must be a ConstraintLayout or the cast
      // throws.
      return new UseCouponBinding((ConstraintLayout) rootView, clConfirm, clNoData, refreshLayout, rv, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
