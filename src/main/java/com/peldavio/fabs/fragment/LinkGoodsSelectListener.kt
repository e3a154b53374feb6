/*
 * Receives selection changes from LinkGoodsHolder for FabsLinkGoodsFragment. It replaces the
 * fragment's selectList, rebuilds selectedIds from it and posts the list on the
 * "link_goods_select_list" event channel.
 */
package com.peldavio.fabs.fragment

import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.fabs.holder.LinkGoodsHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class LinkGoodsSelectListener(val owner: FabsLinkGoodsFragment) : LinkGoodsHolder.LinkGoodsListener {
    override fun onGoodsLoaded(selectList: ArrayList<MyLinkGoods>) {
        owner.selectList = selectList
        // Rebuilds selectedIds from the current selection list.
        owner.selectedIds.clear()
        owner.selectList.forEach {
            owner.selectedIds.add(it.itemsId)
        }
        // The posted object is the same list the fragment now holds.
        LiveEventBus.get("link_goods_select_list", ArrayList::class.java).post(owner.selectList)
    }
}
