/*
 * Binds the order details layout: the inflate methods build the view tree, and bind resolves
 * thirty-one child views into final fields. The inflate methods always inflate without attaching,
 * attach the root to the parent only on request, and then delegate to bind. bind walks a labeled
 * block in which each lookup first records its resource id. A missing view ends the walk early and
 * is reported by name through a NullPointerException. When every view is present, bind calls the
 * private constructor with the root cast to LinearLayout, so bind is the only way to obtain an
 * instance and each field comes from a successful lookup.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds activity_order_details. */
public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * Private, unlike the child fields; outside code reaches the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout llParent;

    /**
     * Declared as plain View, so a view of any class under title_view passes the lookup; callers
     * that need more than View methods must cast it themselves.
     */
    @NonNull
    public final View titleView;

    @NonNull
    public final TextView tvOrderStatusTitle;

    @NonNull
    public final TextView tvOrderStatusContent;

    @NonNull
    public final TextView tvOrderTimeout;

    @NonNull
    public final TextView tvOrderUsername;

    @NonNull
    public final TextView tvOrderUserPhone;

    @NonNull
    public final TextView tvOrderAddress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout llGoodsPriceDetail;

    @NonNull
    public final TextView orderPriceInTotal;

    @NonNull
    public final LinearLayout llGetIntegral;

    @NonNull
    public final TextView tvGetIntegral;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderIdCopy;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderPayTypeTitle;

    @NonNull
    public final TextView tvOrderPayType;

    @NonNull
    public final TextView tvPackTitle;

    @NonNull
    public final TextView tvPack;

    @NonNull
    public final TextView tvOrderNoteTitle;

    @NonNull
    public final TextView tvOrderNote;

    @NonNull
    public final TextView tvPostDesc;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView btnToPayCancel;

    @NonNull
    public final LinearLayout llToPay;

    @NonNull
    public final TextView btnToPay;

    @NonNull
    public final TextView btnCheckLogistics;

    @NonNull
    public final TextView btnEnter;

    /**
     * Private, so bind is the only path to an instance. That is what guarantees the thirty-two
     * stored references, the root plus thirty-one children, are non-null and match their ids.
     */
    private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout llParent, @NonNull View titleView, @NonNull TextView tvOrderStatusTitle, @NonNull TextView tvOrderStatusContent, @NonNull TextView tvOrderTimeout, @NonNull TextView tvOrderUsername, @NonNull TextView tvOrderUserPhone, @NonNull TextView tvOrderAddress, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llGoodsPriceDetail, @NonNull TextView orderPriceInTotal, @NonNull LinearLayout llGetIntegral, @NonNull TextView tvGetIntegral, @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdCopy, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderPayTypeTitle, @NonNull TextView tvOrderPayType, @NonNull TextView tvPackTitle, @NonNull TextView tvPack, @NonNull TextView tvOrderNoteTitle, @NonNull TextView tvOrderNote, @NonNull TextView tvPostDesc, @NonNull TextView tvContact, @NonNull LinearLayout bottomLayout, @NonNull TextView btnToPayCancel, @NonNull LinearLayout llToPay, @NonNull TextView btnToPay, @NonNull TextView btnCheckLogistics, @NonNull TextView btnEnter) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.llParent = llParent;
        this.titleView = titleView;
        this.tvOrderStatusTitle = tvOrderStatusTitle;
        this.tvOrderStatusContent = tvOrderStatusContent;
        this.tvOrderTimeout = tvOrderTimeout;
        this.tvOrderUsername = tvOrderUsername;
        this.tvOrderUserPhone = tvOrderUserPhone;
        this.tvOrderAddress = tvOrderAddress;
        this.recyclerView = recyclerView;
        this.llGoodsPriceDetail = llGoodsPriceDetail;
        this.orderPriceInTotal = orderPriceInTotal;
        this.llGetIntegral = llGetIntegral;
        this.tvGetIntegral = tvGetIntegral;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdCopy = tvOrderIdCopy;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderPayTypeTitle = tvOrderPayTypeTitle;
        this.tvOrderPayType = tvOrderPayType;
        this.tvPackTitle = tvPackTitle;
        this.tvPack = tvPack;
        this.tvOrderNoteTitle = tvOrderNoteTitle;
        this.tvOrderNote = tvOrderNote;
        this.tvPostDesc = tvPostDesc;
        this.tvContact = tvContact;
        this.bottomLayout = bottomLayout;
        this.btnToPayCancel = btnToPayCancel;
        this.llToPay = llToPay;
        this.btnToPay = btnToPay;
        this.btnCheckLogistics = btnCheckLogistics;
        this.btnEnter = btnEnter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither given parent layout params nor attached; the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true the inflater returns the parent instead of
        // the layout's root, and bind would then search under and cast the wrong view; the parent
        // only lends layout params here.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException,
        // so callers asking to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id naming the first
        // view that was not found. Lookups after that point are not attempted, so only one missing
        // view is ever reported per call.
        missingId: {
            id = R.id.nested_scroll_view;
            // ViewBindings.findChildViewById returns null for a root that is not a ViewGroup, and
            // otherwise searches each direct child's subtree in child order. The root itself is
            // never matched, and if an id occurs twice the first child subtree that contains it
            // wins. A non-ViewGroup root therefore fails here and is reported as
            // nested_scroll_view.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.title_view;
            // The target type is View, so this lookup can only fail by absence, never by class.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_order_status_title;
            // The helper's result type is inferred from this assignment. A view of the wrong class
            // under this id throws ClassCastException here instead of taking the missing-view
            // path.
            TextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_status_content;
            TextView tvOrderStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusContent == null) {
                break missingId;
            }

            id = R.id.tv_order_timeout;
            TextView tvOrderTimeout = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTimeout == null) {
                break missingId;
            }

            id = R.id.tv_order_username;
            TextView tvOrderUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderUsername == null) {
                break missingId;
            }

            id = R.id.tv_order_user_phone;
            TextView tvOrderUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderUserPhone == null) {
                break missingId;
            }

            id = R.id.tv_order_address;
            TextView tvOrderAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderAddress == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // This is the only RecyclerView bound here. It is found by id like the others; nothing
            // in the binding sets its adapter or layout manager.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ll_goods_price_detail;
            LinearLayout llGoodsPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsPriceDetail == null) {
                break missingId;
            }

            id = R.id.order_price_in_total;
            TextView orderPriceInTotal = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceInTotal == null) {
                break missingId;
            }

            id = R.id.ll_get_integral;
            LinearLayout llGetIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llGetIntegral == null) {
                break missingId;
            }

            id = R.id.tv_get_integral;
            TextView tvGetIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGetIntegral == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_order_id_copy;
            // Only absence from the tree fails a lookup; a view whose visibility is GONE is still
            // found, so views hidden by default are still required.
            TextView tvOrderIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIdCopy == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            // The pay type title and value are separate lookups, and either one missing fails the
            // whole bind.
            id = R.id.tv_order_pay_type_title;
            TextView tvOrderPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_type;
            TextView tvOrderPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayType == null) {
                break missingId;
            }

            id = R.id.tv_pack_title;
            TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPackTitle == null) {
                break missingId;
            }

            id = R.id.tv_pack;
            TextView tvPack = ViewBindings.findChildViewById(rootView, id);
            if (tvPack == null) {
                break missingId;
            }

            // The note title and note are looked up separately, so both must be in the layout even
            // when an order has no note to show.
            id = R.id.tv_order_note_title;
            TextView tvOrderNoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNoteTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_note;
            TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNote == null) {
                break missingId;
            }

            id = R.id.tv_post_desc;
            TextView tvPostDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPostDesc == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            // From here on, the bottom bar and its buttons follow the same rule: each must be
            // present or bind throws.
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_to_pay_cancel;
            TextView btnToPayCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnToPayCancel == null) {
                break missingId;
            }

            id = R.id.ll_to_pay;
            // llToPay is looked up on its own, apart from btnToPay, so both must exist whatever
            // the layout nests inside them.
            LinearLayout llToPay = ViewBindings.findChildViewById(rootView, id);
            if (llToPay == null) {
                break missingId;
            }

            id = R.id.btn_to_pay;
            TextView btnToPay = ViewBindings.findChildViewById(rootView, id);
            if (btnToPay == null) {
                break missingId;
            }

            id = R.id.btn_check_logistics;
            TextView btnCheckLogistics = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckLogistics == null) {
                break missingId;
            }

            id = R.id.btn_enter;
            TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            // Reached only after all thirty-one lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityOrderDetailsBinding((LinearLayout) rootView, nestedScrollView, llParent, titleView, tvOrderStatusTitle, tvOrderStatusContent, tvOrderTimeout, tvOrderUsername, tvOrderUserPhone, tvOrderAddress, recyclerView, llGoodsPriceDetail, orderPriceInTotal, llGetIntegral, tvGetIntegral, tvOrderId, tvOrderIdCopy, tvOrderTime, tvOrderPayTypeTitle, tvOrderPayType, tvPackTitle, tvPack, tvOrderNoteTitle, tvOrderNote, tvPostDesc, tvContact, bottomLayout, btnToPayCancel, llToPay, btnToPay, btnCheckLogistics, btnEnter);
        }
        // The name has the "package:id/entry" form. For example, if tv_order_time is missing, the
        // first sixteen lookups pass, the seventeenth breaks out, and the message ends in
        // ":id/tv_order_time".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning a partial binding keeps every @NonNull field pointing at
        // a real view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
