/*
 * Uses the root view of a SubjectVerticalGoodsItemBinding as the item view, without keeping the
 * binding as a property.
 */
package com.peldavio.designer.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding4.SubjectVerticalGoodsItemBinding

class DesignerTitleHolder(binding: SubjectVerticalGoodsItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)
