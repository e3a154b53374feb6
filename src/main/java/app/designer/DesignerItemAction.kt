/*
 * Holds the shared tracking, sharing and navigation behaviour for designer content cards, leaving
 * view binding and click handling to subclasses through the abstract methods. Each report method
 * builds a TrackEventBuilder, fills it from the DesignerItemInfo and the mutable fields, and calls
 * track(). The event chosen depends on sourceType for click, exposure, relation and like reports,
 * and on designerType for share and collect reports. Those fields are read at call time, so
 * callers must set them before a card reports anything. Helpers such as DeleteConfirmListener and
 * GoodsClickListener call back into an instance passed to them as owner.
 */
package app.designer

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.share.ShareUtils
import com.peldavio.view.R
import com.peldavio.view.like.LikeButton
import app.goods.DesignerItemBinding
import app.route.DesignerRouter
import app.route.UserRouter
import track.TrackEventBuilder
import app.click2.ToastUtils2

/**
 * @Description: 内容卡片(美搭)的行为处理
 *
 */
abstract class DesignerItemAction {

    /**
     * Picks the branch in the click, exposure, relation and like reports, and is also sent as a
     * field in the fallback events of every report, share and collect included.
     */
    var sourceType = 0
    /**
     * Picks the branch only in onShareClick and reportCollectClick, so a card whose designerType
     * differs from its sourceType can use different event families for sharing and collecting than
     * for clicks.
     */
    var designerType = 0
    /**
     * Sent with every event of the 6 branches; in reportCollectClick a value of 0 also switches
     * the reported uid to the logged-in user.
     */
    var pageType = 0
    /**
     * Checked with TextUtils.isEmpty, so null or the default empty value means no override and the
     * item's own talk id is reported; a value such as "t9" replaces it.
     */
    var customTalkId: String? = ""
    /**
     * Sent as the custom talk id, and only by the branches for value 100.
     */
    var fromPage: String? = null

    /**
     * Subclasses supply binding plus the item, long-press, comment and like-state handlers; this
     * class provides only the default reporting, sharing and navigation.
     */
    abstract fun bindHolder(binding: DesignerItemBinding, holder: DesignerItemInfo)

    abstract fun onItemClick(context: Context, binding: DesignerItemBinding, holder: DesignerItemInfo, position: Int)


    abstract fun onItemLongClick(context: Context, binding: DesignerItemBinding, holder: DesignerItemInfo, position: Int)


    abstract fun onCommentClick(context: Context, binding: DesignerItemBinding, holder: DesignerItemInfo)

    abstract fun updateLikeState(binding: DesignerItemBinding, likeState: String?, likeCount: Int?)

    open fun reportContentClick(holder: DesignerItemInfo, position: Int) {
        when(sourceType) {
            100 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("120405")
                builder.setCustomTalkId(fromPage)
                builder.setContId(holder.contId)
                builder.setUid(holder.uid)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                // The relation id comes from the first related goods when the list has entries, so
                // a list of two goods reports the first one's id; a null or empty list falls back
                // to holder.relationId. Every report below repeats this rule except
                // reportRelationClick.
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(position)
                builder.track()
            }

            6 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("170106")
                builder.setUid(holder.uid)
                builder.setContId(holder.contId)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                builder.setPosition(position)
                builder.setPageType(pageType)
                builder.track()
            }

