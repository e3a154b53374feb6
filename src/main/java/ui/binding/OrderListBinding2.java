/*
 * View binding for the order-list screen layout. inflate builds the view tree and resolves each
 * required child by id, and the constructor only stores the resolved views for callers to read. A
 * CoordinatorLayout is the root, and getRoot returns it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.CommonOrderListIndicator;
import com.peldavio.common.view.SViewPager;
import com.peldavio.mall.R;
import com.google.android.material.appbar.AppBarLayout;

import views.ViewFinder;

public final class OrderListBinding2 implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout llPublish;

    public final CommonOrderListIndicator myOrdersTab;

    public final SViewPager myOrdersViewPager;

    public final AppCompatTextView tvHasPublish;

    public final AppCompatTextView tvNoPublish;

    public OrderListBinding2(CoordinatorLayout rootView, AppBarLayout appBarLayout,
                             LinearLayout llPublish, CommonOrderListIndicator myOrdersTab,
                             SViewPager myOrdersViewPager, AppCompatTextView tvHasPublish,
                             AppCompatTextView tvNoPublish) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.llPublish = llPublish;
        this.myOrdersTab = myOrdersTab;
        this.myOrdersViewPager = myOrdersViewPager;
        this.tvHasPublish = tvHasPublish;
        this.tvNoPublish = tvNoPublish;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static OrderListBinding2 inflate(LayoutInflater inflater,
                                            LinearLayout parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies LayoutParams, and the view is added
        // explicitly and only when attachToParent is true; parent must be non-null in that case or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Holds the id being looked up; a break out of the labeled block leaves it at the first id
        // that was not found, and that id names the error below.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, root);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root itself is cast, not searched for; a layout whose root is not a
            // CoordinatorLayout fails here with ClassCastException rather than the missing-view
            // error.
            CoordinatorLayout rootView = (CoordinatorLayout) root;

            id = R.id.ll_publish;
            LinearLayout llPublish = ViewFinder.findChildViewById(id, root);
            if (llPublish == null) {
                break missingId;
            }

            id = R.id.my_orders_tab;
            CommonOrderListIndicator myOrdersTab = ViewFinder.findChildViewById(id, root);
            if (myOrdersTab == null) {
                break missingId;
            }

            id = R.id.my_orders_viewPager;
            SViewPager myOrdersViewPager = ViewFinder.findChildViewById(id, root);
            if (myOrdersViewPager == null) {
                break missingId;
            }

            id = R.id.tv_has_publish;
            AppCompatTextView tvHasPublish = ViewFinder.findChildViewById(id, root);
            if (tvHasPublish == null) {
                break missingId;
            }

            id = R.id.tv_no_publish;
            AppCompatTextView tvNoPublish = ViewFinder.findChildViewById(id, root);
            if (tvNoPublish == null) {
                break missingId;
            }

            // Reached only when all six child lookups returned non-null views.
            return new OrderListBinding2(rootView, appBarLayout, llPublish, myOrdersTab,
                    myOrdersViewPager, tvHasPublish, tvNoPublish);
        }
        // Resolves the numeric id to its full resource name in package:id/name form, so the
        // message names the missing view instead of a number.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
