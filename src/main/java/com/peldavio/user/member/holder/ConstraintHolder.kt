/*
 * Keeps an ItemMemberValueDetailViewBinding, with its root as the item view, for callers to bind.
 */
package com.peldavio.user.member.holder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.user.databinding.ItemMemberValueDetailViewBinding

class ConstraintHolder(val binding: ItemMemberValueDetailViewBinding) : RecyclerView.ViewHolder(binding.root)
