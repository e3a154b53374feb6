/*
 * Inflates or wraps the item_goods_try_report_view layout and exposes its ConstraintLayout root
 * and two RecyclerViews. Both inflate overloads end in bind, which looks up each required child by
 * id and either builds the binding or throws, naming the first id it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_try_report_view: the try-on report in its vertical and horizontal lists. */
public final class ItemGoodsTryReportViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemRvList;

    @NonNull
    public final RecyclerView rvReportHorizontal;

    public ItemGoodsTryReportViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemRvList, @NonNull RecyclerView rvReportHorizontal) {
        this.rootView = rootView;
        this.itemRvList = itemRvList;
        this.rvReportHorizontal = rvReportHorizontal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsTryReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsTryReportViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies LayoutParams; addView below does
        // the attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_goods_try_report_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsTryReportViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out leaves id naming the missing
        // view; if both lists are absent, item_rv_list is the one reported.
        missingId: {
            id = R.id.item_rv_list;
            RecyclerView itemRvList = ViewBindings.findChildViewById(rootView, id);
            if (itemRvList == null) {
                break missingId;
            }

            id = R.id.rv_report_horizontal;
            RecyclerView rvReportHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (rvReportHorizontal == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemGoodsTryReportViewBinding((ConstraintLayout) rootView, itemRvList, rvReportHorizontal);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
