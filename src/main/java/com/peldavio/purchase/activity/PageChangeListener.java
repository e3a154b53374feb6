package com.peldavio.purchase.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Every callback is empty, so registering this has no effect on paging.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
