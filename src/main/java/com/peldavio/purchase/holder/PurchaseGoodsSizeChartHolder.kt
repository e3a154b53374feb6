/*
 * Binds the size-chart card of a goods detail page: an optional size-tile image with a
 * description, and a table of size values. When the first row of sizeTileVoList has more than six
 * values, the rows are transposed into columns. The first column is then pinned in a vertical
 * title list, and the rest scroll horizontally under a scroll bar sized from the list's scroll
 * metrics. With six or fewer values, the rows are listed vertically as they are. With no rows, all
 * three views are hidden.
 */
package com.peldavio.purchase.holder

import com.blankj.utilcode.util.ObjectUtils
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.purchase.adapter.GoodsSizeLongBinder
import com.peldavio.purchase.adapter.SizeLongTextBinder
import com.peldavio.purchase.adapter.SpuPropsBinder
import app.grid.TopSpacingDecoration
import app.util.toInt
import util.toPx
import app.common.image.GlideLoader
import purchasebinding.PurchaseGoodsSizeChartBinding
import app.route.PurchaseRouter
import app.util2.setDebounceClickListener
import viewutil.ViewUtils

class PurchaseGoodsSizeChartHolder(val binding: PurchaseGoodsSizeChartBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultType = 0
    }

    /**
     * Maps a column index to the values at that index across all rows. It outlives a single bind,
     * so it is cleared at the start of each one.
     */
    val columnValues = ArrayMap<Int, ArrayList<String>>()

    fun bind(bean: GoodsDetailItemBean) {

        // The header shows only when both image and description are present. Tapping the image
        // previews that single image at position 0.
        if (TextUtils.isEmpty(bean.sizeTileImg) || TextUtils.isEmpty(bean.sizeTileDesc)) {
            ViewUtils.setVisible(binding.clTop,false)
        } else {
            ViewUtils.setVisible(binding.clTop,true)
            GlideLoader.loadCroppedWithLauncherBackground(binding.root.context,binding.ivSizeTile,bean.sizeTileImg)
            binding.tvSizeDesc.text = bean.sizeTileDesc
            binding.ivSizeTile.setDebounceClickListener {
                PurchaseRouter.openPurchaseImagePreview(arrayListOf(bean.sizeTileImg), false, 0)
            }
        }

        columnValues.clear()
        // The column count comes from the first row only. Longer later rows still add extra
        // columns during the transpose.
        var size = Int.MAX_VALUE
        if (ObjectUtils.isNotEmpty(bean.sizeTileVoList)) {
            bean.sizeTileVoList[0].valuesList.let { it ->
                size = it.size
            }
            if (size>6) {
                ViewUtils.setVisible(binding.scrollBar,true)
                // Transposes rows into columns. Rows ["Size","S","M"] and ["Chest","90","96"] give
                // column 0 ["Size","Chest"], column 1 ["S","90"] and column 2 ["M","96"].
                for (tileVo in bean.sizeTileVoList) {
                    var valueIndex = 0
                    for (value in tileVo.valuesList) {
                        val oldValue = columnValues.getOrDefault(valueIndex, null)
                        if (ObjectUtils.isNotEmpty(oldValue)) {
                            oldValue?.apply {
                                add(value)
                            }
                        } else {
                            val list: java.util.ArrayList<String> = ArrayList()
                            list.add(value)
                            columnValues.put(valueIndex, list)
                        }
                        valueIndex +=1
                    }
                }
                val sizeTypeList = java.util.ArrayList<java.util.ArrayList<String>>()
                // ArrayMap keeps entries sorted by key hash, which for these Integer keys is the
                // index itself, so the columns come out in order.
                columnValues.entries.forEach {
                    sizeTypeList.add(it.value)
                }

                // The first column holds each row's first value. It moves to rvSizeTitle so it
                // stays fixed while the other columns scroll.
                val titleData = sizeTypeList.removeAt(0)

                binding.rvSizeTitle.apply {
                    ViewUtils.setVisible(this,true)
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }
                    // A decoration is added only when none exists, because the same RecyclerView
                    // is rebound and would otherwise stack spacing.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(TopSpacingDecoration(10))
                    }
                    isNestedScrollingEnabled = false
                    val adapter = SizeLongTextBinder()
                    setAdapter(adapter)
                    adapter.setData(titleData, false)
                }

                binding.itemRvList.apply {
                    ViewUtils.setVisible(this,true)
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    isNestedScrollingEnabled = false
                    val adapter = GoodsSizeLongBinder()
                    setAdapter(adapter)
                    adapter.setData(sizeTypeList as List<Any>, false)
                    // Sizes and positions the scroll bar to match the list's horizontal scroll state
                    post {
                        val content = computeHorizontalScrollRange()
                        val exta = computeHorizontalScrollExtent()
                        val offset = computeHorizontalScrollOffset()
                        val widthMax = toInt((exta*width/content).toFloat())
                        if (widthMax> toInt(134.0f)) {
                            binding.scrollBar.apply {
                                alpha = 0.3f
                                val layoutParams = this.layoutParams
                                layoutParams.width = widthMax
                                this.layoutParams = layoutParams
                                x = offset.toFloat()
                            }
                        } else {
                            binding.scrollBar.apply {
                                alpha = 0.3f
                                val layoutParams = this.layoutParams
                                layoutParams.width = toInt(134.0f)
                                this.layoutParams = layoutParams
                                val minX = 49.5f + 85 / 107f * offset
                                x = minX
                            }
                        }
                    }
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = toInt(defaultType.toFloat())
                }
            }else {
                // Six or fewer values, including exactly six, show each row as one vertical item
                // through SpuPropsBinder, with a toInt(20.0f) margin instead of toInt(0f).
                binding.itemRvList.apply {
                    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.leftMargin = toInt(20.0f)
                }
                ViewUtils.setVisible(binding.rvSizeTitle,false)
                ViewUtils.setVisible(binding.itemRvList,true)
                ViewUtils.setVisible(binding.scrollBar,false)

                binding.itemRvList.apply {
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(context)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(TopSpacingDecoration(10))
                    }
                    isNestedScrollingEnabled = false
                    val adapter = SpuPropsBinder()
                    setAdapter(adapter)
                    adapter.setData(bean.sizeTileVoList as List<Any>, false)
                }
            }
        } else {
            // With no rows, only the table views are hidden; the header was already handled above.
            ViewUtils.setVisible(binding.itemRvList,false)
            ViewUtils.setVisible(binding.rvSizeTitle,false)
            ViewUtils.setVisible(binding.scrollBar,false)
        }
    }
}
