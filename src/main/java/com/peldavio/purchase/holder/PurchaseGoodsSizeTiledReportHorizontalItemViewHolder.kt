package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.purchase.binding.ConstraintRecyclerBinding

/**
 * One row of a tiled try-on report; bgType picks how HorizontalTileAdapter paints the row.
 */
class PurchaseGoodsSizeTiledReportHorizontalItemViewHolder(
    val context: Context,
    val binding: ConstraintRecyclerBinding,
    val bgType: Int
) : RecyclerView.ViewHolder(binding.root)
