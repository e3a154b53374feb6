/*
 * Click action for the fold control of the size filter. It shrinks or grows the SizeChildAdapter's
 * item list beyond index 9 and swaps the fold label and icon. The holder's foldable flag decides
 * which way to go, and the flag is flipped afterwards.
 */
package com.peldavio.search.holder

import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.search.SizeItemVo
import com.peldavio.search.R
import com.peldavio.search.adapter.SizeChildAdapter
import app.net.AppHelper

/** Toggles between showing the first 9 sizes and the full list. */
internal class ItemSearchFilterSizeHolderNewBind2(
    private val holder: ItemSearchFilterSizeHolder,
    private val adapter: SizeChildAdapter,
    private val list: ArrayList<SizeItemVo>
) : Function1<LinearLayout, Unit> {
    override fun invoke(view: LinearLayout) {
        if (holder.foldable) {

            holder.binding.foldText.text = StringUtils.getString(R.string.unfold)
            holder.binding.foldIcon.background = AppHelper.loadDrawable( R.mipmap.icon_unfold)
            // The list needs at least 9 items, or subList throws. With 15 sizes, items 9 to 14 are
            // removed and notifyItemRangeRemoved(9, 6) tells the RecyclerView which rows went.
            adapter.sizeItems.removeAll(
                list.subList(
                    9,
                    list.size
                )
            )
            adapter.notifyItemRangeRemoved(9, list.size - 9)
        } else {
            adapter.sizeItems.addAll(
                list.subList(
                    9,
                    list.size
                )
            )
            adapter.notifyItemRangeInserted(9, list.size - 9)
            holder.binding.foldText.text = StringUtils.getString(R.string.fold)
            holder.binding.foldIcon.background = AppHelper.loadDrawable( R.mipmap.icon_fold)
        }
        holder.foldable = !holder.foldable
    }
}
