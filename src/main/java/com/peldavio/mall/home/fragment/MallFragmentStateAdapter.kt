/*
 * Serves the given fragment list to ViewPager2, one page per entry. It keeps the caller's list
 * object, so changes to that list change the item count, and createFragment hands back the
 * existing instances.
 */
package com.peldavio.mall.home.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MallFragmentStateAdapter(manager: FragmentManager, lifeCycle: Lifecycle, mFragments: ArrayList<Fragment>) :
    FragmentStateAdapter(manager, lifeCycle) {
    val fragments: List<Fragment> = mFragments

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
