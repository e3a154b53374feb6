/*
 * Wraps the views of one inflated row so callers reach its switch button and goods card through
 * typed fields instead of repeated lookups. Either inflate method builds the row from its layout
 * and hands the root to bind. bind finds each required child and, if one is absent, throws a
 * NullPointerException naming the first such view; otherwise it builds the binding. Code that
 * already holds an inflated root calls bind directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;
import com.peldavio.mall.order.view.CoGoodsItemCard;

/** Binds item_confirm_receive_goods: one goods row of the confirm-receipt dialog, with its pick switch. */
public final class ItemConfirmReceiveGoodsBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the row root only through getRoot, unlike the public child
     * fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GoodsStatusSwitchButton confirmButton;

    @NonNull
    public final CoGoodsItemCard goodsCard;

    public ItemConfirmReceiveGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull GoodsStatusSwitchButton confirmButton, @NonNull CoGoodsItemCard goodsCard) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.goodsCard = goodsCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConfirmReceiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConfirmReceiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the row root itself rather than
        // the parent, which bind needs. The parent still supplies layout params. Attachment, when
        // asked for, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_confirm_receive_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConfirmReceiveGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_button;
            GoodsStatusSwitchButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.goods_card;
            CoGoodsItemCard goodsCard = ViewBindings.findChildViewById(rootView, id);
            if (goodsCard == null) {
                break missingId;
            }

            return new ItemConfirmReceiveGoodsBinding((ConstraintLayout) rootView, confirmButton, goodsCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
