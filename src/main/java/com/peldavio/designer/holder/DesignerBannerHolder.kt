/*
 * Keeps a SingleTextBinding and uses its root view as the recycler item view.
 */
package com.peldavio.designer.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.SingleTextBinding

class DesignerBannerHolder(val binding: SingleTextBinding) :
    RecyclerView.ViewHolder(binding.rootView)
