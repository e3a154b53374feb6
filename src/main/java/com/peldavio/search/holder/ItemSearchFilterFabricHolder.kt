package com.peldavio.search.holder

import com.peldavio.search.R
import com.peldavio.search.adapter.FabricChildAdapter
import com.peldavio.common.bean.search.MaterialFilterVo
import app.binding5.CardBinding

/**
 * Fabric filter row of the filter screen: at most nine options in a three-column grid until the
 * fold row is tapped.
 */
class ItemSearchFilterFabricHolder(val binding: CardBinding) :
    ItemSearchFilterGridHolder<MaterialFilterVo, FabricChildAdapter>(
        binding.root, binding.titleView, binding.thirdView, binding.subtitleView, binding.imageView,
        R.string.material, ::FabricChildAdapter, { adapter, list -> adapter.items = list }
    )
