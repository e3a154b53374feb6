/*
 * Keeps an avatar item binding, rooted at rootView, plus the title and showDivider flag fixed at
 * construction.
 */
package com.peldavio.featured.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding4.AvatarItemBinding

class FeaturedTitleHolder(val context: Context, val binding: AvatarItemBinding, val title: String, val showDivider:Boolean) :
    RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        const val VIEW_TYPE = 0
    }

}
