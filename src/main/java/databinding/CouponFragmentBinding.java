/*
 * Builds a typed holder for the coupon fragment layout: inflate creates the tree, and bind finds
 * the five required children, stopping at the first one missing. The root is kept private and
 * reached only through getRoot. It must be a LinearLayout because bind casts it; any other root
 * type throws ClassCastException after all lookups succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.stickyheader.StickyHeadContainer;
import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of coupon_fragment, the point records page of one type: the date input, the
 * record list with its refresh layout, the month header pinned above the list (progress) and the
 * empty state.
 */
public final class CouponFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyHeadContainer progress;

  @NonNull
  public final ConstraintLayout clNoData;

  public CouponFragmentBinding(@NonNull LinearLayout rootView, @NonNull EditText inputView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull StickyHeadContainer progress, @NonNull ConstraintLayout clNoData) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.clNoData = clNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes;
    // the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that the root, not the parent, reaches bind.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that was not
    // found. If recyclerView is missing, progress and cl_no_data are never searched, and
    // getResourceName turns recyclerView's id into its full resource name for the message.
    missingId: {
      id = R.id.input_view;
      EditText inputView = ViewFinder.findChildViewById(id, rootView);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      StickyHeadContainer progress = ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewFinder.findChildViewById(id, rootView);
      if (clNoData == null) {
        break missingId;
      }

      return new CouponFragmentBinding((LinearLayout) rootView, inputView, refreshLayout, recyclerView, progress, clNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
