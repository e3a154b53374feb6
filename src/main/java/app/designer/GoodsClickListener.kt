/*
 * Handles a tap on a related goods entry: reports the relation click through the owning action
 * with that goods' relation id, then opens its detail page with its rci.
 */
package app.designer

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.designer.RelationSpuInfo
import com.peldavio.view.fabs.adapter.MatchViewHolder
import app.route.MallRouter

class GoodsClickListener(val owner: DesignerItemAction, val info: DesignerItemInfo, private val position: Int):
    MatchViewHolder.OnItemClickListener  {

    override fun onItemClick(goods: RelationSpuInfo) {
        val relationId: String = goods.relationId
        owner.reportRelationClick(info, position , relationId)
        MallRouter.openGoodsDetail(goods.relationId, goods.rci)
    }

}
