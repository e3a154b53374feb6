package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** Binds item_new_featured_rank_vp. */
public final class NewFeaturedRankBinding implements ViewBinding {
    public final ConstraintLayout root;

    /** Same view as root; some callers use this name. */
    public final ConstraintLayout rootLayout;

    public final RelativeLayout topLayout;

    /** Same view as topLayout; some callers use this name. */
    public final RelativeLayout moreView;

    public final TabLayout tab;

    /** Same view as tab; some callers use this name. */
    public final TabLayout tabLayout;

    public final AppCompatTextView bottomText;

    /** Same view as bottomText; some callers use this name. */
    public final AppCompatTextView jumpView;

    public final AppCompatTextView title;

    /** Same view as title; some callers use this name. */
    public final AppCompatTextView titleText;

    public final ViewPager2 pager;

    /** Same view as pager; some callers use this name. */
    public final ViewPager2 viewPager;

    public NewFeaturedRankBinding(ConstraintLayout root, RelativeLayout topLayout, TabLayout tab, AppCompatTextView bottomText, AppCompatTextView title, ViewPager2 pager) {
        this.root = root;
        this.rootLayout = this.root;
        this.topLayout = topLayout;
        this.moreView = this.topLayout;
        this.tab = tab;
        this.tabLayout = this.tab;
        this.bottomText = bottomText;
        this.jumpView = this.bottomText;
        this.title = title;
        this.titleText = this.title;
        this.pager = pager;
        this.viewPager = this.pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
