package click.dispatch

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.view.GoodsStatusSwitchButton

/**
 * Tapping a goods row toggles it in and out of [selectList]: its status becomes selected (2) or
 * unselected (1), the row's switch shows it, and [listener] gets the new selection.
 */
class GoodsItemClickHandler(
    val goodsInfo: MallSpuInfo,
    val holder: GoodsViewHolder,
    val position: Int,
    val selectList: ArrayList<MallSpuInfo>,
    val listener: GoodsViewHolder.GoodsItemClickListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return
        if (goodsInfo.status == GoodsStatusSwitchButton.STATUS_SELECTED) {
            goodsInfo.status = GoodsStatusSwitchButton.STATUS_UNSELECTED
            selectList.remove(goodsInfo)
        } else {
            goodsInfo.status = GoodsStatusSwitchButton.STATUS_SELECTED
            if (!selectList.contains(goodsInfo)) {
                selectList.add(goodsInfo)
            }
        }
        holder.binding.goodsStatusSwBtn.setStatus(goodsInfo.status)
        listener.onSelectChanged(selectList)
    }
}
