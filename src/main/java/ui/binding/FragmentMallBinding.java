/*
 * Binds the mall list page. inflate creates the layout fragment_mall_spu_list and looks up the
 * no-data view, the RecyclerView and the SmartRefreshLayout by id. It returns a binding only when
 * all three are found, and otherwise throws naming the first missing id. The root is cast to
 * LinearLayout, and getRoot returns it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentMallBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final CustomNoDataView noDataView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FragmentMallBinding(LinearLayout rootView, CustomNoDataView noDataView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated from the root's layout_ attributes; the
    // caller sets them when adding the view.
    // fragment_mall is MallFragment's tab shell (MallFragmentBinding); the list pages have their
    // own layout.
    View rootView = inflater.inflate(R.layout.fragment_mall_spu_list, null, false);
    // id holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below; reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.no_data_view;
      CustomNoDataView noDataView = (CustomNoDataView) ViewFinder.findChildViewById(id, rootView);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentMallBinding((LinearLayout) rootView, noDataView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
