/*
 * Click listener with two behaviours chosen by type: type 0 shares a designer item, and any other
 * type opens a designer's page. The constructor parameters are loosely typed and reread per
 * branch. In the second branch, context holds the DesignerInfo and designer holds the page title
 * string.
 */
package com.peldavio.designer.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.designer.DesignerInfo
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.share.ShareUtils
import com.peldavio.designer.R
import com.peldavio.mall.detail.adapter.DesignerInfoHolder
import network.NetworkUtils2
import app.route.DesignerRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil
import java.io.Serializable

class DesignerActionListener(
    val context: Any?, val holder: RecyclerView.ViewHolder?, val designer: Serializable?, val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val context = context as Context
                val vh = holder as DesignerItemHolder
                val designer = designer as DesignerItemInfo
                // In type 0 the network check comes before the fast-click check, so an offline tap
                // shows the network toast even if it would have been debounced.
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(
                        context,
                        context.getString(R.string.common_network)
                    )
                    return
                }
                if (FastClickUtil.isFastClick(v)) return
                // Tracks the share tap with the holder's layout position, the uid and the contId,
                // then hands the item's share model to ShareUtils.
                TrackEventBuilder("").run {
                    setIndex(vh.layoutPosition)
                    setUid(designer.uid)
                    setContId(designer.contId)
                    upload()
                }
                ShareUtils.share(context, designer.shareModel)
            }
            else -> {
                val designer = context as DesignerInfo
                val vh = holder as DesignerInfoHolder
                val pageTitle = this.designer as String
                if (FastClickUtil.isFastClick(v)) return
                // TextUtils.isEmpty is true for null too, so a missing or empty uid stops the
                // click before tracking and navigation.
                if (TextUtils.isEmpty(designer.uid)) return
                DesignerInfoHolder.trackClick(2, pageTitle, designer.uid)
                DesignerRouter.openDesigner(0, designer.uid ?: "")
            }
        }
    }
}
