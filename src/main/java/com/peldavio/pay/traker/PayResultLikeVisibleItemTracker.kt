/*
 * Reports exposure events for goods cards shown in the pay-result recommendation grid. find reads
 * the first and last visible adapter positions and walks them in order. For each CommonGoodsHolder
 * whose view is at least partly visible, it sends one TrackEventBuilder event.
 * CacheRegistry.exposedSpuMap ensures a given spuId is sent at most once while that map keeps it.
 * recyclerView and adapter must be set before find is called.
 */
package com.peldavio.pay.traker

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.pay.adapter.PayResultLikeItemAdapter
import com.peldavio.view.goods.CommonGoodsHolder
import track.TrackEventBuilder

class PayResultLikeVisibleItemTracker {

    /**
     * Taken from recyclerView on the first find call and kept afterwards, so a later change of
     * layout manager is not picked up.
     */
    private var layoutManager: GridLayoutManager? = null
    var recyclerView: RecyclerView? = null
    var adapter: PayResultLikeItemAdapter? = null

    fun reset() {

    }


    fun find() {
        if (layoutManager == null) {
            layoutManager = recyclerView?.layoutManager as GridLayoutManager
        }
        var startPosition = layoutManager?.findFirstVisibleItemPosition()?: -1
        val endPosition = layoutManager?.findLastVisibleItemPosition()?: -1

        // -1 from either end means no item is laid out, as with an empty list, so there is nothing
        // to report.
        if (startPosition == -1 || endPosition == -1)return

        if (startPosition <= endPosition) {

            while (true) {

                val viewHolder = recyclerView?.findViewHolderForAdapterPosition(startPosition)

                if (viewHolder is CommonGoodsHolder) {
                    val rect = Rect()

                    val layout = layoutManager ?:break


                    val item = layout.findViewByPosition(startPosition) ?:break

                    // A holder whose view has no visible part ends the whole scan, not just this
                    // item, so later positions in the range go unreported on this call.
                    if (!item.getLocalVisibleRect(rect)) {
                        break
                    }
                    // The data index is one less than the adapter position: position 3 reads
                    // dataList[2] and is reported as position 2.
                    val index = startPosition -1
                    val info = adapter?.dataList?.get(index)
                    if (info != null) {
                        // 同一商品只上报一次曝光
                        val exposedMap = CacheRegistry.exposedSpuMap
                        if (!exposedMap.containsKey(info.spuId)) {
                            exposedMap[info.spuId] = 0
                            TrackEventBuilder("172507").apply {
                                setSpuId(info.spuId)
                                setPosition(index)
                                setRci(info.rci)
                            }.send()
                        }
                    }
                }

                // The upper bound is inclusive: for visible positions 2 to 4 the loop handles 2, 3
                // and 4, then stops here.
                if (startPosition == endPosition) {
                    break
                }

                startPosition++
            }
        }
    }

}
