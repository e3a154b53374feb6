/*
 * View holder that only wraps a PurchaseSpuPropsBinding root and has no bind logic.
 */
package com.peldavio.user.point.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding6.PurchaseSpuPropsBinding

class PointSimpleHolder(val binding: PurchaseSpuPropsBinding) : RecyclerView.ViewHolder(binding.root)
