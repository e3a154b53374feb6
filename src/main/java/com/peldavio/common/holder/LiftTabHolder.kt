package com.peldavio.common.holder

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.LiftTabItemBinding
import app.binding6.TabBinding
import app.common.image.GlideLoader
import com.peldavio.common.R
import com.peldavio.common.bean.LiftItem

/**
 * The lift of a campaign page: a tab strip whose tabs jump the page (through layoutManager) to
 * the section they name. Lift type 0 tabs are texts, type 1 tabs swap between an off and an on
 * image, type 2 tabs show one image over a text.
 */
class LiftTabHolder(
    val context: Context,
    val layoutManager: LinearLayoutManager,
    val binding: TabBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** The tabs' views, in tab order. */
    val liftTabViewList = ArrayList<LiftTabItemBinding>()

    var selectedPosition = 0

    fun applySelectedStyle(type: Int, position: Int, item: LiftItem) {
        val tab = liftTabViewList[position]
        when (type) {
            1 -> GlideLoader.loadIcon(context, tab.iv, item.onImage?.src)
            else -> {
                tab.tv.setTextColor(ContextCompat.getColor(context, R.color.color_E88C73))
                tab.tv.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    fun applyUnselectedStyle(type: Int, position: Int, item: LiftItem) {
        val tab = liftTabViewList[position]
        when (type) {
            1 -> GlideLoader.loadIcon(context, tab.iv, item.offImage?.src)
            else -> {
                tab.tv.setTextColor(ContextCompat.getColor(context, R.color.color_031C24))
                tab.tv.setTypeface(null, Typeface.NORMAL)
            }
        }
    }
}
