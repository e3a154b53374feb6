/*
 * View holder for a title row, with no binding logic of its own.
 */
package com.peldavio.fabs.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.TitleBinding

class FabsViewHolder(binding: TitleBinding) : RecyclerView.ViewHolder(binding.root)
