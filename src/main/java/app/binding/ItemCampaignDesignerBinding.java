/*
 * Keeps typed references to a campaign designer item: one image and four text views under a
 * LinearLayout root. The constructor just stores them, filling rootLayout from rootView, and
 * getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** Binds item_campaign_designer_item. */
public final class ItemCampaignDesignerBinding implements ViewBinding {
    public final LinearLayout rootView;

    /** Same view as rootView; some callers use this name. */
    public final LinearLayout rootLayout;

    public final AppCompatImageView ivImg;

    public final AppCompatTextView tvDesignerDesc;

    public final AppCompatTextView tvDesignerName;

    public final AppCompatTextView tvLocation;

    public final AppCompatTextView tvProductionName;

    /**
     * The four AppCompatTextView parameters are interchangeable by type, so argument order alone
     * decides which text view becomes which field.
     */
    public ItemCampaignDesignerBinding(LinearLayout rootView, AppCompatImageView ivImg, AppCompatTextView tvDesignerDesc, AppCompatTextView tvDesignerName, AppCompatTextView tvLocation, AppCompatTextView tvProductionName) {
        this.rootView = rootView;
        this.rootLayout = this.rootView;
        this.ivImg = ivImg;
        this.tvDesignerDesc = tvDesignerDesc;
        this.tvDesignerName = tvDesignerName;
        this.tvLocation = tvLocation;
        this.tvProductionName = tvProductionName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
