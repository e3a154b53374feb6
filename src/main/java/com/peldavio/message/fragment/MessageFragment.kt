package com.peldavio.message.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.click.DispatchingObserver
import app.util3.AppUtils2
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.peldavio.account.login.ui.ClickDispatcher
import com.peldavio.account.login.ui.DispatchClickListener
import com.peldavio.account.login.ui.IndexedClickListener
import com.peldavio.account.sign.EventObserver
import com.peldavio.common.base.CommonFragment
import com.peldavio.common.bean.msg.MsgInfo
import com.peldavio.designer.fragment.LiveDataObserverWrapper
import com.peldavio.featured.constant.UnreadCountEvent
import com.peldavio.message.model.MainMessageViewModel
import com.peldavio.message.view.MessageItemView
import com.qiyukf.unicorn.api.Unicorn
import message.binding.FragmentMessageBinding
import network.NetworkUtils2
import org.json.JSONObject

/**
 * The message tab of the main page: one row per message kind (stylist chat, enterprise WeChat
 * guide, system, logistics, interaction, feedback), filled from MainMessageViewModel's MsgData.
 */
class MessageFragment : CommonFragment<FragmentMessageBinding>() {

    val viewModel: MainMessageViewModel by viewModels()

    /**
     * The MsgInfo of the last data that carried a stylist avatar; its totalUnread feeds the badge.
     */
    var msgInfo: MsgInfo? = null

    /**
     * The serialized MsgData last rendered, so an identical emission leaves the rows untouched.
     */
    var cachedText: String? = null

    val binding: FragmentMessageBinding
        get() = viewBinding

    override fun createViewBinding() = FragmentMessageBinding.inflate(layoutInflater)

    override fun initView() {
        viewBinding.tvOpenNotification.setOnClickListener(IndexedClickListener(this, 18))
        viewBinding.ivCloseNotification.setOnClickListener(DispatchClickListener(this, 23))
        viewBinding.loadingView.setOnRetryClickListener(ClickDispatcher(this, 17))

        viewModel.data.observe(this, LiveDataObserverWrapper(this, 14))
        LiveEventBus.get("event_login_success", Any::class.java)
            .observe(this, EventObserver(this, 16))
        LiveEventBus.get("event_login_out", Any::class.java)
            .observe(this, DispatchingObserver(this, 17))

        if (Unicorn.isInit()) {
            Unicorn.addUnreadCountChangeListener(MessageUnreadListener(this), true)
        }
    }

    override fun onResume() {
        super.onResume()
        updateNotificationTips()
        updateEmptyState()
    }

    /**
     * Shows the no-network state only when offline with nothing to show, then loads the messages:
     * the cached copy first, the server's when connected.
     */
    fun updateEmptyState() {
        if (NetworkUtils2.isConnected(context) || msgInfo != null) {
            viewBinding.loadingView.hide()
        } else {
            viewBinding.loadingView.showNoNetwork()
        }
        viewModel.fetchData(JSONObject())
    }

    /**
     * Total unread: the server's count plus the customer service chat's. Shown on the title's
     * message tab and posted to the main page's tab badge.
     */
    fun postUnreadCount() {
        val count = (msgInfo?.totalUnread ?: 0) + Unicorn.getUnreadCount()
        MessageItemView.setUnreadBadge(viewBinding.titleLayout.messageTab.unreadView, count)
        LiveEventBus.get(UnreadCountEvent::class.java).post(UnreadCountEvent(count))
    }

    /**
     * The tip to turn notifications on shows while they are off, until it is closed once.
     */
    private fun updateNotificationTips() {
        if (AppUtils2.areNotificationsEnabled() || SPUtils.getInstance().getBoolean("notification_close", false)) {
            viewBinding.clNotificationTips.visibility = View.GONE
        } else {
            viewBinding.clNotificationTips.visibility = View.VISIBLE
        }
    }
}
