package com.peldavio.comment.activity

import android.view.View
import app.util2.NetworkChecker
import com.peldavio.mall.home.fragment.MallCategorySpuFragment

/**
 * Click listener shared by several screens; kind selects the target's type. Only kind 13 is in
 * use: the retry button of MallCategorySpuFragment's empty view, which reloads the list from page
 * 1 when the network is up.
 */
class DesignerCommonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val fragment = target as MallCategorySpuFragment
                if (NetworkChecker.checkNetwork()) {
                    fragment.loadSpuList()
                }
            }
        }
    }
}
