/*
 * Pages a caller-owned list of fragments in a ViewPager, where page n is fragments[n]. Before each
 * page is built, the adapter uses reflection to empty the cached fragment slots and saved states
 * of FragmentStatePagerAdapter. The superclass's instantiateItem then finds nothing cached and
 * builds every page from getItem and the current list.
 */
package com.peldavio.purchase.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import log.Logger

class FragmentListPagerAdapter(supportFragmentManager: FragmentManager, val fragments: ArrayList<Fragment>)
    : FragmentStatePagerAdapter(supportFragmentManager) {
    /**
     * The page count equals fragments.size, so an empty list gives 0 pages.
     */
    override fun getCount(): Int {
        return if (fragments.size > 0) {
            fragments.size
        } else 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Logger.d("xyzxyzxyz", "instantiateItem->$position")
        try {
            val f = FragmentListPagerAdapter::class.java.superclass.getDeclaredField("mFragments")
            f.isAccessible = true
            val o = f[this]
            // 此处为Fragment类使用的就是ArrayList
            val mFragments = o as ArrayList<Fragment?>
            // Each slot is set to null rather than removed, so the list keeps its length and the
            // superclass cannot hand back a fragment it built earlier.
            mFragments.fill(null)
            val f1 = FragmentListPagerAdapter::class.java.superclass.getDeclaredField("mSavedState")
            f1.isAccessible = true
            val oo = f1[this]
            // 此处为Fragment使用的是ArrayList，你也可以根据你需要来
            val mSavedState = oo as ArrayList<*>
            // With the saved states cleared, a recreated page starts with no state kept from an
            // earlier instance.
            mSavedState.clear()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return super.instantiateItem(container, position)
    }
}
