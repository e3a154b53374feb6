/*
 * Sets up the shared views of a designer feed item from a DesignerItemInfo and the logged-in user.
 * It resets the header, label, follow and send-time views, and shows the more button only for the
 * user's own items. It also fills the liked-by row and the review status label. The two final
 * overrides fix that part for every subclass, while bindHolder stays open and onItemBound is left
 * for subclasses to supply.
 */
package app.designer

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import app.goods.DesignerItemBinding
import com.peldavio.common.R
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.view.MultiClickListener
import app.display.DensityUtil
abstract class DesignerItemRenderer : DesignerItemAction() {


    override fun bindHolder(binding: DesignerItemBinding, info: DesignerItemInfo) {
        binding.llTitle.isVisible = false
        binding.designerLabelsText.isVisible = false
        binding.designerFollowBtn.isVisible = true
        binding.tvUserName.visibility = View.VISIBLE
        // The more button shows only when the item's uid matches the logged-in uid;
        // TextUtils.equals counts two nulls as equal, so a missing uid on both sides also shows
        // it.
        if (TextUtils.equals(LoginInfo.getInstance().uid, info.uid)) binding.ivMore.visibility = View.VISIBLE
        else binding.ivMore.visibility = View.GONE
        binding.designerMsgSendTime.visibility = View.GONE
    }

    @SuppressLint("")
    final override fun onItemLongClick(context: Context, binding: DesignerItemBinding, info: DesignerItemInfo, position: Int) {
        // The liked row hides when there is no designer uid, when the designer is the item's own
        // uid, or when contUidType is 1; otherwise it shows "@" followed by designerName.
        if (TextUtils.isEmpty(info.designerUid) || TextUtils.equals(info.designerUid, info.uid) || info.contUidType == 1) {
            binding.rlLikedView.visibility = View.GONE
        } else {
            binding.rlLikedView.visibility = View.VISIBLE
            binding.tvLikedUser.text = "@" + (info.designerName)
        }

        // The listener is attached in both branches, even while the row is hidden, and gets this
        // renderer, the item, its position and type 3.
        binding.rlLikedView.setOnClickListener(MultiClickListener(this, info, position, 3))
    }

    final override fun onCommentClick(context: Context, binding: DesignerItemBinding, info: DesignerItemInfo) {
        val statuText = binding.tvStatus
        // A contStatus of 0 or 1 shows the auditing text, 3 shows the audit-failed text, and any
        // other value hides the label.
        when (info.contStatus) {
            0, 1 -> {
                statuText.visibility = View.VISIBLE
                statuText.text = context.getString(R.string.auditing)
            }
            3 -> {
                statuText.visibility = View.VISIBLE
                statuText.text = context.getString(R.string.content_audit_fail)
            }
            else -> {
                statuText.visibility = View.GONE
            }
        }
        // An item counts as video when either videoSrc is non-empty or videoModel is set, so the
        // zero-padding, clickable case needs both to be absent.
        if (TextUtils.isEmpty(info.videoSrc) && info.videoModel == null) { // no video content
            statuText.setPadding(0, 0, 0, 0)
            statuText.isClickable = true
            statuText.setOnTouchListener(ConsumeTouchListener())
        } else {// video content
            // The 80 dp top padding is converted to pixels for the current screen density.
            statuText.setPadding(0, DensityUtil.dp2px(80.0f), 0, 0)
            statuText.isClickable = false
            statuText.setOnTouchListener(PassThroughTouchListener())
        }
    }

    abstract fun onItemBound(info: DesignerItemInfo, position: Int)
}
