/*
 * Supplies a ViewPager2 with pages taken from a fixed list of fragments, one page per list entry,
 * returned at the matching position.
 */
package com.peldavio.view.campaign.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    manager: FragmentManager,
    lifeCycle: Lifecycle,
    val mFragments: ArrayList<Fragment>
) : FragmentStateAdapter(manager, lifeCycle) {

    override fun getItemCount() = mFragments.size

    override fun createFragment(position: Int) = mFragments[position]

}
