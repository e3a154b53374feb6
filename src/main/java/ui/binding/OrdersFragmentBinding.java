/*
 * Inflates the orders fragment layout and exposes its CustomNoDataView, orders RecyclerView and
 * SmartRefreshLayout as typed fields under a FrameLayout root. inflate checks three ids in order
 * and throws an exception that names the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrdersFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final CustomNoDataView noDataView;

    public final RecyclerView ordersList;

    public final SmartRefreshLayout refreshLayout;

    public OrdersFragmentBinding(FrameLayout rootView, CustomNoDataView noDataView,
            RecyclerView ordersList, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.ordersList = ordersList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates fragment_orders without a parent and binds its child views. */
    public static OrdersFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and attachToRoot has
        // no effect, so the caller must place the returned root.
        View rootView = inflater.inflate(R.layout.fragment_orders, null, false);
        int id;
        // Lookups run in the order no_data_view, rcv_orders_list, rfL_orders_refresh_layout; a
        // null result breaks out with id naming that view.
        missingId: {
            id = R.id.no_data_view;
            CustomNoDataView noDataView = (CustomNoDataView) views.ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.rcv_orders_list;
            RecyclerView ordersList = (RecyclerView) views.ViewFinder.findChildViewById(id, rootView);
            if (ordersList == null) {
                break missingId;
            }

            id = R.id.rfL_orders_refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views.ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }

            // The layout's top element must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new OrdersFragmentBinding((FrameLayout) rootView, noDataView, ordersList,
                    refreshLayout);
        }
        // For example, if rcv_orders_list is absent, the message ends with id/rcv_orders_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
