/*
 * Inline value class wrapping an Android KeyEvent; toString shows the wrapped event.
 */
package keyinput

import android.view.KeyEvent

@JvmInline
value class ComposeKeyEvent(val nativeKeyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
