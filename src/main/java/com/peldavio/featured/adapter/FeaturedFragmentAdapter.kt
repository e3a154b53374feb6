/*
 * Serves ViewPager2 pages from a fragment list that callers fill. The page count is the list size,
 * and each position returns the stored fragment instance.
 */
package com.peldavio.featured.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldavio.common.base.CommonActivity

class FeaturedFragmentAdapter(fragmentActivity: CommonActivity<*>) :
    FragmentStateAdapter(fragmentActivity) {
    var fragments = ArrayList<Fragment>()
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }



}
