/*
 * Wraps a RootSwitchBinding's root as an item view, with no extra state or behavior.
 */
package com.peldavio.user.member.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.RootSwitchBinding

class SpacerHolder(binding: RootSwitchBinding) : RecyclerView.ViewHolder(binding.root)
