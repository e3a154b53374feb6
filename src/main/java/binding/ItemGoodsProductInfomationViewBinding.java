/*
 * Wraps the item_goods_product_infomation_view layout, exposing a RecyclerView itemRvList and a
 * TextView tvModel under a ConstraintLayout root. inflate creates the layout and passes the root
 * to bind. bind requires item_rv_list and then tv_model, and throws an exception naming the first
 * missing id. The binding only holds the RecyclerView; nothing here sets an adapter or layout
 * manager on it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_goods_product_infomation_view: the goods props list and the pattern description. */
public final class ItemGoodsProductInfomationViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemRvList;

    @NonNull
    public final TextView tvModel;

    public ItemGoodsProductInfomationViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemRvList, @NonNull TextView tvModel) {
        this.rootView = rootView;
        this.itemRvList = itemRvList;
        this.tvModel = tvModel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsProductInfomationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsProductInfomationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind sees the new root. addView then attaches it to parent when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_product_infomation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsProductInfomationViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_rv_list;
            RecyclerView itemRvList = ViewBindings.findChildViewById(rootView, id);
            if (itemRvList == null) {
                break missingId;
            }

            // Checked only after item_rv_list is found, so when both are missing the message names
            // item_rv_list.
            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            return new ItemGoodsProductInfomationViewBinding((ConstraintLayout) rootView, itemRvList, tvModel);
        }
        // id still holds the failing lookup's id here, since the break skips the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
