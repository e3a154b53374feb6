/*
 * Holds a ConstraintLayout with a TabLayout and a ViewPager2; getRoot returns the ConstraintLayout
 * whatever layoutType holds, since every value falls into the single default branch.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
@SuppressWarnings("unused")
public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout layout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;


    public TabPagerBinding(final ConstraintLayout layout, final TabLayout tabLayout,
                            final ViewPager2 viewPager,
                            final int layoutType) {
        this.layoutType=layoutType;
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
            default: {
                return layout;
            }
        }
    }
    /**
     * Stored by the constructor but read only by the switch in getRoot, where it never changes the
     * result.
     */
    public final int layoutType;
}
