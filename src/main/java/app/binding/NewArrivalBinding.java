/*
 * Gives typed access to the cover, info and subscribe views of a new-arrival item. inflate builds
 * the item from its layout and passes the root to bind. bind finds thirteen child views by id in a
 * fixed order and throws at the first one absent, so it never returns a partly filled binding.
 * root and subscribeView are set in the constructor from rootView and subscribe and take no
 * argument of their own. getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.featured.R;
import views.ViewFinder;

/** Binds item_new_subscribe_arrival_layout, one subscribable new arrival. */
public final class NewArrivalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** Same view as rootView; some callers use this name. */
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout coverLayout;

    @NonNull
    public final AppCompatImageView coverImage;

    /**
     * imageView and iconView are separate views found by their own ids, not aliases of coverImage.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView sellOut;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ConstraintLayout textLayout;

    @NonNull
    public final AppCompatTextView brandTitle;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView spuName;

    @NonNull
    public final AppCompatTextView spuColor;

    @NonNull
    public final AppCompatTextView productPrice;

    @NonNull
    public final AppCompatTextView subscribe;

    /** Same view as subscribe; some callers use this name. */
    public final AppCompatTextView subscribeView;

    /**
     * Takes fourteen views marked non-null. These androidx annotations are not checked at run
     * time, so a direct caller passing null gets no error here.
     */
    public NewArrivalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout coverLayout, @NonNull AppCompatImageView coverImage, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView sellOut, @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout textLayout, @NonNull AppCompatTextView brandTitle, @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView spuName, @NonNull AppCompatTextView spuColor, @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView subscribe) {
        this.rootView = rootView;
        this.root = this.rootView;
        this.coverLayout = coverLayout;
        this.coverImage = coverImage;
        this.imageView = imageView;
        this.iconView = iconView;
        this.sellOut = sellOut;
        this.infoLayout = infoLayout;
        this.textLayout = textLayout;
        this.brandTitle = brandTitle;
        this.subTitle = subTitle;
        this.spuName = spuName;
        this.spuColor = spuColor;
        this.productPrice = productPrice;
        this.subscribe = subscribe;
        // Set after subscribe, since reading a blank final through this before it is assigned does
        // not compile.
        this.subscribeView = this.subscribe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewArrivalBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching, so the root's layout attributes have no parent
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the item root itself; with true it would
        // return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_new_subscribe_arrival_layout, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static NewArrivalBinding bind(@NonNull View rootView) {
        // The 0 start is overwritten before any break can run. For example, if cover_layout
        // through icon_view are found and sell_out is not, id is R.id.sell_out at the break, and
        // the message names sell_out.
        int id = 0;
        missing: {
            id = R.id.cover_layout;
            ConstraintLayout coverLayout = ViewFinder.findChildViewById(id, rootView);
            if (coverLayout == null) {
                break missing;
            }
            id = R.id.cover_image;
            AppCompatImageView coverImage = ViewFinder.findChildViewById(id, rootView);
            if (coverImage == null) {
                break missing;
            }
            id = R.id.image_view;
            AppCompatImageView imageView = ViewFinder.findChildViewById(id, rootView);
            if (imageView == null) {
                break missing;
            }
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewFinder.findChildViewById(id, rootView);
            if (iconView == null) {
                break missing;
            }
            id = R.id.sell_out;
            AppCompatTextView sellOut = ViewFinder.findChildViewById(id, rootView);
            if (sellOut == null) {
                break missing;
            }
            // Lookups stop at the first failure. If both info_layout and spu_name are absent, only
            // info_layout is reported, and spu_name is never searched.
            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewFinder.findChildViewById(id, rootView);
            if (infoLayout == null) {
                break missing;
            }
            id = R.id.text_layout;
            ConstraintLayout textLayout = ViewFinder.findChildViewById(id, rootView);
            if (textLayout == null) {
                break missing;
            }
            id = R.id.brand_title;
            AppCompatTextView brandTitle = ViewFinder.findChildViewById(id, rootView);
            if (brandTitle == null) {
                break missing;
            }
            id = R.id.sub_title;
            AppCompatTextView subTitle = ViewFinder.findChildViewById(id, rootView);
            if (subTitle == null) {
                break missing;
            }
            id = R.id.spu_name;
            AppCompatTextView spuName = ViewFinder.findChildViewById(id, rootView);
            if (spuName == null) {
                break missing;
            }
            id = R.id.spu_color;
            AppCompatTextView spuColor = ViewFinder.findChildViewById(id, rootView);
            if (spuColor == null) {
                break missing;
            }
            id = R.id.product_price;
            AppCompatTextView productPrice = ViewFinder.findChildViewById(id, rootView);
            if (productPrice == null) {
                break missing;
            }
            id = R.id.subscribe;
            AppCompatTextView subscribe = ViewFinder.findChildViewById(id, rootView);
            if (subscribe == null) {
                break missing;
            }
            // Every lookup has succeeded by this point; the cast still requires the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new NewArrivalBinding((ConstraintLayout) rootView, coverLayout, coverImage, imageView, iconView, sellOut, infoLayout, textLayout, brandTitle, subTitle, spuName, spuColor, productPrice, subscribe);
        }
        // Only a break reaches here. getResourceName converts the failed id into its full resource
        // name, so the exception points at the layout entry that is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
