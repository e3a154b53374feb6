/*
 * Routes a list-item click to one of three adapters by the type code given at construction, and
 * casts the adapter to the class that code expects, so a mismatched pair throws
 * ClassCastException. The position is stored when the listener is built and is not read from a
 * holder at click time.
 */
package com.peldavio.mall.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.shoppingcart.adapter.CartNumAdapter
import message.adapter.PhotoAdapter
import app.util2.FastClickUtil

class AdapterClickListener(
    private var adapter: RecyclerView.Adapter<*>,
    private var position: Int,
    private var type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(type){
            // Clicks that FastClickUtil reports as fast are dropped, so the callback is not
            // repeated on double taps.
            0 -> if (!FastClickUtil.isFastClick(v)) {
                (adapter as SizeTiledLongAdapter).onItemClickListener?.onItemClick(
                    v,
                    position,
                    (adapter as SizeTiledLongAdapter).dataList[position]
                )
            }
            1 -> {
                (adapter as CartNumAdapter).selectedNumber = position + 1
                adapter.notifyDataSetChanged()
            }
            else -> {
                val listener: PhotoAdapter.OnItemClickListener? =(adapter as PhotoAdapter).listener
                listener?.onDeleteClicked(position)
            }
        }

    }
}
