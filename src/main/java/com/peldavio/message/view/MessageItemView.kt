/*
 * Shows one row of the message list, with avatar, name, message line, content line and unread
 * badge. setData takes a row type and a MsgInfo, picks the matching section of MsgInfo and fills
 * the bound views from it. It also keeps type and info in msgType and msgInfo for later use.
 * Clicks on the row layout go to a DispatchClickListener built with this view. The companion's
 * setUnreadBadge turns a count into badge text or hides the badge.
 */
package com.peldavio.message.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldavio.comment.activity.DispatchClickListener
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.msg.MsgInfo
import com.peldavio.message.R
import app.common.image.GlideLoader
import message.binding.MessageListItemBinding

class MessageItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this view and needs no
     * addView.
     */
    val binding = MessageListItemBinding.inflate(LayoutInflater.from(mContext), this, true)

    /**
     * Holds the type last passed to setData; it is 0, the same as DEFAULT_TYPE, until setData
     * runs.
     */
    var msgType = 0
    var msgInfo: MsgInfo? = null
    /**
     * Read only by type 1: when the user is logged in and this is non-empty, tvMessage is not
     * overwritten with the initial stylist text.
     */
    var stylistName : String?= null
    var stylistMsg : String?= null

    init {
        binding.itemLayout.setOnClickListener(DispatchClickListener(this, 16))
    }

    fun setData(type: Int,msgInfo: MsgInfo) {
        msgType = type
        this.msgInfo = msgInfo

        // A type outside 1 to 6 matches no branch, so only msgType and msgInfo change and the
        // views keep their earlier content.
        when(type) {
            1 -> {
                val avatar = msgInfo.stylistAvatar
                GlideLoader.loadAvatar(mContext, binding.ivAvatar, avatar)
                binding.tvName.setText(R.string.exclusive_stylist)
                stylistMsg = msgInfo.stylistMsgInit
                if (!LoginInfo.getInstance().isLogin || TextUtils.isEmpty(stylistName)) {
                    binding.tvMessage.text = stylistMsg
                }
            }
            2 -> {
                // Positional destructuring: component2 is the message line, component4 the name
                // and component7 the content line; types 3 and 4 use the same positions.
                val (_, text, _, title, _, _, abstract) = msgInfo.msgSysVo
                val avatar = msgInfo.sysAvatar
                GlideLoader.loadAvatar(mContext, binding.ivAvatar, avatar)
                binding.tvName.text = title
                binding.tvMessage.text = text
                binding.tvContent.text = abstract

                setUnreadBadge(binding.tvCount, msgInfo.sysMsgUnreadCount)
            }
            3 -> {
                val (_, text, _, title, _, _, abstract) = msgInfo.msgTransportVo
                val avatar = msgInfo.transportAvatar
                GlideLoader.loadAvatar(mContext, binding.ivAvatar, avatar)
                binding.tvName.text = title
                binding.tvMessage.text = text
                binding.tvContent.text = abstract

                setUnreadBadge(binding.tvCount, msgInfo.transportMsgUnreadCount)
            }
            4 -> {
                val (_, text, _, title, _, _, abstract) = msgInfo.msgActionVo
                val avatar = msgInfo.actionAvatar
                GlideLoader.loadAvatar(mContext, binding.ivAvatar, avatar)
                binding.tvName.text = title
                binding.tvMessage.text = text
                binding.tvContent.text = abstract

                setUnreadBadge(binding.tvCount, msgInfo.actionMsgUnreadCount)
            }
            5 -> {
                // The feedback section uses different positions: component4 for the name,
                // component16 for the message line and component7 for the content.
                val (_, _, _, avatarTitle, _, _, content, _, _, _, _, _, _, _, _, title) = msgInfo.msgFeedbackVo
                val avatar = msgInfo.feedbackAvatar
                GlideLoader.loadAvatar(mContext, binding.ivAvatar, avatar)
                binding.tvName.text = avatarTitle
                binding.tvMessage.text = title
                binding.tvContent.text = content

                setUnreadBadge(binding.tvCount, msgInfo.feedbackUnread)
            }
            6 -> {
                // The guide card may be null; the safe calls then pass a null avatar and null
                // texts to the views.
                val wechatGuideCard = msgInfo.enterpriseWechatGuideCard
                val avatar = wechatGuideCard?.avatar
                GlideLoader.loadAvatar(mContext, binding.ivAvatar, avatar)
                binding.tvName.text = wechatGuideCard?.title
                binding.tvMessage.text = wechatGuideCard?.content
                binding.tvContent.text = ""
                // This row type has no unread count, so the badge is always hidden.
                binding.tvCount.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * A count of zero or less hides the badge, 5 shows "5", 999 shows "999" and 1200 is capped
         * to "999+".
         */
        fun setUnreadBadge(view: TextView, numStr: Int) {
            if (numStr > 0) {
                view.visibility = VISIBLE
                if (numStr > 999) {
                    view.text = "999+"
                }else{
                    view.text = numStr.toString()
                }
            }else{
                view.visibility = GONE
            }
        }
    }
}
