/*
 * Wraps a VerticalEventBinding as a RecyclerView row holder with no behaviour.
 */
package com.peldavio.featured.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding5.VerticalEventBinding

class FeaturedSimpleHolder2(val binding: VerticalEventBinding) : RecyclerView.ViewHolder(binding.getRoot())
