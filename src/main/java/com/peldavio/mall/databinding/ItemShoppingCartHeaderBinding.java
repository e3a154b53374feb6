/*
 * Wraps item_shopping_cart_header, a LinearLayout with a title text, a LinearLayout named
 * llGoodsNum, a goods count text and a service description text. bind resolves tv_header_title,
 * ll_goods_num, sc_goods_num_text and tv_service_desc in that order. The first absent one ends the
 * search with a NullPointerException naming it. Otherwise all four go into final fields together
 * with the cast root.
 */
package com.peldavio.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_shopping_cart_header. */
public final class ItemShoppingCartHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final LinearLayout llGoodsNum;

    @NonNull
    public final TextView scGoodsNumText;

    @NonNull
    public final TextView tvServiceDesc;

    /**
     * Fields are stored as passed; bind is the path that guarantees each is non-null and came from
     * the same root.
     */
    public ItemShoppingCartHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderTitle, @NonNull LinearLayout llGoodsNum, @NonNull TextView scGoodsNumText, @NonNull TextView tvServiceDesc) {
        this.rootView = rootView;
        this.tvHeaderTitle = tvHeaderTitle;
        this.llGoodsNum = llGoodsNum;
        this.scGoodsNumText = scGoodsNumText;
        this.tvServiceDesc = tvServiceDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps the returned view as the header root for bind. When
        // attachToParent is set, the root is added only after inflation, and bind runs after that.
        View root = inflater.inflate(R.layout.item_shopping_cart_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCartHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_header_title;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.ll_goods_num;
            LinearLayout llGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsNum == null) {
                break missingId;
            }

            id = R.id.sc_goods_num_text;
            TextView scGoodsNumText = ViewBindings.findChildViewById(rootView, id);
            if (scGoodsNumText == null) {
                break missingId;
            }

            id = R.id.tv_service_desc;
            TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceDesc == null) {
                break missingId;
            }

            return new ItemShoppingCartHeaderBinding((LinearLayout) rootView, tvHeaderTitle, llGoodsNum, scGoodsNumText, tvServiceDesc);
        }
        // For example, with the first three views found and tv_service_desc absent, id is
        // R.id.tv_service_desc. The exception text is then the fixed prefix followed by the
        // package:id/tv_service_desc name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
