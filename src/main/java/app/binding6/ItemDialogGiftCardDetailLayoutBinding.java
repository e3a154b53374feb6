package app.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_dialog_gift_card_detail_layout, one spending record of a gift card.
 * GiftCardExpendAdapter looks the views up and builds it.
 */
public final class ItemDialogGiftCardDetailLayoutBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatTextView tvAmount;

    public final AppCompatTextView tvBalance;

    public final AppCompatTextView tvOrderNumber;

    public final AppCompatTextView tvTime;

    public ItemDialogGiftCardDetailLayoutBinding(ConstraintLayout rootView,
            AppCompatTextView tvAmount, AppCompatTextView tvBalance,
            AppCompatTextView tvOrderNumber, AppCompatTextView tvTime, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
