/*
 * Wraps a sign calendar item binding so a RecyclerView row can reach its views.
 */
package com.peldavio.account.sign.holder

import androidx.recyclerview.widget.RecyclerView
import binding.ItemSignCalendarBinding

class BindingViewHolder(val binding: ItemSignCalendarBinding) : RecyclerView.ViewHolder(binding.root)
