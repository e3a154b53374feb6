/*
 * ViewHolder over a CommonTextBinding, rooted at its rootView. It also keeps a Context for callers
 * and declares view type 0.
 */
package com.peldavio.purchase.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding6.CommonTextBinding

class PurchaseLinearHolder(
    val context: Context,
    val binding: CommonTextBinding,
) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        const val viewType = 0
    }
}
