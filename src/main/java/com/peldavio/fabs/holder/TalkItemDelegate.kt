/*
 * Customizes a designer-item list renderer for items shown inside one talk. Exposures, clicks,
 * likes, unlikes, relation clicks, avatar clicks and allowed shares each upload a tracking event
 * tagged with the talkId given at construction, and item clicks set up the follow button. Most
 * events use a fixed source type 1, while exposure and avatar clicks pass the inherited
 * sourceType. Follow changes are reported through a FollowTrackListener that reads talkId back
 * from this delegate.
 */
package com.peldavio.fabs.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.goods.DesignerItemBinding
import app.designer.DesignerItemRenderer
import app.route.UserRouter
import com.blankj.utilcode.util.StringUtils
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerHelperCallbacks
import com.peldavio.view.like.LikeButton
import androidx.compose.foundation.layout.EventCollectSwitch
import app.click2.ToastUtils2
import app.tracker.TrackerEvent
import com.peldavio.view.R
import track.TrackEventBuilder

/**
 * talkId is public because FollowTrackListener reads it through its owner reference; an empty
 * value makes collect events go out without tracker data.
 */
class TalkItemDelegate(val talkId: String) : DesignerItemRenderer() {

        /**
         * exposureOf is passed through unchanged, and this event uses the inherited sourceType
         * rather than the fixed 1.
         */
        override fun reportContentShow(itemInfo: DesignerItemInfo, position: Int, exposureOf: Int) {
        TrackEventBuilder("140307")
            .talkUid(itemInfo.uid)
            .talkRelationId(
                if (itemInfo.relationSpuList != null && itemInfo.relationSpuList.isNotEmpty()) {
                    itemInfo.relationSpuList[0].relationId
                } else {
                    itemInfo.relationId
                }
            )
            .talkContId(itemInfo.contId)
            .talkPosition(position)
            .sourceType(sourceType)
            .exposureOf(exposureOf)
            .followTalkId(talkId)
            .upload()
    }

    override fun reportContentClick(itemInfo: DesignerItemInfo, position: Int) {
        TrackEventBuilder("140305")
            .talkContId(itemInfo.contId)
            .talkUid(itemInfo.uid)
            .talkRelationId(
                if (itemInfo.relationSpuList != null && itemInfo.relationSpuList.isNotEmpty()) {
                    itemInfo.relationSpuList[0].relationId
                } else {
                    itemInfo.relationId
                }
            )
            .talkPosition(position)
            .followTalkId(talkId)
            .sourceType(1)
            .upload()
    }

    /**
     * Each call returns a new listener that captures itemInfo and position. Both callbacks send
     * the same event and differ only in status: 1 when a like starts, 0 when an unlike starts.
     */
    override fun createLikeListener(itemInfo: DesignerItemInfo, position: Int): LikeButton.LikeListener {
        return object : LikeButton.LikeListener{
            override fun onLikeStart() {
                TrackEventBuilder("140306")
                    .status(1)
                    .talkContId(itemInfo.contId)
                    .talkUid(itemInfo.uid)
                    .talkRelationId(
                        if (itemInfo.relationSpuList != null && itemInfo.relationSpuList.isNotEmpty()) {
                            itemInfo.relationSpuList[0].relationId
                        } else {
                            itemInfo.relationId
                        }
                    )
                    .talkPosition(position)
                    .followTalkId(talkId)
                    .sourceType(1)
                    .upload()
            }

            override fun onUnlikeStart() {
                TrackEventBuilder("140306")
                    .status(0)
                    .talkContId(itemInfo.contId)
                    .talkUid(itemInfo.uid)
                    .talkRelationId(
                        if (itemInfo.relationSpuList != null && itemInfo.relationSpuList.isNotEmpty()) {
                            itemInfo.relationSpuList[0].relationId
                        } else {
                            itemInfo.relationId
                        }
                    )
                    .talkPosition(position)
                    .followTalkId(talkId)
                    .sourceType(1)
                    .upload()
            }
        }
    }

    /**
     * Sends the relationId the caller passes instead of deriving one from relationSpuList.
     */
    override fun reportRelationClick(itemInfo: DesignerItemInfo, position: Int, relationId: String) {
        TrackEventBuilder("140304")
            .talkContId(itemInfo.contId)
            .talkUid(itemInfo.uid)
            .talkRelationId(relationId)
            .talkPosition(position)
            .followTalkId(talkId)
            .sourceType(1)
            .upload()
    }

