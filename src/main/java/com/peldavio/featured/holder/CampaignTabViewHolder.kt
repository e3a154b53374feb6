/*
 * Holds the state of a campaign tab row that CampaignTabSelectedListener shares: the current tab
 * index, the page fragments, and selectionStates keyed by tab index. bindPager posts a
 * MultiTaskRunnable to the view of the fragment at secondView's current item, and does nothing
 * while fragments is empty.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.SimpleLayoutBinding
import com.peldavio.comment.activity.MultiTaskRunnable

class CampaignTabViewHolder(val context: Context, val binding: SimpleLayoutBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    companion object {
        val VIEW_TYPE = 0
    }

    public var currentIndex = 0
    val fragments = ArrayList<Fragment>()
    /**
     * Keyed by tab index; the listener posts the entry for the selected tab on the event bus.
     */
    val selectionStates = HashMap<Int, Boolean>()

    fun bindPager(viewPager2: ViewPager2) {
        if (fragments.size > 0) {
            val child = fragments.get((binding.secondView as ViewPager2).getCurrentItem()).view
            child?.post(MultiTaskRunnable(child, viewPager2, this))
        }
    }
}
