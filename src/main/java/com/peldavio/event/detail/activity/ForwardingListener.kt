/*
 * Serves as the keyboard, one-key-login auth, login-state and follow callback for several
 * unrelated hosts. It casts target according to which callback fires and, for auth and login
 * state, according to type as well. Hiding the keyboard restores the nickname field's idle look, a
 * failed auth starts the login flow, a follow change reports a tracking event, and a removed login
 * state either reports product service or reopens the size dialog. The caller must pair target
 * with a matching type, because every branch casts without checking.
 */
package com.peldavio.event.detail.activity

import android.view.Gravity
import android.view.View
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.user.FollowBean
import com.peldavio.event.R
import com.peldavio.featured.fragment.NewArrivalSeasonFragment
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.message.view.MessageItemView
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.view.follow.FollowButton
import account.login.OneKeyLoginHelper
import app.base.callback.KeyboardHeightWatcher
import track.TrackEventBuilder

class ForwardingListener(val target: Any, val type: Int) :
    KeyboardHeightWatcher.KeyboardListener, OneKeyLoginHelper.AuthListener, OneKeyLoginHelper.LoginStateListener, FollowButton.FollowListener {

    /**
     * Only the hide case acts. Clearing focus and switching to END gravity match the unfocused
     * look set by InviteChangeInfoFocusListener, and the e6e6e6 dashed line replaces the focused
     * 031c24 one.
     */
    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        val activity = target as InviteChangeInfoActivity
        if (!visible) {
            activity.viewBinding.nickNameInput.isCursorVisible = false
            activity.viewBinding.line2.setBackgroundResource(R.drawable.shape_imaginary_e6e6e6_line)
            activity.viewBinding.nameCountText.visibility = View.GONE
            activity.viewBinding.nickNameInput.clearFocus()
            activity.viewBinding.nickNameInput.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            activity.viewBinding.clearButton.visibility = View.GONE
        }
    }

    /**
     * A false result falls back to launching login and true does nothing. Type 1 launches from a
     * fragment's activity, type 4 from a view's host context (skipped when that is null), and any
     * other type, such as 2 or 3, from a message item view's context.
     */
    override fun onResult(result: Boolean) {
        when (type) {
            1 -> {
                if (!result) {
                    OneKeyLoginHelper.startLogin((target as NewArrivalSeasonFragment).activity)
                }
            }
            4 -> {
                val sizeSelectDialog = target as GoodsDetailSizeBottomView
                if (!result) {
                    sizeSelectDialog.hostContext?.let { OneKeyLoginHelper.startLogin(it) }
                }
            }
            else -> {
                val messageItemView = target as MessageItemView
                if (!result) {
                    OneKeyLoginHelper.startLogin(messageItemView.context)
                }
            }
        }
    }

    override fun onFollowChanged(
        isFollow: Int, page: String, par1: String, par2: String, fid: String, orderId: String
    ) {
        // The source type is 1 when the bean's labelType is 0 and 2 for any other label, so
        // labelType 3 reports 2. The follow state comes from the bean.
        val item = target as FollowBean
        TrackEventBuilder("")
            .setTargetUid(item.uid)
            .setUserId(LoginInfo.getInstance().uid)
            .setSourceType(if (item.labelType == 0) 1 else 2)
            .setFollowStatus(item.follow).report()
    }

    /**
     * Only isRemove true acts. Type 2 reports product service for the dialog's SPU, and any other
     * type reopens the goods size dialog with the flags true and false.
     */
    override fun onStateChanged(isRemove: Boolean) {
        when (type) {
            2 -> {
                val sizeSelectDialog = target as SizeSelectDialog
                if (isRemove) {
                    QiyuReportUtil.productService(sizeSelectDialog.context, sizeSelectDialog.mSpuInfo)
                }

            }
            else -> {
                val findSimilarView = target as GoodsDetailBottomView
                if (isRemove) {
                    findSimilarView.showSizeDialog(true, false)
                }
            }
        }
    }
}
