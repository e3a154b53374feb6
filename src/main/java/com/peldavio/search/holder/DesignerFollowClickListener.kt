package com.peldavio.search.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.route.UserRouter
import com.peldavio.common.bean.search.SearchDesignerInfo

/**
 * Row tap in the user search results: opens that user's page.
 */
class DesignerFollowClickListener(
    private val info: SearchDesignerInfo,
    private val word: String,
    private val position: Int,
    private val adapter: RecyclerView.Adapter<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        UserRouter.openUserPage(info.uid, null)
    }
}
