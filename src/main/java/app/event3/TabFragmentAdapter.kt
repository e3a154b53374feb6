/*
 * Serves the given fragment instances to a ViewPager2 by position, and the page count follows the
 * list size. The list is held by reference, so when the caller refills it before setting a new
 * adapter, the pages change with it.
 */
package app.event3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldavio.event.home.fragment.EventTabFragment

/**
 * 标题栏的viewpage2 adapter
 */
class TabFragmentAdapter(
    manager: FragmentManager,
    lifeCycle: Lifecycle,
    private val fragments: ArrayList<EventTabFragment>,
) : FragmentStateAdapter(manager, lifeCycle) {
    override fun createFragment(position: Int): Fragment {
        // 返回第X个fragment
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
