/*
 * Holds the views of the fabs/praise tab strip. The caller passes them in ready-made, since this
 * class has no inflate or bind of its own. Each tab is a LinearLayout holding a title and a marker
 * image.
 */
package app.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of view_personal_fabs: the fabs tab (title and left marker) and the praise tab (title and
 * right marker).
 */
public final class FabsTitleBinding implements ViewBinding {
    /**
     * The root is private, unlike the views; callers reach it only through getRoot.
     */
    private final LinearLayout rootView;

    public final AppCompatTextView fabsPraiseTitle;

    public final AppCompatTextView fabsTextTitle;

    public final ImageView ivLeft;

    public final ImageView ivRight;

    /**
     * llFabsTitle and llPraiseTitle are the two tab containers inside the strip. Neither one is
     * the root.
     */
    public final LinearLayout llFabsTitle;

    public final LinearLayout llPraiseTitle;

    public FabsTitleBinding(LinearLayout rootView, AppCompatTextView fabsPraiseTitle,
            AppCompatTextView fabsTextTitle, ImageView ivLeft, ImageView ivRight, LinearLayout llFabsTitle,
            LinearLayout llPraiseTitle) {
        this.rootView = rootView;
        this.fabsPraiseTitle = fabsPraiseTitle;
        this.fabsTextTitle = fabsTextTitle;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llFabsTitle = llFabsTitle;
        this.llPraiseTitle = llPraiseTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
