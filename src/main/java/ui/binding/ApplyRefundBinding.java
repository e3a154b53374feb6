/*
 * Wraps a refund application screen in an object whose fields point at its views. These are a
 * NestedScrollView, eight TextViews, a LinearLayout and a ConstraintLayout container, an EditText
 * and a RecyclerView, all under a LinearLayout root. Construction always passes through bind,
 * whether the caller inflates via inflate or supplies an existing hierarchy. bind looks up the
 * twelve children in declaration order and throws on the first one missing, so a returned binding
 * has every field non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds activity_apply_refund. */
public final class ApplyRefundBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTopDesc;

    @NonNull
    public final LinearLayout llGoods;

    @NonNull
    public final TextView tvSelectGoods;

    @NonNull
    public final ConstraintLayout clReason;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvPointDesc;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvNext;

    /**
     * Arguments are stored as given, and bind supplies them in this parameter order, so adding a
     * view means changing both places together.
     */
    public ApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvRight, @NonNull TextView tvTopDesc, @NonNull LinearLayout llGoods, @NonNull TextView tvSelectGoods, @NonNull ConstraintLayout clReason, @NonNull TextView tvReason, @NonNull TextView tvAmount, @NonNull TextView tvPointDesc, @NonNull EditText etDescription, @NonNull RecyclerView rvPhoto, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.tvRight = tvRight;
        this.tvTopDesc = tvTopDesc;
        this.llGoods = llGoods;
        this.tvSelectGoods = tvSelectGoods;
        this.clReason = clReason;
        this.tvReason = tvReason;
        this.tvAmount = tvAmount;
        this.tvPointDesc = tvPointDesc;
        this.etDescription = etDescription;
        this.rvPhoto = rvPhoto;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to resolve against; the
        // three-argument overload supplies one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching while the parent still provides layout
        // params. The addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyRefundBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw, and id keeps
        // the ID of the failed lookup.
        missingId: {
            id = R.id.nested_scroll_view;
            // Searches the descendants of rootView and yields null on no match. A match of another
            // class fails on assignment with ClassCastException.
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_top_desc;
            TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTopDesc == null) {
                break missingId;
            }

            id = R.id.ll_goods;
            LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
            if (llGoods == null) {
                break missingId;
            }

            id = R.id.tv_select_goods;
            TextView tvSelectGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGoods == null) {
                break missingId;
            }

            id = R.id.cl_reason;
            ConstraintLayout clReason = ViewBindings.findChildViewById(rootView, id);
            if (clReason == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_point_desc;
            TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPointDesc == null) {
                break missingId;
            }

            id = R.id.et_description;
            // Typed as EditText, so the view at et_description must be an EditText or a subclass.
            EditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the root itself must be a
            // LinearLayout, or the cast throws.
            return new ApplyRefundBinding((LinearLayout) rootView, nestedScrollView, tvRight, tvTopDesc, llGoods, tvSelectGoods, clReason, tvReason, tvAmount, tvPointDesc, etDescription, rvPhoto, tvNext);
        }
        // getResourceName maps the numeric ID to a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
