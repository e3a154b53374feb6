package com.peldavio.data.bean

import android.content.Context
import android.view.ViewGroup
import app.binding6.ItemBinding

/**
 * Inflates the one-row item (ItemBinding) that lists put in a SimpleViewHolder, as inflateBinding;
 * the three names are the ones the list adapters call.
 */
object BindingInflater {

    @JvmStatic
    fun inflateBinding(context: Context, parent: ViewGroup?, attachToRoot: Boolean, s: String): ItemBinding =
        com.peldavio.data.bean.inflateBinding(context, parent, attachToRoot, s)

    @JvmStatic
    fun inflate(context: Context, parent: ViewGroup?, attachToRoot: Boolean, s: String): ItemBinding =
        com.peldavio.data.bean.inflateBinding(context, parent, attachToRoot, s)

    @JvmStatic
    fun inflateFooter(context: Context, parent: ViewGroup?, attachToRoot: Boolean, s: String): ItemBinding =
        com.peldavio.data.bean.inflateBinding(context, parent, attachToRoot, s)
}