            else -> {
                // Every sourceType other than 100 and 6 lands here, and its value is sent as a
                // field.
                val builder: TrackEventBuilder = TrackEventBuilder("140305")
                builder.setSourceType(sourceType)
                builder.setContId(holder.contId)
                builder.setUid(holder.uid)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(position)
                // Across all methods here, only the fallback branches consult customTalkId; the
                // 100 and 6 branches always report the talk id from getTalkContVo.
                val talkId = if (TextUtils.isEmpty(customTalkId)) holder.getTalkContVo()?.talkId else customTalkId
                builder.setTalkId(talkId)
                builder.track()
            }
        }
    }

    /**
     * The type argument is forwarded as the event index; DeleteConfirmListener passes 1 when its
     * option dialog is cancelled.
     */
    open fun reportContentShow(holder: DesignerItemInfo, pos: Int, type: Int) {
        when(sourceType) {
            // 此来源不上报曝光
            100 -> {}

            6 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("170108")
                builder.setUid(holder.uid)
                builder.setContId(holder.contId)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(pos)
                builder.setIndex(type)
                builder.setPageType(pageType)
                builder.track()
            }

            else -> {
                val builder: TrackEventBuilder = TrackEventBuilder("140307")
                builder.setUid(holder.uid)
                builder.setRelationId(holder.relationId)
                builder.setContId(holder.contId)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(pos)
                builder.setIndex(type)
                builder.setSourceType(sourceType)
                val talkId = if (TextUtils.isEmpty(customTalkId)) holder.getTalkContVo()?.talkId else customTalkId
                builder.setTalkId(talkId)
                builder.track()
            }
        }
    }

    /**
     * 分享
     */
    open fun onShareClick(
        context: Context,
        holder: DesignerItemInfo,
        position: Int
    ) {
        // 这些状态下不可分享，给出提示
        if (holder.contStatus == 0 || holder.contStatus == 1 || holder.contStatus == 3) {
            ToastUtils2.show(context, StringUtils.getString(R.string.operate_when_audit_ok))
            // Returning here skips both the share event and ShareUtils.share, so content with
            // status 0, 1 or 3 produces only the toast.
            return
        }
        // Branches on designerType rather than sourceType. The event is tracked before sharing
        // starts, so it is recorded whatever the share then does.
        when(designerType) {
            100 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("120408")
                builder.setCustomTalkId(fromPage)
                builder.setContId(holder.contId)
                builder.setUid(holder.uid)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(position)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                builder.track()
            }

            6 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("170114")
                builder.setContId(holder.contId)
                builder.setUid(holder.uid)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(position)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                builder.setPageType(pageType)
                builder.track()
            }

            else -> {
                val builder: TrackEventBuilder = TrackEventBuilder("140309")
                builder.setSourceType(sourceType)
                builder.setContId(holder.contId)
                builder.setUid(holder.uid)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(position)
                val talkId = if (TextUtils.isEmpty(customTalkId)) holder.getTalkContVo()?.talkId else customTalkId
                builder.setTalkId(talkId)
                builder.track()
            }
        }
        // Reached only for content statuses other than 0, 1 and 3.
        ShareUtils.share(context, holder.shareModel)
    }

    /**
     * Only sends a collect event and changes no state on the item.
     */
    open fun reportCollectClick(holder: DesignerItemInfo, pos: Int) {
        when(designerType) {
            100 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("120409")
                builder.setContId(holder.contId)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setUid(holder.uid)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                builder.setCustomTalkId(fromPage)
                builder.setPosition(pos)
                builder.track()
            }

            6 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("170113")
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                // With pageType 0 the event carries the logged-in user's uid from LoginInfo rather
                // than the card author's; any other pageType reports holder.uid.
                builder.setUid(if (pageType == 0) LoginInfo.getInstance().uid else holder.uid)
                builder.setContId(holder.contId)
                builder.setPageType(pageType)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setPosition(pos)
                builder.track()

            }

            else -> {
                val builder: TrackEventBuilder = TrackEventBuilder("140308")
                builder.setUid(holder.uid)
                builder.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                builder.setContId(holder.contId)
                builder.setPosition(pos)
                val talkId = if (TextUtils.isEmpty(customTalkId)) holder.getTalkContVo()?.talkId else customTalkId
                builder.setTalkId(talkId)
                builder.setSourceType(sourceType)
                builder.track()
            }
        }
    }

    /**
     * 头像的点击事件跳转
     */
    open fun onAvatarClick(
        context: Context,
        info: DesignerItemInfo,
        position: Int
    ) {
        // contUidType 0 opens the user page for the author uid; any other value goes through
        // jumpToUserPage with source 2, which prefers targetUid.
        if (info.contUidType == 0) {
            UserRouter.openUserPage(info.uid, 0)
            return
        }
        jumpToUserPage(info, 2)
    }

    /**
     * Unlike the other reports, the relation id is the spuId argument rather than derived from
     * relationSpuList, so the goods actually tapped is recorded, as GoodsClickListener does.
     */
    open fun reportRelationClick(holder: DesignerItemInfo, position: Int, spuId: String) {
        when(sourceType) {
            100 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("120406")
                builder.setCustomTalkId(fromPage)
                builder.setContId(holder.contId)
                builder.setUid(holder.uid)
                builder.setRelationId(spuId)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                builder.setPosition(position)
                builder.track()
            }

            6 -> {
                val builder: TrackEventBuilder = TrackEventBuilder("170105")
                builder.setUid(holder.uid)
                builder.setContId(holder.contId)
                builder.setRelationId(spuId)
                builder.setPageType(pageType)
                builder.setTalkId(holder.getTalkContVo()?.talkId)
                builder.setPosition(position)
                builder.track()
            }

            else -> {
                val builder: TrackEventBuilder = TrackEventBuilder("140304")
                builder.setContId(holder.contId)
                builder.setUid(holder.uid)
                builder.setRelationId(spuId)
                builder.setPosition(position)
                val talkId = if (TextUtils.isEmpty(customTalkId)) holder.getTalkContVo()?.talkId else customTalkId
                builder.setTalkId(talkId)
                builder.setSourceType(sourceType)
                builder.track()
            }
        }

    }

    open fun createLikeListener(
        holder: DesignerItemInfo,
        position: Int
    ): LikeButton.LikeListener {
        // The listener captures holder and position at creation but reads sourceType, pageType,
        // customTalkId and fromPage only when a like or unlike starts, so later changes to those
        // fields affect its events.
        return object : LikeButton.LikeListener {
            /**
             * Like and unlike use one event id per branch and differ only in likeStatus, 1 here
             * and 0 in onUnlikeStart; only tracking happens, the like itself is left to
             * LikeButton's caller.
             */
            override fun onLikeStart() {
                when(sourceType) {
                    100 -> {
                        val builderLikeControl: TrackEventBuilder =
                            TrackEventBuilder("120404")
                        builderLikeControl.setLikeStatus(1)
                        builderLikeControl.setContId(holder.contId)
                        builderLikeControl.setUid(holder.uid)
                        builderLikeControl.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                        builderLikeControl.setPosition(position)
                        builderLikeControl.setTalkId(holder.getTalkContVo()?.talkId)
                        builderLikeControl.setCustomTalkId(fromPage)
                        builderLikeControl.track()
                    }

                    6 -> {
                        val builderLikeControl: TrackEventBuilder =
                            TrackEventBuilder("170107")
                        builderLikeControl.setLikeStatus(1)
                        builderLikeControl.setContId(holder.contId)
                        builderLikeControl.setUid(holder.uid)
                        builderLikeControl.setTalkId(holder.getTalkContVo()?.talkId)
                        builderLikeControl.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                        builderLikeControl.setPosition(position)
                        builderLikeControl.setTalkId(holder.getTalkContVo()?.talkId)
                        builderLikeControl.setPageType(pageType)
                        builderLikeControl.track()
                    }

                    else -> {
                        val builderLikeControl: TrackEventBuilder =
                            TrackEventBuilder("140306")
                        builderLikeControl.setLikeStatus(1)
                        builderLikeControl.setSourceType(sourceType)
                        builderLikeControl.setContId(holder.contId)
                        builderLikeControl.setUid(holder.uid)
                        builderLikeControl.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                        builderLikeControl.setPosition(position)
                        val talkId = if (TextUtils.isEmpty(customTalkId)) holder.getTalkContVo()?.talkId else customTalkId
                        builderLikeControl.setTalkId(talkId)
                        builderLikeControl.track()
                    }
                }

            }

            override fun onUnlikeStart() {
                when(sourceType) {
                    100 -> {
                        val builderCancelLikeControl: TrackEventBuilder =
                            TrackEventBuilder("120404")
                        builderCancelLikeControl.setLikeStatus(0)
                        builderCancelLikeControl.setContId(holder.contId)
                        builderCancelLikeControl.setUid(holder.uid)
                        builderCancelLikeControl.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                        builderCancelLikeControl.setPosition(position)
                        builderCancelLikeControl.setTalkId(holder.getTalkContVo()?.talkId)
                        builderCancelLikeControl.setCustomTalkId(fromPage)
                        builderCancelLikeControl.track()
                    }

                    6 -> {
                        run {
                            val builderCancelLikeControl: TrackEventBuilder =
                                TrackEventBuilder("170107")
                            builderCancelLikeControl.setLikeStatus(0)
                            builderCancelLikeControl.setContId(holder.contId)
                            builderCancelLikeControl.setUid(holder.uid)
                            builderCancelLikeControl.setTalkId(holder.getTalkContVo()?.talkId)
                            builderCancelLikeControl.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                            builderCancelLikeControl.setPosition(position)
                            builderCancelLikeControl.setTalkId(holder.getTalkContVo()?.talkId)
                            builderCancelLikeControl.setPageType(pageType)
                            builderCancelLikeControl.track()
                        }
                    }

                    else -> {
                        val builderCancelLikeControl: TrackEventBuilder =
                            TrackEventBuilder("140306")
                        builderCancelLikeControl.setLikeStatus(0)
                        builderCancelLikeControl.setSourceType(sourceType)
                        builderCancelLikeControl.setContId(holder.contId)
                        builderCancelLikeControl.setUid(holder.uid)
                        builderCancelLikeControl.setRelationId(if (!holder.relationSpuList.isNullOrEmpty()) holder.relationSpuList[0].relationId else holder.relationId)
                        builderCancelLikeControl.setPosition(position)
                        val talkId = if (TextUtils.isEmpty(customTalkId)) holder.getTalkContVo()?.talkId else customTalkId
                        builderCancelLikeControl.setTalkId(talkId)
                        builderCancelLikeControl.track()
                    }
                }

            }
        }
    }

    /**
     * Empty by default, so subclasses override it only when a card needs extra binding.
     */
    open fun bindItem(holder: DesignerItemInfo, binding: DesignerItemBinding) {}

    companion object {
        @JvmStatic
        fun jumpToUserPage(info: DesignerItemInfo, sourceType: Int) {
            val uid = if (TextUtils.isEmpty(info.targetUid)) {
                info.uid
            } else {
                info.targetUid
            }
            DesignerRouter.openDesigner(sourceType, uid)
        }
    }
}
