/*
 * Inflates the empty-campaign layout and wraps its ConstraintLayout root in a ViewBinding.
 * Bindings made by inflate are tagged with layoutId 1, and getRoot returns the same root for every
 * layoutId.
 */
package app.purchase.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.view.R;

public final class ItemCampaignEmptyBinding implements ViewBinding {

    public final int layoutId;

    public final ConstraintLayout root;

    public ItemCampaignEmptyBinding(int layoutId, @NonNull ConstraintLayout root) {
        this.layoutId = layoutId;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (layoutId) {
            case 1:
                return root;
            default:
                return root;
        }
    }

    @NonNull
    public static ItemCampaignEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent) {
        // Not attached to parent; the caller has to add the returned root itself.
        View root = inflater.inflate(R.layout.item_campaign_empty, parent, false);
        // Guards the cast below, so a null inflation result fails with the message rootView
        // instead of a bare NullPointerException.
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemCampaignEmptyBinding(1, (ConstraintLayout) root);
    }
}
