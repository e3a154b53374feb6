/*
 * Switches a fold button between a collapsed look and an expanded look by changing its text, icon,
 * background and ConstraintLayout constraints. The holder keeps an image-text list and an adapter.
 * setFoldState lives in the companion and works on whichever ItemGoodsDetailFoldBinding it is
 * given. States 1, 3 and 4 show the unfold label over the white fade background and differ only in
 * where the 72dp container is pinned. State 2 shows the fold label on a transparent background
 * below anchorView. Any other value changes nothing.
 */
package com.peldavio.mall.detail.holder

import android.graphics.Color
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.mall.R
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.mall.detail.adapter.GoodsImageTextAdapter
import app.util.dpToPx
import app.net.AppHelper
import ui.binding.ItemGoodsDetailFoldBinding

class GoodsDetailFoldHolder(val binding: ItemGoodsDetailFoldBinding) : RecyclerView.ViewHolder(binding.root) {
    val items = arrayListOf<GoodsElementImageText>()

    /**
     * Created once per holder, so a recycled holder keeps the same adapter instance.
     */
    val adapter = GoodsImageTextAdapter()

    companion object {
        // No branch in setFoldState matches 0, so passing it leaves the button as inflated or as
        // the last state left it.
        const val DEFAULT_STATE = 0

        // Each branch sets the constraints it needs and resets the opposing ones to UNSET. Without
        // that, a constraint left by the previous state, such as bottomToBottom from state 1,
        // would still act after switching to state 2 or 3.
        fun setFoldState(state: Int, binding: ItemGoodsDetailFoldBinding) {
            when (state) {
                // With only bottomToBottom set to anchorView, the 72dp container covers the bottom
                // of the anchor, and the fade background lies over that part.
                1 -> { // 收起，按钮与锚点底部对齐
                    binding.run {
                        textView.text = StringUtils.getString(R.string.unfold)
                        iconView.background = AppHelper.loadDrawable(R.mipmap.icon_unfold)
                        container.run {
                            gravity = Gravity.CENTER_HORIZONTAL
                            background = resources.getDrawable(R.drawable.shape_white_alpha_0_to_1)
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // SizeUtils.dp2px(72F) is 216px at density 3, and all four states
                                // use this same height.
                                height = SizeUtils.dp2px(72F)
                                bottomToBottom = anchorView.id
                                topToBottom = ConstraintLayout.LayoutParams.UNSET
                                topToTop = ConstraintLayout.LayoutParams.UNSET
                                topMargin = 0
                            }
                        }
                    }
                }
                // The container sits below anchorView instead of over it, and it has no
                // background, so none of the anchor is faded.
                2 -> { // 展开，按钮位于锚点下方
                    binding.run {
                        textView.text = StringUtils.getString(R.string.fold)
                        iconView.background = AppHelper.loadDrawable(R.mipmap.icon_fold)
                        container.run {
                            gravity = Gravity.CENTER_HORIZONTAL
                            setBackgroundColor(Color.TRANSPARENT)
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                topToBottom = anchorView.id
                                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                                height = SizeUtils.dp2px(72F)
                                topToTop = ConstraintLayout.LayoutParams.UNSET
                                topMargin = 0
                            }
                        }
                    }
                }
                // The container is pinned to the parent's top with no margin, so its position no
                // longer depends on anchorView.
                3 -> { // 收起，按钮贴在父布局顶部
                    binding.run {
                        textView.text = StringUtils.getString(R.string.unfold)
                        iconView.background = AppHelper.loadDrawable(R.mipmap.icon_unfold)
                        container.run {
                            gravity = Gravity.CENTER_HORIZONTAL
                            background = resources.getDrawable(R.drawable.shape_white_alpha_0_to_1)
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = SizeUtils.dp2px(72F)
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                topMargin = 0
                                topToBottom = ConstraintLayout.LayoutParams.UNSET
                                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            }
                        }
                    }
                }
                4 -> { // 收起，按钮贴在父布局顶部并留出上边距
                    binding.run {
                        textView.text = StringUtils.getString(R.string.unfold)
                        iconView.background = AppHelper.loadDrawable(R.mipmap.icon_unfold)
                        container.run {
                            gravity = Gravity.CENTER_HORIZONTAL
                            background = resources.getDrawable(R.drawable.shape_white_alpha_0_to_1)
                            (layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = SizeUtils.dp2px(72F)
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                // This is the only difference from state 3. At density 3, 32dp
                                // gives 96px.
                                topMargin = 32F.dpToPx()
                                topToBottom = ConstraintLayout.LayoutParams.UNSET
                                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            }
                        }
                    }
                }
            }
        }
    }
}
