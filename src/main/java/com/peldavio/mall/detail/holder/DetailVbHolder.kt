/*
 * Holds a MarketingLabelBinding, with its root as the row's item view.
 */
package com.peldavio.mall.detail.holder

import androidx.recyclerview.widget.RecyclerView
import ui.binding.MarketingLabelBinding

class DetailVbHolder(val vb: MarketingLabelBinding) : RecyclerView.ViewHolder(vb.root)
