/*
 * A RecyclerView holder that keeps a FavoriteLikeBinding and shows its root view as the item row.
 */
package com.peldavio.event.detail.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.FavoriteLikeBinding

class ContentBindingHolder(
    val binding: FavoriteLikeBinding
) : RecyclerView.ViewHolder(binding.root)
