/*
 * One binding type for layouts that expose a single RecyclerView. inflateNewArrival builds variant
 * 1 from a ConstraintLayout root holding a recycler_view child. inflateCampaign builds variant 5
 * from a layout whose root is itself the RecyclerView, passing it as both root and recyclerView.
 * getRoot casts root to the type that matches the variant, and 5 or any value above 4 falls
 * through to RecyclerView.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.featured.R;

import androidx.viewbinding.ViewBindings;

public final class NewArrivalDetailBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;

    public final View recyclerView;

    public final View root;

    /**
     * root is typed as View so it can hold either a ConstraintLayout or a RecyclerView, and the
     * variant decides how getRoot casts it.
     */
    public NewArrivalDetailBinding(View view, View view2, int i) {
        this.variant = i;
        this.root = view;
        this.recyclerView = view2;
    }

    /**
     * Every branch casts root, so this only succeeds when root is a ConstraintLayout, as in
     * variant 1.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    public static NewArrivalDetailBinding inflateNewArrival(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_new_arrival_detail_view, viewGroup, false);
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (recyclerView != null) {
            return new NewArrivalDetailBinding((ConstraintLayout) inflate, recyclerView, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static NewArrivalDetailBinding inflateCampaign(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(com.peldavio.view.R.layout.item_campaign_content_layout, viewGroup, false);
        // On null the error names rootView instead of a resource id, because no child lookup has
        // happened yet.
        if (inflate != null) {
            RecyclerView recyclerView = (RecyclerView) inflate;
            return new NewArrivalDetailBinding(recyclerView, recyclerView, 5);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (AppCompatImageView) this.root;
            case 4:
                return asConstraintLayout();
            default:
                return (RecyclerView) this.root;
        }
    }

}
