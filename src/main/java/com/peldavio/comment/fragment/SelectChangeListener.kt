/*
 * Receives selection changes from the goods list, replaces the fragment's selectList with the new
 * list and posts it on the same event-bus channel that footprint loading uses.
 */
package com.peldavio.comment.fragment

import com.peldavio.common.bean.mall.MallSpuInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import click.dispatch.GoodsViewHolder

class SelectChangeListener(fragment: MoreGoodsShareFragment) : GoodsViewHolder.GoodsItemClickListener {
    val fragment: MoreGoodsShareFragment = fragment

    override fun onSelectChanged(selectList: ArrayList<MallSpuInfo>) {
        fragment.selectList = selectList
        LiveEventBus.get("more_goods_share_select_list", ArrayList::class.java).post(selectList)
    }
}
