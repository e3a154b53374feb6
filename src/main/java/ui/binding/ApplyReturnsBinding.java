/*
 * Holds typed references to the form's views so screen code can fill and read them without
 * searching the tree. The two inflate methods create the hierarchy and hand it to bind, and bind
 * can also be used alone on a hierarchy that already exists. bind resolves seventeen children in a
 * fixed order, stops at the first absent one and throws with its resource name. Otherwise it calls
 * the constructor once with every view, so all fields of a returned instance are final and
 * non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;
import com.peldavio.mall.refund.view.ContraryGoodsItemCardView;

/** Binds apply_returns: the exchange request form (goods, pickup address, reason, size, note, photos, submit). */
public final class ApplyReturnsBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatTextView pageTitle;

    @NonNull
    public final AppCompatTextView pageSubTitle;

    /**
     * The lookup in bind requires the view at contrary_goods to be a ContraryGoodsItemCardView, or
     * the assignment throws ClassCastException.
     */
    @NonNull
    public final ContraryGoodsItemCardView contraryGoods;

    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final ConstraintLayout clRefundReason;

    @NonNull
    public final AppCompatTextView tvRefundReasonTitle;

    @NonNull
    public final AppCompatTextView tvRefundReason;

    @NonNull
    public final ConstraintLayout clRefundSize;

    @NonNull
    public final AppCompatTextView tvSizeTitle;

    @NonNull
    public final AppCompatTextView tvSize;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final AppCompatEditText et;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Values are stored in parameter order, and bind's constructor call must list views in that
     * same order. Swapping two of the three ConstraintLayout parameters, or two of the many
     * AppCompatTextView ones, would still compile.
     */
    public ApplyReturnsBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView pageTitle, @NonNull AppCompatTextView pageSubTitle, @NonNull ContraryGoodsItemCardView contraryGoods, @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvAddress, @NonNull ConstraintLayout clRefundReason, @NonNull AppCompatTextView tvRefundReasonTitle, @NonNull AppCompatTextView tvRefundReason, @NonNull ConstraintLayout clRefundSize, @NonNull AppCompatTextView tvSizeTitle, @NonNull AppCompatTextView tvSize, @NonNull ConstraintLayout clContent, @NonNull AppCompatEditText et, @NonNull RecyclerView imageRecycler, @NonNull FrameLayout fl, @NonNull AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.pageTitle = pageTitle;
        this.pageSubTitle = pageSubTitle;
        this.contraryGoods = contraryGoods;
        this.tvAddressTitle = tvAddressTitle;
        this.tvAddress = tvAddress;
        this.clRefundReason = clRefundReason;
        this.tvRefundReasonTitle = tvRefundReasonTitle;
        this.tvRefundReason = tvRefundReason;
        this.clRefundSize = clRefundSize;
        this.tvSizeTitle = tvSizeTitle;
        this.tvSize = tvSize;
        this.clContent = clContent;
        this.et = et;
        this.imageRecycler = imageRecycler;
        this.fl = fl;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyReturnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyReturnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params. The addView
        // below attaches instead and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.apply_returns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyReturnsBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, on failure, it still names the view that was not
        // found.
        int id;
        // Any break out of this labeled block bypasses the return and reaches the throw. With
        // seventeen lookups in sequence, only the first missing ID appears in the message.
        missingId: {
            id = R.id.nested_scroll_view;
            // findChildViewById looks among the descendants of rootView, not at rootView itself,
            // and returns null when the ID is absent.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.page_title;
            AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.page_sub_title;
            AppCompatTextView pageSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageSubTitle == null) {
                break missingId;
            }

            id = R.id.contrary_goods;
            ContraryGoodsItemCardView contraryGoods = ViewBindings.findChildViewById(rootView, id);
            if (contraryGoods == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_address;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.cl_refund_reason;
            ConstraintLayout clRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (clRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason_title;
            AppCompatTextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReasonTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            AppCompatTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.cl_refund_size;
            ConstraintLayout clRefundSize = ViewBindings.findChildViewById(rootView, id);
            if (clRefundSize == null) {
                break missingId;
            }

            id = R.id.tv_size_title;
            AppCompatTextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeTitle == null) {
                break missingId;
            }

            id = R.id.tv_size;
            AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            // The ID here is et_explain, while the local and field are named et. Renaming that
            // layout ID means updating this line, which does not follow the field's name like the
            // others do.
            id = R.id.et_explain;
            AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.image_recycler;
            RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Needs the root itself to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException before any binding exists.
            return new ApplyReturnsBinding((ConstraintLayout) rootView, nestedScrollView, pageTitle, pageSubTitle, contraryGoods, tvAddressTitle, tvAddress, clRefundReason, tvRefundReasonTitle, tvRefundReason, clRefundSize, tvSizeTitle, tvSize, clContent, et, imageRecycler, fl, tvSubmit);
        }
        // Converts the failing ID into its resource name. If tv_submit were the missing view, the
        // message would be the prefix followed by a name ending in id/tv_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
