package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.peldavio.common.R

/**
 * The floating note shown while the system asks for a permission: one line of text on a dark
 * rounded card. A tap closes it ([onDismiss]); when the system dialog is gone and the app's window
 * has the focus again, [onPermissionGranted] lets the owner take it away.
 */
@SuppressLint("ViewConstructor")
class PermissionTipLayout(
    context: Context,
    private val onPermissionGranted: () -> Unit,
    private val onDismiss: () -> Unit
) : LinearLayout(context) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = SizeUtils.dp2px(12f)
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(4f).toFloat()
            setColor(Color.parseColor("#CC031C24"))
        }
        addView(TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 13f
            setText(R.string.permission_tip_content)
        })
        setOnClickListener { onDismiss() }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            onPermissionGranted()
        }
    }
}
