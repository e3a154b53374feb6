/*
 * Holds an image, a title text and an extra view under a ConstraintLayout root. bind looks up the
 * iv, tv1 and tv2 children of an already inflated root in that order and builds a variant-1
 * instance through the four-argument constructor. The first null lookup ends the chain and throws
 * a NullPointerException that names that id. The five-argument constructor takes variant from the
 * caller and accepts any View as extraView.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldavio.featured.R;
import views.ViewFinder;

public final class ItemBinding implements ViewBinding {
    // 区分合并进本类的布局
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatImageView ivLeft;

    /**
     * Typed View because the general constructor accepts any view here; it is known to be an
     * AppCompatTextView only through the variant-1 constructor.
     */
    public final View extraView;

    public final AppCompatTextView tvTitle;

    public ItemBinding(int variant, View extraView, AppCompatImageView ivLeft,
            AppCompatTextView tvTitle, ConstraintLayout rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.extraView = extraView;
        this.tvTitle = tvTitle;
    }

    public ItemBinding(AppCompatImageView ivLeft, AppCompatTextView tvTitle,
            AppCompatTextView extraView, ConstraintLayout rootView) {
        this.variant = 1;
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.tvTitle = tvTitle;
        this.extraView = extraView;
    }

    /**
     * Binds item_arrival_top_holder as variant 1: the image (ivLeft), the first text (tvTitle)
     * and the second text (extraView). The first required view that is missing is named in the
     * exception.
     */
    public static ItemBinding bind(View root) {
        // Each lookup reassigns id first. A missing tv2, for example, leaves id at R.id.tv2, and
        // the message names that resource.
        int id = R.id.iv;
        AppCompatImageView ivLeft = ViewFinder.findChildViewById(id, root);
        if (ivLeft != null) {
            id = R.id.tv1;
            AppCompatTextView tvTitle = ViewFinder.findChildViewById(id, root);
            if (tvTitle != null) {
                id = R.id.tv2;
                AppCompatTextView extraView = ViewFinder.findChildViewById(id, root);
                if (extraView != null) {
                    // The root is cast to ConstraintLayout without a check.
                    return new ItemBinding(ivLeft, tvTitle, extraView, (ConstraintLayout) root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
