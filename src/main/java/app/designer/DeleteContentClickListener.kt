/*
 * Handles the delete control on a designer item. After the fast-click and network checks, it
 * reports the tap according to the owner's sourceType, then opens a SelectDialog with a single
 * delete entry whose choice goes to DeleteConfirmListener. The delete itself is not started here;
 * that listener receives the position, context, adapter, item and owner to act on.
 */
package app.designer

import android.content.Context
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.ClickEventSender
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.dialog.SelectDialog
import com.peldavio.video.adapter.AbsNotifyVideoAdapter
import com.peldavio.view.R

/**
 * 删除动态点击事件
 */
class DeleteContentClickListener(
    private val owner: DesignerItemAction,
    private val info: DesignerItemInfo,
    private val position: Int,
    private val talkId: String?,
    private val context: Context,
    private val adapter: AbsNotifyVideoAdapter<*>?,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A repeated tap or a missing network returns before any event or dialog, so a blocked tap
        // is never reported.
        if (FastClickUtil.isFastClick(view) || !NetworkChecker.checkNetwork()) return

        // Source type 100 reports nothing. Type 6 passes the event to ClickEventSender.sendWithType with the page type
        // instead of sending it. Every other type sends it with the source type.
        when (owner.sourceType) {
            100 -> {}

            6 -> {
                TrackHelper.startEvent(
                    "170108",
                    "eventId",
                    "170108"
                ).apply {
                    // The relation id is the first relationSpuList entry's id when the list is
                    // non-empty, otherwise info.relationId.
                    setRelationId(if (info.relationSpuList.isNullOrEmpty()) info.relationId else info.relationSpuList[0].relationId)
                    setContId(info.contId)
                    setUid(info.uid)
                    setPosition(this@DeleteContentClickListener.position)
                    setTalkId(info.talkContVo?.talkId)
                }.also {
                    ClickEventSender.sendWithType(owner.pageType, it)
                }
            }

            else -> {
                TrackHelper.startEvent(
                    "140307",
                    "eventId",
                    "140307"
                ).apply{
                    setUid(info.uid)
                    setRelationId(if (info.relationSpuList.isNullOrEmpty()) info.relationId else info.relationSpuList[0].relationId)
                    setContId(info.contId)
                    setRelationId(if (info.relationSpuList.isNullOrEmpty()) info.relationId else info.relationSpuList[0].relationId)
                    setPosition(this@DeleteContentClickListener.position)
                    setSourceType(owner.sourceType)
                    // The talkId passed to the constructor wins when non-empty; a null or empty
                    // one falls back to the item's talk id.
                    setTalkId(
                        if (TextUtils.isEmpty(this@DeleteContentClickListener.talkId)) info.talkContVo?.talkId
                        else this@DeleteContentClickListener.talkId
                    )
                }.also {
                    it.send()
                }
            }
        }

        // The dialog opens for every source type, including 100, which reports nothing. The
        // adapter may be null and is passed on as it is.
        SelectDialog(context).apply {
            setItems(StringUtils.getString(R.string.common_delete))
            listener =
                DeleteConfirmListener(
                    this@DeleteContentClickListener.position,
                    context,
                    this@DeleteContentClickListener.adapter,
                    info,
                    owner
                )
        }.show()
    }
}
