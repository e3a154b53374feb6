/*
 * Handles key events for a node and passes unhandled ones up a chain of enclosing
 * KeyInputModifiers. W moves this modifier from the previous focusModifier's p to that of the one
 * read from the scope, and records the nearest enclosing KeyInputModifier as parent. n stores the
 * coordinator's layout node. processKeyEvent bubbles from this node outward, while
 * processPreKeyEvent starts at the outermost parent.
 */
package keyinput

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusModifier
import androidx.compose.ui.focus.FocusModifierKt
import androidx.compose.ui.input.key.KeyInputModifierKt
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.modifier.d_2
import androidx.compose.ui.modifier.h_2
import androidx.compose.ui.modifier.i_2
import androidx.compose.ui.modifier.j_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

internal class KeyInputModifier(
    val onKeyEvent: ((ComposeKeyEvent) -> Boolean)?
) : d_2, h_2<KeyInputModifier>, u_2 {
    val onPreKeyEvent: ((ComposeKeyEvent) -> Boolean)? = null
    var focusModifier: FocusModifier? = null
    override val key: j_2<KeyInputModifier>
        get() = KeyInputModifierKt.a

    override fun W(scope: i_2) {
        // Removing before replacing means that re-running W leaves this modifier only in the
        // current focusModifier's p.
        focusModifier?.p?.remove(this)
        focusModifier = scope.a(FocusModifierKt.a) as FocusModifier?
        focusModifier?.p?.add(this)
        parent = scope.a(KeyInputModifierKt.a) as KeyInputModifier?
    }

    override val value get() = this
    var parent: KeyInputModifier? = null
    override fun n(coordinates: NodeCoordinator) {
        layoutNode = coordinates.g
    }

    var layoutNode: LayoutNode? = null
    fun processKeyEvent(keyEvent: KeyEvent): Boolean {
        if (onKeyEvent?.invoke(ComposeKeyEvent(keyEvent)) == true) {
            return true
        }
        // With three nested modifiers where only the outermost returns true, the call yields true
        // after two misses; if none handles the event, the result is false.
        return parent?.processKeyEvent(keyEvent) ?: false
    }

    fun processPreKeyEvent(keyEvent: KeyEvent): Boolean {
        // Parent-first order gives the outermost modifier the first chance, and a true there keeps
        // this node's handler from running.
        if (parent?.processPreKeyEvent(keyEvent) == true) {
            return true
        }
        return onPreKeyEvent?.invoke(ComposeKeyEvent(keyEvent)) ?: false
    }
}
