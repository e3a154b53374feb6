/*
 * Wraps fragment_growth with typed references to its ConstraintLayout root, an edit text, a
 * refresh layout, a recycler view and a nested ConstraintLayout. Building goes through bind,
 * either directly on an inflated view or via inflate; bind finds each child by id in a fixed order
 * and fails fast on the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/**
 * Holds the views of fragment_growth, the growth-value records: the date input, the paged record list and the no-data view.
 */
public final class GrowthBinding implements ViewBinding {
  /**
   * Public, so the root is reachable both here and through getRoot; both return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGrowth;

  /**
   * Shares its type with the root, but it is a separate child found under cl_no_data, while
   * rootView is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout clNoData;

  public GrowthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etContent, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGrowth, @NonNull ConstraintLayout clNoData) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.refreshLayout = refreshLayout;
    this.rvGrowth = rvGrowth;
    this.clNoData = clNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView is called afterwards; when it is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The order is et_content, refresh_layout, rv_growth, cl_no_data: if refresh_layout and
    // cl_no_data are both absent, the error names refresh_layout and the later lookups are
    // skipped.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewFinder.findChildViewById(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_growth;
      RecyclerView rvGrowth = ViewFinder.findChildViewById(id, rootView);
      if (rvGrowth == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewFinder.findChildViewById(id, rootView);
      if (clNoData == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new GrowthBinding((ConstraintLayout) rootView, etContent, refreshLayout, rvGrowth, clNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
