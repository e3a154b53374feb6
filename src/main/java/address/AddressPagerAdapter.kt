/*
 * Feeds a ViewPager2 a fixed list of prebuilt fragments. The page count is the list size, and each
 * position returns the fragment stored at that index.
 */
package address

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AddressPagerAdapter(fragments: ArrayList<Fragment>, context: FragmentActivity) :
    FragmentStateAdapter(context) {
    val fragments: List<Fragment> = fragments

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
