/*
 * Takes a loaded list of selected goods and stores it on the fragment. It then rebuilds the
 * fragment's spu id collection from that list in list order and posts the same list on the event
 * bus.
 */
package com.peldavio.fabs.fragment

import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.fabs.holder.LinkGoodsHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 已选商品
 */
class GoodsSelectListener(val fragment: DianPlusLinkGoodsFragment) : LinkGoodsHolder.LinkGoodsListener {

    override fun onGoodsLoaded(selectList: ArrayList<MyLinkGoods>) {
        fragment.selectList = selectList
        fragment.selectedSpuIds.clear()
        for (g in selectList) {
            fragment.selectedSpuIds.add(g.spuId)
        }
        val liveEventBus = LiveEventBus.get("dian_plus_link_goods_select_list", ArrayList::class.java)
        liveEventBus.post(selectList)
    }

}
