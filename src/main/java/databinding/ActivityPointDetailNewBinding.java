/*
 * Binds activity_point_detail_new, whose LinearLayout root holds four required children. inflate
 * builds the tree and passes it to bind. bind resolves input_view, recyclerView, cl_no_data and
 * refreshLayout in that order and returns a binding only if all four exist. Two of these ids are
 * camelCase, so a layout edit must keep recyclerView and refreshLayout spelled exactly that way.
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

import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_point_detail_new: the search input, the point list with its refresh
 * layout and its empty state.
 */
public final class ActivityPointDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views as given; bind calls it only after every lookup has succeeded.
   */
  public ActivityPointDetailNewBinding(@NonNull LinearLayout rootView, @NonNull EditText inputView, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout clNoData, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.recyclerView = recyclerView;
    this.clNoData = clNoData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView, not by the inflater, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointDetailNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // On the first null lookup, control leaves this block and the later ids are not searched.
    missingId: {
      id = R.id.input_view;
      EditText inputView = ViewFinder.findChildViewById(id, rootView);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewFinder.findChildViewById(id, rootView);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityPointDetailNewBinding((LinearLayout) rootView, inputView, recyclerView, clNoData, refreshLayout);
    }
    // A layout without cl_no_data, for instance, yields a message ending in ':id/cl_no_data'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
