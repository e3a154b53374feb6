/*
 * Runs deferred work on a global layout pass for one of two targets chosen by kind: kind 0 binds a
 * CampaignTabViewHolder's pager from its secondView, and any other kind hands the target to
 * FoldSelfTextView.c.
 */
package com.peldavio.featured.holder

import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.qiyukf.unicorn.widget.foldtextview.FoldSelfTextView

class DeferredLayoutListener(val target: Any, val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> (target as CampaignTabViewHolder).let { h ->
                h.bindPager((h.binding.secondView as ViewPager2))
            }
            else -> FoldSelfTextView.c((target as FoldSelfTextView))
        }
    }
}
