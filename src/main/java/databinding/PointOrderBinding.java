/*
 * Wraps an inflated activity_point_pay_result tree, whose root is itself a SmartRefreshLayout,
 * together with one RecyclerView found inside it. bind looks up only recyclerView and reuses the
 * root as the refresh layout. So rootView and refreshLayout always hold the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Holds the views of activity_point_pay_result.
 */
public final class PointOrderBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; it is the same instance as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind passes the cast root for both this field and rootView, so the layout
   * needs no separate refresh-layout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public PointOrderBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching happens through addView below only when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The only required child id is recyclerView; if it is absent, the break leads to the throw
    // with its name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root twice to SmartRefreshLayout means a root of any other type fails here
      // with ClassCastException.
      return new PointOrderBinding((SmartRefreshLayout) rootView, recyclerView, (SmartRefreshLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
