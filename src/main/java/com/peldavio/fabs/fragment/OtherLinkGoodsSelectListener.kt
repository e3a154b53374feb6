/*
 * Receives selection changes for OtherLinkGoodsFragment. It replaces the fragment's selectList,
 * refills selectedIds from it and posts the list on the "other_link_goods_select_list" channel.
 */
package com.peldavio.fabs.fragment

import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.fabs.holder.LinkGoodsHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class OtherLinkGoodsSelectListener(val owner: OtherLinkGoodsFragment) : LinkGoodsHolder.LinkGoodsListener {
    override fun onGoodsLoaded(selectList: ArrayList<MyLinkGoods>) {
        owner.selectList = selectList
        // Rebuilds selectedIds from the current selection list.
        owner.selectedIds.clear()
        owner.selectList.forEach {
            owner.selectedIds.add(it.itemsId)
        }
        // Posts the same list instance that the fragment now holds.
        LiveEventBus.get("other_link_goods_select_list", ArrayList::class.java).post(owner.selectList)
    }
}
