/*
 * Serves a caller-supplied list of fragments as ViewPager2 pages through FragmentStateAdapter. The
 * page count is the list size, and each position returns the fragment already held at that index.
 */
package com.peldavio.mall.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    manager: FragmentManager,
    lifeCycle: Lifecycle,
    mFragments: ArrayList<Fragment>
) :
    FragmentStateAdapter(manager, lifeCycle) {
    val fragments = mFragments
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
