/*
 * Wraps the item_lottery_invite layout as a holder of its ConstraintLayout root, an avatar image
 * and three text views. inflate reads the layout and hands the root to bind. bind asks
 * views.ViewFinder for each child by ID and builds the holder only when all four come back
 * non-null. Otherwise the name of the first absent ID goes into a NullPointerException.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds item_lottery_invite. */
public final class LotteryInviteItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView avatarView;

    public final AppCompatTextView regTimeView;

    public final AppCompatTextView remarkView;

    public final AppCompatTextView nickNameView;

    public LotteryInviteItemBinding(ConstraintLayout rootView, AppCompatImageView avatarView, AppCompatTextView regTimeView, AppCompatTextView remarkView, AppCompatTextView nickNameView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.regTimeView = regTimeView;
        this.remarkView = remarkView;
        this.nickNameView = nickNameView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LotteryInviteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent; inflation itself never attaches, and the add
     * below is the only attach.
     */
    public static LotteryInviteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lottery_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LotteryInviteItemBinding bind(View rootView) {
        int id = 0;
        // Each break leaves id naming the view that was not found, and control falls to the throw
        // after the block.
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView avatarView = ViewFinder.findChildViewById(id, rootView);
            if (avatarView == null) {
                break missingId;
            }
            // The field names differ from the IDs: regTimeView reads tv_date, remarkView reads
            // tv_desc and nickNameView reads tv_name. A rename in the layout must be matched here.
            id = R.id.tv_date;
            AppCompatTextView regTimeView = ViewFinder.findChildViewById(id, rootView);
            if (regTimeView == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            AppCompatTextView remarkView = ViewFinder.findChildViewById(id, rootView);
            if (remarkView == null) {
                break missingId;
            }
            id = R.id.tv_name;
            AppCompatTextView nickNameView = ViewFinder.findChildViewById(id, rootView);
            if (nickNameView == null) {
                break missingId;
            }
            // The unchecked cast throws ClassCastException if the root view is not a
            // ConstraintLayout.
            return new LotteryInviteItemBinding((ConstraintLayout) rootView, avatarView, regTimeView, remarkView, nickNameView);
        }
        // Reached only through a break, so id holds the first ID in lookup order that was not
        // found; for example, with both tv_desc and tv_name absent, tv_desc is named.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
