/*
 * On a tap that passes the fast-click guard, reports it through owner.reportCollectClick and then
 * opens the talk list for the given TalkData's talkId.
 */
package app.designer

import android.view.View
import app.route.FabsRouter
import app.util2.FastClickUtil
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.TalkData

class TalkClickListener(
    private val owner: DesignerItemAction,
    private val info: DesignerItemInfo,
    private val position: Int,
    private val talk: TalkData,
) : View.OnClickListener{

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick(v)) return
        owner.reportCollectClick(info, position)
        FabsRouter.openTalkList(talk.talkId, "")
    }
}
