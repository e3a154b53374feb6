/*
 * Inflates the featured match banner row and binds its goods image, price and title views into
 * typed fields. inflate builds the view tree, looks up each required child by id, and calls the
 * constructor only when all three are found; otherwise it throws naming the missing id.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.featured.R;

import views.ViewFinder;

public final class FeaturedMatchBannerBinding implements ViewBinding {
    // 绑定类型标识
    public final int bindingType;

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView goodsImage;

    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull

    public final androidx.appcompat.widget.AppCompatTextView titleText;


    /**
     * Stores the views as given, with no checks; inflate passes 1 as bindingType.
     */
    public FeaturedMatchBannerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView goodsImage, @NonNull androidx.appcompat.widget.AppCompatTextView priceText, @NonNull androidx.appcompat.widget.AppCompatTextView titleText, int bindingType) {
        this.bindingType = bindingType;
        this.rootView = rootView;
        this.goodsImage = goodsImage;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static FeaturedMatchBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing false for attachToRoot returns the row unattached; parent only supplies layout
        // parameters, and the caller decides where to add it.
        View root = inflater.inflate(R.layout.item_item_item_featured_match_banner_layout, parent, false);
        int id;
        // id is assigned before each lookup, so when a lookup comes back null and breaks out of
        // the labeled block, id still names the view that was absent.
        missingId:
        {
            id = R.id.iv_goods;
            // The cast assumes the view under this id is an AppCompatImageView; any other type
            // throws ClassCastException instead of the missing-view error.
            AppCompatImageView ivGoods = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (tvTitle == null) {
                break missingId;
            }

            return new FeaturedMatchBannerBinding((androidx.constraintlayout.widget.ConstraintLayout) root, ivGoods, tvPrice, tvTitle, 1);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
