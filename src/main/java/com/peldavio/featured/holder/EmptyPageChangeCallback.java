/*
 * Page-change callback for ViewPager2 whose three overrides only call the superclass, so
 * registering it adds no behaviour of its own.
 */
package com.peldavio.featured.holder;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }
}
