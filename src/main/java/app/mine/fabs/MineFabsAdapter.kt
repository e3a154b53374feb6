/*
 * Shows the mine page's fabs rows from dataList, one holder per row. The row's type picks one of
 * two layouts. onCreateViewHolder builds the left-big holder from its generated binding and the
 * right-big holder from a binding assembled view by view. onBindViewHolder hands each holder its
 * row together with the adapter itself, and the holder binds from both.
 */
package app.mine.fabs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.designer.DesignerItemInfo
import com.peldavio.common.bean.fabs.FabsBean
import com.peldavio.user.R
import com.peldavio.user.mine.holder.MineFabsLeftBigItemHolder
import com.peldavio.user.mine.holder.MineFabsRightBigItemHolder
import com.peldavio.user.view.MineFabsTalkView
import com.peldavio.video.view.EmptyControlVideo
import databinding.ItemMineFabsLeftBigBinding
import databinding.MineProfileCompactBinding

/**
 * Fabs grid of the mine page. Each row is a FabsBean of six items; type 0 puts the big tile on the
 * left and any other type on the right. designerList holds every loaded item in display order, so
 * a tile's position indexes it.
 */
class MineFabsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One FabsBean per adapter position. The list object is fixed, so loaders add to it in place
     * and then notify the adapter.
     */
    val dataList: ArrayList<FabsBean> = ArrayList()

    /**
     * The adapter writes neither list itself. Whoever loads a page appends to both, keeping this
     * flat list in the display order that tile positions index.
     */
    val designerList: ArrayList<DesignerItemInfo> = ArrayList()

    /** Last page loaded; opening a tile passes it on as page_num. */
    var pageNum = 1

    /**
     * One holder per row, not per item; a six-item row is a single position.
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * Every non-zero type folds into 1, so a new type value still gets the right-big layout; for
     * example, type 2 shows as view type 1.
     */
    override fun getItemViewType(position: Int): Int = if (dataList[position].type == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == 0) {
            // For view type 0, the generated binding inflates the layout and finds its views
            // itself.
            return MineFabsLeftBigItemHolder(ItemMineFabsLeftBigBinding.inflate(inflater, parent, false))
        }
        // For the right-big layout, views are found one by one. The root must be a
        // ConstraintLayout for the cast in the binding call. Arguments must keep the binding's
        // constructor order, because each group's six slots share one view type and a swap still
        // compiles.
        val view = inflater.inflate(R.layout.item_mine_fabs_right_big, parent, false)
        // Slots 1 to 6 are the big tile, then top, bottom, left, middle and right.
        val binding = MineProfileCompactBinding(
            view.findViewById<ImageView>(R.id.iv_right_big),
            view.findViewById<ImageView>(R.id.iv_img_top),
            view.findViewById<ImageView>(R.id.iv_img_bottom),
            view.findViewById<ImageView>(R.id.iv_img_left),
            view.findViewById<ImageView>(R.id.iv_img_middle),
            view.findViewById<ImageView>(R.id.iv_img_right),
            view.findViewById<LinearLayout>(R.id.iv_right_big_ll),
            view.findViewById<LinearLayout>(R.id.iv_img_top_ll),
            view.findViewById<LinearLayout>(R.id.iv_img_bottom_ll),
            view.findViewById<LinearLayout>(R.id.iv_img_left_ll),
            view.findViewById<LinearLayout>(R.id.iv_img_middle_ll),
            view.findViewById<LinearLayout>(R.id.iv_img_right_ll),
            view.findViewById<LinearLayout>(R.id.footer_container),
            view.findViewById<AppCompatImageView>(R.id.iv_icon_video_right_big),
            view.findViewById<AppCompatImageView>(R.id.iv_right_icon_video_top),
            view.findViewById<AppCompatImageView>(R.id.iv_right_icon_video_bottom),
            view.findViewById<AppCompatImageView>(R.id.iv_right_icon_video_left),
            view.findViewById<AppCompatImageView>(R.id.iv_right_icon_video_middle),
            view.findViewById<AppCompatImageView>(R.id.iv_right_icon_video_right),
            view.findViewById<AppCompatTextView>(R.id.title_text),
            view as ConstraintLayout,
            view.findViewById<MineFabsTalkView>(R.id.all_talk1),
            view.findViewById<MineFabsTalkView>(R.id.all_talk2),
            view.findViewById<MineFabsTalkView>(R.id.all_talk3),
            view.findViewById<MineFabsTalkView>(R.id.all_talk4),
            view.findViewById<MineFabsTalkView>(R.id.all_talk5),
            view.findViewById<MineFabsTalkView>(R.id.all_talk6),
            view.findViewById<EmptyControlVideo>(R.id.video_right_big),
            view.findViewById<EmptyControlVideo>(R.id.video_top),
            view.findViewById<EmptyControlVideo>(R.id.video_bottom),
            view.findViewById<EmptyControlVideo>(R.id.video_left),
            view.findViewById<EmptyControlVideo>(R.id.video_middle),
            view.findViewById<EmptyControlVideo>(R.id.video_right)
        )
        // Each group in the binding (image, container, video icon, talk view, video) lists its six
        // slots in the same order.
        return MineFabsRightBigItemHolder(binding)
    }

    /**
     * Dispatch goes by holder class, not view type. A holder of any other class is left unbound.
     * Both holders get the adapter itself along with the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fabsBean = dataList[position]
        when (holder) {
            is MineFabsLeftBigItemHolder -> holder.bind(fabsBean, this)
            is MineFabsRightBigItemHolder -> holder.bind(fabsBean, this)
        }
    }
}
