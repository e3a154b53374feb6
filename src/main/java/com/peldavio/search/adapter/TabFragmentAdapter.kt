/*
 * Backs a ViewPager with a fixed list of fragments and matching tab titles.
 * FragmentStatePagerAdapter may drop the state of off-screen fragments and call getItem again.
 */
package com.peldavio.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabFragmentAdapter(
    fm: FragmentManager,
    fragments: ArrayList<out Fragment?>?,
    val titles: ArrayList<String>,
) : FragmentStatePagerAdapter(fm) {
    val fragments: List<Fragment?>? = fragments

    override fun getCount(): Int = if (fragments.isNullOrEmpty()) 0 else fragments.size

    override fun getItem(position: Int): Fragment {
        return (if (fragments.isNullOrEmpty()) null else fragments[position]) as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Expects titles to hold at least as many entries as fragments.
        return titles[position]
    }
}
