/*
 * Binds the size-chart section of a goods detail list: an optional square image that opens a
 * preview on tap, an optional description, and a table built from sizeTileVoList. When the first
 * row holds more than six values, the rows are turned into columns in valuesByColumn. The first
 * column then goes to a fixed vertical title list and the rest to a horizontal list with a scroll
 * bar. Otherwise the rows go straight to a single vertical list. valuesByColumn lives on the
 * holder and is cleared at the start of each bind.
 */
package com.peldavio.mall.detail.holder

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.bean.mall.detail.GoodsDetailItemBean
import com.peldavio.mall.detail.adapter.SizeLongAdapter
import com.peldavio.mall.detail.adapter.GoodsSizeAdapter
import com.peldavio.mall.detail.adapter.SpuPropsAdapter
import app.grid.TopSpacingDecoration
import layoutbinding.ItemGoodsDetailSizeLayoutBinding
import app.util.dp
import app.common.image.GlideLoader
import androidx.collection.ArrayMap
import app.route.PurchaseRouter
import app.util2.setDebounceClickListener
import ext.setVisible

class GoodsSizeChartHolder(val binding: ItemGoodsDetailSizeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Maps a column index to that column's values across all rows. ArrayMap keeps entries sorted
     * by key hash, and an Int key hashes to its own value, so the forEach in bind walks the
     * columns in index order.
     */
    val valuesByColumn = ArrayMap<Int, ArrayList<String>>()

    init {
        binding.img.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Makes the image square, with a side equal to the screen width minus 40dp.
            width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40F)
            height = width
        }
    }

    fun bind(data: GoodsDetailItemBean) {
        if (!TextUtils.isEmpty(data.sizeTileImg)) {
            binding.img.setVisible(true)
            GlideLoader.loadCroppedWithLauncherBackground(binding.root.context, binding.img, data.sizeTileImg)
            binding.img.setDebounceClickListener {
                PurchaseRouter.openPurchaseImagePreview(arrayListOf(data.sizeTileImg), false, 0)
            }
        } else {
            binding.img.setVisible(false)
        }

        if (!TextUtils.isEmpty(data.sizeTileDesc)) {
            binding.tvDesc.apply {
                text = data.sizeTileDesc
                setVisible(true)
            }
        } else {
            binding.tvDesc.setVisible(false)
        }

        valuesByColumn.clear()
        if (ObjectUtils.isNotEmpty(data.sizeTileVoList)) {
            // Only the first row's length decides the layout; the other rows are not checked.
            if (data.sizeTileVoList[0].valuesList.size > 6) {
                binding.scrollBar.setVisible(true)
                // Transposes rows into columns. For example, rows ["Size","S","M",…] and
                // ["Chest","90","94",…] give column 0 = ["Size","Chest"] and column 1 =
                // ["S","90"].
                data.sizeTileVoList.forEach { bean ->
                    bean.valuesList.forEachIndexed { index, colValue ->
                        val data = valuesByColumn[index]
                        // The first value seen at an index creates that column's list, and later
                        // rows append to it. A shorter row simply leaves the later columns
                        // shorter.
                        if (ObjectUtils.isNotEmpty(data)) {
                            data?.add(colValue)
                        } else {
                            val newData = ArrayList<String>()
                            newData.add(colValue)
                            valuesByColumn[index] = newData
                        }
                    }
                }

                val dataList = ArrayList<ArrayList<String>?>()
                valuesByColumn.forEach {
                    dataList.add(it.value)
                }

                // Removes column 0, which holds the first value of every row, for the vertical
                // title list. With seven values per row, six columns remain for the horizontal
                // list.
                val topDataList = dataList.removeAt(0)
                binding.rvSizeTitle.apply {
                    setVisible(true)
                    itemAnimator = null
                    val layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                    this.layoutManager = layoutManager
                    // The holder is recycled and bind runs again, so this check stops spacing
                    // decorations from piling up.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(TopSpacingDecoration(10))
                    }
                    isNestedScrollingEnabled = false
                    this.adapter = GoodsSizeAdapter().apply {
                        setData(topDataList as List<Any?>?, false)
                    }
                }
                binding.itemRvList.apply {
                    setVisible(true)
                    itemAnimator = null
                    val layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    this.layoutManager = layoutManager
                    isNestedScrollingEnabled = false
                    adapter = SizeLongAdapter().apply {
                        setData(dataList as List<Any>, false)
                    }
                    post { }
                }

                (binding.itemRvList.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Both branches set this margin (0 here, 20dp in the other) because a recycled
                    // view keeps whatever margin the previous bind left.
                    leftMargin = 0.dp
                }
            } else {
                binding.itemRvList.layoutParams.apply {
                    (this as ConstraintLayout.LayoutParams).leftMargin = 20f.dp
                }
                binding.rvSizeTitle.setVisible(false)
                binding.itemRvList.apply {
                    setVisible(true)
                    binding.scrollBar.setVisible(false)
                    itemAnimator = null
                    layoutManager = LinearLayoutManager(context)
                    if (itemDecorationCount == 0) {
                        addItemDecoration(TopSpacingDecoration(10))
                    }
                    isNestedScrollingEnabled = false
                    this.adapter = SpuPropsAdapter().apply {
                        // Passes each row to the adapter as it is, one item per row.
                        setData(data.sizeTileVoList as List<Any>, false)
                    }
                }
            }
        } else {
            // An empty or null list hides all three table views. The image and description were
            // already handled on their own above.
            binding.itemRvList.setVisible(false)
            binding.scrollBar.setVisible(false)
            binding.rvSizeTitle.setVisible(false)
        }
    }
}
