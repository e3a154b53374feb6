/*
 * Gathers several listener callbacks in one class, where target holds the object a callback works
 * on and is cast to the type that callback expects. Each instance must therefore be built with the
 * target its callback needs, or the cast throws ClassCastException. mode is read only by onResult,
 * where it picks the target type before a login screen may be started.
 */
package com.peldavio.comment.activity

import android.view.View
import app.util2.FastClickUtil
import com.peldavio.common.bean.mall.MallChannelVo
import com.peldavio.common.view.BindingListAdapter
import com.peldavio.mall.R
import com.peldavio.mall.classify.activity.MallClassifySearchActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailBottomView
import com.peldavio.mall.detail.view.GoodsDetailSizeBottomView
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import app.base.callback.KeyboardHeightWatcher
import account.login.OneKeyLoginHelper
import network.NetworkUtils2
import app.route.FeaturedRouter
import track.TrackEventBuilder
import app.click2.ToastUtils2
class CommentPanelListeners(val target: Any, val mode: Int) :
    OneKeyLoginHelper.AuthListener, BindingListAdapter.ItemClickListener<Any?>, OneKeyLoginHelper.LoginStateListener,
    KeyboardHeightWatcher.KeyboardListener,
    com.qiyukf.nimlib.r.d_2.a_2 {
    /**
     * Mode 0 expects a CommentActivity, 2 a SizeSelectDialog, and any other value a
     * GoodsDetailBottomView. In each case login starts only when showLogin is false, using that
     * target's own context.
     */
    override fun onResult(showLogin: Boolean) {
        when (mode) {
            0 -> {
                with(target as CommentActivity) {
                    if (!showLogin) OneKeyLoginHelper.startLogin(getActivity())
                }
            }
            2 -> {
                with(target as SizeSelectDialog) {
                    if (!showLogin) OneKeyLoginHelper.startLogin(activity)
                }
            }
            else -> {
                with(target as GoodsDetailBottomView) {
                    if (!showLogin) OneKeyLoginHelper.startLogin(activityContext)
                }
            }
        }
    }

    override fun onStateChanged(veil: Boolean) {
        // Hides the size panel only when veil is true, and false does nothing.
        with(target as GoodsDetailSizeBottomView) { if (veil) dialog?.dismiss() }
    }

    /**
     * A fast repeat click does nothing, and when offline only a network toast shows. Otherwise
     * event 150201 is recorded with the channel id, position and type, the channel opens, and this
     * search screen finishes.
     */
    override fun onItemClick(v: View, position: Int, data: Any?) {
        with(target as MallClassifySearchActivity) {
            val item = data as MallChannelVo
            if (!FastClickUtil.isFastClick(v)) {
                if (!NetworkUtils2.isConnected(this)) {
                    ToastUtils2.show(this, getString(R.string.common_network))
                } else {
                    val event = TrackEventBuilder("150201")
                    event.addInteractionV2(item.channelId)
                    event.setPosition(position)
                    event.setCategory(type)
                    event.onEvent()
                    FeaturedRouter.openChannel(8, item.channelId)
                    finish()
                }
            }
        }
    }

    /**
     * A null message or one that is not a c_2 makes the cast throw, as does a target that is not
     * an ArrayList.
     */
    override fun transform(message: Any?): Any? {
        return with(target as ArrayList<*>) {
            com.qiyukf.nimlib.d.b.h.k_2.c(this, message as com.qiyukf.nimlib.push.packet.b.c_2)
        }
    }
    /**
     * isSubmitting and the cursor both follow the keyboard: true while it shows and false once it
     * hides.
     */
    override fun onKeyboardVisibilityChanged(show: Boolean) {
        with(target as ApplyReturnsActivity) {
            isSubmitting = show
            viewBinding.et.isCursorVisible = show
        }
    }
}
