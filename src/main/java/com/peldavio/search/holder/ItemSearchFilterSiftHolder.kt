package com.peldavio.search.holder

import com.peldavio.search.R
import com.peldavio.search.adapter.ChoiceFilterAdapter
import com.peldavio.common.bean.search.ChoiceFilterVo
import app.binding5.CardBinding

/**
 * Activity-label filter row of the filter screen: at most nine options in a three-column grid until the
 * fold row is tapped.
 */
class ItemSearchFilterSiftHolder(val binding: CardBinding) :
    ItemSearchFilterGridHolder<ChoiceFilterVo, ChoiceFilterAdapter>(
        binding.root, binding.titleView, binding.thirdView, binding.subtitleView, binding.imageView,
        R.string.filter, ::ChoiceFilterAdapter, { adapter, list -> adapter.choiceList = list }
    )
