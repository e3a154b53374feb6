package com.peldavio.search.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.route.DesignerRouter
import com.peldavio.common.bean.search.SearchDesignerInfo

/**
 * Row tap in the designer search results: opens the designer's home page on its first tab.
 */
class DesignerInfoClickListener(
    private val designerInfo: SearchDesignerInfo,
    private val word: String,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        DesignerRouter.openDesigner(0, designerInfo.uid)
    }
}
