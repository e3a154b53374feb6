package com.peldavio.search.holder

import com.peldavio.search.R
import com.peldavio.search.adapter.SecondCategoryAdapter3
import com.peldavio.common.bean.search.SecondCategoryVo
import message.binding.MessageListItemBinding

/**
 * Category filter row of the filter screen: at most nine options in a three-column grid until the
 * fold row is tapped.
 */
class ItemSearchFilterTypeHolderNew(val binding: MessageListItemBinding) :
    ItemSearchFilterGridHolder<SecondCategoryVo, SecondCategoryAdapter3>(
        binding.root, binding.time, binding.name, binding.count, binding.content,
        R.string.category, ::SecondCategoryAdapter3, { adapter, list -> adapter.categories = list }
    )
