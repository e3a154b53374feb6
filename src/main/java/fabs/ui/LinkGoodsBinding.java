/*
 * Collects the views of the link-goods screen: a close icon, two title rows, three tab containers
 * and three text labels, an enter button and an SViewPager. It defines no inflate or bind, so the
 * caller must pass all fourteen views to the constructor in order; getRoot returns the first one.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for activity_link_goods_layout.
 */
public final class LinkGoodsBinding implements ViewBinding {
    /**
     * root, clContent and clRoot are all ConstraintLayouts, but only root is returned by getRoot,
     * so keep them apart when passing arguments.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * The text labels come right after the three layouts in the constructor, followed by ivClose,
     * the title rows and the tab containers.
     */
    public final android.widget.TextView itemOrderText;
    public final android.widget.TextView itemOtherOrderText;
    public final android.widget.TextView itemStoreOrderText;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final android.widget.LinearLayout lineTitle;
    public final android.widget.LinearLayout lineTitle2;
    public final android.widget.LinearLayout tabItemOtherOrder;
    public final android.widget.LinearLayout tabItemStoreOrder;
    public final android.widget.LinearLayout tabOrderItem;
    public final androidx.appcompat.widget.AppCompatTextView tvEnter;
    public final com.peldavio.common.view.SViewPager viewPagerOrder;

    /**
     * Fourteen parameters with repeating types, so swapping two of the same type compiles but
     * binds the wrong views.
     */
    public LinkGoodsBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.constraintlayout.widget.ConstraintLayout clContent, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.TextView itemOrderText, android.widget.TextView itemOtherOrderText, android.widget.TextView itemStoreOrderText, androidx.appcompat.widget.AppCompatImageView ivClose, android.widget.LinearLayout lineTitle, android.widget.LinearLayout lineTitle2, android.widget.LinearLayout tabItemOtherOrder, android.widget.LinearLayout tabItemStoreOrder, android.widget.LinearLayout tabOrderItem, androidx.appcompat.widget.AppCompatTextView tvEnter, com.peldavio.common.view.SViewPager viewPagerOrder) {
        this.root = root;
        this.clContent = clContent;
        this.clRoot = clRoot;
        this.itemOrderText = itemOrderText;
        this.itemOtherOrderText = itemOtherOrderText;
        this.itemStoreOrderText = itemStoreOrderText;
        this.ivClose = ivClose;
        this.lineTitle = lineTitle;
        this.lineTitle2 = lineTitle2;
        this.tabItemOtherOrder = tabItemOtherOrder;
        this.tabItemStoreOrder = tabItemStoreOrder;
        this.tabOrderItem = tabOrderItem;
        this.tvEnter = tvEnter;
        this.viewPagerOrder = viewPagerOrder;
    }

    @Override
    public View getRoot() {
        // Returns the root ConstraintLayout.
        return root;
    }
}
