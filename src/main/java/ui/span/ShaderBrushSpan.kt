/*
 * A character span that runs on each draw-state update. It sets the paint's shader from
 * shaderBrush only once shaderHolder has been assigned, and always passes the paint and alpha to
 * e_2.a. A null paint is ignored.
 */
package ui.span

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.g1_2
import androidx.compose.ui.text.platform.e_2
import shader.ShaderHolder

class ShaderBrushSpan(val shaderBrush: g1_2, val alpha: Float) : CharacterStyle(),
    UpdateAppearance {
    // Set from outside; the shader is only applied once this is present
    var shaderHolder: ShaderHolder? = null

    override fun updateDrawState(tp: TextPaint?) {
        tp?.let {
            if (shaderHolder != null) {
                it.shader = shaderBrush.b()
            }
            e_2.a(it, alpha)
        }
    }
}
