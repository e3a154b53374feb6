/*
 * Binds a fabric-analysis card with a background, icon, title, description, an icon grid of up to
 * five columns and an optional link text. The grid uses a CenteredGridLayoutManager whose offset
 * provider moves second-row items sideways by an amount chosen from the total icon count. The icon
 * count also sets the description's line count. Tapping the link text opens clothesMaintain.appUrl
 * as a deep link.
 */
package com.peldavio.mall.detail.holder

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import app.common.image.GlideLoader
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

import com.blankj.utilcode.util.SizeUtils
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.mall.detail.view.CenteredGridLayoutManager

import ui.binding.ItemGoodsFabricBinding

class ItemGoodsFabricHolder(val binding: ItemGoodsFabricBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A new instance is created on each bind that has icons; the previous one is kept when there
     * are none.
     */
    var adapter: FabricIconAdapter? = null

    fun bind(data: GoodsModuleElement) {

        GlideLoader.loadPlain(context, binding.ivBg, data.fabricAnalysisVo.bgImage)

        GlideLoader.loadCroppedWithColorPlaceholder(context, binding.ivIcon, data.fabricAnalysisVo.icon)

        binding.tvTitle.setText(data.fabricAnalysisVo.mainTitle)

        binding.tvDesc.text = data.fabricAnalysisVo.desc

        val counts = data.fabricAnalysisVo.itemsVos.size
        val recyclerView = binding.recyclerView
        if (counts == 0) {
            ViewUtils.setVisible(recyclerView, false)
        } else {
            ViewUtils.setVisible(recyclerView, true)

            // The column count is capped at five and otherwise equals the icon count: 3 icons give
            // 3 columns, and 7 icons give 5 columns over two rows.
            val span = if (data.fabricAnalysisVo.itemsVos.size >= 5) {
                5
            } else {
                data.fabricAnalysisVo.itemsVos.size % 5
            }
            val layoutManager = CenteredGridLayoutManager(context, span)
            layoutManager.offsetProvider = IconOffsetCalculator(layoutManager, counts)
            recyclerView.setSecondRowSpacings(span)
            recyclerView.layoutManager = layoutManager
            adapter = FabricIconAdapter(context)
            recyclerView.adapter = adapter
            adapter?.icons = data.fabricAnalysisVo.itemsVos
            adapter?.notifyDataSetChanged()
        }

        binding.tvDesc.setLines(if (data.fabricAnalysisVo.itemsVos.size >= 5) 7 else 4)
        val tvMore = binding.tvMore
        // The link text is shown only when clothesMaintain has a non-empty main title.
        val isVis: Boolean = !TextUtils.isEmpty(data.fabricAnalysisVo?.clothesMaintain?.mainTitle)

        ViewUtils.setVisible(tvMore, isVis)
        tvMore.text = data.fabricAnalysisVo?.clothesMaintain?.mainTitle
        tvMore.setDebounceClickListener {
            val uri =
                Uri.parse(data.fabricAnalysisVo?.clothesMaintain?.appUrl)
            DeepLinkDispatcher.handleUri(binding.root.context, uri)
        }
    }

    private class IconOffsetCalculator(
            val manager: CenteredGridLayoutManager,
            val counts: Int,
    ) :
        CenteredGridLayoutManager.SpanOffsetProvider {
        /**
         * Returns the horizontal offset for child i. Only second-row children, with indexes span
         * to 2*span-1, can get a nonzero value, and only after the manager and the child have been
         * measured; otherwise the result is 0.
         */
        override fun calculateOffset(i: Int, span: Int): Int {
            // 只有第2行需要 offset
            if (i / span == 1) {
                val lm: RecyclerView.LayoutManager = manager
                // getChildAt takes an index among the currently attached children, not an adapter
                // position.
                val child = lm.getChildAt(i)
                if (lm.width > 0) {
                    if (child != null && child.width > 0) {
                        val offsetX = when (counts) {
                            // 按元素个数修正第2行的 offsetX，其余个数不需要修正
                            6 -> lm.width / 2 - child.width / 2
                            7 -> lm.width / 2 - child.width + SizeUtils.dp2px(10f)
                            8 -> lm.width / 2 - child.width - child.width / 3 + SizeUtils.dp2px(5f)
                            9 -> lm.width / 2 - child.width - child.width / 2 - SizeUtils.dp2px(14f)
                            else -> 0
                        }
                        return offsetX
                    }
                }
            }
            return 0
        }
    }
}
