/*
 * Backs a ViewPager2 with the fragments list; the page count is its size, and createFragment
 * returns the stored instance at that position.
 */
package com.peldavio.purchase.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldavio.common.base.CommonActivity

class GoodsFragmentAdapter(fragmentActivity: CommonActivity<*>) : FragmentStateAdapter(fragmentActivity) {

    var fragments = ArrayList<Fragment>()

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
