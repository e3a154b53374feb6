/*
 * Serves a fixed list of fragments to a ViewPager2, reporting the list size as the page count and
 * returning the fragment stored at each requested position.
 */
package app.comment.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GoodsFragmentStateAdapter(
    manager: FragmentManager, lifeCycle: Lifecycle, private val mFragments: ArrayList<Fragment>
) : FragmentStateAdapter(manager, lifeCycle) {

    override fun getItemCount() = mFragments.size

    override fun createFragment(position: Int) = mFragments[position]
}
