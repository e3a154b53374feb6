package com.peldavio.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of a dialog's content (for example the exchange-lottery dialog).
 */
class CustomLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
