/*
 * One callback object serves several screens. target holds the object to act on, and inside each
 * interface method type decides which class target is cast to and what runs. onDateChanged always
 * treats target as a NewArrivalHistoryFragment, and transform always treats it as a String,
 * whatever type is. onResult opens a login screen when the result is a failure, while
 * onStateChanged starts a report or a like toggle on success. A type that does not match target's
 * real class ends in a ClassCastException.
 */
package com.peldavio.comment.activity

import android.content.Intent
import android.text.TextUtils
import com.peldavio.account.login.ui.LoginActivity
import com.peldavio.featured.fragment.NewArrivalHistoryFragment
import com.peldavio.mall.detail.holder.MatchCartViewHolder
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.message.view.MessageItemView
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.user.member.activity.StoreMemberActivity
import com.peldavio.view.like.LikeButton
import com.qiyukf.nimlib.sdk.msg.model.IMMessage
import app.listeners.DateCallback
import likebutton.LikeClickListener
import account.login.OneKeyLoginHelper
import sizeselect.SizeSelectDialog
import java.util.Date

class DispatchingCallback(private val target: Any, private val type: Int) : OneKeyLoginHelper.AuthListener,
    DateCallback, OneKeyLoginHelper.LoginStateListener, com.qiyukf.nimlib.r.d_2.a_2 {

    override fun onDateChanged(date: Date) {
        val fragment = target as NewArrivalHistoryFragment
        val year: String = androidx.core.app.PickerDateUtils.formatYear(date)
        // Moving to a different year resets the picker to January of that year. On the first pick
        // the stored year is empty, so the chosen date stays.
        if (year != fragment.selectedYear && !TextUtils.isEmpty(fragment.selectedYear)) {
            fragment.timePicker?.setDate(androidx.core.app.PickerDateUtils.parseCalendar("${year}年1月", "yyyy年MM月"))
        }
        fragment.selectedYear = year
    }

    /**
     * For types 0, 2, 4 and 5, a failed result goes to OneKeyLoginHelper.startLogin with the
     * target's context, and success does nothing.
     */
    override fun onResult(success: Boolean) {
        when (type) {
            0 -> {
                val activity = target as CommentActivity
                if (!success) {
                    OneKeyLoginHelper.startLogin(activity.activity)
                }
            }
            2 -> {
                val holder = target as MatchCartViewHolder
                if (!success) {
                    OneKeyLoginHelper.startLogin(holder.context)
                }
            }
            4 -> {
                val view = target as GoodsDetailSizeBottomView
                if (!success) {
                    OneKeyLoginHelper.startLogin(view.context)
                }
            }
            5 -> {
                val view = target as MessageItemView
                if (!success) {
                    OneKeyLoginHelper.startLogin(view.context)
                }
            }
            else -> {
                // Every other type, such as 1, 3, 6 or 7, is cast to StoreMemberActivity. On
                // failure it opens LoginActivity directly with source_from 3 and
                // ON_KEY_LOGIN_STATE 1.
                val activity = target as StoreMemberActivity
                if (!success) {
                    val context = activity.activity
                    val intent = Intent()
                    intent.setClass(context, LoginActivity::class.java)
                    intent.putExtra("source_from", 3)
                    intent.putExtra("ON_KEY_LOGIN_STATE", 1)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun transform(imMessage: Any?): Any? {
        // Passes target as a String and the message as an IMMessage to k_2.b and returns its
        // result.
        return com.qiyukf.nimlib.session.k_2.b(target as String, imMessage as IMMessage)
    }

    override fun onStateChanged(success: Boolean) {
        when (type) {
            3 -> {
                // Type 3 calls productService with the goods view's context and spuInfo, and type
                // 7 calls commonService with the dialog's context, each only on success.
                val view = target as GoodsDetailBottomView
                if (success) {
                    QiyuReportUtil.productService(view.activityContext, view.spuInfo)
                }
            }
            7 -> {
                val dialog = target as SizeSelectDialog
                if (success) {
                    QiyuReportUtil.commonService(dialog.context)
                }
            }
            else -> {
                // Any other type is cast to LikeClickListener. After login the button flips state:
                // likeState 0 sends a like, and any other value sends an unlike.
                val listener = target as LikeClickListener
                if (success) {
                    val button = listener.button
                    // 未点赞时点赞，否则取消点赞
                    if (button.likeState == 0) {
                        LikeButton.requestLike(button, button.contId, button.uid, true)
                    } else {
                        LikeButton.requestUnlike(button, button.contId, button.uid)
                    }
                }
            }
        }
    }

}
