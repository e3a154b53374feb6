/*
 * Wraps an inflated gift-group row so callers get its rule text view and gift list without
 * repeated lookups. A caller inflates the layout through either inflate method, both of which end
 * in bind, or passes an already inflated root straight to bind. bind resolves both children by ID
 * and builds a holder whose fields never change afterwards. A missing child stops bind with an
 * exception naming that child's ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_order_gift_group: one gift group of the gift sheet, its rule and its gifts. */
public final class ItemOrderGiftGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvRule;

    @NonNull
    public final RecyclerView rvGifts;

    public ItemOrderGiftGroupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvRule, @NonNull RecyclerView rvGifts) {
        this.rootView = rootView;
        this.tvRule = tvRule;
        this.rvGifts = rvGifts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderGiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderGiftGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attaching is left to the next step, so a null parent works when attachToParent is false.
        View root = inflater.inflate(R.layout.item_order_gift_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderGiftGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_rule;
            AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.rv_gifts;
            RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
            if (rvGifts == null) {
                break missingId;
            }

            return new ItemOrderGiftGroupBinding((LinearLayout) rootView, tvRule, rvGifts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