    /**
     * Sets up the item's follow button; the uid it uses is targetUid when that is non-empty,
     * otherwise the item's uid.
     */
    override fun onItemClick(context: Context, item: DesignerItemBinding, itemInfo: DesignerItemInfo, position: Int) {
        // 得到数据的 uid（优先使用 targetUid 字段）
        val uid = if (!TextUtils.isEmpty(itemInfo.targetUid)) {
            itemInfo.targetUid
        } else {
            itemInfo.uid
        }

        // targetName goes with targetUid; without a targetUid, brandName is used.
        val designerName = if (!TextUtils.isEmpty(itemInfo.targetUid)) {
            itemInfo.targetName
        } else {
            itemInfo.brandName
        }

        item.designerFollowBtn.apply {
            this.uid = uid

            updateState(itemInfo.isFollow, itemInfo.isFollowed)
            this.itemInfo = itemInfo
            this.needLogin = true

            this.designerName = if (itemInfo.relationSpuList != null && itemInfo.relationSpuList.isNotEmpty()) {
                itemInfo.relationSpuList[0].relationId
            } else {
                itemInfo.relationId
            }

            // A new listener is made on every call, capturing this delegate for talkId and the
            // current position.
            listener = FollowTrackListener(this@TalkItemDelegate, position)

            // The button is hidden but keeps its layout space (INVISIBLE, not GONE) when the
            // chosen uid belongs to the current user, so users are not offered their own follow
            // button.
            if (!TextUtils.isEmpty(itemInfo.targetUid)) {
                if (DesignerHelperCallbacks.isCurrentUser(itemInfo.targetUid)) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            } else {
                if (DesignerHelperCallbacks.isCurrentUser(itemInfo.uid)) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.VISIBLE
                }
            }

            contId = itemInfo.contId
            // The talk the follow comes from.
            followText = talkId
        }
    }

    /**
     * Hides the auth mark and loads imgUrl as the avatar image.
     */
    override fun updateLikeState(binding: DesignerItemBinding, imgUrl: String?, placeholderResId: Int?) {
        binding.designerAvatarImg.apply {
            setAuthMarkVisible(false)
            loadAvatar(imgUrl)
        }

    }

    override fun reportCollectClick(itemInfo: DesignerItemInfo, position: Int) {
        // An empty talkId builds no tracker data, so the event carries null; otherwise fresh
        // tracker data gets the talkId.
        val data: FBTrackerData? = if (talkId.isEmpty()) {
            null
        } else {
            TrackerDataManager.createTrackerData().also {
                if (!TextUtils.isEmpty(talkId)) {
                    it.talkId = talkId
                }
            }
        }

        // 仅在开关为 1 时上报
        if (EventCollectSwitch.state == 1) {
            val event = TrackerEvent("140308")
            event.data = data
            event.send(2)
        }
    }

    /**
     * Does not call the superclass handler. It uploads the event first and then opens the user
     * page for info.uid, never targetUid.
     */
    override fun onAvatarClick(context: Context, info: DesignerItemInfo, position: Int) {
        TrackEventBuilder("140302")
            .talkContId(info.contId)
            .talkUid(info.uid)
            .talkRelationId(
                if (info.relationSpuList != null && info.relationSpuList.isNotEmpty()) {
                    info.relationSpuList[0].relationId
                } else {
                    info.relationId
                }
            )
            .talkPosition(position)
            .sourceType(sourceType)
            .followTalkId(talkId)
            .upload()

        UserRouter.openUserPage(info.uid, 0)
    }

    override fun onShareClick(context: Context, item: DesignerItemInfo, position: Int) {
        // 这些状态下不可分享，仅提示
        if (item.contStatus == 0 || item.contStatus == 1 || item.contStatus == 3) {
            ToastUtils2.show(context, StringUtils.getString(R.string.operate_when_audit_ok))
        } else {
            TrackEventBuilder("140309")
                .talkContId(item.contId)
                .talkUid(item.uid)
                .talkRelationId(
                    if (item.relationSpuList != null && item.relationSpuList.isNotEmpty()) {
                        item.relationSpuList[0].relationId
                    } else {
                        item.relationId
                    }
                )
                .talkPosition(position)
                .sourceType(1)
                .followTalkId(talkId)
                .upload()


            ShareUtils.share(context, item.shareModel)
        }
    }

    /**
     * Binding an item needs no extra work in this renderer.
     */
    override fun onItemBound(itemInfo: DesignerItemInfo, position: Int) {
    }
}
