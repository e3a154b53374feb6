/*
 * Maps a KeyEvent action to 2 for down, 1 for up and 0 otherwise, and maps keyCode through
 * AuthKeyMapper.
 */
package keyinput

import android.view.KeyEvent
import app.auth.AuthKeyMapper

fun KeyEvent.type(): Int = when(action) {
    KeyEvent.ACTION_DOWN -> {
        2
    }
    KeyEvent.ACTION_UP -> {
        1
    }
    else -> 0
}

fun KeyEvent.key(): Long {
    return AuthKeyMapper.toKey(keyCode)
}
