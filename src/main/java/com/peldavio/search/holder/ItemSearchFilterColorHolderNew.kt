package com.peldavio.search.holder

import com.peldavio.search.R
import com.peldavio.search.adapter.FilterColorChildAdapter
import com.peldavio.common.bean.search.SpuFilterColorVo
import app.binding5.CardBinding

/**
 * Colour filter row of the filter screen: at most nine options in a three-column grid until the
 * fold row is tapped.
 */
class ItemSearchFilterColorHolderNew(val binding: CardBinding) :
    ItemSearchFilterGridHolder<SpuFilterColorVo, FilterColorChildAdapter>(
        binding.root, binding.titleView, binding.thirdView, binding.subtitleView, binding.imageView,
        R.string.color, ::FilterColorChildAdapter, { adapter, list -> adapter.colorList = list }
    )
