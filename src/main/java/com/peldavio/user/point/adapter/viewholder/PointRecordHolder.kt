/*
 * Wraps a point detail row binding for an adapter, with no logic.
 */
package com.peldavio.user.point.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemPointDetailBinding

class PointRecordHolder(val binding: ItemPointDetailBinding) : RecyclerView.ViewHolder(binding.root)
