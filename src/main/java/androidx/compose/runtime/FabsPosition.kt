package androidx.compose.runtime

import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean

/**
 * Position helper of the fabs grids: where the row's item at index stands in the list of every
 * loaded item, so a tapped tile opens the fabs list at that item. -1 when it is not there.
 */
object FabsPosition {

    @JvmStatic
    fun indexInList(fabsBean: FabsBean, index: Int, designerList: List<DesignerItemInfo>?): Int =
        designerList?.indexOf(fabsBean.dataList[index]) ?: -1
}
