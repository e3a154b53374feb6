/*
 * Dispatches a click by type. 0 sends a like through a CommentLikeView, 1 reports a size choice to
 * a SizeSelectHolder, and 2 forwards a banner click after the fast-click and network checks pass.
 * Any other value notifies a designer renderer and opens that designer's page. The target and data
 * are cast to the types each branch expects, so a mismatched pair throws ClassCastException when
 * clicked.
 */
package com.peldavio.common.view

import android.view.View
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.mall.SkuInfo
import com.peldavio.common.bean.member.MemberActivityPubInfo
import com.peldavio.mall.detail.holder.SizeSelectHolder
import com.peldavio.user.member.holder.MemberActivityBannerHolder
import app.designer.DesignerItemRenderer
import app.route.DesignerRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker

class MultiClickListener(
    private val target: Any,
    private val position: Int,
    private val data: Any,
    private val type: Int
) :
    View.OnClickListener {
    /**
     * Takes the same values with data and position in swapped order.
     */
    constructor(target: Any, data: Any, position: Int, type: Int) : this(
        target,
        position,
        data,
        type
    )

    override fun onClick(v: View?) {
        when (type) {
            //点赞
            0 -> {
                val likeView = target as CommentLikeView
                val likeData = data as CommentPrimaryData
                if (!FastClickUtil.isFastClick(v)) {
                    likeView.likeListener?.onLike(1, position, -1, likeData, likeView.binding.root)
                }
            }

            1 -> {
                val holder = target as SizeSelectHolder
                // Unlike branches 0 and 2, the size branch has no fast-click guard.
                holder.sizeClickListener?.onSizeClick(data as SkuInfo, holder.binding)
            }

            2 -> {
                val holder = target as MemberActivityBannerHolder
                if (!FastClickUtil.isFastClick(v)) {
                    if (NetworkChecker.checkNetwork()) {
                        holder.onBannerClickListener?.onBannerClick(data as MemberActivityPubInfo, position)
                    }
                }
            }
            else ->{
                val renderer = target as DesignerItemRenderer
                renderer.onItemBound(data as DesignerItemInfo, position)
                val designerUid = (data as DesignerItemInfo).designerUid
                DesignerRouter.openDesigner(0, designerUid)
            }
        }
    }
}
