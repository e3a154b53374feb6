/*
 * Wraps item_event_my_invitor with typed references to its ConstraintLayout root, four text views,
 * an image view and two recycler views. inflate builds the tree and passes it to bind, which finds
 * each child by id and stops at the first absent one with a NullPointerException naming it. Field
 * names do not follow the ids, so the mapping between them is fixed only in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds item_event_my_invitor. */
public final class ItemInviteDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from tv_titile.
     */
    public final AppCompatTextView thirdView;

    /**
     * Filled from tv_invite_num.
     */
    public final AppCompatTextView firstView;

    public final AppCompatTextView inviteMyFriend;

    /**
     * Filled from iv_jump.
     */
    public final AppCompatImageView imageView;

    public final RecyclerView rvLeader;

    public final RecyclerView rv;

    public final AppCompatTextView tvNoData;

    /**
     * The parameter order differs from both the field order and the lookup order in bind, so
     * callers must pass views by this signature, for example rv before rvLeader.
     */
    public ItemInviteDetailBinding(ConstraintLayout rootView, AppCompatTextView inviteMyFriend, AppCompatImageView imageView, RecyclerView rv, RecyclerView rvLeader, AppCompatTextView firstView, AppCompatTextView tvNoData, AppCompatTextView thirdView) {
        this.rootView = rootView;
        this.inviteMyFriend = inviteMyFriend;
        this.imageView = imageView;
        this.rv = rv;
        this.rvLeader = rvLeader;
        this.firstView = firstView;
        this.tvNoData = tvNoData;
        this.thirdView = thirdView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInviteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInviteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only when attachToParent is true, which then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_event_my_invitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInviteDetailBinding bind(View rootView) {
        // The initial 0 is never used: every path to the throw first assigns a real id.
        int id = 0;
        missingId: {
            id = R.id.tv_titile;
            AppCompatTextView thirdView = ViewFinder.findChildViewById(id, rootView);
            if (thirdView == null) {
                break missingId;
            }
            id = R.id.tv_invite_num;
            AppCompatTextView firstView = ViewFinder.findChildViewById(id, rootView);
            if (firstView == null) {
                break missingId;
            }
            id = R.id.invite_my_friend;
            AppCompatTextView inviteMyFriend = ViewFinder.findChildViewById(id, rootView);
            if (inviteMyFriend == null) {
                break missingId;
            }
            id = R.id.iv_jump;
            AppCompatImageView imageView = ViewFinder.findChildViewById(id, rootView);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.rv_leader;
            RecyclerView rvLeader = ViewFinder.findChildViewById(id, rootView);
            if (rvLeader == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
            if (rv == null) {
                break missingId;
            }
            id = R.id.tv_no_data;
            AppCompatTextView tvNoData = ViewFinder.findChildViewById(id, rootView);
            if (tvNoData == null) {
                break missingId;
            }
            // The arguments are rearranged here to match the constructor signature rather than the
            // order in which the views were found.
            return new ItemInviteDetailBinding((ConstraintLayout) rootView, inviteMyFriend, imageView, rv, rvLeader, firstView, tvNoData, thirdView);
        }
        // id names the lookup that failed, for example rv if the five earlier ones succeeded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
