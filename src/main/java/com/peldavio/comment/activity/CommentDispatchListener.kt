package com.peldavio.comment.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.featured.activity.CampaignActivity
import common.animation.ItemHolder

/**
 * Keyboard moves of a comment screen, chosen by [kind]: 2 is CampaignActivity, whose comment bar
 * (clBottom) is lifted by the keyboard's height so the input stays above it.
 */
class CommentDispatchListener(private val target: Any, private val kind: Int) : ItemHolder.OnItemAction {
    override fun onBottomMarginChanged(margin: Int) {
        when (kind) {
            2 -> {
                val activity = target as CampaignActivity
                val params = activity.viewBinding.clBottom.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = margin
                activity.viewBinding.clBottom.layoutParams = params
            }
        }
    }
}
