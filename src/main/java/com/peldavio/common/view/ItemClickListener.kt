/*
 * Handles two kinds of item click, fixed by which public constructor is used. The comment
 * constructor sets type 0 and stores a CommentLikeView with its data, and the search constructor
 * sets type 1 and stores a category item with its holder. Only the fields for the chosen type are
 * initialized, so onClick reads only those.
 */
package com.peldavio.common.view

import android.view.View
import com.peldavio.common.R
import com.peldavio.common.bean.comment.CommentPrimaryData
import com.peldavio.common.bean.search.SecondCategoryVo
import com.peldavio.search.holder.ItemSearchLinearHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import app.util2.FastClickUtil

/**
 * The primary constructor is private, so the type always matches the fields that a secondary
 * constructor has filled.
 */
class ItemClickListener private constructor(private val type: Int) : View.OnClickListener {
    private lateinit var holder: CommentLikeView
    private lateinit var data: CommentPrimaryData
    private var position: Int = 0
    private var subPosition: Int = 0
    private lateinit var vo: SecondCategoryVo
    private lateinit var searchHolder: ItemSearchLinearHolder
    constructor(target:CommentLikeView,position:Int,subPosition:Int,data:CommentPrimaryData) : this(0) {
        this.holder = target
        this.position = position
        this.subPosition = subPosition
        this.data = data
    }

    constructor(
        position: Int,
        subPosition: Int,
        vo: SecondCategoryVo,
        searchHolder: ItemSearchLinearHolder
    ):this(1) {
        this.vo = vo
        this.position = position
        this.subPosition = subPosition
        this.searchHolder = searchHolder
    }

    override fun onClick(view: View?) {
        when(type){
            1 ->{
                var holder = searchHolder
                val json = JSONObject()
                json.put("position", position)
                json.put("parentPosition", subPosition)
                // isSelect is read but not changed here. The icon switches at once, and
                // subscribers to the posted event get the position, with subPosition sent as
                // parentPosition.
                if (vo.isSelect) {
                    holder.binding.sideLine.setBackgroundResource(R.mipmap.icon_unselected)
                    LiveEventBus
                        .get("event_search_filter_category_unselect", JSONObject::class.java)
                        .post(json)
                } else {
                    LiveEventBus.get("event_search_filter_category_select", JSONObject::class.java).post(json)
                    holder.binding.sideLine.setBackgroundResource(R.mipmap.icon_selected)
                }
            }
            else -> {
                val likeData = data as CommentPrimaryData
                if (!FastClickUtil.isFastClick(view)) {
                    // Sends 2 as the first argument with both positions; MultiClickListener's like
                    // path sends 1 and -1 in these places.
                    holder.likeListener?.onLike(2, position, subPosition, likeData, holder.binding.root)
                }
            }
        }
    }
}
