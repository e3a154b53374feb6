/*
 * Wraps a FavoriteLikeBinding as a RecyclerView row holder without logic.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.FavoriteLikeBinding

class FeaturedSingleHolder(val binding: FavoriteLikeBinding) : RecyclerView.ViewHolder(binding.root)
