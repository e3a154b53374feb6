package com.peldavio.mall.detail.holder

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding3.LinearLayoutBinding

/**
 * The binding's rootView must be a LinearLayout, or construction throws.
 */
class DetailSectionViewHolder(val binding: LinearLayoutBinding) : RecyclerView.ViewHolder(binding.rootView as LinearLayout)
