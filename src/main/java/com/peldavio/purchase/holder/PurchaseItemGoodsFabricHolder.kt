/*
 * Shows a fabric-analysis card: bind fills the background, icon, title and description from
 * data.fabricAnalysisVo, pads the icon list and gives it to a FabricIconAdapter in a 12-column
 * grid. The span lookup set up in init reads the adapter's current itemCount at layout time, so
 * spans follow whatever list bind last handed over. A "more" label appears only when
 * clothesMaintain has a main title, and a tap opens its appUrl as a deep link.
 */
package com.peldavio.purchase.holder

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideLoader
import app.purchase.binding.PurchaseItemGoodsFabricBinding
import viewutil.ViewUtils
import app.util2.setDebounceClickListener
import com.alibaba.fastjson.parser.deserializer.DeepLinkOpener
import com.peldavio.common.bean.mall.FabricAnalysisIconInfo
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.purchase.adapter.FabricIconAdapter

class PurchaseItemGoodsFabricHolder(
    val binding: PurchaseItemGoodsFabricBinding,
    val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Declared nullable but assigned in init before the span lookup is installed, so getSpanSize
     * always finds it set.
     */
    val adapter: FabricIconAdapter?

    init {
        val layoutManager = GridLayoutManager(context, 12)
        binding.recyclerView.layoutManager = layoutManager
        adapter = FabricIconAdapter(context)
        binding.recyclerView.adapter = adapter
        // Span widths on a 12-column grid, depending on how many icons are shown
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A null itemCount falls through to else, giving span 3.
                return when (adapter?.itemCount) {
                    1 -> {
                        12
                    }
                    3 -> {
                        4
                    }
                    // Five entries: four of span 3 fill the first row and the fifth takes the
                    // whole second row.
                    5 -> {
                        if (position == 4) {
                            12
                        } else {
                            3
                        }
                    }
                    6 -> {
                        if (position == 4 || position == 5) {
                            6
                        } else {
                            3
                        }
                    }
                    7 -> {
                        if (position == 4 || position == 5 || position == 6) {
                            4
                        } else {
                            3
                        }
                    }
                    else -> {
                        // Any other count, including the padded 4 and 8, lays out four per row;
                        // e.g. 8 entries give rows 0-3 and 4-7, with the empty entries at 4 and 7
                        // on either side of the last two icons.
                        3
                    }
                }
            }
        }
    }

    fun bind(data: GoodsModuleElement) {
        GlideLoader.loadPlain(context, binding.bgImage, data.fabricAnalysisVo.bgImage)

        GlideLoader.loadCroppedWithColorPlaceholder(context, binding.icon, data.fabricAnalysisVo.icon)
        binding.title.text = data.fabricAnalysisVo.mainTitle
        binding.desc.text = data.fabricAnalysisVo.desc

        // Pad the icon list with empty cells for 6 or 2 items
        if (data.fabricAnalysisVo.itemsVos.isNullOrEmpty().not()
            && data.fabricAnalysisVo.itemsVos.size == 6
        ) {
            // Inserting at index 4 and appending makes 8 entries, so the fifth and sixth icons sit
            // at positions 5 and 6.
            data.fabricAnalysisVo.itemsVos.add(4, FabricAnalysisIconInfo())
            data.fabricAnalysisVo.itemsVos.add(FabricAnalysisIconInfo())
        } else if (data.fabricAnalysisVo.itemsVos.isNullOrEmpty().not()
            && data.fabricAnalysisVo.itemsVos.size == 2
        ) {
            // Two entries become empty, a, b, empty, which fills one row of four.
            data.fabricAnalysisVo.itemsVos.add(0, FabricAnalysisIconInfo())
            data.fabricAnalysisVo.itemsVos.add(FabricAnalysisIconInfo())
        }

        adapter?.mDataList = data.fabricAnalysisVo.itemsVos

        adapter?.notifyDataSetChanged()

        // With four or fewer entries every case above fits one grid row, so the description gets 7
        // lines; more entries wrap to a second row and it gets 4.
        binding.desc.setLines(if (data.fabricAnalysisVo.itemsVos.size <= 4) 7 else 4)

        binding.tvMore.apply {
            ViewUtils.setVisible(this, !TextUtils.isEmpty(data.fabricAnalysisVo?.clothesMaintain?.mainTitle))
            text = data.fabricAnalysisVo?.clothesMaintain?.mainTitle
            setDebounceClickListener {
                val uri = Uri.parse(data.fabricAnalysisVo?.clothesMaintain?.appUrl)
                DeepLinkOpener.openFromView(binding.root, "binding.root.context", uri)
            }
        }
    }
}
