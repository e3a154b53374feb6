package com.peldavio.common.listener

/** A page of a tab host that is told when it is shown (true) or hidden (false). */
interface IHomePageChangeListener : app.base.callback.StateListener {
    override fun onStateChanged(isVisibleToUser: Boolean)
}
