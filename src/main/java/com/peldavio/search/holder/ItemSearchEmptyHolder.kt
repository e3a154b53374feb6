/*
 * View holder for an empty-state row over a FavoriteLikeBinding, declaring VIEW_TYPE 0.
 */
package com.peldavio.search.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.FavoriteLikeBinding

class ItemSearchEmptyHolder(val binding: FavoriteLikeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object{
        const val VIEW_TYPE = 0
    }

}
