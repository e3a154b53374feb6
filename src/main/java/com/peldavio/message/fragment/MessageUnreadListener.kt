package com.peldavio.message.fragment

import com.qiyukf.unicorn.api.UnreadCountChangeListener

/**
 * Customer service unread count changes refresh the message tab's total unread badge.
 */
class MessageUnreadListener(private val fragment: MessageFragment) : UnreadCountChangeListener {
    override fun onUnreadCountChange(count: Int) {
        fragment.postUnreadCount()
    }
}
