package com.peldavio.account.sign.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding3.LinearLayoutBinding

/**
 * Holds the inflated binding so the adapter can reach the row's child views after creation.
 */
class BindingViewHolder(val binding: LinearLayoutBinding) : RecyclerView.ViewHolder(binding.root)
