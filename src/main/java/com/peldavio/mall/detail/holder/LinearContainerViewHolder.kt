/*
 * Row holder for a layout whose root must be a LinearLayout; any other root makes the cast throw.
 */
package com.peldavio.mall.detail.holder

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.NewArrivalDetailBinding

class LinearContainerViewHolder(val binding: NewArrivalDetailBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout)
