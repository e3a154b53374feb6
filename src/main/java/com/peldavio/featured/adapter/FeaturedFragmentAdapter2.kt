/*
 * Serves a fixed list of prebuilt fragments to FragmentStateAdapter, returning the stored instance
 * for each position and the list size as the page count.
 */
package com.peldavio.featured.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FeaturedFragmentAdapter2(
    manager: FragmentManager,
    lifeCycle: Lifecycle,
    mFragments: ArrayList<Fragment>
) : FragmentStateAdapter(manager, lifeCycle) {

    private val mFragments = mFragments

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }  
    
}
