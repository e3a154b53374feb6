/*
 * Backs a grid of fabs rows. addData appends rows and flattens their items into designerList.
 * getItemViewType picks the left-big or right-big layout from the row type. onCreateViewHolder
 * looks up every view of that layout and wraps them in a binding, and onBindViewHolder passes both
 * the row and the adapter itself to the holder. If any looked-up view is missing, creating the
 * holder fails with a NullPointerException that names the resource.
 */
package com.peldavio.fabs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.fabs.R
import com.peldavio.fabs.holder.FabsLeftBigItemHolder
import com.peldavio.fabs.holder.FabsRightBigItemHolder
import com.peldavio.fabs.view.FabsTalkView
import com.peldavio.video.view.EmptyControlVideo
import fabs.ui.FabsTalkCompactBinding
import fabs.ui.FabsTalkLayoutBinding

/**
 * Fabs grid of the community tab. Each row is a FabsBean of up to six items; type 0 puts the big
 * tile on the left and any other type on the right. designerList holds every loaded item in
 * display order, so a tile's position indexes it.
 */
class FabsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one FabsBean per adapter position; getItemCount and getItemViewType both read from
     * this list.
     */
    val dataList: ArrayList<FabsBean> = ArrayList()

    /**
     * Only addData appends to this list. A row whose dataList is null adds no items.
     */
    val designerList: ArrayList<DesignerItemInfo> = ArrayList()

    /** Passed on as page_num when a tile opens the fabs list. */
    var viewType = 1

    /** Appends rows; their items go to designerList in the same order. */
    fun addData(list: List<FabsBean>) {
        // The old size is the first inserted position. With 4 rows and 3 added,
        // notifyItemRangeInserted(4, 3) announces positions 4 to 6.
        val start = dataList.size
        dataList.addAll(list)
        for (fabsBean in list) {
            // Items are appended row by row in arrival order, and null item lists are skipped.
            fabsBean.dataList?.let { designerList.addAll(it) }
        }
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Row type 0 gives view type 0 (left big). Every other value, such as 1 or 5, gives view type
     * 1 (right big).
     */
    override fun getItemViewType(position: Int): Int = if (dataList[position].type == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // View type 0 comes only from a row whose type is 0.
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.item_fabs_left_big, parent, false)
            // Slots 1 to 6 are the big tile, then top, bottom, left, middle and right.
            return FabsLeftBigItemHolder(
                FabsTalkLayoutBinding(
                    view.find(R.id.iv_left_big), view.find(R.id.iv_img_top), view.find(R.id.iv_img_bottom),
                    view.find(R.id.iv_img_left), view.find(R.id.iv_img_middle), view.find(R.id.iv_img_right),
                    view.find(R.id.iv_left_big_ll), view.find(R.id.iv_img_top_ll), view.find(R.id.iv_img_bottom_ll),
                    view.find(R.id.iv_img_left_ll), view.find(R.id.iv_img_middle_ll), view.find(R.id.iv_img_right_ll),
                    view.find(R.id.ll_same),
                    view.find(R.id.iv_icon_video_left_big), view.find(R.id.iv_icon_video_top),
                    view.find(R.id.iv_icon_video_bottom), view.find(R.id.iv_icon_video_left),
                    view.find(R.id.iv_icon_video_middle), view.find(R.id.iv_icon_video_right),
                    view.find(R.id.label), view as ConstraintLayout,
                    view.find(R.id.all_talk1), view.find(R.id.all_talk2), view.find(R.id.all_talk3),
                    view.find(R.id.all_talk4), view.find(R.id.all_talk5), view.find(R.id.all_talk6),
                    view.find(R.id.video_left_big_view), view.find(R.id.left_video_top),
                    view.find(R.id.left_video_bottom), view.find(R.id.left_video_left),
                    view.find(R.id.left_video_middle), view.find(R.id.left_video_right)
                )
            )
        }
        // Every view type other than 0 falls through to the right-big layout, so no further check
        // is needed.
        val view = inflater.inflate(R.layout.item_fabs_right_big, parent, false)
        return FabsRightBigItemHolder(
            FabsTalkCompactBinding(
                view.find(R.id.iv_right_big), view.find(R.id.iv_img_top), view.find(R.id.iv_img_bottom),
                view.find(R.id.iv_img_left), view.find(R.id.iv_img_middle), view.find(R.id.iv_img_right),
                view.find(R.id.iv_right_big_ll), view.find(R.id.iv_img_top_ll), view.find(R.id.iv_img_bottom_ll),
                view.find(R.id.iv_img_left_ll), view.find(R.id.iv_img_middle_ll), view.find(R.id.iv_img_right_ll),
                view.find(R.id.ll_same),
                view.find(R.id.iv_icon_video_right_big), view.find(R.id.iv_right_icon_video_top),
                view.find(R.id.iv_right_icon_video_bottom), view.find(R.id.iv_right_icon_video_left),
                view.find(R.id.iv_right_icon_video_middle), view.find(R.id.iv_right_icon_video_right),
                view.find(R.id.label), view as ConstraintLayout,
                view.find(R.id.all_talk1), view.find(R.id.all_talk2), view.find(R.id.all_talk3),
                view.find(R.id.all_talk4), view.find(R.id.all_talk5), view.find(R.id.all_talk6),
                view.find(R.id.video_right_big), view.find(R.id.video_top), view.find(R.id.video_bottom),
                view.find(R.id.video_left), view.find(R.id.video_middle), view.find(R.id.video_right)
            )
        )
    }

    /**
     * Dispatches on the holder class; a holder of neither class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fabsBean = dataList[position]
        when (holder) {
            is FabsLeftBigItemHolder -> holder.bind(fabsBean, this)
            is FabsRightBigItemHolder -> holder.bind(fabsBean, this)
        }
    }

    /** Every view of the row is required; a missing one is reported by its resource name. */
    private fun <T : View> View.find(id: Int): T = findViewById(id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
