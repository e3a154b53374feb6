/*
 * Extension functions that attach a BindingClickListener to a view for debounced clicks, storing
 * the delay on the view under R.id.triggerDelayKey. The overloads without a delay use 500 ms.
 */
package app.util2

import android.view.View
import click.dispatch.BindingClickListener
import com.peldavio.common.R

/**
 * @title 限制某个View的快速点击扩展函数(可手动传递给定延迟时间)
 */
fun <T : View> T.setDebounceClickListener(
    triggerDelay: Long,
    block: (T) -> Unit
) {
    // Calling again overwrites this tag and replaces the earlier click listener.
    setTag(R.id.triggerDelayKey, triggerDelay)
    setOnClickListener(BindingClickListener(1, this, block))
}

/**
 * @title 限制某个View的快速点击扩展函数(默认快速点击延迟500ms)
 */
fun <T : View> T.setDebounceClickListener(
    block: (T) -> Unit
) = setDebounceClickListener(500, block)

/**
 * @title 限制某个View的快速点击(默认快速点击延迟500ms)
 */
@JvmName("setDebounceClickListenerOn")
fun <T : View> setDebounceClickListener(
    view: T,
    block: (T) -> Unit
) = view.setDebounceClickListener(500, block)
