/*
 * Holds references to the views of the activity_order_tab_list layout: a back button, two tab
 * frames each with its own text, and an SViewPager. inflate builds the tree and passes it to bind,
 * which looks up all six children by id and only then constructs the binding, so an instance never
 * holds a null view. The root is kept in a private field and can be reached only through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.SViewPager;
import com.peldavio.mall.R;

/** Binds activity_order_tab_list: the back button, the boutique / store order tabs and their pager. */
public final class OrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout tabOrderItem;

    @NonNull
    public final AppCompatTextView orderText;

    @NonNull
    public final FrameLayout tabItemStoreOrder;

    @NonNull
    public final AppCompatTextView storeOrderText;

    @NonNull
    public final SViewPager viewPager;

    /**
     * Only stores references. bind is the usual way to obtain an instance, because it checks every
     * view before calling this constructor.
     */
    public OrderListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull FrameLayout tabOrderItem, @NonNull AppCompatTextView orderText, @NonNull FrameLayout tabItemStoreOrder, @NonNull AppCompatTextView storeOrderText, @NonNull SViewPager viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.tabOrderItem = tabOrderItem;
        this.orderText = orderText;
        this.tabItemStoreOrder = tabItemStoreOrder;
        this.storeOrderText = storeOrderText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The inflater is told not to attach, so
     * addView is the only place the view joins parent.
     */
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_tab_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six ids in declaration order and throws on the first absent one, naming it. The
     * root must be a ConstraintLayout, or the final cast fails.
     */
    @NonNull
    public static OrderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Each tab frame and its text are looked up separately by id rather than through the
            // frame, so all four ids must exist somewhere below the root.
            id = R.id.tab_order_item;
            FrameLayout tabOrderItem = ViewBindings.findChildViewById(rootView, id);
            if (tabOrderItem == null) {
                break missingId;
            }

            id = R.id.order_text;
            AppCompatTextView orderText = ViewBindings.findChildViewById(rootView, id);
            if (orderText == null) {
                break missingId;
            }

            id = R.id.tab_item_store_order;
            FrameLayout tabItemStoreOrder = ViewBindings.findChildViewById(rootView, id);
            if (tabItemStoreOrder == null) {
                break missingId;
            }

            id = R.id.store_order_text;
            AppCompatTextView storeOrderText = ViewBindings.findChildViewById(rootView, id);
            if (storeOrderText == null) {
                break missingId;
            }

            // The view with this id must be an SViewPager or a subclass, since the result is cast
            // implicitly to that type.
            id = R.id.view_pager;
            SViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new OrderListBinding((ConstraintLayout) rootView, backButton, tabOrderItem, orderText, tabItemStoreOrder, storeOrderText, viewPager);
        }
        // Reached only through a break, with id still holding the failed lookup, whose resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
