/*
 * Holds a row with a tab bar and a ViewPager2 whose pages are the fragments in fragments, which
 * whoever builds the row fills. bindPager finds the fragment shown at binding.viewPager's current
 * item and posts a PagerHeightTask to that fragment's view, so the task runs from the view's
 * message queue rather than right away. With an empty list, nothing is posted.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ui.binding.TabPagerBinding
import featured.popup.PagerHeightTask

class CampaignPagerViewHolder(val context: Context, val binding: TabPagerBinding) : RecyclerView.ViewHolder(binding.layout) {
    companion object {
        val VIEW_TYPE = 0
    }

    val fragments = ArrayList<Fragment>()

    var tabMediator: TabLayoutMediator? = null

    fun bindPager(viewPager2: ViewPager2) {
        if (fragments.size > 0) {
            val child = fragments.get(binding.viewPager.getCurrentItem()).view
            child?.post(PagerHeightTask(child, viewPager2, this@CampaignPagerViewHolder))
        }
    }
}
