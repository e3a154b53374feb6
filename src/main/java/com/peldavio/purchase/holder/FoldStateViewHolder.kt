/*
 * Holds a foldable list item and, through updateFoldState, switches its fold bar between four
 * states by changing the label, the icon, the background and how contentLayout is anchored in the
 * ConstraintLayout. In state 1 the bar lies over the bottom of recyclerView. In state 2 it sits
 * below recyclerView. In states 3 and 4 it hangs from the parent's top, and state 4 is pushed down
 * by toInt(32f). Any other foldState value leaves the views unchanged.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import android.graphics.Color
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ItemFoldBinding
import app.net.AppHelper
import app.util.toInt
import com.peldavio.purchase.R
import com.peldavio.purchase.adapter.GoodsDetailAdapter2
import com.peldavio.common.bean.mall.GoodsElementImageText
import java.util.ArrayList

class FoldStateViewHolder(val vb: ItemFoldBinding) : RecyclerView.ViewHolder(vb.root) {

    val itemList = ArrayList<GoodsElementImageText>()
    val adapter = GoodsDetailAdapter2()
    companion object{
        // Has the value 0, the same as every other TYPE_ constant in this package, so it does not
        // tell the holder types apart.
        const val TYPE_FOLD = 0
        // Each state sets the anchors it does not use to -1, which means unset in
        // ConstraintLayout, so that an anchor left from an earlier state does not keep pinning the
        // bar.
        fun updateFoldState(foldState: Int, vb: ItemFoldBinding) {
            when (foldState) {
                1 -> {
                    vb.foldText.text = StringUtils.getString(R.string.unfold)
                    vb.foldIcon.background = AppHelper.loadDrawable(R.mipmap.icon_unfold)
                    vb.contentLayout.run {
                        gravity = Gravity.CENTER_HORIZONTAL
                        background =
                            resources.getDrawable(R.drawable.shape_white_alpha_0_to_1)
                        (layoutParams as ConstraintLayout.LayoutParams).run {
                            // All four states use the same bar height of SizeUtils.dp2px(72f); only
                            // anchoring and margin differ.
                            height = SizeUtils.dp2px(72f)
                            // Anchoring the bar's bottom to the list's bottom lets it cover the
                            // last rows, and the gradient background fades them out.
                            bottomToBottom = vb.recyclerView.id
                            topToBottom = -1
                            topToTop = -1
                            topMargin = 0
                        }
                    }
                }

                2 -> {
                    vb.foldText.text = StringUtils.getString(R.string.fold)
                    vb.foldIcon.background = AppHelper.loadDrawable(R.mipmap.icon_fold)
                    vb.contentLayout.run {
                        (layoutParams as ConstraintLayout.LayoutParams).run {
                            gravity = Gravity.CENTER_HORIZONTAL
                            // Places the bar under the list instead of over it, and the next line
                            // clears the bottom anchor left by state 1.
                            topToBottom = vb.recyclerView.id
                            bottomToBottom = -1
                            setBackgroundColor(Color.TRANSPARENT)
                            height = SizeUtils.dp2px(72f)
                            topToTop = -1
                            topMargin = 0
                        }
                    }
                }

                3 -> {
                    vb.foldText.text = StringUtils.getString(R.string.unfold)
                    vb.foldIcon.background = AppHelper.loadDrawable(R.mipmap.icon_unfold)
                    vb.contentLayout.run {
                        gravity = Gravity.CENTER_HORIZONTAL
                        background =
                            resources.getDrawable(R.drawable.shape_white_alpha_0_to_1)
                        (layoutParams as ConstraintLayout.LayoutParams).run {
                            height = SizeUtils.dp2px(72f)
                            // In ConstraintLayout, 0 is the parent's id, so this pins the bar to
                            // the parent's top.
                            topToTop = 0
                            topMargin = 0
                            topToBottom = -1
                            bottomToBottom = -1
                        }
                    }
                }

                4 -> {
                    vb.foldText.text = StringUtils.getString(R.string.unfold)
                    vb.foldIcon.background = AppHelper.loadDrawable(R.mipmap.icon_unfold)
                    vb.contentLayout.run {
                        gravity = Gravity.CENTER_HORIZONTAL
                        background =
                            resources.getDrawable(R.drawable.shape_white_alpha_0_to_1)
                        (layoutParams as ConstraintLayout.LayoutParams).run {
                            height = SizeUtils.dp2px(72f)
                            topToTop = 0
                            // Same as state 3, but moved down by toInt(32f).
                            topMargin = toInt(32f)
                            topToBottom = -1
                            bottomToBottom = -1
                        }
                    }
                }
            }

        }
    }
}
